/*
 * Drives a folder tree and a library search from one object. open stores the library and cursor
 * track, creates search sessions if the library has none, wraps them in a BrowsingSession and
 * makes itself the tree's data model, so open must come first. The tree pulls rows through
 * getRoot, getChildren and isLeaf, which read each folder from disk once and keep the list in
 * mSubfolders until readFolders rescans it. selectFolder moves the tree selection and the current
 * session together, and getSession, setSearchText, getResults and pick all act on whichever
 * session that leaves current.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The project's library browser: one search session of the library per root folder, the folders in a
 * tree (the library, its root folders, their folders), a search over the session of the folder selected
 * there and that session's results. A picked audio file goes to the cursor track.
 */
public class Browser extends Binding implements TreeDataModel
{
   private final TreeView mFolders = TreeView.create();
   // Each folder's folders as the tree was last told them.
   private final Map<File, List<File>> mSubfolders = new HashMap<>();
   /**
    * These three stay null until open sets them; getRoot answers null before then.
    */
   private LibraryNode mLibrary;
   private BrowsingSession mBrowsing;
   private CursorTrack2 mCursorTrack;

   /**
    * Opens the library: a search session over each of its root folders, each searched, the first one
    * current and its folder selected in the tree. A picked audio file goes to the cursor track's track.
    */
   public void open(final LibraryNode library, final CursorTrack2 cursorTrack)
   {
      mLibrary = library;
      mCursorTrack = cursorTrack;
      // The library's sessions outlast a document: a browser opened again walks those the first one made.
      if (library.getSearchSessions().getChildCount() == 0)
         for (final File root : library.getRootFolders())
            library.createSearchSession(root).requestSearch();
      // Each open builds a new BrowsingSession over the library's session list, whether the
      // sessions were just created or already there.
      mBrowsing = new BrowsingSession(library.getSearchSessions());
      mFolders.setDataModel(this);
      // With at least one session, the first root folder is selected, which makes session 0
      // current and points it at that folder.
      if (mBrowsing.size() > 0)
         selectFolder(new TreePath(mFolders.getRootPath(), library.getRootFolders().get(0)));
   }

   public TreeView getFolders()
   {
      return mFolders;
   }

   /** The session of the folder selected in the tree. */
   public SearchSessionState getSession()
   {
      // Needs a current session: with index -1 the current session is null and this call throws.
      return ((BrowsingSearchSession)mBrowsing.getCurrentSearchSession()).getState();
   }

   /**
    * Selects the folder at path in the tree: the session of its root folder becomes current and
    * searches that folder.
    */
   public void selectFolder(final TreePath path)
   {
      // The path must be a root folder or a folder below one; the walk then stops one level below
      // the tree root. Example: library/A/B/C gives root library/A.
      TreePath root = path;
      while (root.getParent() != null && root.getParent().getParent() != null)
         root = root.getParent();
      final TreeSelectionState state = mFolders.getTreeState();
      // Clearing first leaves exactly one selected row, the focused path.
      state.clearSelection();
      state.setFocusedPath(path);
      state.selectFocusedPath();
      // The root folder's position in getRootFolders is used as the session index, so sessions are
      // expected in the same order as the root folders.
      mBrowsing.setIndex(mLibrary.getRootFolders().indexOf(root.getItem()));
      // This must follow setIndex; run earlier, it would move the location of the session that was
      // current before.
      getSession().setLocation((File)path.getItem());
   }

   public void setSearchText(final String text)
   {
      getSession().setSearchString(text);
   }

   /** The current session's results. */
   public List getResults()
   {
      // Comes from whichever session is current at the time of the call; after selectFolder or a
      // new search text the list can differ.
      return getSession().getFileResults().getItems();
   }

   /**
    * The picked result becomes the session's cursor result; an audio file goes on the cursor track's
    * arranger, after its clips.
    */
   public void pick(final LibraryFileResult result)
   {
      // Runs for every pick, audio or not, before any track is touched.
      getSession().requestCursorFileResult(result);
      final AbstractTrack track = mCursorTrack.getTrack();
      if (result.isAudio() && track != null)
      {
         // Starts at 0.0, so a track with no arranger clips gets the file at its start.
         double end = 0.0;
         for (final Object clip : track.getArrangerClips())
            end = Math.max(end, ((TrackClip)clip).getStart() + ((TrackClip)clip).getLength());
         track.dispatchDoubleEvent(new String[] {result.getFile().getPath()}, end, false, null, null);
      }
   }

   @Override
   public Object getRoot()
   {
      return mLibrary;
   }

   /**
    * Reads the folders the tree has asked for from the disk again; where one was made or removed, tells the
    * tree that its rows changed. Answers whether any changed.
    */
   public boolean readFolders()
   {
      boolean changed = false;
      // Only folders the tree has already asked about are rescanned; folders never expanded are
      // read when first requested.
      for (final Map.Entry<File, List<File>> folder : mSubfolders.entrySet())
      {
         final List<File> now = subfolders(folder.getKey());
         // setValue stores the new list and returns the old one for comparison; |= keeps the loop
         // going, so every entry is refreshed even after a change is found.
         changed |= !now.equals(folder.setValue(now));
      }
      // Rows are invalidated once for the whole rescan, not once per changed folder.
      if (changed)
         mFolders.invalidateRows();
      return changed;
   }

   /** The library's root folders; a folder's folders by name, as last read from the disk. */
   @Override
   public ChildList getChildren(final Object parent)
   {
      // An identity check, since the root item is the library object itself rather than a File.
      if (parent == mLibrary)
         return new ListChildList(mLibrary.getRootFolders());
      // The first read is cached; later calls reuse it until readFolders replaces it, so disk
      // changes stay hidden until then.
      return new ListChildList(mSubfolders.computeIfAbsent((File)parent, Browser::subfolders));
   }

   @Override
   public boolean isLeaf(final Object item)
   {
      // Also fills the cache; a folder that holds only files counts as a leaf, because only
      // directories are listed.
      return item != mLibrary && mSubfolders.computeIfAbsent((File)item, Browser::subfolders).isEmpty();
   }

   private static List<File> subfolders(final File folder)
   {
      // listFiles returns null when the path is not a readable directory, and that case becomes an
      // empty list.
      final File[] folders = folder.listFiles(File::isDirectory);
      // Copied into an ArrayList because List.of and Arrays.asList can't be sorted in place here
      // without a mutable list.
      final List<File> list = new ArrayList<>(folders == null ? List.of() : Arrays.asList(folders));
      // A null comparator sorts by File's natural order, which compares pathnames, with case
      // sensitivity depending on the platform.
      list.sort(null);
      return list;
   }
}
