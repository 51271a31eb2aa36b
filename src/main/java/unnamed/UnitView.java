/*
 * A layout node whose two factories wrap a child in a UnitBox, either with one padding on every
 * side or with four separate ones. The alignment, fill, offset, colour and shape setters take any
 * object and do nothing at this level, so a subclass must override one for it to have any effect.
 */
package unnamed;

// A widget node that can be laid out: padded, aligned and filled in its parent.
public abstract class UnitView extends LevelRef
{
   public static UnitView wrap(LevelRef child, int padding)
   {
      return new UnitBox(child, padding, padding, padding, padding);
   }

   public static UnitView padded(LevelRef child, int left, int right, int top, int bottom)
   {
      return new UnitBox(child, left, right, top, bottom);
   }

   public void setAlignment(Object alignment)
   {
   }

   public void setFillWidth(Object fillWidth)
   {
   }

   public void setFillHeight(Object fillHeight)
   {
   }

   public void setOffsetX(Object offsetX)
   {
   }

   public void setFilled(Object filled)
   {
   }

   public void setAlignY(Object alignY)
   {
   }

   public void setBorderColor(Object borderColor)
   {
   }

   public void setForeground(Object foreground)
   {
   }

   public void setShape(Object shape)
   {
   }
}
