/*
 * Singleton type under the PortBaseType parent whose factories create MidiPort objects; it is
 * concrete, uses the short name "port", and adds no properties beyond those it inherits.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.List;

public class MidiPortType extends PortBaseType
{

	private MidiPortType() {
		super("midi_port", 184);
	}

	@Override
	public void initParent() 
	{
		setParent(PortBaseType.PARENT);
	}
	
	protected void collectProperties(List list) 
	{
		super.collectProperties(list);
	}
	
	public void initialize() 
	{
		super.initialize();
	}
	
	public Class getObjectClass() 
	{
		return MidiPort.class;
	}

	protected MidiPort createValue() 
	{
		return new MidiPort();
	}

	public boolean isAbstract() {
		return false;
	}
	
	public String getShortName() {
		return "port";
	}

	/**
	 * Instance creation goes through createValue, so both return a new MidiPort.
	 */
	protected Binding createInstance() {
		return createValue();
	}
	
	public static final MidiPortType INSTANCE = new MidiPortType();
}
