/*
 * An immutable ToolbarColor identified by a long palette index set at construction.
 */
package unnamed;

// A colour of the palette, known by its index.
public class PaletteColor implements ToolbarColor
{
   private final long index;

   public PaletteColor(long index)
   {
      this.index = index;
   }

   public long getIndex()
   {
      return index;
   }

}
