package com.drarovan.base.geom;

// The area of a widget that needs painting; a rectangle of double coordinates.
public class DoubleRect extends DoubleRectangle
{
   public DoubleRect(final double x, final double y, final double width, final double height)
   {
      super(x, y, width, height);
   }
}
