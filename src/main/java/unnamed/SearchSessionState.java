/*
 * Setters store the new value, then notify the value listeners registered under that setting's
 * numeric id, but only when the old and new values differ. search() fills the observable result
 * list from the library, then pushes the hit count, hit text, flags and page number through those
 * setters, so listeners hear the derived values in that order. The three child lists start null,
 * are created by their first insert and are set back to null by clear; insert and remove notify
 * list listeners. Cursor moves and page steps ignore requests that fall out of range.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.MasterMetadata;
import com.drarovan.ramona.core.ChildRef;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * What one search session holds: its search settings, its results and the cursor over them, the
 * paging of its hits, its filter sections and the state of the widget showing it. Setters tell
 * the listeners of the setting's id when the value changes.
 */
public class SearchSessionState
extends GeneratedNode
implements ChildItem
{
   protected String searchString = "";
   protected String infoText = "";
   protected String hitCountText = "";
   protected boolean hasSearchString;
   protected boolean hasHits;
   protected boolean hasMultiplePagesOfResults;
   protected boolean shouldHideDemoContent;
   protected boolean hasUserChosenExpandedFilterSection;
   protected long hitCount;
   protected long pageCount;
   /**
    * Pages are counted from 1, and the page handlers keep the number between 1 and pageCount.
    */
   protected long currentPageNumber = 1;
   protected LocationFilterSection locationFilterSection;
   protected NamedFiltersFilterSection namedFiltersFilterSection;
   protected LinkedObject linkedObject;
   protected OwnerKind cursorFileResult;
   protected OwnerKind secondaryFileResult;
   /**
    * Set to the cursor's previous result each time the cursor moves away from a non-null result.
    */
   protected OwnerKind lastCursorFileResult;
   protected LibraryNode library;
   protected MasterMetadata masterMetadata;
   protected FilterSection expandedFilterSection;
   /**
    * These three lists stay null until their first insert and return to null on clear; their
    * getters and counts treat null as empty.
    */
   protected List filterSections;
   protected List selectedFileResults;
   protected List hiddenOrHideableFileInfos;

   /**
    * Value listeners are kept per setting id and created on first listen; fire skips ids nobody
    * listens to.
    */
   private final Map<Integer, ListenerList> mValueListeners = new HashMap<>();
   /**
    * List listeners are kept per list setting id, one set for each child list.
    */
   private final Map<Integer, ChildListenerSet> mListListeners = new HashMap<>();
   private final EventDispatcher mFileResultsChanged = new EventDispatcher();
   private final EventDispatcher mSelectedFileMetadataChanged = new EventDispatcher();
   /**
    * These widget flags change only through the widget handlers below; detaching clears both of
    * them.
    */
   private boolean mWidgetAttached;
   private boolean mWidgetShown;
   /**
    * Holds the results of the last search; cursor movement indexes into this list.
    */
   private final ObservableItems mFileResults = new ObservableItems();

   /**
    * Compares with Objects.equals, so boxed values compare by value: setting hitCount to 3 when it
    * is already 3 stores the value but notifies nobody.
    */
   private void fire(final int id, final Object newValue, final Object oldValue)
   {
      final ListenerList listeners = mValueListeners.get(id);
      if (listeners != null && !Objects.equals(newValue, oldValue))
         listeners.fireValueChanged(this, newValue, oldValue);
   }

   private void listen(final int id, final ValueListener listener)
   {
      mValueListeners.computeIfAbsent(id, key -> new ListenerList()).addListener(listener);
   }

   private void unlisten(final int id, final ValueListener listener)
   {
      final ListenerList listeners = mValueListeners.get(id);
      if (listeners != null)
         listeners.removeListener(listener);
   }

   /** Fires the session's event of that id as the session type builds and dispatches it. */
   private void fireSessionEvent(final int id, final Object... args)
   {
      SearchSession.INSTANCE.dispatchSessionEvent(this, id, SearchSession.INSTANCE.createSessionEvent(this, id, args));
   }

   private ChildListenerSet listListeners(final ListSetting list)
   {
      return mListListeners.computeIfAbsent(list.getId(), key -> new ChildListenerSet());
   }

   /**
    * Rejects a null item before touching the list. It creates the list on the first insert, places
    * the item at index, then tells listeners that one item was inserted there. Callers must store
    * the returned list, because it may be a new one.
    */
   private List inserted(List items, final ListSetting list, final Object item, final int index)
   {
      if (item == null)
         throw new IllegalArgumentException();
      if (items == null)
         items = new ArrayList();
      items.add(index, item);
      listListeners(list).fireInserted(new ChildRef(this, list), index, 1);
      return items;
   }

   private void removed(final List items, final ListSetting list, final Object item, final int index)
   {
      assert FloatLibrary.isFeatureEnabled(items != null && items.get(index) == item);
      // Listeners hear of the removal while the item is still in the list; it is removed only
      // afterwards.
      listListeners(list).fireRemoved(new ChildRef(this, list), index, 1);
      items.remove(index);
   }

   private List cleared(final List items, final ListSetting list)
   {
      // One notification covers the whole range, so three items give a single removal from 0 of 3;
      // nothing fires for an empty or null list.
      if (items != null && !items.isEmpty())
         listListeners(list).fireRemoved(new ChildRef(this, list), 0, items.size());
      // Returning null makes the caller's field null, so the next insert creates a fresh list.
      return null;
   }

   private static List view(final List items)
   {
      // Callers get a read-only view, or the shared empty list when no list exists yet.
      return items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
   }

   public String getSearchString()
   {
      return searchString;
   }

   /** A new search string searches again. */
   public void setSearchString(final String value)
   {
      final String previous = searchString;
      searchString = value;
      // Listeners hear of the change before the new search is requested.
      fire(5015, value, previous);
      // An unchanged string neither notifies listeners nor searches again.
      if (!Objects.equals(value, previous))
         requestSearch();
   }

   /** Searches the folder from now on (null: the whole library). */
   public void setLocation(final java.io.File folder)
   {
      locationFilterSection.setFolder(folder);
      requestSearch();
   }

   /**
    * While the project session is active, the search runs as a deferred task of the application's
    * scheduler, on the UI thread once the current work is done; else it runs at once.
    */
   public void requestSearch()
   {
      final com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.get();
      // Without a running application or scheduler, even an active session searches at once.
      if (Session.isActive() && application != null && application.getScheduler() != null)
         application.getScheduler().post(new SearchTask(this));
      else
         search();
   }

   /**
    * Reindexes the library and keeps its files in the location whose names hold the search string, in
    * any case, shown from their first page; the cursor leaves a result no longer found. The session's
    * listeners hear that its results changed.
    */
   void search()
   {
      // Trimming and lowercasing with the root locale make matching ignore case: "  Kick " becomes
      // "kick" and matches "BigKick.wav". An empty text matches every file in the location, since
      // every name contains the empty string.
      final String text = searchString.trim().toLowerCase(java.util.Locale.ROOT);
      // Old results are cleared before reindexing, so the list never mixes two searches.
      mFileResults.clear();
      library.reindexAllLibraryLocations();
      for (final Object item : library.getFileResults())
      {
         final LibraryFileResult result = (LibraryFileResult)item;
         // A file is kept only if it lies in the location filter's folder and its lowercased name
         // contains the text.
         if (result.isIn(locationFilterSection.getFolder()) && result.getFileName().toLowerCase(java.util.Locale.ROOT).contains(text))
            mFileResults.add(result);
      }
      // The count is taken once and reused for every derived value below.
      final int count = mFileResults.size();
      setHasSearchString(!text.isEmpty());
      setHitCount(count);
      // A count of 1 gives "1 result", 0 gives "0 results" and 12 gives "12 results".
      setHitCountText(count == 1 ? "1 result" : count + " results");
      setHasHits(count > 0);
      // Each new search goes back to the first page.
      setCurrentPageNumber(1);
      // A cursor on a result that is no longer found is cleared, which also makes that result the
      // last cursor result.
      if (cursorFileResult != null && indexOfFileResult(cursorFileResult) < 0)
         setCursorFileResult(null);
      // Listeners hear that the results changed only after all derived values and the cursor are
      // updated.
      fireSessionEvent(6046, Boolean.FALSE);
      // The chain posts that it is searching no more.
      postFlagEvent(false);
   }

   /** The results of the last search, in the order found. */
   public ObservableItems getFileResults()
   {
      return mFileResults;
   }

   private int indexOfFileResult(final OwnerKind result)
   {
      // Only ListItem results can be found; anything else, or null, gives -1.
      return result instanceof ListItem ? mFileResults.getItems().indexOf(result) : -1;
   }

   public void addSearchStringListener(final ValueListener listener)
   {
      listen(5015, listener);
   }

   public void removeSearchStringListener(final ValueListener listener)
   {
      unlisten(5015, listener);
   }

   public String getInfoText()
   {
      return infoText;
   }

   public void setInfoText(final String value)
   {
      final String previous = infoText;
      infoText = value;
      fire(6248, value, previous);
   }

   public void addInfoTextListener(final ValueListener listener)
   {
      listen(6248, listener);
   }

   public void removeInfoTextListener(final ValueListener listener)
   {
      unlisten(6248, listener);
   }

   public String getHitCountText()
   {
      return hitCountText;
   }

   public void setHitCountText(final String value)
   {
      final String previous = hitCountText;
      hitCountText = value;
      fire(6598, value, previous);
   }

   public void addHitCountTextListener(final ValueListener listener)
   {
      listen(6598, listener);
   }

   public void removeHitCountTextListener(final ValueListener listener)
   {
      unlisten(6598, listener);
   }

   public boolean getHasMultiplePagesOfResults()
   {
      return hasMultiplePagesOfResults;
   }

   public void setHasMultiplePagesOfResults(final boolean value)
   {
      final boolean previous = hasMultiplePagesOfResults;
      hasMultiplePagesOfResults = value;
      fire(5635, value, previous);
   }

   public void addHasMultiplePagesOfResultsListener(final ValueListener listener)
   {
      listen(5635, listener);
   }

   public void removeHasMultiplePagesOfResultsListener(final ValueListener listener)
   {
      unlisten(5635, listener);
   }

   public boolean getHasSearchString()
   {
      return hasSearchString;
   }

   /** Whether the session has a search string: the chain is active while it has one. */
   public void setHasSearchString(final boolean value)
   {
      final boolean previous = hasSearchString;
      hasSearchString = value;
      fire(6004, value, previous);
      // Activity follows the value on every call, even when the value did not change and no
      // listener was notified.
      updateActive(value);
   }

   /** The session is the search chain of its library, the chain of the search session type. */
   @Override
   public SearchSessionState getSelf()
   {
      return this;
   }

   @Override
   public SearchSession getFactory()
   {
      return SearchSession.INSTANCE;
   }

   /** The chain's input block is the session's location filter, its output block the named filters. */
   @Override
   protected OwnerRef createInputBlock()
   {
      return locationFilterSection;
   }

   @Override
   protected OutputBlock createOutputBlock()
   {
      // Created on the first call and reused after that, so getNamedFiltersFilterSection returns
      // null until the output block has been built.
      if (namedFiltersFilterSection == null)
         namedFiltersFilterSection = new NamedFiltersFilterSection();
      return namedFiltersFilterSection;
   }

   public void addHasSearchStringListener(final ValueListener listener)
   {
      listen(6004, listener);
   }

   public void removeHasSearchStringListener(final ValueListener listener)
   {
      unlisten(6004, listener);
   }

   public boolean getHasHits()
   {
      return hasHits;
   }

   public void setHasHits(final boolean value)
   {
      final boolean previous = hasHits;
      hasHits = value;
      fire(6599, value, previous);
   }

   public void addHasHitsListener(final ValueListener listener)
   {
      listen(6599, listener);
   }

   public void removeHasHitsListener(final ValueListener listener)
   {
      unlisten(6599, listener);
   }

   public boolean getShouldHideDemoContent()
   {
      return shouldHideDemoContent;
   }

   public void setShouldHideDemoContent(final boolean value)
   {
      final boolean previous = shouldHideDemoContent;
      shouldHideDemoContent = value;
      fire(7491, value, previous);
   }

   public void addShouldHideDemoContentListener(final ValueListener listener)
   {
      listen(7491, listener);
   }

   public void removeShouldHideDemoContentListener(final ValueListener listener)
   {
      unlisten(7491, listener);
   }

   public boolean getHasUserChosenExpandedFilterSection()
   {
      return hasUserChosenExpandedFilterSection;
   }

   public void setHasUserChosenExpandedFilterSection(final boolean value)
   {
      final boolean previous = hasUserChosenExpandedFilterSection;
      hasUserChosenExpandedFilterSection = value;
      fire(10308, value, previous);
   }

   public void addHasUserChosenExpandedFilterSectionListener(final ValueListener listener)
   {
      listen(10308, listener);
   }

   public void removeHasUserChosenExpandedFilterSectionListener(final ValueListener listener)
   {
      unlisten(10308, listener);
   }

   public long getHitCount()
   {
      return hitCount;
   }

   public void setHitCount(final long value)
   {
      final long previous = hitCount;
      hitCount = value;
      fire(5515, value, previous);
   }

   public void addHitCountListener(final ValueListener listener)
   {
      listen(5515, listener);
   }

   public void removeHitCountListener(final ValueListener listener)
   {
      unlisten(5515, listener);
   }

   public long getPageCount()
   {
      return pageCount;
   }

   public void setPageCount(final long value)
   {
      final long previous = pageCount;
      pageCount = value;
      fire(5628, value, previous);
   }

   public void addPageCountListener(final ValueListener listener)
   {
      listen(5628, listener);
   }

   public void removePageCountListener(final ValueListener listener)
   {
      unlisten(5628, listener);
   }

   public long getCurrentPageNumber()
   {
      return currentPageNumber;
   }

   /**
    * There is no range check here; only the page handlers bound the page number.
    */
   public void setCurrentPageNumber(final long value)
   {
      final long previous = currentPageNumber;
      currentPageNumber = value;
      fire(5629, value, previous);
   }

   public void addCurrentPageNumberListener(final ValueListener listener)
   {
      listen(5629, listener);
   }

   public void removeCurrentPageNumberListener(final ValueListener listener)
   {
      unlisten(5629, listener);
   }

   public LinkedObject getLinkedObject()
   {
      return linkedObject;
   }

   public void setLinkedObject(final LinkedObject value)
   {
      final LinkedObject previous = linkedObject;
      linkedObject = value;
      fire(5538, value, previous);
   }

   public void addLinkedObjectListener(final ValueListener listener)
   {
      listen(5538, listener);
   }

   public void removeLinkedObjectListener(final ValueListener listener)
   {
      unlisten(5538, listener);
   }

   public OwnerKind getSecondaryFileResult()
   {
      return secondaryFileResult;
   }

   public void setSecondaryFileResult(final OwnerKind value)
   {
      final OwnerKind previous = secondaryFileResult;
      secondaryFileResult = value;
      fire(5578, value, previous);
   }

   public void addSecondaryFileResultListener(final ValueListener listener)
   {
      listen(5578, listener);
   }

   public void removeSecondaryFileResultListener(final ValueListener listener)
   {
      unlisten(5578, listener);
   }

   public OwnerKind getLastCursorFileResult()
   {
      return lastCursorFileResult;
   }

   public void setLastCursorFileResult(final OwnerKind value)
   {
      final OwnerKind previous = lastCursorFileResult;
      lastCursorFileResult = value;
      fire(6049, value, previous);
   }

   public void addLastCursorFileResultListener(final ValueListener listener)
   {
      listen(6049, listener);
   }

   public void removeLastCursorFileResultListener(final ValueListener listener)
   {
      unlisten(6049, listener);
   }

   public MasterMetadata getMasterMetadata()
   {
      return masterMetadata;
   }

   public void setMasterMetadata(final MasterMetadata value)
   {
      final MasterMetadata previous = masterMetadata;
      masterMetadata = value;
      fire(6091, value, previous);
   }

   public void addMasterMetadataListener(final ValueListener listener)
   {
      listen(6091, listener);
   }

   public void removeMasterMetadataListener(final ValueListener listener)
   {
      unlisten(6091, listener);
   }

   public FilterSection getExpandedFilterSection()
   {
      return expandedFilterSection;
   }

   public void setExpandedFilterSection(final FilterSection value)
   {
      final FilterSection previous = expandedFilterSection;
      expandedFilterSection = value;
      fire(10307, value, previous);
   }

   public void addExpandedFilterSectionListener(final ValueListener listener)
   {
      listen(10307, listener);
   }

   public void removeExpandedFilterSectionListener(final ValueListener listener)
   {
      unlisten(10307, listener);
   }

   public OwnerKind getCursorFileResult()
   {
      return cursorFileResult;
   }

   /**
    * The result the cursor leaves becomes the last cursor result; the selected result's metadata changed.
    */
   public void setCursorFileResult(final OwnerKind value)
   {
      final OwnerKind previous = cursorFileResult;
      // This is an identity check: passing the same object again does nothing, not even the
      // session event.
      if (previous == value)
         return;
      cursorFileResult = value;
      fire(5546, value, previous);
      // Moving the cursor from null leaves the last cursor result alone, so it only ever records a
      // real result.
      if (previous != null)
         setLastCursorFileResult(previous);
      // The session event fires after both value notifications.
      fireSessionEvent(6052);
   }

   public void addCursorFileResultListener(final ValueListener listener)
   {
      listen(5546, listener);
   }

   public void removeCursorFileResultListener(final ValueListener listener)
   {
      unlisten(5546, listener);
   }

   public LocationFilterSection getLocationFilterSection()
   {
      return locationFilterSection;
   }

   public NamedFiltersFilterSection getNamedFiltersFilterSection()
   {
      return namedFiltersFilterSection;
   }

   public LibraryNode getLibrary()
   {
      return library;
   }

   /**
    * Request methods go straight to their setters, with the same rule of notifying only on change.
    */
   public void requestShouldHideDemoContent(final boolean value)
   {
      setShouldHideDemoContent(value);
   }

   public void requestHasUserChosenExpandedFilterSection(final boolean value)
   {
      setHasUserChosenExpandedFilterSection(value);
   }

   public void requestCursorFileResult(final FileResultItem result)
   {
      // The cast throws a ClassCastException for an item that is not an OwnerKind.
      setCursorFileResult((OwnerKind)result);
   }

   /**
    * A section the user expands stays the user's choice.
    */
   public void requestExpandedFilterSection(final FilterSectionItem section)
   {
      setExpandedFilterSection((FilterSection)section);
      // Set after the section, so listeners of the section hear of it before the choice flag turns
      // true.
      setHasUserChosenExpandedFilterSection(true);
   }

   public List getFilterSections()
   {
      return view(filterSections);
   }

   public int getFilterSectionCount()
   {
      return filterSections == null ? 0 : filterSections.size();
   }

   public FilterSection getFilterSection(final int index)
   {
      // Requires the list to exist and the index to lie between 0 and the count minus one.
      return (FilterSection)filterSections.get(index);
   }

   public int indexOfFilterSection(final FilterSectionItem item)
   {
      // Found by equals, giving the first match, or -1 when there is no list.
      return filterSections == null ? -1 : filterSections.indexOf(item);
   }

   public void insertFilterSection(final FilterSection item, final int index)
   {
      // Stores the returned list, which is a new one on the first insert.
      filterSections = inserted(filterSections, SearchSession.INSTANCE.filterSections(), item, index);
   }

   public void removeFilterSection(final FilterSection item, final int index)
   {
      removed(filterSections, SearchSession.INSTANCE.filterSections(), item, index);
   }

   public void clearFilterSections()
   {
      filterSections = cleared(filterSections, SearchSession.INSTANCE.filterSections());
   }

   public void addFilterSectionsListener(final ChildListener listener)
   {
      // All list listeners of one list share a set keyed by that list's setting id, which is
      // created on first use, even by a removal.
      listListeners(SearchSession.INSTANCE.filterSections()).addListener(new ChildRef(this, SearchSession.INSTANCE.filterSections()), listener);
   }

   public void removeFilterSectionsListener(final ChildListener listener)
   {
      listListeners(SearchSession.INSTANCE.filterSections()).removeListener(new ChildRef(this, SearchSession.INSTANCE.filterSections()), listener);
   }

   public List getSelectedFileResults()
   {
      return view(selectedFileResults);
   }

   public int getSelectedFileResultCount()
   {
      return selectedFileResults == null ? 0 : selectedFileResults.size();
   }

   public OwnerKind getSelectedFileResult(final int index)
   {
      return (OwnerKind)selectedFileResults.get(index);
   }

   public int indexOfSelectedFileResult(final OwnerKind item)
   {
      return selectedFileResults == null ? -1 : selectedFileResults.indexOf(item);
   }

   public void insertSelectedFileResult(final OwnerKind item, final int index)
   {
      // A null item throws IllegalArgumentException and leaves the list unchanged.
      selectedFileResults = inserted(selectedFileResults, SearchSession.INSTANCE.selectedFileResults(), item, index);
   }

   public void removeSelectedFileResult(final OwnerKind item, final int index)
   {
      // The item is expected at that index; listeners hear of the removal before it happens.
      removed(selectedFileResults, SearchSession.INSTANCE.selectedFileResults(), item, index);
   }

   public void clearSelectedFileResults()
   {
      // A later insert starts a new list, because clearing sets the field to null.
      selectedFileResults = cleared(selectedFileResults, SearchSession.INSTANCE.selectedFileResults());
   }

   public void addSelectedFileResultsListener(final ChildListener listener)
   {
      listListeners(SearchSession.INSTANCE.selectedFileResults()).addListener(new ChildRef(this, SearchSession.INSTANCE.selectedFileResults()), listener);
   }

   public void removeSelectedFileResultsListener(final ChildListener listener)
   {
      listListeners(SearchSession.INSTANCE.selectedFileResults()).removeListener(new ChildRef(this, SearchSession.INSTANCE.selectedFileResults()), listener);
   }

   public List getHiddenOrHideableFileInfos()
   {
      return view(hiddenOrHideableFileInfos);
   }

   public int getHiddenOrHideableFileInfoCount()
   {
      return hiddenOrHideableFileInfos == null ? 0 : hiddenOrHideableFileInfos.size();
   }

   public HiddenFileInfo getHiddenOrHideableFileInfo(final int index)
   {
      return (HiddenFileInfo)hiddenOrHideableFileInfos.get(index);
   }

   public int indexOfHiddenOrHideableFileInfo(final HiddenFileInfoItem item)
   {
      return hiddenOrHideableFileInfos == null ? -1 : hiddenOrHideableFileInfos.indexOf(item);
   }

   public void insertHiddenOrHideableFileInfo(final HiddenFileInfo item, final int index)
   {
      hiddenOrHideableFileInfos = inserted(hiddenOrHideableFileInfos, SearchSession.INSTANCE.hiddenOrHideableFileInfos(), item, index);
   }

   public void removeHiddenOrHideableFileInfo(final HiddenFileInfo item, final int index)
   {
      removed(hiddenOrHideableFileInfos, SearchSession.INSTANCE.hiddenOrHideableFileInfos(), item, index);
   }

   public void clearHiddenOrHideableFileInfos()
   {
      hiddenOrHideableFileInfos = cleared(hiddenOrHideableFileInfos, SearchSession.INSTANCE.hiddenOrHideableFileInfos());
   }

   public void addHiddenOrHideableFileInfosListener(final ChildListener listener)
   {
      listListeners(SearchSession.INSTANCE.hiddenOrHideableFileInfos()).addListener(new ChildRef(this, SearchSession.INSTANCE.hiddenOrHideableFileInfos()), listener);
   }

   public void removeHiddenOrHideableFileInfosListener(final ChildListener listener)
   {
      listListeners(SearchSession.INSTANCE.hiddenOrHideableFileInfos()).removeListener(new ChildRef(this, SearchSession.INSTANCE.hiddenOrHideableFileInfos()), listener);
   }

   /**
    * The cursor walks the results; with no cursor, next starts at the first.
    */
   private void moveCursor(final int index)
   {
      // Out-of-range indexes are ignored: previous with the cursor at 0 asks for -1, and last on
      // empty results asks for -1, and neither changes anything.
      if (index >= 0 && index < mFileResults.size())
         setCursorFileResult((OwnerKind)mFileResults.get(index));
   }

   public int cursorIndex()
   {
      // Gives -1 when there is no cursor or the cursor is not among the results.
      return indexOfFileResult(cursorFileResult);
   }

   public void handleSelectPrevious()
   {
      moveCursor(cursorIndex() - 1);
   }

   public void handleSelectNext()
   {
      moveCursor(cursorIndex() + 1);
   }

   public void handleSelectFirst()
   {
      moveCursor(0);
   }

   public void handleSelectLast()
   {
      moveCursor(mFileResults.size() - 1);
   }

   public void handleLoadNextPage()
   {
      // With 3 pages, page 3 stays at 3; with a page count of 0, page 1 stays at 1.
      if (currentPageNumber < pageCount)
         setCurrentPageNumber(currentPageNumber + 1);
   }

   public void handleLoadPrevPage()
   {
      // Never goes below page 1.
      if (currentPageNumber > 1)
         setCurrentPageNumber(currentPageNumber - 1);
   }

   public void handleClearAllFilters()
   {
      // The empty string searches again only if the string changed; setting the flag directly
      // clears it at once, even when that search is posted to run later.
      setSearchString("");
      setHasSearchString(false);
   }

   public void handleWidgetAttachedToDisplay()
   {
      mWidgetAttached = true;
   }

   public void handleWidgetDetachedFromDisplay()
   {
      // A detached widget counts as hidden too.
      mWidgetAttached = false;
      mWidgetShown = false;
   }

   public void handleWidgetShown()
   {
      mWidgetShown = true;
   }

   public void handleWidgetHidden()
   {
      mWidgetShown = false;
   }

   public boolean isWidgetAttached()
   {
      return mWidgetAttached;
   }

   public boolean isWidgetShown()
   {
      return mWidgetShown;
   }

   public void handleFileResultsChanged(final FileResultsChangedEvent event)
   {
      // Forwards the event to every listener added through addFileResultsChangedListener.
      mFileResultsChanged.fireEvent(event);
   }

   public void addFileResultsChangedListener(final ValueListener listener)
   {
      mFileResultsChanged.addListener(listener);
   }

   public void removeFileResultsChangedListener(final ValueListener listener)
   {
      mFileResultsChanged.removeListener(listener);
   }

   public void handleSelectedFileMetadataChanged(final SelectedFileMetadataChangedEvent event)
   {
      // Forwards the event to every listener added through addSelectedFileMetadataChangedListener.
      mSelectedFileMetadataChanged.fireEvent(event);
   }

   public void addSelectedFileMetadataChangedListener(final ValueListener listener)
   {
      mSelectedFileMetadataChanged.addListener(listener);
   }

   public void removeSelectedFileMetadataChangedListener(final ValueListener listener)
   {
      mSelectedFileMetadataChanged.removeListener(listener);
   }

   /**
    * A session's state stays valid until it is disposed.
    */
   public boolean isValid()
   {
      return !isDisposed();
   }
}
