/*
 * An abstract widget state that stays valid and accessible until it is disposed. Its bounds
 * default to an empty rectangle and its height to 0, and setStyle and update do nothing.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import com.drarovan.ramona.core.Binding;

public abstract class LevelRef extends WidgetStateBase implements ModelObject, DescriptionView, DepthRef
{
   public Rectangle2D getBounds()
   {
      return new Rectangle2D.Double();
   }
   protected LevelRef()
   {
   }

   public boolean isValid()
   {
      return !isDisposed();
   }

   public boolean isAccessible()
   {
      return !isDisposed();
   }

   public long getHeight()
   {
      return 0L;
   }

   public void setStyle(final PaintStyle style)
   {
   }

   public void update()
   {
   }
}
