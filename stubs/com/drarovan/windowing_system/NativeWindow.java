package com.drarovan.windowing_system;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stands in for the windowing system's top-level window: a Swing frame that shows the image the program
// paints and hands mouse, wheel and key input to the window's input handler on Swing's event thread, with
// the modifier keys held (PRIMARY for Ctrl or Cmd, SHIFT). The right button or the platform's popup
// trigger asks for a popup. While the frame is open a timer lets the handler update what it shows, and the
// handler hears when the frame is closed.
public class NativeWindow
{
   public static final int PRIMARY = 1;
   public static final int SHIFT = 2;

   private static final int UPDATE_INTERVAL_MS = 40;

   // What the window's input becomes.
   public interface Input
   {
      void pointerPressed(double x, double y, int modifiers);

      void pointerDragged(double x, double y, int modifiers);

      void pointerReleased(double x, double y, int modifiers);

      void pointerMoved(double x, double y, int modifiers);

      void wheelMoved(double x, double y, double amount, int modifiers);

      void popupRequested(double x, double y, int modifiers);

      void keyPressed(int keyCode, char keyChar, int modifiers);

      void update();

      void closed();
   }

   private final JFrame mFrame;
   private final Timer mTimer;
   private BufferedImage mImage;

   public static boolean isDisplayAvailable()
   {
      return !GraphicsEnvironment.isHeadless();
   }

   public NativeWindow(final String title, final Input input)
   {
      mFrame = new JFrame(title);
      final JComponent content = new JComponent()
      {
         @Override
         protected void paintComponent(final Graphics graphics)
         {
            if (mImage != null)
               graphics.drawImage(mImage, 0, 0, null);
         }
      };
      final MouseAdapter mouse = new MouseAdapter()
      {
         @Override
         public void mousePressed(final MouseEvent event)
         {
            content.requestFocusInWindow();
            if (event.isPopupTrigger() || SwingUtilities.isRightMouseButton(event))
               input.popupRequested(event.getX(), event.getY(), modifiers(event));
            else if (SwingUtilities.isLeftMouseButton(event))
               input.pointerPressed(event.getX(), event.getY(), modifiers(event));
         }

         @Override
         public void mouseReleased(final MouseEvent event)
         {
            if (SwingUtilities.isLeftMouseButton(event))
               input.pointerReleased(event.getX(), event.getY(), modifiers(event));
         }

         @Override
         public void mouseDragged(final MouseEvent event)
         {
            if (SwingUtilities.isLeftMouseButton(event))
               input.pointerDragged(event.getX(), event.getY(), modifiers(event));
         }

         @Override
         public void mouseMoved(final MouseEvent event)
         {
            input.pointerMoved(event.getX(), event.getY(), modifiers(event));
         }

         @Override
         public void mouseWheelMoved(final MouseWheelEvent event)
         {
            input.wheelMoved(event.getX(), event.getY(), event.getPreciseWheelRotation(), modifiers(event));
         }
      };
      content.addMouseListener(mouse);
      content.addMouseMotionListener(mouse);
      content.addMouseWheelListener(mouse);
      content.setFocusable(true);
      content.addKeyListener(new KeyAdapter()
      {
         @Override
         public void keyPressed(final KeyEvent event)
         {
            input.keyPressed(event.getKeyCode(), event.getKeyChar(), modifiers(event));
         }
      });
      mFrame.setContentPane(content);
      mFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      mTimer = new Timer(UPDATE_INTERVAL_MS, event -> input.update());
      mFrame.addWindowListener(new WindowAdapter()
      {
         @Override
         public void windowClosed(final WindowEvent event)
         {
            mTimer.stop();
            input.closed();
         }
      });
   }

   private static int modifiers(final InputEvent event)
   {
      return (event.isControlDown() || event.isMetaDown() ? PRIMARY : 0) | (event.isShiftDown() ? SHIFT : 0);
   }

   // Shows the image; the frame takes the image's size when it changes.
   public void show(final BufferedImage image)
   {
      final boolean resized = mImage == null || mImage.getWidth() != image.getWidth() || mImage.getHeight() != image.getHeight();
      mImage = image;
      if (resized)
      {
         mFrame.getContentPane().setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
         mFrame.pack();
      }
      if (!mFrame.isVisible())
      {
         mFrame.setVisible(true);
         mFrame.getContentPane().requestFocusInWindow();
         mTimer.start();
      }
      mFrame.getContentPane().repaint();
   }

   public void toFront()
   {
      mFrame.toFront();
      mFrame.requestFocus();
   }

   public void showPopup(final NativeMenu menu, final double x, final double y)
   {
      menu.show(mFrame.getContentPane(), (int) x, (int) y);
   }

   public void close()
   {
      mFrame.dispose();
   }
}
