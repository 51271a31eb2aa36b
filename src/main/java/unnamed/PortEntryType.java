/*
 * A port base type that is also a device type and a connectable object type.
 */
package unnamed;

public class PortEntryType extends PortBaseType implements DeviceType, ConnectableObjectType
{

   public PortEntryType(final String name, final int id)
   {
      super(name, id);
   }
}
