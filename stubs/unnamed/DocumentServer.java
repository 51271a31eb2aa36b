package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

// Stands in for the document server friends share documents through. It serves, from a folder of this machine,
// the documents each friend shares (<folder>/<friend>/<document>) to whoever asks, but only for a friend the
// asker's collaboration settings list: any other name is refused. A served document arrives as a copy in a
// folder of its own under the temporary folder, named as the document.
public class DocumentServer
{
   private final File mFolder;

   public DocumentServer(final File folder)
   {
      mFolder = folder;
   }

   public File getFolder()
   {
      return mFolder;
   }

   public File connect(final String friend, final String document, final CollaborationSettings settings) throws IOException
   {
      boolean known = false;
      for (final Object each : settings.getFriends())
         known |= ((FriendEntry) each).getUserName().equals(friend);
      if (!known)
         throw new IOException("Refused: " + friend + " is not one of your friends (Preferences, Collaboration)");
      final File shared = new File(new File(mFolder, friend), document);
      if (document.isEmpty() || !shared.isFile())
         throw new IOException(friend + " shares no document " + document + " (" + shared + ")");
      final File copy = new File(Files.createTempDirectory("remote-document").toFile(), shared.getName());
      Files.copy(shared.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
      copy.deleteOnExit();
      copy.getParentFile().deleteOnExit();
      return copy;
   }
}
