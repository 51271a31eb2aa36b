/*
 * Keeps the folder in a mutable field that starts out null. init attaches the section under the
 * given setting and chain through setParent.
 */
package unnamed;

import java.io.File;

/**
 * The location filter of a search session: the folder whose files it finds (null: the whole library), the input block of its chain.
 */
public class LocationFilterSection
extends com.drarovan.ramona.core.Binding
implements OwnerRef
{
   private File mFolder;

   public File getFolder()
   {
      return mFolder;
   }

   public void setFolder(final File folder)
   {
      mFolder = folder;
   }

   @Override
   public void init(final SettingsWidget setting, final AbstractDeviceChain chain)
   {
      setParent(setting, chain);
   }
}
