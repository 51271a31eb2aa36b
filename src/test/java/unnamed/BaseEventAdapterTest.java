package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class BaseEventAdapterTest
{
   private static class Adapter extends BaseEventAdapter
   {
      final ConcreteNode mContext = new ConcreteNode();

      @Override
      public ConcreteNode createContext()
      {
         return mContext;
      }
   }

   @Test
   void nodeGettersGiveTheContextAndTypeGettersNeedAnImplementation()
   {
      final Adapter adapter = new Adapter();
      assertSame(adapter.mContext, adapter.getObjectNode());
      assertSame(adapter.mContext, adapter.getNodeHandle());
      assertSame(adapter.mContext, adapter.getNodeAlias());
      assertSame(adapter.mContext, adapter.getBinding());
      assertSame(adapter.mContext, adapter.clone());
      assertThrows(IllegalStateException.class, adapter::getNodeType);
      assertThrows(IllegalStateException.class, adapter::getGlobalContext);

      final Adapter routed = new Adapter() {
         @Override
         public HardwareAudioDestination requireImplementation()
         {
            return HardwareAudioDestination.INSTANCE;
         }
      };
      assertSame(HardwareAudioDestination.INSTANCE, routed.getNodeType());
      assertSame(HardwareAudioDestination.INSTANCE, routed.getTypeReference());
      assertSame(HardwareAudioDestination.INSTANCE, routed.getAvailIdSet());
   }
}
