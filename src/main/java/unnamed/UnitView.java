package unnamed;

public interface UnitView extends LevelRef
{
   static UnitView wrap(LevelRef child, int padding)
   {
      return new UnitBox(child, padding, padding, padding, padding);
   }

   static UnitView padded(LevelRef child, int left, int right, int top, int bottom)
   {
      return new UnitBox(child, left, right, top, bottom);
   }

   default void setAlignment(Object alignment)
   {
   }

   default void setFillWidth(Object fillWidth)
   {
   }

   default void setFillHeight(Object fillHeight)
   {
   }

   default void setOffsetX(Object offsetX)
   {
   }

   default void setFilled(Object filled)
   {
   }

   default void setAlignY(Object alignY)
   {
   }

   default void setBorderColor(Object borderColor)
   {
   }

   default void setForeground(Object foreground)
   {
   }

   default void setShape(Object shape)
   {
   }

}
