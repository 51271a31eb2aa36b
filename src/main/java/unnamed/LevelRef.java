package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.InvariantFailedException;

// MERGE: theirs: public abstract class LevelRef extends Binding implements ModelObject, DescriptionView, WidgetStateBase, DepthRef {
// MERGE: theirs: public abstract class LevelRef extends Binding implements ModelObject, DescriptionView, WidgetStateBase, DepthRef {
public interface LevelRef implements ModelObject, DescriptionView, WidgetStateBase, DepthRef
{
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

   public void checkInvariants() throws InvariantFailedException
   {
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
