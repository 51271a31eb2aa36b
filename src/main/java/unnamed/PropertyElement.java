/*
 * Holds one stored object as a TypeId plus properties keyed by the integer id of each FieldId.
 * Plain values are wrapped in PropertyValue, and UUIDs in UuidValueElement, while child elements
 * and ElementLists are stored as they are. get unwraps a PropertyValue and getProperty does not,
 * and getChildren flattens both direct children and list members into one list.
 */
package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.TypeId;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A stored object as the reader found it: its type and its properties by field id. A property is
 * a value, a child object or a list of objects.
 */
public class PropertyElement
{
   private final TypeId mType;
   /**
    * LinkedHashMap keeps insertion order, and setting an id that is already present replaces its
    * value but keeps its first position.
    */
   private final Map<Integer, Object> mProperties = new LinkedHashMap<>();

   public PropertyElement(final TypeId type)
   {
      mType = type;
   }

   public TypeId getTypeId()
   {
      return mType;
   }

   /**
    * The value of a property, the child object or the list; null when absent.
    */
   public Object get(final FieldId id)
   {
      final Object property = mProperties.get(id.getId());
      // Only PropertyValue wrappers are unwrapped here; children, lists and any other stored
      // object come back exactly as stored.
      return property instanceof PropertyValue ? ((PropertyValue) property).getValue() : property;
   }

   public void set(final FieldId id, final Object value)
   {
      // A null value is neither an element nor a list, so it is stored as a PropertyValue holding
      // null: get then returns null as it does for an absent id, but getProperty returns the
      // wrapper.
      if (value instanceof PropertyElement || value instanceof ElementList)
         mProperties.put(id.getId(), value);
      else if (value instanceof UUID)
         mProperties.put(id.getId(), new UuidValueElement((UUID) value));
      else
         mProperties.put(id.getId(), new PropertyValue(value));
   }

   public void setChild(final FieldId id, final PropertyElement child)
   {
      mProperties.put(id.getId(), child);
   }

   public void remove(final FieldId id)
   {
      mProperties.remove(id.getId());
   }

   /**
    * The property as stored: a PropertyValue, a child PropertyElement or an ElementList.
    */
   public Object getProperty(final FieldId id)
   {
      return mProperties.get(id.getId());
   }

   /**
    * The properties as stored, by field id, in the order they were set.
    */
   public Map<Integer, Object> getProperties()
   {
      return java.util.Collections.unmodifiableMap(mProperties);
   }

   /**
    * The child objects, those of lists included, in the order they were set.
    */
   public List<PropertyElement> getChildren()
   {
      final List<PropertyElement> children = new ArrayList<>();
      for (final Object property : mProperties.values())
         if (property instanceof PropertyElement)
            children.add((PropertyElement) property);
         else if (property instanceof ElementList)
            children.addAll((ElementList) property);
      return children;
   }
}
