/*
 * Three bands share the ROW height: the search row, folder rows in the upper half, and below them
 * a result header and one page of results. listen must run whenever the browser's session may have
 * changed, so the listeners and the session's attach and show actions move to the new session.
 * paint and pointerPressed work out the page size and the first shown result from the same height,
 * so a press hits the result drawn under it. mRepaintNeeded is raised by events, layout and
 * refresh, and only paint clears it.
 */
package unnamed;

import static com.drarovan.flt.app.WindowPage.fill;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.WindowPage;
import com.drarovan.graphics.GraphicsContext;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The library browser at the left of the project window: the search field over the current session,
 * the folder tree (a press on a folder's arrow expands or collapses it, on its name selects it) and the
 * session's results, a page of them (a press picks one). Keys typed while the browser has the focus edit the
 * search; escape, the arrow, home and end keys and page up and down run the session's actions by id.
 * The pane hears its session's results, an item list, item by item: a result added or removed refreshes it through a
 * deferred refresh of the scheduler.
 */
public class LibraryBrowserPane implements WindowPage, RefreshOwner, RefreshableView, ItemListener
{
   /**
    * Row height for every band; INDENT is the horizontal step for each folder depth level.
    */
   static final double ROW = 20.0;
   static final double INDENT = 14.0;
   private static final Color BACKGROUND = new Color(0.20f, 0.20f, 0.22f);
   private static final Color FIELD = new Color(0.10f, 0.10f, 0.11f);
   static final Color SELECTED = new Color(0.9f, 0.5f, 0.2f);
   private static final Color TEXT = new Color(0.92f, 0.92f, 0.92f);
   private static final Color DIM = new Color(0.6f, 0.6f, 0.6f);

   // The search session's actions by id (SearchSession.invokeSessionAction), and those the keys run.
   private static final int NEXT_PAGE = 5636;
   private static final int PREVIOUS_PAGE = 5637;
   private static final int WIDGET_ATTACHED = 6066;
   private static final int WIDGET_DETACHED = 6067;
   private static final int WIDGET_SHOWN = 6485;
   private static final int WIDGET_HIDDEN = 6486;
   /**
    * Only these keys run session actions, and only with no modifiers held; the values are action
    * ids.
    */
   private static final Map<Integer, Integer> KEY_ACTIONS = Map.of(KeyEvent.VK_ESCAPE, 5911, KeyEvent.VK_UP, 5539, KeyEvent.VK_DOWN, 5540,
                                                                   KeyEvent.VK_HOME, 5541, KeyEvent.VK_END, 5542,
                                                                   KeyEvent.VK_PAGE_DOWN, NEXT_PAGE, KeyEvent.VK_PAGE_UP, PREVIOUS_PAGE);

   private final Browser mBrowser;
   /**
    * Result changes post a DeferredRefresh to the application's scheduler, so the refresh runs
    * later rather than inside the change.
    */
   private final ValueListener mResultsChanged = event -> Application.get().getScheduler().post(new DeferredRefresh(this));
   private final ListItemAdapter mResults = new ListItemAdapter(this);
   private SearchSessionState mListened;
   private double mWidth;
   private double mHeight;
   private boolean mRepaintNeeded = true;

   public LibraryBrowserPane(final Browser browser)
   {
      mBrowser = browser;
      listen();
   }

   /** Hears the results and the cursor result of the current session, which it shows in place of the last one. */
   private void listen()
   {
      // For the same session listen does nothing, so calling it after every folder selection costs
      // little.
      if (mListened == mBrowser.getSession())
         return;
      if (mListened != null)
      {
         mListened.getFileResults().removeListener(mResults);
         mListened.removeCursorFileResultListener(mResultsChanged);
         // The old session is told hidden, then detached, which is the reverse of the
         // attach-then-show order below.
         invoke(mListened, WIDGET_HIDDEN);
         invoke(mListened, WIDGET_DETACHED);
      }
      mListened = mBrowser.getSession();
      mListened.getFileResults().addListener(mResults);
      mListened.addCursorFileResultListener(mResultsChanged);
      invoke(mListened, WIDGET_ATTACHED);
      invoke(mListened, WIDGET_SHOWN);
   }

   // Runs the session's action by its id.
   private static void invoke(final SearchSessionState session, final int action)
   {
      SearchSession.INSTANCE.invokeSessionAction(session, action, List.of());
   }

   @Override
   public void itemAdded(final ListItem item)
   {
      mResultsChanged.eventOccurred(item);
   }

   @Override
   public void itemRemoved(final ListItem item)
   {
      mResultsChanged.eventOccurred(item);
   }

   @Override
   public RefreshableView getView()
   {
      return this;
   }

   @Override
   public void refresh(final boolean layout, final boolean repaint)
   {
      mRepaintNeeded |= layout || repaint;
   }

   @Override
   public void layout(final double width, final double height)
   {
      mWidth = width;
      mHeight = height;
      mRepaintNeeded = true;
   }

   @Override
   public boolean isRepaintNeeded()
   {
      return mRepaintNeeded;
   }

   // The width it is given; the height whose top half shows every folder row, the folders read from the disk again.
   @Override
   public java.awt.Dimension getContentSize()
   {
      mRepaintNeeded |= mBrowser.readFolders();
      // Example: 5 folder rows ask for 20 × (1 + 10) = 220 in height; a true result from
      // readFolders above also requests a repaint.
      return new java.awt.Dimension((int) mWidth, (int) (ROW * (1 + 2 * mBrowser.getFolders().getRowCount())));
   }

   /** The folder rows take the top half below the search field; the results the rest. */
   double resultsTop()
   {
      // Half the space below the search row is rounded down to whole rows: height 200 gives (200 −
      // 20) / 2 / 20 = 4.5, floored to 4, so the results start at 20 + 80 = 100.
      return ROW + Math.floor((mHeight - ROW) / 2.0 / ROW) * ROW;
   }

   private int folderRows()
   {
      // With resultsTop at 100, at most (100 − 20) / 20 = 4 folder rows are shown, or fewer when
      // the tree has fewer.
      return (int) Math.min(mBrowser.getFolders().getRowCount(), (resultsTop() - ROW) / ROW);
   }

   /** The results rows the pane shows are a page; the session keeps the page count and the page shown. */
   private int pageRows()
   {
      // One row goes to the header, and at least one row stays so the page count never divides by
      // zero: height 200 with top 100 gives 5 − 1 = 4 rows, and 9 results make (9 + 3) / 4 = 3
      // pages.
      final int rows = Math.max(1, (int) ((mHeight - resultsTop()) / ROW) - 1);
      final SearchSessionState session = mBrowser.getSession();
      session.setPageCount((mBrowser.getResults().size() + rows - 1) / rows);
      session.setHasMultiplePagesOfResults(session.getPageCount() > 1);
      return rows;
   }

   /** Turns the results' pages through the session's actions to the page that holds the cursor result. */
   private void showCursorPage(final SearchSessionState session)
   {
      // Pages count from 1, so cursor index 9 with 4 rows lies on page 9 / 4 + 1 = 3. The loops
      // rely on each page action moving the current page one step toward it.
      final long page = session.cursorIndex() / pageRows() + 1;
      while (session.getCurrentPageNumber() < page)
         invoke(session, NEXT_PAGE);
      while (session.getCurrentPageNumber() > page)
         invoke(session, PREVIOUS_PAGE);
   }

   private int firstShown(final int rows)
   {
      // Page 3 with 4 rows starts at result index 8.
      return (int) (mBrowser.getSession().getCurrentPageNumber() - 1) * rows;
   }

   @Override
   public void paint(final GraphicsContext graphics)
   {
      fill(graphics, BACKGROUND, 0, 0, mWidth, mHeight);
      fill(graphics, FIELD, 2, 2, mWidth - 4, ROW - 4);
      final String search = mBrowser.getSession().getSearchString();
      // An empty search shows the dim placeholder; otherwise the text is drawn followed by a bar.
      graphics.drawText(6, ROW - 6, search.isEmpty() ? "Search" : search + "|", search.isEmpty() ? DIM : TEXT);

      final TreeView folders = mBrowser.getFolders();
      for (int row = 0; row < folderRows(); row++)
      {
         final TreePath path = folders.getPathForRow(row);
         final double y = ROW + row * ROW;
         // Depth 2 sits at the left edge, and each deeper level moves one INDENT to the right;
         // pressFolder uses the same x to find the arrow.
         final double x = (path.getDepth() - 2) * INDENT;
         if (folders.getTreeState().isSelected(path))
            fill(graphics, SELECTED, 0, y, mWidth, ROW);
         if (!folders.getDataModel().isLeaf(path.getItem()))
            graphics.drawText(x + 3, y + ROW - 6, folders.isExpanded(path) ? "v" : ">", TEXT);
         // The tree's items are cast to File, so its data model must hold files.
         graphics.drawText(x + INDENT, y + ROW - 6, ((File) path.getItem()).getName(), TEXT);
      }

      final double top = resultsTop();
      fill(graphics, FIELD, 0, top, mWidth, ROW);
      graphics.drawText(6, top + ROW - 6, mBrowser.getSession().getHitCountText(), DIM);
      final List results = mBrowser.getResults();
      final OwnerKind cursor = mBrowser.getSession().getCursorFileResult();
      final int rows = pageRows();
      final int first = firstShown(rows);
      // Draws from the page's first result until a page of rows or the end of the list, whichever
      // comes first; row 0 below the header holds result first.
      for (int i = first; i < results.size() && i < first + rows; i++)
      {
         final double y = top + (i - first + 1) * ROW;
         // The cursor result is matched by identity, not by equality.
         if (results.get(i) == cursor)
            fill(graphics, SELECTED, 0, y, mWidth, ROW);
         graphics.drawText(6, y + ROW - 6, ((LibraryFileResult) results.get(i)).getFileName(), TEXT);
      }
      mRepaintNeeded = false;
   }

   @Override
   public void pointerPressed(final PointerEvent event)
   {
      final double y = event.getY();
      // A press on the search row or on the results header matches neither branch and only
      // requests a repaint.
      if (y >= ROW && y < resultsTop())
         pressFolder((int) ((y - ROW) / ROW), event.getX());
      else if (y >= resultsTop() + ROW)
      {
         final int rows = pageRows();
         // This is the same arithmetic as paint: with top at 100, y 145 gives row (145 − 100 − 20)
         // / 20 = 1, the second result on the page.
         final int row = (int) ((y - resultsTop() - ROW) / ROW);
         final int index = firstShown(rows) + row;
         if (row < rows && index < mBrowser.getResults().size())
            mBrowser.pick((LibraryFileResult) mBrowser.getResults().get(index));
      }
      mRepaintNeeded = true;
   }

   /** On a folder's arrow the press expands or collapses it; elsewhere on its row it selects it. */
   private void pressFolder(final int row, final double x)
   {
      if (row >= folderRows())
         return;
      final TreeView folders = mBrowser.getFolders();
      final TreePath path = folders.getPathForRow(row);
      final double arrow = (path.getDepth() - 2) * INDENT;
      if (x >= arrow && x < arrow + INDENT && !folders.getDataModel().isLeaf(path.getItem()))
      {
         if (folders.isExpanded(path))
            folders.collapsePath(path);
         else
            folders.expandPath(path);
         return;
      }
      mBrowser.selectFolder(path);
      // listen follows in case the selection changed the browser's session; expanding or
      // collapsing returns before this point.
      listen();
   }

   /**
    * Typing edits the search: a character is added, backspace takes the last one, escape clears it. The up and
    * down keys, home and end move the result cursor, page up and down turn the results' page; the page follows
    * the cursor.
    */
   @Override
   public boolean keyPressed(final int keyCode, final char keyChar, final KeyModifiers modifiers)
   {
      final SearchSessionState session = mBrowser.getSession();
      final String search = session.getSearchString();
      final Integer action = KEY_ACTIONS.get(keyCode);
      // A mapped key pressed with any modifier falls through to the text branches below.
      if (action != null && modifiers.equals(KeyModifiers.NONE))
      {
         final OwnerKind cursor = session.getCursorFileResult();
         invoke(session, action);
         // The page follows only when the action moved the cursor, compared by identity, so paging
         // keys keep the page they turned to.
         if (session.getCursorFileResult() != cursor)
            showCursorPage(session);
      }
      else if (keyCode == KeyEvent.VK_BACK_SPACE)
         mBrowser.setSearchText(search.isEmpty() ? search : search.substring(0, search.length() - 1));
      else if (keyChar != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(keyChar))
         mBrowser.setSearchText(search + keyChar);
      else
         return false;
      mRepaintNeeded = true;
      return true;
   }
}
