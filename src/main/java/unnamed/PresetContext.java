/*
 * Holds a converter's working state; the fields are package-visible so row and count are updated
 * directly.
 */
package unnamed;

/**
 * The preset a converter builds on: the device object, the row its modulators start at and how
 * many it has added.
 */
public class PresetContext
{
   final PropertyElement device;
   int firstRow;
   int modulatorCount;

   public PresetContext(final PropertyElement device)
   {
      this.device = device;
   }
}
