/*
 * The read-only surface a control layer queries, implemented by ControllerSurfaceExtension over
 * the real hardware.
 */
package unnamed;

import com.drarovan.extension.controller.api.TrackBank;

/**
 * What a control layer sees of the controller: the shift state, the track bank and the lit buttons.
 */
public interface ControllerSurface
{
   boolean isShiftPressed();

   TrackBank getTrackBank();

   PadButton getButton(int index);
}
