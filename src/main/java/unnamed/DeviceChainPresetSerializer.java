/*
 * Document upgrader that rewrites one stored value. The constructor registers the upgrader with a
 * fixed number and one class dependency. When the upgrader runs, upgrade() finds the device chain
 * preset object in the global context and forces its identifier property to the string "CHAIN".
 */
package unnamed;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class DeviceChainPresetSerializer
		extends com.drarovan.base.serial.file.DocumentUpgrader
{
	@Override
	protected void upgrade(PropertyElement rootPe,
			PropertyElement globalContextPe)
			throws BadObjectReferenceException,
			IncorrectPropertyElementTypeException, MissingPropertyElementException
	{
		// If the identifier property is not a PropertyValue, this cast throws ClassCastException
		// before any value is changed.
		final PropertyValue chainObj = 
				(PropertyValue)findObject(globalContextPe, new com.drarovan.base.serial.FieldId("device_chain_preset", 841), false)
				.getProperty(new com.drarovan.base.serial.FieldId("identifier", 697));
		
		chainObj.setValue((Object) "CHAIN");
		
	}
	

	public DeviceChainPresetSerializer()
	{
		super(23L, new com.drarovan.base.serial.ClassDependency[]{new com.drarovan.base.serial.ClassDependency(399,
				"float_common_atoms.device_chain_component_preset")});
	}
}
