package com.drarovan.graphics;

import java.awt.image.BufferedImage;

// Stands in for the renderer's offscreen surface: a Java2D image that contexts draw into.
public class Surface
{
   private final BufferedImage mImage;

   public Surface(final int width, final int height)
   {
      mImage = new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_ARGB);
   }

   public GraphicsContext create()
   {
      return new GraphicsContext(mImage);
   }

   public BufferedImage getImage()
   {
      return mImage;
   }
}
