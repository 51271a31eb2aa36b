/*
 * Extends FeatureDescriptor with a held child type and one map keyed by string. Every writing
 * method, whether it is named attribute, property, put or default value, stores into that same
 * map. A later write under a key therefore replaces an earlier one, whichever method made it, and
 * getAttribute reads any of them back. Only the public constructor sets the type; the protected
 * one leaves it null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.drarovan.ramona.core.Binding;

/**
 * A setting that holds one child object of the given type, with its attributes (such as not_engine) and
 * properties, each kept under its name.
 */
public class SettingsWidget extends FeatureDescriptor
{
   private ChildTypeInfo mType;
   /**
    * This is a HashMap, so a key stored with a null value reads back exactly like a key that was
    * never set.
    */
   private final Map<String, Object> mAttributes = new HashMap<>();

   public SettingsWidget(final String name, final int id, final ChildTypeInfo owner, final ChildTypeInfo type,
                         final SharedScope scope, final String itemName, final boolean owned, final int flags)
   {
      super(name, id, owner);
      mType = type;
   }

   protected SettingsWidget(final String name, final int id, final ChildTypeInfo owner)
   {
      super(name, id, owner);
   }

   /** The type of the object the setting holds. */
   public ChildTypeInfo getType()
   {
      return mType;
   }

   public void putAttribute(final String name, final Boolean value)
   {
      mAttributes.put(name, value);
   }

   /** The attribute or property of that name; null when none was set. */
   public Object getAttribute(final String name)
   {
      return mAttributes.get(name);
   }

   /**
    * Writes into the local map, the same store the other setters use.
    */
   @Override
   public void setAttribute(final String name, final Boolean value)
   {
      mAttributes.put(name, value);
   }

   public void setAttribute(final String key, final Object value)
   {
      mAttributes.put(key, value);
   }

   public void setProperty(final String name, final Boolean value)
   {
      mAttributes.put(name, value);
   }

   public void setProperty(final String key, final Object value)
   {
      mAttributes.put(key, value);
   }

   public void put(final String key, final Object value)
   {
      mAttributes.put(key, value);
   }

   public void setDefaultValue(final String key, final Object value)
   {
      mAttributes.put(key, value);
   }

   /**
    * Returns null for every binding at this level.
    */
   public Object getValue(Binding p0)
   {
      return null;
   }
}
