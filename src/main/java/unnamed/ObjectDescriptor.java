/*
 * A type descriptor that reads and writes int, String, object and reference slots of instances by
 * integer slot id, with overloads for Item, Binding, ChannelStrip and Device receivers. Every
 * accessor throws the exception unknownSetting returns for the slot id, so subclasses override the
 * overloads for the receiver types and slots they support. Which overload runs is chosen at
 * compile time from the declared type of the instance argument, not from the object's runtime
 * class. addFields collects nothing by itself; addField appends one field descriptor to the
 * caller's list, and setFlags stores a flag word.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ObjectValue;
import java.util.List;

/**
 * Base of the object descriptors: the by-id accessors of their instances, by value kind.
 */
public class ObjectDescriptor extends ChildTypeInfo
{
   /**
    * A zero flag word that subclasses can pass to setFlags.
    */
   protected static final int DEFAULT_FLAGS = 0;

   /**
    * Holds the last value given to setFlags; zero until then, as an int field defaults to 0.
    */
   private int mFlags;

   protected ObjectDescriptor(final String name, final int id)
   {
      super(name, id);
   }

   public void registerDefaults()
   {
   }

   protected void setFlags(final int flags)
   {
      mFlags = flags;
   }

   protected void addFields(final List list)
   {
   }

   protected void addField(final FeatureDescriptor field, final List list)
   {
      list.add(field);
   }

   /**
    * Binding.class is the default instance class; subclasses that describe another class override
    * this.
    */
   public Class getInstanceClass()
   {
      return Binding.class;
   }

   /**
    * The Item overload; a caller holding a Binding or Device reference reaches a different
    * setIntValue even for the same slot id.
    */
   protected void setIntValue(final Item instance, final int slotId, final int value)
   {
      throw unknownSetting(slotId);
   }

   public int getIntValue(final Item instance, final int slotId)
   {
      throw unknownSetting(slotId);
   }

   protected void setStringValue(final ChannelStrip instance, final int slotId, final String value)
   {
      throw unknownSetting(slotId);
   }

   public String getStringValue(final ChannelStrip instance, final int slotId)
   {
      throw unknownSetting(slotId);
   }

   protected void setObjectValue(final Device instance, final int slotId, final ObjectValue value)
   {
      throw unknownSetting(slotId);
   }

   public ObjectValue getObjectValue(final Device instance, final int slotId)
   {
      throw unknownSetting(slotId);
   }

   protected void setRefValue(final ChannelStrip instance, final int slotId, final Binding value)
   {
      throw unknownSetting(slotId);
   }

   public Binding getRefValue(final ChannelStrip instance, final int slotId)
   {
      throw unknownSetting(slotId);
   }

   /**
    * The Binding overload behaves like the others and throws for every slot until a subclass
    * overrides it.
    */
   protected void setIntValue(final Binding instance, final int slotId, final int value)
   {
      throw unknownSetting(slotId);
   }

   public int getIntValue(final Binding instance, final int slotId)
   {
      throw unknownSetting(slotId);
   }

   protected void setRefValue(final Device instance, final int slotId, final Binding value)
   {
      throw unknownSetting(slotId);
   }

   public Binding getRefValue(final Device instance, final int slotId)
   {
      throw unknownSetting(slotId);
   }

   protected void setStringValue(final Device instance, final int slotId, final String value)
   {
      throw unknownSetting(slotId);
   }

   public String getStringValue(final Device instance, final int slotId)
   {
      throw unknownSetting(slotId);
   }

   protected void setIntValue(final Device instance, final int slotId, final int value)
   {
      throw unknownSetting(slotId);
   }

   public int getIntValue(final Device instance, final int slotId)
   {
      throw unknownSetting(slotId);
   }
}
