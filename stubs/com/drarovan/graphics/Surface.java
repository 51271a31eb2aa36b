package com.drarovan.graphics;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

// Stands in for the renderer's offscreen surface: a Java2D image that contexts draw into, shown in
// a plain Swing frame when a display is there.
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

   public boolean show(final String title)
   {
      if (GraphicsEnvironment.isHeadless())
         return false;
      final JFrame frame = new JFrame(title);
      frame.add(new JLabel(new ImageIcon(mImage)));
      frame.pack();
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.setVisible(true);
      return true;
   }
}
