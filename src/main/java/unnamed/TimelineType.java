/*
 * BASE is the root that every other timeline type links to in init, which TimelineTypeModules
 * calls during its initialize pass. Most hooks are empty, so a subclass overrides only the steps
 * it needs. Reading or writing a setting throws for every id here.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.Collections;
import java.util.List;

// The type of a timeline: its super type, dependencies and attributes, and the node it creates.
public abstract class TimelineType extends ChildTypeInfo
{
   /**
    * Collections.EMPTY_LIST is raw and unmodifiable, so adding to this shared list throws.
    */
   public static final List DEPENDENCIES = Collections.EMPTY_LIST;
   // The type every timeline type extends; it has no id of its own.
   public static final TimelineType BASE = new TimelineType("timeline", 0)
   {
   };


   protected TimelineType(final String name, final int id)
   {
      super(name, id);
   }

   // A timeline type extends the base type.
   public void init()
   {
      // BASE skips this so that it never becomes its own super type.
      if (this != BASE)
         setSuperType(BASE);
   }

   public void initializeType()
   {
   }

   public void completeType()
   {
   }

   public void setup()
   {
   }

   protected void setSuperType(final TimelineType superType)
   {
      super.setSuperType(superType);
   }

   protected void addDependencies(final List depends)
   {
   }

   protected void collectAttributes(final List list)
   {
   }

   /**
    * Appends to the caller's list with no duplicate check.
    */
   protected void addAttribute(final SettingsWidget attribute, final List list)
   {
      list.add(attribute);
   }

   public boolean isAbstractType()
   {
      return true;
   }

   public String getModulePath()
   {
      return "";
   }

   /**
    * Whatever getNodeClass reports is used as the instance class.
    */
   public Class getInstanceClass()
   {
      return getNodeClass();
   }

   public String getShortName()
   {
      return getName();
   }

   public SettingsWidget getValueProperty()
   {
      return null;
   }

   protected Binding createBinding()
   {
      return null;
   }

   protected void setValue(final Device device, final int nsid, final Binding value)
   {
      // No settings are known at this level, so both accessors throw the exception that
      // unknownSetting builds for the id.
      throw unknownSetting(nsid);
   }

   public Binding getValue(final Device device, final int nsid)
   {
      throw unknownSetting(nsid);
   }
}
