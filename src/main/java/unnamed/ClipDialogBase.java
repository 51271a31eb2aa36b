/*
 * Holds a save dialog's state: the host that writes, the spec that gives title, default name,
 * folder and extension, and the selection to write. Subclasses must call bind before finishInit,
 * because finishInit reads the spec's title. Both must come before save, which uses the host,
 * folder and spec.
 */
package unnamed;

import java.io.File;

/**
 * A dialog that saves the selected clips to a file of the name and folder the user gives.
 */
public abstract class ClipDialogBase
{
   private DialogHost mHost;
   private EditEvent mEvent;
   private DialogSpec mSpec;
   private SelectionInfo mSelection;
   private DialogRoot mRoot;
   private String mFileName = "";
   private File mFolder;
   private String mError;

   protected ClipDialogBase()
   {
   }

   protected void bind(final DialogHost host, final EditEvent event, final DialogSpec spec, final SelectionInfo selection)
   {
      mHost = host;
      mEvent = event;
      mSpec = spec;
      mSelection = selection;
      // A null default name becomes empty, so the name field never starts out null.
      mFileName = spec.getDefaultName() == null ? "" : spec.getDefaultName();
      mFolder = spec.getFolder();
   }

   protected void finishInit()
   {
      mRoot = new DialogRoot(mSpec.getTitle());
   }

   public DialogRoot getRoot()
   {
      return mRoot;
   }

   public String getFileName()
   {
      return mFileName;
   }

   public void setFileName(final String fileName)
   {
      mFileName = fileName;
   }

   public File getFolder()
   {
      return mFolder;
   }

   public void setFolder(final File folder)
   {
      mFolder = folder;
   }

   public String getError()
   {
      return mError;
   }

   /**
    * Saves to the name and folder given, with the spec's extension; a blank name saves nothing.
    */
   public boolean save()
   {
      // Trims before checking, so a name of only spaces is refused. A name of "  beat " saves as
      // beat, with a dot and the spec's extension appended.
      final String name = mFileName == null ? "" : mFileName.trim();
      if (name.isEmpty())
      {
         mError = "The file needs a name";
         return false;
      }
      mError = null;
      mHost.saveSelection(new File(mFolder, name + "." + mSpec.getExtension()), mSelection);
      return true;
   }
}
