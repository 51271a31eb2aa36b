/*
 * Base for a library file that a subclass brings up in steps. init stores the name, file and
 * library node, setup has the subclass register its content, and complete marks the file done.
 * isValid holds only after complete, with all three stored values non-null.
 */
package unnamed;

import com.drarovan.flt.packaging.core.PackageContentType;
import java.io.File;

/**
 * A file of the library: its name, where it lies and the library node it belongs to.
 */
public abstract class LibraryFile
extends com.drarovan.ramona.core.Binding
implements ParameterChannel, com.drarovan.flt.packaging.manager.PackageEntry
{
   private String mName;
   private File mFile;
   private LibraryNode mLibrary;
   private boolean mComplete;

   protected LibraryFile()
   {
   }

   protected void init(final String name, final File file, final LibraryNode library)
   {
      mName = name;
      mFile = file;
      mLibrary = library;
   }

   protected void setup()
   {
      // Runs the subclass's registerContent; a subclass that keeps the default register adds this
      // file to the registry it is given.
      registerContent();
   }

   protected void complete()
   {
      mComplete = true;
   }

   @Override
   public String getName()
   {
      return mName;
   }

   @Override
   public File getFile()
   {
      return mFile;
   }

   public boolean isValid()
   {
      return mComplete && mName != null && mFile != null && mLibrary != null;
   }

   protected abstract void registerContent();

   protected void register(final ContentRegistry registry, final ContentTarget target)
   {
      registry.add(this);
   }

   public abstract PackageContentType getContentType();

   public abstract ParameterChannel resolve(LibraryNode library);

   public abstract SourceNode createSource(ContentTarget to);
}
