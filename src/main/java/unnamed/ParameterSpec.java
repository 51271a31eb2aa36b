/*
 * Supplies default behaviour for parameter specs. By default a spec has no parameters, uses
 * Binding as its state class, is saved in the project and has no state objects. It knows no string
 * settings, so every by-id string accessor throws and every property accessor returns null.
 * Subclasses override what they support.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

/**
 * Base of the parameter specs: the by-id string accessors of their state objects.
 */
public class ParameterSpec extends ChildTypeInfo
{
   public static final ParameterSpec INSTANCE = new ParameterSpec("parameter_spec", 0);
   /**
    * The same object as INSTANCE, typed as ChildTypeInfo.
    */
   public static final ChildTypeInfo BASE_TYPE = INSTANCE;

   protected ParameterSpec(final String name, final int id)
   {
      super(name, id);
   }

   /**
    * Adds nothing here; subclasses can append their descriptors with addParam.
    */
   protected void addParams(final List list)
   {
   }

   protected void addParam(final FeatureDescriptor param, final List list)
   {
      list.add(param);
   }

   public Class getStateClass()
   {
      return Binding.class;
   }

   public boolean isSavedInProject()
   {
      return true;
   }

   protected Binding createBinding()
   {
      throw new UnsupportedOperationException(getName() + " has no state objects");
   }

   /**
    * Every id is unknown here, so each of the four string accessors throws whatever unknownSetting
    * returns for that id.
    */
   protected void setStringValue(final ParameterChannel binding, final int pID, final String value)
   {
      throw unknownSetting(pID);
   }

   public String getStringValue(final ParameterChannel binding, final int pID)
   {
      throw unknownSetting(pID);
   }

   protected void setString(final Device source, final int paramID, final String value)
   {
      throw unknownSetting(paramID);
   }

   public String getString(final Device source, final int paramID)
   {
      throw unknownSetting(paramID);
   }

   public FeatureDescriptor nameProperty()
   {
      return null;
   }

   public FeatureDescriptor pathProperty()
   {
      return null;
   }

   public FeatureDescriptor enabledProperty()
   {
      return null;
   }

   public FeatureDescriptor readOnlyProperty()
   {
      return null;
   }

   public FeatureDescriptor hiddenProperty()
   {
      return null;
   }
}
