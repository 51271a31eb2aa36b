/*
 * Describes one session type to a generic node framework and routes its typed property access onto
 * SearchSessionState nodes. Each descriptor getter builds its BoolParameter, LongProperty,
 * StringParameter, SettingsWidget, ListSetting, Action or ChangeEventProperty on the first call
 * and caches it in a static field, and collectSettings runs every getter to gather them into a
 * settings list. The dispatch methods take a node and an integer id, switch on that id to reach
 * the matching field, getter, setter, request or listener method on the node, and pass any id they
 * do not handle to SessionBase. Two groups of untyped overrides at the end, one taking
 * GeneratedNode and one taking Device, cast the node to SearchSessionState and forward to the
 * typed dispatchers, so a node of any other class fails with ClassCastException. The integer given
 * to a descriptor when it is built is the same id its accessors switch on, for example 5515 for
 * hitCount.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

// Descriptor of the search session: lazily created settings, actions and events,
// plus typed dispatch of property ids onto SearchSessionState.
public class SearchSession extends SessionBase
{
	/**
	 * Passes the id and runtime number straight to SessionBase; subclasses can reach this
	 * constructor, while the private no-argument one below supplies the values used by INSTANCE.
	 * The descriptor getters still pass INSTANCE, not this, as the owner of what they build.
	 */
	protected SearchSession(  String id, int resolvedRuntimeId1)
	{
		super( id, resolvedRuntimeId1);
	}
	/**
	 * Fills the static SessionBase.SETTINGS list rather than a list held by this object, so the
	 * descriptors collected below go into that one list.
	 */
	@Override
	public
	void populateSettings()
	{
		this.collectSettings( SessionBase.SETTINGS );
	}
	/**
	 * Base-class entries are added first, then this class's descriptors in a fixed order: eighteen
	 * state settings, then seven actions, then two change events. Each entry comes from its lazy
	 * getter, so this call also creates any descriptor that has not been built yet.
	 */
	@Override
	protected
	void collectSettings( List settings )
	{
		super.collectSettings( settings );

		// The ids these settings are built with, such as 6004, 5884 and 5513, are the cases the
		// typed dispatchers further down switch on.
		addSetting( this.hasSearchString(), settings );
		addSetting( this.library(), settings );
		addSetting( this.locationFilterSection(), settings );
		addSetting( this.namedFiltersFilterSection(), settings );
		addSetting( this.filterSections(), settings );
		addSetting( this.hasUserChosenExpandedFilterSection(), settings );
		addSetting( this.expandedFilterSection(), settings );
		addSetting( this.hitCount(), settings );
		addSetting( this.hitCountText(), settings );
		addSetting( this.hasHits(), settings );
		addSetting( this.pageCount(), settings );
		addSetting( this.currentPageNumber(), settings );
		addSetting( this.hasMultiplePagesOfResults(), settings );
		addSetting( this.cursorFileResult(), settings );
		addSetting( this.lastCursorFileResult(), settings );
		addSetting( this.selectedFileResults(), settings );
		addSetting( this.shouldHideDemoContent(), settings );
		addSetting( this.hiddenOrHideableFileInfos(), settings );
		// The widget, paging and filter actions follow; invokeSessionAction maps their ids 6066,
		// 6067, 6485, 6486, 5636, 5637 and 5911 to no-argument handlers on the node.
		addSetting( this.widgetAttachedToDisplay(), settings );
		addSetting( this.widgetDetachedFromDisplay(), settings );
		addSetting( this.widgetShown(), settings );
		addSetting( this.widgetHidden(), settings );
		addSetting( this.loadNextPage(), settings );
		addSetting( this.loadPrevPage(), settings );
		addSetting( this.clearAllFilters(), settings );
		// The two change events come last; createSessionEvent and dispatchSessionEvent handle
		// their ids, 6046 and 6052.
		addSetting( this.fileResultsChanged(), settings );
		addSetting( this.selectedFileMetadataChanged(), settings );

	}
	/**
	 * Adds nothing to the base reset; the static descriptors cached by the getters are not cleared
	 * here.
	 */
	@Override
	public
	void resetState()
	{
		super.resetState();
	}
	/**
	 * Every typed dispatcher below casts its node to this class, so nodes of this session must be
	 * SearchSessionState instances.
	 */
	@Override
	public
	Class getNodeClass() {return SearchSessionState.class;}
	/**
	 * Called once, to build INSTANCE, with the fixed id "search_session" and runtime number 1453.
	 */
	private
	SearchSession()
	{
		super( "search_session", 1453 );
	}
	/**
	 * Every getter below follows this pattern: build on the first call, store in a static field,
	 * return the cached object afterwards. The assert runs only when Java assertions are enabled
	 * and passes the non-null test to FloatLibrary.isFeatureEnabled. Id 6004 matches the boolean
	 * dispatch cases that read and write node.hasSearchString.
	 */
	public
	BoolParameter hasSearchString()
	{
		if( hasSearchString == null )
			hasSearchString = new BoolParameter( "has_search_string",  6004, INSTANCE, false, 389 );
		assert FloatLibrary.isFeatureEnabled( hasSearchString != null  );
		return hasSearchString;
	}
	/**
	 * Id 5884 is the object case for node.library. The object set, request and listener
	 * dispatchers have no case for it, so those calls go to SessionBase.
	 */
	public
	SettingsWidget library()
	{
		if( library == null )
			library = new SettingsWidget( "library",  5884, INSTANCE, LibraryRoot.INSTANCE,  SharedScope.SHARED, "library",  false, 257 );
		assert FloatLibrary.isFeatureEnabled(  library != null  );

		return library;
	}
	/**
	 * Id 5513 works like 5884: initSessionObjectField and getSessionObject handle it, and every
	 * other object operation on it goes to SessionBase.
	 */
	public
	SettingsWidget locationFilterSection()
	{
		if( locationFilterSection == null )
			locationFilterSection = new SettingsWidget( "location_filter_section",  5513, INSTANCE, LocationFilterSectionType.LOCATION_FILTER_SECTION,  SharedScope.STRONG, "location_filter_section",  true, 264 );
		assert
              FloatLibrary.isFeatureEnabled(
			locationFilterSection != null  );
		return locationFilterSection;
	}
	/**
	 * Id 5894 follows the same pattern as 5513, with only init and get cases in the object
	 * dispatchers.
	 */
	public
	SettingsWidget namedFiltersFilterSection()
	{
		if( namedFiltersFilterSection == null )
			namedFiltersFilterSection = new SettingsWidget( "named_filters_filter_section",  5894, INSTANCE, NamedFiltersFilterSectionType.NAMED_FILTERS_FILTER_SECTION,  SharedScope.STRONG, "named_filters_filter_section",  true, 264 );
		assert FloatLibrary.isFeatureEnabled(
			namedFiltersFilterSection != null  );
		return namedFiltersFilterSection;
	}
	/**
	 * ListSetting with id 5395. Every list dispatcher, from initSessionListField to
	 * removeSessionListListener, has a case for this id that targets the node's filter section
	 * list.
	 */
	public
	ListSetting filterSections()
	{
		if( filterSections == null )
			filterSections = new ListSetting( "filter_sections",  5395, INSTANCE, FilterSectionType.FILTER_SECTION,  SharedScope.SHARED, "filter_section",  0, null, 385 );
		assert FloatLibrary.isFeatureEnabled( filterSections != null  );

		return filterSections;
	}
	/**
	 * Id 10308 and 7491 are the only boolean ids that requestSessionBoolean handles itself.
	 * Requests for the other booleans go to SessionBase.
	 */
	public
	BoolParameter hasUserChosenExpandedFilterSection()
	{
		if( hasUserChosenExpandedFilterSection == null )
			hasUserChosenExpandedFilterSection = new BoolParameter( "has_user_chosen_expanded_filter_section",  10308, INSTANCE, false, 394 );
		assert FloatLibrary.isFeatureEnabled(
			hasUserChosenExpandedFilterSection != null  );
		return hasUserChosenExpandedFilterSection;
	}
	/**
	 * Id 10307 is one of two object ids, the other being 5546, with a case in every object
	 * dispatcher. Its request path needs the value to be a FilterSectionItem.
	 */
	public
	SettingsWidget expandedFilterSection()
	{
		if( expandedFilterSection == null )
			expandedFilterSection = new SettingsWidget( "expanded_filter_section",  10307, INSTANCE, FilterSectionType.FILTER_SECTION,  SharedScope.SHARED, "expanded_filter_section",  true, 394 );
		assert FloatLibrary.isFeatureEnabled(
			expandedFilterSection != null  );

		return expandedFilterSection;
	}
	/**
	 * LongProperty with default 0 and the full long range as bounds. For example, getLong(node,
	 * 5515) goes through getSessionLong to node.getHitCount(), and setLong(node, 5515, v) goes to
	 * node.setHitCount(v).
	 */
	public
	LongProperty hitCount()
	{
		if( hitCount == null )
			hitCount = new LongProperty( "hit_count", 5515, INSTANCE, 0L, 389, Long.MIN_VALUE, Long.MAX_VALUE );
		assert FloatLibrary.isFeatureEnabled( hitCount != null  );
		return hitCount;
	}
	/**
	 * Id 6598 is one of three string ids the string dispatchers serve. The other two, 5015 and
	 * 6248, map to node.searchString and node.infoText.
	 */
	public
	StringParameter hitCountText()
	{
		if( hitCountText == null )
			hitCountText = new StringParameter( "hit_count_text",  6598, INSTANCE, "", null, 0, Integer.MAX_VALUE, 389 );
		assert FloatLibrary.isFeatureEnabled(
			hitCountText != null  );
		return hitCountText;
	}
	/**
	 * Id 6599 can be initialised, read, set and listened to here, but requestSessionBoolean has no
	 * case for it, so a request goes to SessionBase.requestBoolean.
	 */
	public
	BoolParameter hasHits()
	{
		if( hasHits == null )
			hasHits = new BoolParameter( "has_hits",  6599, INSTANCE, false, 389 );
		assert FloatLibrary.isFeatureEnabled(
			hasHits != null  );
		return hasHits;
	}
	/**
	 * Starts at 0, while currentPageNumber below starts at 1. Both use the long dispatchers, under
	 * ids 5628 and 5629.
	 */
	public
	LongProperty pageCount()
	{
		if( pageCount == null )
			pageCount = new LongProperty( "page_count", 5628, INSTANCE, 0L, 389, Long.MIN_VALUE, Long.MAX_VALUE );
		assert FloatLibrary.isFeatureEnabled( pageCount != null  );
		return pageCount;
	}
	public
	LongProperty currentPageNumber()
	{
		if( currentPageNumber == null )
			currentPageNumber = new LongProperty( "current_page_number", 5629, INSTANCE, 1L, 389, Long.MIN_VALUE, Long.MAX_VALUE );
		assert FloatLibrary.isFeatureEnabled( currentPageNumber != null  );
		return currentPageNumber;
	}
	/**
	 * Id 5635 has the same coverage as 6599: every boolean operation except request is handled
	 * here.
	 */
	public
	BoolParameter hasMultiplePagesOfResults()
	{
		if( hasMultiplePagesOfResults == null )
			hasMultiplePagesOfResults = new BoolParameter( "has_multiple_pages_of_results",  5635, INSTANCE, false, 389 );
		assert FloatLibrary.isFeatureEnabled(
			hasMultiplePagesOfResults != null  );
		return hasMultiplePagesOfResults;
	}
	/**
	 * Id 5546 appears in init, get, request, set and both listener dispatchers. Its request case
	 * needs a FileResultItem, while set and init accept any OwnerKind.
	 */
	public
	SettingsWidget cursorFileResult()
	{
		if( cursorFileResult == null )
			cursorFileResult = new SettingsWidget( "cursor_file_result",  5546, INSTANCE, FileResultType.FILE_RESULT,  SharedScope.SHARED, "cursor_file_result",  true, 387 );
		assert FloatLibrary.isFeatureEnabled(
			cursorFileResult != null  );
		return cursorFileResult;
	}
	/**
	 * Id 6049 can be initialised, read, set and listened to as an OwnerKind. requestSessionObject
	 * has no case for it, so a request goes to SessionBase.
	 */
	public
	SettingsWidget lastCursorFileResult()
	{
		if( lastCursorFileResult == null )
			lastCursorFileResult = new SettingsWidget( "last_cursor_file_result",  6049, INSTANCE, FileResultType.FILE_RESULT,  SharedScope.SHARED, "last_cursor_file_result",  true, 396 );
		assert FloatLibrary.isFeatureEnabled(
			lastCursorFileResult != null  );
		return lastCursorFileResult;
	}
	/**
	 * The list dispatchers treat id 6050 elements as OwnerKind, with a single cast in each, unlike
	 * the double casts used for filter sections and hidden infos in indexOfSessionListElement.
	 */
	public
	ListSetting selectedFileResults()
	{
		if( selectedFileResults == null )
			selectedFileResults = new ListSetting( "selected_file_results",  6050, INSTANCE, FileResultType.FILE_RESULT,  SharedScope.SHARED, "selected_file_result",  0, null, 385 );
		assert FloatLibrary.isFeatureEnabled(
			selectedFileResults != null  );
		return selectedFileResults;
	}
	/**
	 * Id 7491 is one of the two boolean ids with a request handler on the node, the other being
	 * 10308.
	 */
	public
	BoolParameter shouldHideDemoContent()
	{
		if( shouldHideDemoContent == null )
			shouldHideDemoContent = new BoolParameter( "should_hide_demo_content",  7491, INSTANCE, false, 387 );
		assert FloatLibrary.isFeatureEnabled(
			shouldHideDemoContent != null  );
		return shouldHideDemoContent;
	}
	/**
	 * List id 10182. indexOfSessionListElement requires a HiddenFileInfoItem, while insert and
	 * remove need only a HiddenFileInfo.
	 */
	public
	ListSetting hiddenOrHideableFileInfos()
	{
		if( hiddenOrHideableFileInfos == null )
			hiddenOrHideableFileInfos = new ListSetting( "hidden_or_hideable_file_infos",  10182, INSTANCE, ObservableSetting.HIDDEN_FILE_INFO,  SharedScope.SHARED, "hidden_or_hideable_files_info",  0, null, 389 );
		assert FloatLibrary.isFeatureEnabled(
			hiddenOrHideableFileInfos != null  );
		return hiddenOrHideableFileInfos;
	}
	/**
	 * Each action descriptor is built with ActionArguments.none() and an empty ActionArgument
	 * array. For id 6066, invokeSessionAction calls node.handleWidgetAttachedToDisplay() and
	 * returns null.
	 */
	public
	Action widgetAttachedToDisplay()
	{

		if( widgetAttachedToDisplay == null )
			widgetAttachedToDisplay = new Action( "widget_attached_to_display",  6066,INSTANCE, ActionArguments.none( ),new ActionArgument[ 0 ],false);
		assert FloatLibrary.isFeatureEnabled(
			widgetAttachedToDisplay != null  );
		return widgetAttachedToDisplay;
	}
	/**
	 * Id 6067 reaches node.handleWidgetDetachedFromDisplay() through invokeSessionAction.
	 */
	public
	Action widgetDetachedFromDisplay()
	{

		if( widgetDetachedFromDisplay == null )
			widgetDetachedFromDisplay = new Action( "widget_detached_from_display",  6067,INSTANCE, ActionArguments.none( ),new ActionArgument[ 0 ],false);
		assert FloatLibrary.isFeatureEnabled(
			widgetDetachedFromDisplay != null  );
		return widgetDetachedFromDisplay;
	}
	/**
	 * Ids 6485 and 6486, here and in widgetHidden, map to node.handleWidgetShown() and
	 * node.handleWidgetHidden().
	 */
	public
	Action widgetShown()
	{

		if( widgetShown == null )
			widgetShown = new Action( "widget_shown",  6485,INSTANCE, ActionArguments.none( ),new ActionArgument[ 0 ],false);
		assert FloatLibrary.isFeatureEnabled(
			widgetShown != null  );
		return widgetShown;
	}
	public
	Action widgetHidden()
	{

		if( widgetHidden == null )
			widgetHidden = new Action( "widget_hidden",  6486,INSTANCE, ActionArguments.none( ),new ActionArgument[ 0 ],false);
		assert FloatLibrary.isFeatureEnabled(
			widgetHidden != null  );
		return widgetHidden;
	}
	/**
	 * Ids 5636 and 5637 map to node.handleLoadNextPage() and node.handleLoadPrevPage().
	 * invokeSessionAction does not read the args list for them.
	 */
	public
	Action loadNextPage()
	{

		if( loadNextPage == null )
			loadNextPage = new Action( "load_next_page",  5636,INSTANCE, ActionArguments.none( ),new ActionArgument[ 0 ],false);
		assert FloatLibrary.isFeatureEnabled(
			loadNextPage != null  );
		return loadNextPage;
	}
	public
	Action loadPrevPage()
	{

		if( loadPrevPage == null )
			loadPrevPage = new Action( "load_prev_page",  5637,INSTANCE, ActionArguments.none( ),new ActionArgument[ 0 ],false);
		assert FloatLibrary.isFeatureEnabled(
			loadPrevPage != null  );
		return loadPrevPage;
	}
	/**
	 * Id 5911 reaches node.handleClearAllFilters() and returns null.
	 */
	public
	Action clearAllFilters()
	{

		if( clearAllFilters == null )
			clearAllFilters = new Action( "clear_all_filters",  5911,INSTANCE, ActionArguments.none( ),new ActionArgument[ 0 ],false);
		assert FloatLibrary.isFeatureEnabled(
			clearAllFilters != null  );
		return clearAllFilters;
	}
	/**
	 * Declares one boolean argument, updated_some_existing_results. For id 6046,
	 * createSessionEvent reads that value as args[0] and wraps it with the node in a
	 * FileResultsChangedEvent.
	 */
	public
	ChangeEventProperty fileResultsChanged()
	{

		if( fileResultsChanged == null )
			fileResultsChanged = new ChangeEventProperty( "file_results_changed",  6046,INSTANCE, ActionArguments.none( ),
                    new ActionArgument[ ]{ new ActionArgument("updated_some_existing_results",BooleanArgumentType.instance( ))}, false );

		assert FloatLibrary.isFeatureEnabled(
			fileResultsChanged != null  );
		return fileResultsChanged;
	}
	/**
	 * Declares no arguments, which matches createSessionEvent: for id 6052 it builds
	 * SelectedFileMetadataChangedEvent from the node alone.
	 */
	public
	ChangeEventProperty selectedFileMetadataChanged()
	{

		if( selectedFileMetadataChanged == null )
			selectedFileMetadataChanged = new ChangeEventProperty( "selected_file_metadata_changed",  6052,INSTANCE, ActionArguments.none( ),
                    new ActionArgument[ 0 ], false );

		assert FloatLibrary.isFeatureEnabled(
			selectedFileMetadataChanged != null  );
		return selectedFileMetadataChanged;
	}
	/**
	 * Static fields initialise in textual order, so this object is constructed before the null
	 * assignments below run. A descriptor cached while INSTANCE is being built would be set back
	 * to null afterwards.
	 */
	public static final
	SearchSession INSTANCE = new SearchSession();
	/**
	 * Cache fields for the lazy getters. Because they are static, one set of descriptors serves
	 * every SearchSession object, and null means the descriptor has not been built yet.
	 */
	private static
	BoolParameter hasSearchString = null;
	private static
	SettingsWidget library = null;
	private static
	SettingsWidget locationFilterSection = null;
	private static
	SettingsWidget namedFiltersFilterSection = null;
	private static
	ListSetting filterSections = null;
	private static
	BoolParameter hasUserChosenExpandedFilterSection = null;
	private static
	SettingsWidget expandedFilterSection = null;
	private static
	LongProperty hitCount = null;
	private static
	StringParameter hitCountText = null;
	private static
	BoolParameter hasHits = null;
	private static
	LongProperty pageCount = null;
	private static
	LongProperty currentPageNumber = null;
	private static
	BoolParameter hasMultiplePagesOfResults = null;
	private static
	SettingsWidget cursorFileResult = null;
    private static
    SettingsWidget lastCursorFileResult = null;
	private static
	ListSetting selectedFileResults = null;
	private static
	BoolParameter shouldHideDemoContent = null;
	private static
	ListSetting hiddenOrHideableFileInfos = null;
	private static
	Action widgetAttachedToDisplay = null;
	private static
	Action widgetDetachedFromDisplay = null;
	private static
	Action widgetShown = null;
	private static
	Action widgetHidden = null;
	private static
	Action loadNextPage = null;
	private static
	Action loadPrevPage = null;
	private static
	Action clearAllFilters = null;
	private static
	ChangeEventProperty fileResultsChanged = null;
	private static
	ChangeEventProperty selectedFileMetadataChanged = null;

	/**
	 * The init variants write the node's fields directly, not through the setters used by
	 * setSessionString. Unknown ids go through super to SessionBase.initNodeStringField; a super
	 * call skips this class's override of that method, so it cannot loop back here.
	 */
	protected
	void initSessionStringField( SearchSessionState node, int ix, String v )
	{
    	assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );

		switch( ix )
		{
		case 5015:
			node.searchString = v;
			break;
		case 6248:
			node.infoText = v;
			break;
		case 6598:
			node.hitCountText = v;
			break;
		default:
			super.initNodeStringField( node,ix,v );
		}
	}
	/**
	 * Reads through the node's getters for 5015, 6248 and 6598. The assertions require a non-null
	 * node and a non-zero id; with assertions disabled, a null node on a matched id fails with
	 * NullPointerException at the getter call.
	 */
	public
	String getSessionString( SearchSessionState node, int ix )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5015:
			return node.getSearchString();
		case 6248:
			return node.getInfoText();
		case 6598:
			return node.getHitCountText();
		default:
			return super.getNodeString( node,ix  );
		}
	}
	/**
	 * Uses the node's setters, unlike initSessionStringField, which assigns the fields directly.
	 */
	public
	void setSessionString( SearchSessionState node, int ix, String v )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5015:
			node.setSearchString(v);
			break;
		case 6248:
			node.setInfoText(v);
			break;
		case 6598:
			node.setHitCountText(v);
			break;
		default:
			super.setNodeString( node, ix, v );
		}
	}
	/**
	 * Registers lst on the node under one of the three string ids. No non-null check is made on
	 * lst here; only the two list-listener methods assert one.
	 */
	public
	void addSessionStringListener( SearchSessionState node, int ix, ValueListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5015:
			node.addSearchStringListener( lst );
			break;
		case 6248:
			node.addInfoTextListener( lst );
			break;
		case 6598:
			node.addHitCountTextListener( lst );
			break;
		default:
			super.addNodeStringListener( node, ix, lst );
		}
	}
	public
	void removeSessionStringListener( SearchSessionState node, int ix, ValueListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5015:
			node.removeSearchStringListener( lst );
			break;
		case 6248:
			node.removeInfoTextListener( lst );
			break;
		case 6598:
			node.removeHitCountTextListener( lst );
			break;
		default:
			super.removeNodeStringListener( node, ix, lst );
		}
	}
	/**
	 * Handles five boolean ids, 5635, 6004, 6599, 7491 and 10308, and assigns each straight to its
	 * node field.
	 */
	protected
	void initSessionBooleanField( SearchSessionState node, int ix, boolean v )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5635:
			node.hasMultiplePagesOfResults = v;
			break;
		case 6004:
			node.hasSearchString = v;
			break;
		case 6599:
			node.hasHits = v;
			break;
		case 7491:
			node.shouldHideDemoContent = v;
			break;
		case 10308:
			node.hasUserChosenExpandedFilterSection = v;
			break;
		default:
			super.initBooleanField( node, ix, v );
		}
	}
	/**
	 * Covers the same five ids as initSessionBooleanField but reads through the node's getters.
	 */
	public
	boolean  getSessionBoolean( SearchSessionState node, int ix )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5635:
			return node.getHasMultiplePagesOfResults();
		case 6004:
			return node.getHasSearchString();
		case 6599:
			return node.getHasHits();
		case 7491:
			return node.getShouldHideDemoContent();
		case 10308:
			return node.getHasUserChosenExpandedFilterSection();
		default:
			return super.getBoolean( node, ix );
		}
	}
	/**
	 * Only 7491 and 10308 have request handlers on the node. A request for 5635, 6004 or 6599 goes
	 * to SessionBase.requestBoolean, like an unknown id.
	 */
	public
	void requestSessionBoolean( SearchSessionState node, int ix, boolean v )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 7491:
			node.requestShouldHideDemoContent( v );
			break;
		case 10308:
			node.requestHasUserChosenExpandedFilterSection( v );
			break;
		default:
			super.requestBoolean( node, ix, v );
		}
	}
	/**
	 * Unlike requests, setting covers all five boolean ids through the node's setters.
	 */
	public
	void setSessionBoolean( SearchSessionState node, int ix, boolean v )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5635:
			node.setHasMultiplePagesOfResults( v );
			break;
		case 6004:
			node.setHasSearchString( v );
			break;
		case 6599:
			node.setHasHits( v );
			break;
		case 7491:
			node.setShouldHideDemoContent( v );
			break;
		case 10308:
			node.setHasUserChosenExpandedFilterSection( v );
			break;
		default:
			super.setBoolean( node, ix, v );
		}
	}
	/**
	 * Boolean listener registration covers all five boolean ids, the same as setSessionBoolean.
	 */
	public
	void addSessionBooleanListener( SearchSessionState node, int ix, ValueListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5635:
			node.addHasMultiplePagesOfResultsListener( lst );
			break;
		case 6004:
			node.addHasSearchStringListener( lst );
			break;
		case 6599:
			node.addHasHitsListener( lst );
			break;
		case 7491:
			node.addShouldHideDemoContentListener( lst );
			break;
		case 10308:
			node.addHasUserChosenExpandedFilterSectionListener( lst );
			break;
		default:
			super.addBooleanListener( node, ix, lst );
		}
	}
	public
	void removeSessionBooleanListener( SearchSessionState node, int ix, ValueListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5635:
			node.removeHasMultiplePagesOfResultsListener( lst );
			break;
		case 6004:
			node.removeHasSearchStringListener( lst );
			break;
		case 6599:
			node.removeHasHitsListener( lst );
			break;
		case 7491:
			node.removeShouldHideDemoContentListener( lst );
			break;
		case 10308:
			node.removeHasUserChosenExpandedFilterSectionListener( lst );
			break;
		default:
			super.removeBooleanListener( node, ix, lst );
		}
	}
	/**
	 * Handles three long ids: 5515 for the hit count, 5628 for the page count and 5629 for the
	 * current page number. Each is written straight to its field.
	 */
	protected
	void initSessionLongField( SearchSessionState node, int ix, long v )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5515:
			node.hitCount = v;
			break;
		case 5628:
			node.pageCount = v;
			break;
		case 5629:
			node.currentPageNumber = v;
			break;
		default:
			super.initLongField( node, ix, v );
		}
	}
	public
	long   getSessionLong( SearchSessionState node, int ix )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5515:
			return node.getHitCount();
		case 5628:
			return node.getPageCount();
		case 5629:
			return node.getCurrentPageNumber();
		default:
			return super.getLong( node, ix );
		}
	}
	/**
	 * Writes through node setters for the same three ids; any other id goes to
	 * SessionBase.setLong.
	 */
	public
	void setSessionLong( SearchSessionState node, int ix, long v )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5515:
			node.setHitCount( v );
			break;
		case 5628:
			node.setPageCount( v );
			break;
		case 5629:
			node.setCurrentPageNumber( v );
			break;
		default:
			super.setLong( node, ix, v );
		}
	}
	public
	void addSessionLongListener( SearchSessionState node, int ix, ValueListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5515:
			node.addHitCountListener( lst );
			break;
		case 5628:
			node.addPageCountListener( lst );
			break;
		case 5629:
			node.addCurrentPageNumberListener( lst );
			break;
		default:
			super.addLongListener( node, ix, lst );
		}
	}
	public
	void removeSessionLongListener( SearchSessionState node, int ix, ValueListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5515:
			node.removeHitCountListener( lst );
			break;
		case 5628:
			node.removePageCountListener( lst );
			break;
		case 5629:
			node.removeCurrentPageNumberListener( lst );
			break;
		default:
			super.removeLongListener( node, ix, lst );
		}
	}
	/**
	 * Casts w to each field's type before assigning, so a value of the wrong class throws
	 * ClassCastException, while null passes every cast and is stored. Ids 5546, 5578 and 6049 all
	 * take OwnerKind, and 6091 uses the fully qualified MasterMetadata type.
	 */
	protected
	void initSessionObjectField( SearchSessionState node, int ix, Binding w )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5513:
			node.locationFilterSection = (LocationFilterSection) w;
			break;
		case 5538:
			node.linkedObject = (LinkedObject) w;
			break;
		case 5546:
			node.cursorFileResult = (OwnerKind) w;
			break;
		case 5578:
			node.secondaryFileResult = (OwnerKind) w;
			break;
		case 5884:
			node.library = (LibraryNode) w;
			break;
		case 5894:
			node.namedFiltersFilterSection = (NamedFiltersFilterSection) w;
			break;
		case 6049:
			node.lastCursorFileResult = (OwnerKind) w;
			break;
		case 6091:
			node.masterMetadata = (com.drarovan.flt.library.metadata.master.MasterMetadata) w;
			break;
		case 10307:
			node.expandedFilterSection = (FilterSection) w;
			break;
		default:
			super.initNodeObjectField( node, ix, w );
		}
	}
	/**
	 * Covers the same nine object ids as initSessionObjectField and returns each through the
	 * node's getter.
	 */
	public
	Binding getSessionObject( SearchSessionState node, int ix )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5513:
			return node.getLocationFilterSection();
		case 5538:
			return node.getLinkedObject();
		case 5546:
			return node.getCursorFileResult();
		case 5578:
			return node.getSecondaryFileResult();
		case 5884:
			return node.getLibrary();
		case 5894:
			return node.getNamedFiltersFilterSection();
		case 6049:
			return node.getLastCursorFileResult();
		case 6091:
			return node.getMasterMetadata();
		case 10307:
			return node.getExpandedFilterSection();
		default:
			return super.getNodeObject( node, ix );
		}
	}
	/**
	 * Each cast chain checks w first against OwnerKind and then FileResultItem, or FilterSection
	 * and then FilterSectionItem. So w must be of the more specific item type, or
	 * ClassCastException is thrown.
	 */
	public
	void requestSessionObject( SearchSessionState node, int ix, Binding w )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5546:
			node.requestCursorFileResult( (FileResultItem) (OwnerKind) w );
			break;
		case 10307:
			node.requestExpandedFilterSection( (FilterSectionItem) (FilterSection) w );
			break;
		default:
			super.requestObject( node, ix, w );
		}
	}

	/**
	 * Six object ids can be set here. Setting 5513, 5884 or 5894 goes to
	 * SessionBase.setNodeObject.
	 */
	public
	void setSessionObject( SearchSessionState node, int ix, Binding w )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5538:
			node.setLinkedObject( (LinkedObject) w );
			break;
		case 5546:
			node.setCursorFileResult( (OwnerKind) w );
			break;
		case 5578:
			node.setSecondaryFileResult( (OwnerKind) w );
			break;
		case 6049:
			node.setLastCursorFileResult( (OwnerKind) w );
			break;
		case 6091:
			node.setMasterMetadata( (com.drarovan.flt.library.metadata.master.MasterMetadata) w );
			break;
		case 10307:
			node.setExpandedFilterSection( (FilterSection) w );
			break;
		default:
			super.setNodeObject( node, ix, w );
		}
	}
	/**
	 * Object listeners cover the same six ids as setSessionObject: 5538, 5546, 5578, 6049, 6091
	 * and 10307.
	 */
	protected
	void addSessionObjectListener( SearchSessionState node, int ix, ValueListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5538:
			node.addLinkedObjectListener( lst );
			break;
		case 5546:
			node.addCursorFileResultListener( lst );
			break;
		case 5578:
			node.addSecondaryFileResultListener( lst );
			break;
		case 6049:
			node.addLastCursorFileResultListener( lst );
			break;
		case 6091:
			node.addMasterMetadataListener( lst );
			break;
		case 10307:
			node.addExpandedFilterSectionListener( lst );
			break;
		default:
			super.addNodeObjectListener( node, ix, lst );
		}
	}
	protected
	void removeSessionObjectListener( SearchSessionState node, int ix, ValueListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5538:
			node.removeLinkedObjectListener( lst );
			break;
		case 5546:
			node.removeCursorFileResultListener( lst );
			break;
		case 5578:
			node.removeSecondaryFileResultListener( lst );
			break;
		case 6049:
			node.removeLastCursorFileResultListener( lst );
			break;
		case 6091:
			node.removeMasterMetadataListener( lst );
			break;
		case 10307:
			node.removeExpandedFilterSectionListener( lst );
			break;
		default:
			super.removeNodeObjectListener( node, ix, lst );
		}
	}
	/**
	 * Stores the list reference v in the node field for ids 5395, 6050 and 10182.
	 */
	protected
	void initSessionListField( SearchSessionState node, int ix, List v )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5395:
			node.filterSections = v;
			break;
		case 6050:
			node.selectedFileResults = v;
			break;
		case 10182:
			node.hiddenOrHideableFileInfos = v;
			break;
		default:
			super.initListField( node, ix, v );
		}
	}
	
	public
	List   getSessionList( SearchSessionState node, int ix )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5395:
			return node.getFilterSections();
		case 6050:
			return node.getSelectedFileResults();
		case 10182:
			return node.getHiddenOrHideableFileInfos();
		default:
			return super.getList( node, ix );
		}
	}
	/**
	 * Each size comes from a dedicated node count method, not from the List that getSessionList
	 * returns.
	 */
	public
	int getSessionListSize( SearchSessionState node, int ix )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5395:
			return node.getFilterSectionCount();
		case 6050:
			return node.getSelectedFileResultCount();
		case 10182:
			return node.getHiddenOrHideableFileInfoCount();
		default:
			return super.getListSize( node, ix );
		}
	}
	/**
	 * Only the lower bound of idx is asserted. An index at or beyond the list size is left to the
	 * node's element getter.
	 */
	public
	Binding getSessionListElement( SearchSessionState node, int ix, int idx )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		assert FloatLibrary.isFeatureEnabled( idx >= 0 );
		switch( ix )
		{
		case 5395:
			return node.getFilterSection( idx );
		case 6050:
			return node.getSelectedFileResult( idx );
		case 10182:
			return node.getHiddenOrHideableFileInfo( idx );
		default:
			return super.getListElement( node, ix, idx );
		}
	}
	/**
	 * w must be non-null. Filter sections and hidden infos must pass a double cast to their Item
	 * types, while selected results need only be OwnerKind.
	 */
	public
	int indexOfSessionListElement( SearchSessionState node, int ix, Binding w )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		assert FloatLibrary.isFeatureEnabled( w != null );
		switch( ix )
		{
		case 5395:
			return node.indexOfFilterSection( (FilterSectionItem) (FilterSection) w );
		case 6050:
			return node.indexOfSelectedFileResult( (OwnerKind) w );
		case 10182:
			return node.indexOfHiddenOrHideableFileInfo( (HiddenFileInfoItem) (HiddenFileInfo) w );
		default:
			return super.indexOfListElement( node, ix, w );
		}
	}
	/**
	 * Insertion casts only to FilterSection and HiddenFileInfo, which accepts more than the Item
	 * casts in indexOfSessionListElement. Both the non-null w and the non-negative idx are checked
	 * only by assertions.
	 */
	protected
	void insertSessionListElement( SearchSessionState node, int ix, Binding w, int idx )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		assert FloatLibrary.isFeatureEnabled( w != null );
		assert FloatLibrary.isFeatureEnabled( idx >= 0 );
		switch( ix )
		{
		case 5395:
			node.insertFilterSection( (FilterSection) w, idx );
			break;
		case 6050:
			node.insertSelectedFileResult( (OwnerKind) w, idx );
			break;
		case 10182:
			node.insertHiddenOrHideableFileInfo( (HiddenFileInfo) w, idx );
			break;
		default:
			super.insertListElement( node, ix, w, idx );
		}
	}
	/**
	 * The flag v is not used for the three lists handled here; it is passed on only to
	 * SessionBase.removeListElement for other ids.
	 */
	protected
	void removeSessionListElement( SearchSessionState node, int ix, Binding w, int idx,  boolean v )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		assert FloatLibrary.isFeatureEnabled( w != null );
		assert FloatLibrary.isFeatureEnabled( idx >= 0 );
		switch( ix )
		{
		case 5395:
			node.removeFilterSection( (FilterSection) w, idx );
			break;
		case 6050:
			node.removeSelectedFileResult( (OwnerKind) w, idx );
			break;
		case 10182:
			node.removeHiddenOrHideableFileInfo( (HiddenFileInfo) w, idx );
			break;
		default:
			super.removeListElement( node, ix, w, idx, v );
		}
	}
	/**
	 * Each of the three lists is cleared through its own node method; unknown ids go to
	 * SessionBase.clearList.
	 */
	protected
	void clearSessionList( SearchSessionState node, int ix )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5395:
			node.clearFilterSections();
			break;
		case 6050:
			node.clearSelectedFileResults();
			break;
		case 10182:
			node.clearHiddenOrHideableFileInfos();
			break;
		default:
			super.clearList( node, ix );
		}
	}
	/**
	 * This method and removeSessionListListener are the only ones that assert lst is non-null.
	 * They take ChildListener rather than ValueListener.
	 */
	protected
	void addSessionListListener( SearchSessionState node, int ix, ChildListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		assert FloatLibrary.isFeatureEnabled( lst != null );
		switch( ix )
		{
		case 5395:
			node.addFilterSectionsListener( lst );
			break;
		case 6050:
			node.addSelectedFileResultsListener( lst );
			break;
		case 10182:
			node.addHiddenOrHideableFileInfosListener( lst );
			break;
		default:
			super.addListListener( node, ix, lst );
		}
	}
	protected
	void removeSessionListListener( SearchSessionState node, int ix, ChildListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		assert FloatLibrary.isFeatureEnabled( lst != null );
		switch( ix )
		{
		case 5395:
			node.removeFilterSectionsListener( lst );
			break;
		case 6050:
			node.removeSelectedFileResultsListener( lst );
			break;
		case 10182:
			node.removeHiddenOrHideableFileInfosListener( lst );
			break;
		default:
            super.removeListListener( node, ix, lst );
		}
	}
	/**
	 * Handles eleven action ids; each calls a no-argument node handler and then returns null. Ids
	 * 5539 to 5542 reach the select previous, next, first and last handlers, and args is read only
	 * by SessionBase for other ids.
	 */
	public
	Object  invokeSessionAction( SearchSessionState node, int ix, List args )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 5539:
			node.handleSelectPrevious();
			return null;
		case 5540:
			node.handleSelectNext();
			return null;
		case 5541:
			node.handleSelectFirst();
			return null;
		case 5542:
			node.handleSelectLast();
			return null;
		case 5636:
			node.handleLoadNextPage();
			return null;
		case 5637:
			node.handleLoadPrevPage();
			return null;
		case 5911:
			node.handleClearAllFilters();
			return null;
		case 6066:
			node.handleWidgetAttachedToDisplay();
			return null;
		case 6067:
			node.handleWidgetDetachedFromDisplay();
			return null;
		case 6485:
			node.handleWidgetShown();
			return null;
		case 6486:
			node.handleWidgetHidden();
			return null;
		default:
			return super.invokeNodeAction( node, ix, args );
		}
	}
	/**
	 * For 6046, args needs at least one element and args[0] must be a Boolean, or
	 * ArrayIndexOutOfBoundsException or ClassCastException follows. Unlike every other dispatcher
	 * in this class, an unknown id returns null here instead of calling SessionBase.
	 */
	protected
	Object createSessionEvent( SearchSessionState node, int ix, Object[] args )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );

		switch( ix )
		{
		case 6046:
			return new FileResultsChangedEvent( node, (Boolean)args[0] );
		case 6052:
			return new SelectedFileMetadataChangedEvent( node );
		default:
			return null;
		}
	}
	/**
	 * v must be an event of the class createSessionEvent builds for the same id. The cast to
	 * FileResultsChangedEvent or SelectedFileMetadataChangedEvent fails otherwise.
	 */
	protected
	void dispatchSessionEvent( SearchSessionState node, int ix, Object v )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		assert FloatLibrary.isFeatureEnabled( v != null );
		switch( ix )
		{
		case 6046:
			node.handleFileResultsChanged( (FileResultsChangedEvent) v );
			break;
		case 6052:
			node.handleSelectedFileMetadataChanged( (SelectedFileMetadataChangedEvent) v );
			break;
		default:
			super.dispatchEvent( node, ix, v );
		}
	}
	/**
	 * Attaches a ValueListener to the node for event id 6046 or 6052; other ids go to
	 * SessionBase.addEventListener.
	 */
	protected
	void addSessionEventListener( SearchSessionState node, int ix, ValueListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 6046:
			node.addFileResultsChangedListener( lst );
			break;
		case 6052:
			node.addSelectedFileMetadataChangedListener( lst );
			break;
		default:
			super.addEventListener( node, ix, lst );
		}
	}
	protected
	void removeSessionEventListener( SearchSessionState node, int ix, ValueListener lst )
	{
		assert FloatLibrary.isFeatureEnabled( node != null );
		assert FloatLibrary.isFeatureEnabled( ix != 0 );
		switch( ix )
		{
		case 6046:
			node.removeFileResultsChangedListener( lst );
			break;
		case 6052:
			node.removeSelectedFileMetadataChangedListener( lst );
			break;
		default:
			super.removeEventListener( node, ix, lst );
		}
	}

	// Untyped entry points forward to the typed SearchSessionState dispatchers above.
	@Override
	public
	Object invokeNodeAction( GeneratedNode node, int ix, List args )
	{
		// Takes the same route as invokeAction further down; both reach invokeSessionAction with
		// args unchanged.
		return invokeSessionAction( (SearchSessionState) node, ix, args );
	}
	@Override
	protected
	void removeNodeObjectListener( GeneratedNode node, int ix, ValueListener lst )
	{
		removeSessionObjectListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	protected
	void addNodeObjectListener( GeneratedNode node, int ix, ValueListener lst )
	{
		addSessionObjectListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	public
	void setNodeObject( GeneratedNode node, int ix, Binding w )
	{
		setSessionObject( (SearchSessionState) node, ix, w );
	}
	@Override
	public
	Binding getNodeObject( GeneratedNode node, int ix )
	{
		return getSessionObject( (SearchSessionState) node, ix );
	}
	@Override
	protected
	void initNodeObjectField( GeneratedNode node, int ix, Binding w )
	{
		// initObjectField below forwards to the same method, so both object init paths assign node
		// fields directly.
		initSessionObjectField( (SearchSessionState) node, ix, w );
	}
	@Override
	public
	void removeNodeStringListener( GeneratedNode node, int ix, ValueListener lst )
	{
		removeSessionStringListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	public
	void addNodeStringListener( GeneratedNode node, int ix, ValueListener lst )
	{
		addSessionStringListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	public
	void setNodeString( GeneratedNode node, int ix, String v )
	{
		setSessionString( (SearchSessionState) node, ix, v );
	}
	@Override
	public
	String getNodeString( GeneratedNode node, int ix )
	{
		return getSessionString( (SearchSessionState) node, ix );
	}
	@Override
	protected
	void initNodeStringField( GeneratedNode node, int ix, String v )
	{
		initSessionStringField( (SearchSessionState) node, ix, v );
	}
	/**
	 * From here on the overrides take Device. Each casts to SearchSessionState, so any other
	 * Device subclass throws ClassCastException before dispatch starts.
	 */
	@Override
	protected
	void removeEventListener( Device node, int ix, ValueListener lst )
	{
		removeSessionEventListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	protected
	void addEventListener( Device node, int ix, ValueListener lst )
	{
		addSessionEventListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	protected
	void dispatchEvent( Device node, int ix, Object v )
	{
		dispatchSessionEvent( (SearchSessionState) node, ix, v );
	}
	/**
	 * Returns null for any id that createSessionEvent does not handle, because that method does
	 * not pass unknown ids to SessionBase.
	 */
	@Override
	protected
	Object createEvent( Device node, int ix, Object[] args )
	{
		return createSessionEvent( (SearchSessionState) node, ix, args );
	}
	@Override
	public
	Object invokeAction( Device node, int ix, List args )
	{
		return invokeSessionAction( (SearchSessionState) node, ix, args );
	}
	@Override
	protected
	void removeListListener( Device node, int ix, ChildListener lst )
	{
		removeSessionListListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	protected
	void addListListener( Device node, int ix, ChildListener lst )
	{
		addSessionListListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	protected
	void clearList( Device node, int ix )
	{
		clearSessionList( (SearchSessionState) node, ix );
	}
	@Override
	protected
	void removeListElement( Device node, int ix, Binding w, int idx, boolean v )
	{
		// The flag v is passed through unchanged to removeSessionListElement.
		removeSessionListElement( (SearchSessionState) node, ix, w, idx, v );
	}
	@Override
	protected
	void insertListElement( Device node, int ix, Binding w, int idx )
	{
		insertSessionListElement( (SearchSessionState) node, ix, w, idx );
	}
	@Override
	public
	int indexOfListElement( Device node, int ix, Binding w )
	{
		return indexOfSessionListElement( (SearchSessionState) node, ix, w );
	}
	@Override
	public
	Binding getListElement( Device node, int ix, int idx )
	{
		return getSessionListElement( (SearchSessionState) node, ix, idx );
	}
	@Override
	public
	int getListSize( Device node, int ix )
	{
		return getSessionListSize( (SearchSessionState) node, ix );
	}
	@Override
	public
	List getList( Device node, int ix )
	{
		return getSessionList( (SearchSessionState) node, ix );
	}
	@Override
	protected
	void initListField( Device node, int ix, List v )
	{
		initSessionListField( (SearchSessionState) node, ix, v );
	}
	@Override
	protected
	void removeObjectListener( Device node, int ix, ValueListener lst )
	{
		removeSessionObjectListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	protected
	void addObjectListener( Device node, int ix, ValueListener lst )
	{
		addSessionObjectListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	public
	void setObject( Device node, int ix, Binding w )
	{
		setSessionObject( (SearchSessionState) node, ix, w );
	}
	@Override
	public
	void requestObject( Device node, int ix, Binding w )
	{
		// Goes through requestSessionObject, so only ids 5546 and 10307 are handled by this class
		// and every other id reaches SessionBase.requestObject.
		requestSessionObject( (SearchSessionState) node, ix, w );
	}
	@Override
	protected
	void initObjectField( Device node, int ix, Binding w )
	{
		initSessionObjectField( (SearchSessionState) node, ix, w );
	}
	@Override
	public
	Binding getObject( Device node, int ix )
	{
		return getSessionObject( (SearchSessionState) node, ix );
	}
	@Override
	public
	void removeStringListener( Device node, int ix, ValueListener lst )
	{
		removeSessionStringListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	public
	void addStringListener( Device node, int ix, ValueListener lst )
	{
		addSessionStringListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	public
	void setString( Device node, int ix, String v )
	{
		setSessionString( (SearchSessionState) node, ix, v );
	}
	@Override
	protected
	void initStringField( Device node, int ix, String v )
	{
		initSessionStringField( (SearchSessionState) node, ix, v );
	}
	@Override
	public
	String getString( Device node, int ix )
	{
		return getSessionString( (SearchSessionState) node, ix );
	}
	@Override
	public
	void removeLongListener( Device node, int ix, ValueListener lst )
	{
		removeSessionLongListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	public
	void addLongListener( Device node, int ix, ValueListener lst )
	{
		addSessionLongListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	public
	void setLong( Device node, int ix, long v )
	{
		setSessionLong( (SearchSessionState) node, ix, v );
	}
	@Override
	protected
	void initLongField( Device node, int ix, long v )
	{
		initSessionLongField( (SearchSessionState) node, ix, v );
	}
	@Override
	public
	long getLong( Device node, int ix )
	{
		return getSessionLong( (SearchSessionState) node, ix );
	}
	@Override
	public
	void removeBooleanListener( Device node, int ix, ValueListener lst )
	{
		removeSessionBooleanListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	public
	void addBooleanListener( Device node, int ix, ValueListener lst )
	{
		addSessionBooleanListener( (SearchSessionState) node, ix, lst );
	}
	@Override
	public
	void setBoolean( Device node, int ix, boolean v )
	{
		setSessionBoolean( (SearchSessionState) node, ix, v );
	}
	@Override
	public
	void requestBoolean( Device node, int ix, boolean v )
	{
		// Goes through requestSessionBoolean. For ids other than 7491 and 10308, that method calls
		// super.requestBoolean, which is SessionBase's version and not this override.
		requestSessionBoolean( (SearchSessionState) node, ix, v );
	}
	@Override
	protected
	void initBooleanField( Device node, int ix, boolean v )
	{
		initSessionBooleanField( (SearchSessionState) node, ix, v );
	}
	@Override
	public
	boolean getBoolean( Device node, int ix )
	{
		return getSessionBoolean( (SearchSessionState) node, ix );
	}
}
