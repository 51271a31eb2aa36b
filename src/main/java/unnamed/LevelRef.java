package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.InvariantFailedException;

// A node of a widget or timeline model: the common base of the generated node classes.
public abstract class LevelRef extends Binding implements ModelObject, DescriptionView, WidgetStateBase, DepthRef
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

   /**
    * Throws when the node's state breaks a rule of its type.
    */
   public void validate() throws InvariantFailedException
   {
      checkInvariants();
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
