package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.drarovan.ramona.core.Binding;

/**
 * A setting that holds one child object of the given type.
 */
public class SettingsWidget extends FeatureDescriptor
{
   private ChildTypeInfo mType;

   public SettingsWidget(final String name, final int id, final ChildTypeInfo owner, final ChildTypeInfo type,
                         final SharedScope scope, final String itemName, final boolean owned, final int flags)
   {
      super(name, id, owner);
      mType = type;
   }

   /** The type of the object the setting holds. */
   public ChildTypeInfo getType()
   {
      return mType;
   }
   public void setProperty(String name, Boolean booleanValue)
   {
   }

   private final java.util.Map<String, Object> mAttributes = new java.util.HashMap<>();

   public void putAttribute(final String name, final Boolean value)
   {
      mAttributes.put(name, value);
   }

   public Object getAttribute(final String name)
   {
      return mAttributes.get(name);
   }

   private final Map<String, Object> mProperties = new HashMap<>();

   protected SettingsWidget(final String name, final int id, final ChildTypeInfo owner)
   {
      super(name, id, owner);
   }

   public void setProperty(final String key, final Object value)
   {
      mProperties.put(key, value);
   }

   public void setAttribute(final String key, final Object value)
   {
      mProperties.put(key, value);
   }
   public Object getValue(Binding p0)
   {
      return null;
   }
   public void setAttribute(String p0, Boolean p1)
   {
   }

   public void put(final String key, final Object value)
   {
      mProperties.put(key, value);
   }

   public void setDefaultValue(final String key, final Object value)
   {
      mProperties.put(key, value);
   }
}
