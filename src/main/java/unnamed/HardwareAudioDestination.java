/*
 * Registers the hardware audio destination type as a routing type. Its super type is
 * RoutingTypeInfo.INSTANCE, its instances are HardwareAudioDestinationNode, and it adds no fields
 * of its own.
 */
package unnamed;

import java.util.List;

public class HardwareAudioDestination extends RoutingTypeInfo {
    public static final HardwareAudioDestination INSTANCE = new HardwareAudioDestination();

    private HardwareAudioDestination() {
        super("hardware_audio_destination", 262);
    }

    /**
     * Lets subclasses supply their own type name and id.
     */
    protected HardwareAudioDestination(String paramString, int paramInt) {
        super(paramString, paramInt);
    }


    @Override
    public void initSuperType() {
        setSuperType(RoutingTypeInfo.INSTANCE);
    }


    @Override
    protected void collectFields(List paramList) {
        super.collectFields(paramList);
    }


    @Override
    public void completeSetup() {
        super.completeSetup();
    }


    @Override
    public Class getInstanceClass() {
        return HardwareAudioDestinationNode.class;
    }


    @Override
    public String getCategory() {
        return "routing";
    }
}
