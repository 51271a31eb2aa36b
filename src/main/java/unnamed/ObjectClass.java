/*
 * A type descriptor that links to a superclass and reads, writes, adjusts and watches the double
 * settings of a Device by integer property id. Every by-id accessor here throws the exception that
 * unknownSetting returns, so a subclass overrides the ones for the ids it knows, and an unhandled
 * id still ends in that throw. registerMembers collects nothing by itself; addMember appends one
 * member descriptor to the caller's list. The superclass link is set only through setSuperclass.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import java.util.List;

/**
 * Descriptor of an object class: its superclass, its members and the by-id access to its instances.
 */
public class ObjectClass extends ChildTypeInfo
{
   /**
    * The shared root descriptor named "object" with id 0; its superclass stays null unless
    * setSuperclass is called on it.
    */
   public static final ObjectClass BASE_TYPE = new ObjectClass("object", 0);

   /**
    * Null until setSuperclass runs; initSuperclass as written here leaves it untouched.
    */
   private ObjectClass mSuperclass;

   protected ObjectClass(final String name, final int id)
   {
      super(name, id);
   }

   public void initSuperclass()
   {
   }

   protected void setSuperclass(final ObjectClass superclass)
   {
      mSuperclass = superclass;
   }

   public ObjectClass getSuperclass()
   {
      return mSuperclass;
   }

   protected void registerMembers(final List members)
   {
   }

   protected void addMember(final FeatureDescriptor member, final List members)
   {
      members.add(member);
   }

   /**
    * Object.class is the fallback; a subclass that describes a narrower class overrides this.
    */
   public Class getInstanceClass()
   {
      return Object.class;
   }

   public String getCategory()
   {
      return "";
   }

   public ListSetting getItemsProperty()
   {
      return null;
   }

   /**
    * The result of unknownSetting is thrown as the exception, so an id no subclass handles fails
    * here and nothing is stored.
    */
   protected void storeDouble(final Device object, final int propertyId, final double value)
   {
      throw unknownSetting(propertyId);
   }

   public double getDouble(final Device object, final int propertyId)
   {
      throw unknownSetting(propertyId);
   }

   public void setDouble(final Device object, final int propertyId, final double value)
   {
      throw unknownSetting(propertyId);
   }

   public void adjustDouble(final Device object, final int propertyId, final double value)
   {
      throw unknownSetting(propertyId);
   }

   public void addListener(final Device object, final int propertyId, final ValueListener listener)
   {
      throw unknownSetting(propertyId);
   }

   public void removeListener(final Device object, final int propertyId, final ValueListener listener)
   {
      throw unknownSetting(propertyId);
   }

   public Object invokeAction(final Device object, final int propertyId, final List arguments)
   {
      throw unknownSetting(propertyId);
   }
}
