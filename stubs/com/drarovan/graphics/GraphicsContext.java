package com.drarovan.graphics;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.font.GlyphVector;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Deque;
import unnamed.Color;
import com.drarovan.base.geom.Rect;
import java.awt.RenderingHints;

// Stands in for the renderer's graphics context: each call maps onto Java2D drawing into a
// BufferedImage. The path is built by moveTo, lineTo and rectangle and used up by fill or stroke.
public class GraphicsContext implements RenderContext
{
   private static final double DEFAULT_FONT_SIZE = 11.0;

   private final BufferedImage mImage;
   private final Graphics2D mGraphics;
   private Path2D.Double mPath = new Path2D.Double();
   private double mLineWidth = 1.0;
   private Color mColor = new Color(0.0f, 0.0f, 0.0f);
   private Color mTextColor = new Color(0.0f, 0.0f, 0.0f);
   private Paint mPaint;
   private final Deque<Object[]> mSaved = new ArrayDeque<>();

   public GraphicsContext(final BufferedImage image)
   {
      mImage = image;
      mGraphics = image.createGraphics();
      // Pixel centres sit at half coordinates, as the renderer's are: a one-pixel line at x + 0.5 fills column x.
      mGraphics.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
      mGraphics.setFont(mGraphics.getFont().deriveFont((float)DEFAULT_FONT_SIZE));
   }

   public BufferedImage getImage()
   {
      return mImage;
   }

   private static java.awt.Color toAwt(final Color color)
   {
      return new java.awt.Color(clamp(color.getRed()), clamp(color.getGreen()), clamp(color.getBlue()), clamp(color.getAlpha()));
   }

   private static float clamp(final float component)
   {
      return Math.min(Math.max(component, 0.0f), 1.0f);
   }

   @Override
   public void setColor(final Color color)
   {
      mColor = color;
   }

   @Override
   public void setLineWidth(final double width)
   {
      mLineWidth = width;
   }

   @Override
   public double getLineWidth()
   {
      return mLineWidth;
   }

   @Override
   public void moveTo(final double x, final double y)
   {
      mPath.moveTo(x, y);
   }

   // Without a current point a line starts where it is drawn to.
   @Override
   public void lineTo(final double x, final double y)
   {
      if (mPath.getCurrentPoint() == null)
         mPath.moveTo(x, y);
      else
         mPath.lineTo(x, y);
   }

   @Override
   public void rectangle(final double x, final double y, final double width, final double height)
   {
      mPath.append(new Rectangle2D.Double(x, y, width, height), false);
   }

   @Override
   public void fill()
   {
      mGraphics.setColor(toAwt(mColor));
      mGraphics.fill(mPath);
      mPath = new Path2D.Double();
   }

   @Override
   public void stroke()
   {
      mGraphics.setColor(toAwt(mColor));
      mGraphics.setStroke(new BasicStroke((float)mLineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
      mGraphics.draw(mPath);
      mPath = new Path2D.Double();
   }

   @Override
   public void save()
   {
      mSaved.push(new Object[] {mColor, mLineWidth, mGraphics.getClip(), mPaint, mTextColor});
   }

   @Override
   public void restore()
   {
      final Object[] state = mSaved.pop();
      mColor = (Color)state[0];
      mLineWidth = (Double)state[1];
      mGraphics.setClip((Shape)state[2]);
      mPaint = (Paint)state[3];
      mTextColor = (Color)state[4];
   }

   @Override
   public void clip(final double x, final double y, final double width, final double height)
   {
      mGraphics.clip(new Rectangle2D.Double(x, y, width, height));
   }

   @Override
   public void setTextColor(final Color color)
   {
      mTextColor = color;
   }

   @Override
   public void setPaint(final Paint paint)
   {
      mPaint = paint;
   }

   private Font font()
   {
      final double size = mPaint != null ? mPaint.getFontSize() : DEFAULT_FONT_SIZE;
      return mGraphics.getFont().deriveFont((float)size);
   }

   @Override
   public FontExtents getFontExtents()
   {
      final FontMetrics metrics = mGraphics.getFontMetrics(font());
      return new FontExtents(metrics.getAscent(), metrics.getDescent());
   }

   @Override
   public TextExtents getTextExtents(final String text)
   {
      final Font font = font();
      final FontMetrics metrics = mGraphics.getFontMetrics(font);
      final GlyphVector glyphs = font.createGlyphVector(mGraphics.getFontRenderContext(), text);
      final double xBearing = text.isEmpty() ? 0.0 : glyphs.getVisualBounds().getX();
      return new TextExtents(metrics.stringWidth(text), xBearing);
   }

   // The text's baseline starts at (x, y); a null colour draws in the text colour.
   @Override
   public void drawText(final double x, final double y, final String text, final Color color)
   {
      mGraphics.setFont(font());
      mGraphics.setColor(toAwt(color != null ? color : mTextColor));
      mGraphics.drawString(text, (float)x, (float)y);
   }

   @Override
   public void dispose()
   {
      mGraphics.dispose();
   }
   // The area drawing reaches: the clip set on the graphics, else the whole image.
   public Rect getClipBounds()
   {
      final java.awt.Rectangle clip = mGraphics.getClipBounds() != null ? mGraphics.getClipBounds()
         : new java.awt.Rectangle(mImage.getWidth(), mImage.getHeight());
      return new Rect(clip.x, clip.y, clip.x + clip.width, (long) clip.height);
   }
}
