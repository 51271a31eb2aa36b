/*
 * A toolbar widget that measures itself from its text, 7 units wide per character and 16 high when
 * there is any text. It stores the size and position a layout assigns, plus start and end clip
 * levels. Visibility is kept in the visible property and read back by isEnabled.
 */
package unnamed;

import com.drarovan.base.geom.Size;

public class LayoutHelper extends ToolbarWidget
{
   public static LayoutHelper fromIcon(String icon)
   {
      final LayoutHelper helper = new LayoutHelper();
      helper.setIcon(icon);
      return helper;
   }

   private static final long CHAR_WIDTH = 7;
   private static final long LINE_HEIGHT = 16;
   private long x;
   private long y;
   private Size size = new Size(0, 0);
   private ClipLevel startClip;
   private ClipLevel endClip;

   public static LayoutHelper create()
   {
      return new LayoutHelper();
   }

   public void setText(String text)
   {
      super.setText(text);
   }

   public void setVisible(boolean visible)
   {
      visibleProperty().set(Boolean.valueOf(visible));
   }

   // The helper takes part in the layout while it is shown.
   public boolean isEnabled()
   {
      // Only Boolean.FALSE counts as hidden; a null or true value counts as shown.
      return visibleProperty().getValue() != Boolean.FALSE;
   }

   private String text()
   {
      final Object text = textProperty().getValue();
      // A null text measures like an empty one, giving a 0 by 0 total size.
      return text == null ? "" : text.toString();
   }

   // The width its label needs.
   public long getMinSize()
   {
      // Example: the text Play needs 4 × 7 = 28 units.
      return CHAR_WIDTH * text().length();
   }

   // The height its label needs.
   public long getOffset()
   {
      return text().isEmpty() ? 0 : LINE_HEIGHT;
   }

   public Size getTotalSize()
   {
      return new Size(getMinSize(), getOffset());
   }

   public void setSize(Size size)
   {
      // The assigned size is separate from the wanted size that getTotalSize gives; getWidth and
      // getHeight report the assigned one, which is 0 by 0 until set.
      this.size = size;
   }

   public long getWidth()
   {
      return size.getWidth();
   }

   public long getHeight()
   {
      return size.getHeight();
   }

   public void setPosition(long x, long y)
   {
      this.x = x;
      this.y = y;
   }

   public long getX()
   {
      return x;
   }

   public long getY()
   {
      return y;
   }

   public void setStartClip(ClipLevel startClip)
   {
      this.startClip = startClip;
   }

   public void setEndClip(ClipLevel endClip)
   {
      this.endClip = endClip;
   }

}
