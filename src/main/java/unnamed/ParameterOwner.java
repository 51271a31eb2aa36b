/*
 * Declares an owner's properties through three kinds of members. There are event refs named after
 * each property, plain getters and setters for some of them, and add and remove listener pairs for
 * enabled and offset. The remaining methods return the owner as, or give access to, other base
 * types such as module, device, peer, binding, routing, lane and processor.
 */
package unnamed;

/**
 * An object with observable properties, each with its event ref, and the views it is seen as.
 */
public interface ParameterOwner
{
   /**
    * Does nothing by default, so implementers need not override it.
    */
   default void invalidate()
   {
   }

   com.drarovan.ramona.core.BoolRef enabledEvent();
   boolean isEnabled();
   void addEnabledListener(ValueListener listener);
   void removeEnabledListener(ValueListener listener);
   com.drarovan.ramona.core.IntRef voiceCountEvent();
   int getVoiceCount();
   void setVoiceCount(int voiceCount);
   com.drarovan.ramona.core.ObjectRef contentValueEvent();
   com.drarovan.ramona.core.ObjectRef laneEvent();
   com.drarovan.ramona.core.IntRef priorityEvent();
   void setPriority(int priority);
   com.drarovan.ramona.core.BoolRef soloedEvent();
   com.drarovan.ramona.core.BoolRef selectedEvent();
   com.drarovan.ramona.core.BoolRef visibleEvent();
   com.drarovan.ramona.core.ListRef childrenEvent();
   com.drarovan.ramona.core.ObjectRef outputTargetEvent();
   boolean isBypassed();
   void setBypassed(boolean bypassed);
   com.drarovan.ramona.core.IntRef offsetEvent();
   int getOffset();
   void setOffset(int offset);
   void addOffsetListener(ValueListener listener);
   void removeOffsetListener(ValueListener listener);
   com.drarovan.ramona.core.EnumRef channelFilterEvent();
   void setContentItem(com.drarovan.flt.document.core.iface.Content content);
   RegistryBase getRegistryBase();
   ModuleBase asModule();
   ChildTypeInfo getChildTypeInfo();
   com.drarovan.ramona.core.Device asDevice();
   RegistryOwner getRegistryOwner();
   Peer asPeer();
   com.drarovan.ramona.core.Binding asBinding();
   AvailIdSet getAvailIdSet();
   RoutingBase getRoutingBase();
   LaneBase getLaneBase();
   ProcessorBase getProcessorBase();
}
