/*
 * Singleton descriptor for a sound port, built with the name "sound_port" and the number 80, whose
 * instances are new PortState objects. addParams and finish only defer to the base class.
 */
package unnamed;

import java.util.List;

public class SoundPortDescriptor extends PortDescriptorBase {

    public static final SoundPortDescriptor INSTANCE = new SoundPortDescriptor();

    private SoundPortDescriptor() {
        super("sound_port", 80);
    }

    @Override
    public void initialize() {
        addParams(PortDescriptorBase.commonParams);
    }

    protected void addParams(List dst) {
        super.addParams(dst);
    }

    public void finish() {
        super.finish();
    }

    public Class getStateClass() {
        return PortState.class; 
    }

    protected PortState createPortState() {
        return new PortState();
    }
    
    public boolean isContainer() {
        return false;
    }
    
    public String getShortName() {
        return "port";
    }
    
    public SettingsWidget getValueTypeSetting() {
        // The setting is created on the first call and kept in a static field, so later calls
        // return the same object.
        if( descriptor == null ) {
            descriptor = new SettingsWidget("value_type",426,INSTANCE,ValueTypes.STANDARD,SharedScope.SHARED,"value_type",true,897);
        }
        assert Checks.check(descriptor!=null);
        return descriptor;
    }
    
    protected com.drarovan.ramona.core.Binding createInstance() {
        return createPortState();
    }
    
    private static SettingsWidget descriptor = null;
}
