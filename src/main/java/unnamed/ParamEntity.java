package unnamed;

import com.drarovan.ramona.core.Binding;
import java.io.File;

public class ParamEntity extends Binding implements Entity
{
   public boolean isValidThread()
   {
      return true;
   }

   /**
    * True once the entity no longer takes listeners; the base never freezes.
    */
   public boolean isFrozen()
   {
      return false;
   }

   /**
    * Tells the descriptor's observers before the value is stored; instance listeners are told by the caller.
    */
   protected void logChange(final FeatureDescriptor eventId, final Binding source, final Object newValue, final boolean owned)
   {
      dispatchEvent(eventId, source, newValue);
   }

   protected void logChange(final FeatureDescriptor eventId, final Binding source, final Object newValue)
   {
      dispatchEvent(eventId, source, newValue);
   }
   public ParamEntity()
   {
   }
   private File mPrimaryFile;
   private File mSecondaryFile;

   public void setFiles(final File primaryFile, final File secondaryFile)
   {
      mPrimaryFile = primaryFile;
      mSecondaryFile = secondaryFile;
   }

   public File getPrimaryFile()
   {
      return mPrimaryFile;
   }

   public File getSecondaryFile()
   {
      return mSecondaryFile;
   }
}
