/*
 * Describes an object whose on/off states and gain, pan and position values are offered both as
 * plain getters and as ref handles. Listeners can be registered for active and muted changes only.
 * It can also copy itself, look up devices and turn a value into a device. getClip is the only
 * method with a default, and that default returns null.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.DoubleRef;
import com.drarovan.ramona.core.LongRef;

public interface EventCallback
{
   default ClipObject getClip()
   {
      return null;
   }

   boolean isActive();

   void setActive(boolean active);

   void addActiveListener(ValueListener<Boolean> listener);

   void removeActiveListener(ValueListener<Boolean> listener);

   DoubleRef getGainHandle();

   LongRef getPositionHandle();

   boolean isMuted();

   void addMutedListener(ValueListener<Boolean> listener);

   void removeMutedListener(ValueListener<Boolean> listener);

   BooleanRef getVisibleHandle();

   boolean isVisible();

   BooleanRef getSoloedHandle();

   DoubleRef getPanHandle();

   BooleanRef getSelectedHandle();

   BooleanRef getRecordingHandle();

   Binding copy();

   ChildTypeInfo getChildTypeInfo();

   Device getDevice();

   AvailIdSet getAvailIdSet();

   Device fromValue(Object value);

   SoloSource getSoloSource();

   PanSource getPanSource();

   SecondarySource getSecondarySource();

   PrimarySource getPrimarySource();
}
