/*
 * Type info whose field methods, as shown, change no state: the setters and listener methods do
 * nothing, getFieldBoolean always returns false and getInstanceClass returns null. addField is the
 * only method that does anything, and it appends the given field to the list the caller passes in.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.Device;

public class RangeHandle extends ChildTypeInfo
{
   public RangeHandle(String name, int id)
   {
      super(name, id);
   }

   public void initialize()
   {
   }

   protected void collectFields(List fields)
   {
   }

   @SuppressWarnings("unchecked")
   public void addField(BoolParameter field, List fields)
   {
      // The list is raw, so the add is unchecked and any list passed in receives the field.
      fields.add(field);
   }

   public void complete()
   {
   }

   public Class getInstanceClass()
   {
      return null;
   }

   public void addFieldListener(Device holder, int fieldId, ValueListener listener)
   {
   }

   public void removeFieldListener(Device holder, int fieldId, ValueListener listener)
   {
   }

   public void setDefaultFieldBoolean(Device holder, int fieldId, boolean newValue)
   {
   }

   public void setFieldBoolean(Device holder, int fieldId, boolean newValue)
   {
   }

   protected void assignFieldBoolean(Device holder, int fieldId, boolean newValue)
   {
   }

   public boolean getFieldBoolean(Device holder, int fieldId)
   {
      return false;
   }

   public static ChildTypeInfo PARENT_TYPE;

   public void setParentType(ChildTypeInfo parentType)
   {
   }

}
