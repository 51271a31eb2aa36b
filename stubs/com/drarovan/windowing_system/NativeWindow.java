package com.drarovan.windowing_system;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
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
import java.io.File;
import java.net.URI;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stands in for the windowing system's top-level window: a Swing frame that shows the image the program
// paints and hands mouse, wheel and key input to the window's input handler on Swing's event thread, with
// the modifier keys held (PRIMARY for Ctrl or Cmd, SHIFT). The right button or the platform's popup
// trigger asks for a popup. While the frame is open a timer lets the handler update what it shows, and the
// handler hears when the frame is closed. The frame goes full screen on its screen and back, shows Swing's
// file dialog, and opens an address in the desktop's browser where there is one.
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
   private boolean mFullscreen;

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
            // Going full screen or back disposes the frame and shows it again.
            if (mFrame.isDisplayable())
               return;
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
      final Dimension shown = mFrame.getContentPane().getSize();
      mImage = image;
      if (!mFullscreen && (shown.width != image.getWidth() || shown.height != image.getHeight()))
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

   JFrame getFrame()
   {
      return mFrame;
   }

   // The size of the frame's content.
   public Dimension getSize()
   {
      return mFrame.getContentPane().getSize();
   }

   // The largest content the frame can have on its screen: the screen's usable area within the frame's decorations.
   public Dimension getScreenSize()
   {
      final java.awt.Rectangle usable = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
      final java.awt.Insets decorations = mFrame.getInsets();
      return new Dimension(usable.width - decorations.left - decorations.right, usable.height - decorations.top - decorations.bottom);
   }

   /**
    * Full screen, the frame covers its screen without its decorations (the screen's full-screen window where the
    * screen supports one); back, it has its decorations and the image's size again.
    */
   public void setFullscreen(final boolean fullscreen)
   {
      if (fullscreen == mFullscreen)
         return;
      mFullscreen = fullscreen;
      final GraphicsDevice screen = mFrame.getGraphicsConfiguration().getDevice();
      if (!fullscreen && screen.getFullScreenWindow() == mFrame)
         screen.setFullScreenWindow(null);
      mFrame.dispose();
      mFrame.setUndecorated(fullscreen);
      if (fullscreen)
         mFrame.setBounds(mFrame.getGraphicsConfiguration().getBounds());
      mFrame.setVisible(true);
      if (fullscreen && screen.isFullScreenSupported())
         screen.setFullScreenWindow(mFrame);
      if (!fullscreen)
         mFrame.pack();
   }

   public boolean isFullscreen()
   {
      return mFullscreen;
   }

   // Swing's file dialog over the frame: the file picked, or null when the user cancels.
   public File chooseFile(final String title, final boolean save)
   {
      final JFileChooser chooser = new JFileChooser();
      chooser.setDialogTitle(title);
      final int answer = save ? chooser.showSaveDialog(mFrame) : chooser.showOpenDialog(mFrame);
      return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
   }

   // Swing's file dialog over the frame, picking several files: those picked, none when the user cancels.
   public File[] chooseFiles(final String title)
   {
      final JFileChooser chooser = new JFileChooser();
      chooser.setDialogTitle(title);
      chooser.setMultiSelectionEnabled(true);
      return chooser.showOpenDialog(mFrame) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFiles() : new File[0];
   }

   // Opens the address in the desktop's browser; false where there is none.
   public static boolean browse(final String address)
   {
      if (!isDisplayAvailable() || !Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
         return false;
      try
      {
         Desktop.getDesktop().browse(new URI(address));
         return true;
      }
      catch (final Exception e)
      {
         return false;
      }
   }
}
