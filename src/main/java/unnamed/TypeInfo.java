/*
 * Type descriptor keyed by a name and id, whose setup, collect and initialize hooks do nothing and
 * whose lookups answer null or false. The id-based listener and value methods come in a LevelRef
 * set and a Device set, and each one here throws through unknownSetting(i), so a subclass must
 * override both sets for the ids it serves.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public class TypeInfo extends NodeContext implements BaseNodeType, DeviceType, ModelObjectType, EntityType, BindingType
{
   public TypeInfo(String name, int id)
   {
      super(name, id);
   }

   public void setup()
   {
   }

   protected void collect(List list)
   {
   }

   public void initialize()
   {
   }

   public Class getViewClass()
   {
      return null;
   }

   protected Binding createBinding()
   {
      return null;
   }

   public boolean isHidden()
   {
      return false;
   }

   public String getPath()
   {
      return null;
   }

   public SettingsWidget getItemWidget()
   {
      return null;
   }

   // The values by id; a type answers its own ids, and an id no type has is refused.

   public void removeListener(LevelRef levelref, int i, ValueListener listener)
   {
      throw unknownSetting(i);
   }

   public void addListener(LevelRef levelref, int i, ValueListener listener)
   {
      throw unknownSetting(i);
   }

   public void pushValue(LevelRef levelref, int i, double value)
   {
      throw unknownSetting(i);
   }

   public void applyValue(LevelRef levelref, int i, double value)
   {
      throw unknownSetting(i);
   }

   /**
    * Never returns normally here, so a caller gets an exception rather than a default such as 0.
    */
   public double loadValue(LevelRef levelref, int i)
   {
      throw unknownSetting(i);
   }

   protected void storeValue(LevelRef levelref, int i, double value)
   {
      throw unknownSetting(i);
   }

   public void removeListener(Device device, int i, ValueListener listener)
   {
      throw unknownSetting(i);
   }

   public void addListener(Device device, int i, ValueListener listener)
   {
      throw unknownSetting(i);
   }

   public void pushValue(Device device, int i, double value)
   {
      throw unknownSetting(i);
   }

   public void applyValue(Device device, int i, double value)
   {
      throw unknownSetting(i);
   }

   protected void storeValue(Device device, int i, double value)
   {
      throw unknownSetting(i);
   }

   public double loadValue(Device device, int i)
   {
      throw unknownSetting(i);
   }

   /**
    * Starts null; register receives a ChildTypeInfo but leaves this field as it is.
    */
   public static ChildTypeInfo PARENT_TYPE;

   public void collect(DoubleParameter valueDef, List list)
   {
   }

   public void register(ChildTypeInfo parentType)
   {
   }

   // A node's copy through its type is the node itself, as its view.
   public Device createCopy(Device node)
   {
      // No new object is made, so changes made through the result reach the original node.
      return node;
   }
}
