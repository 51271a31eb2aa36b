/*
 * Builds a DevicesSelection for a drum rack device, passing an empty, immutable device list and
 * null as the third argument.
 */
package unnamed;

import java.util.List;

/**
 * A drum pad's selection of none of its devices; its pad stays the document's selected slot.
 */
public class ClearSelectionAction extends DevicesSelection
{
   public ClearSelectionAction(final DrumRackDevice drumRackDevice)
   {
      super(drumRackDevice, List.of(), null);
   }
}
