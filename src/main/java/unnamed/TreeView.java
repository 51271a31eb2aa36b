/*
 * Shows a tree data model as a scrolling list of fixed-height rows split into columns, and keeps
 * expansion, selection, painting and keyboard/pointer actions in step with that model. A path
 * counts as expanded only when an ExpansionNode exists for it under rootNode, and row numbers are
 * derived from that by depth-first counting in getRowSpan, getRowIndex and getPathForRow, with one
 * row removed when the root row is hidden. updateVisibleRows maps the visible rectangle to a range
 * of row indices and reconciles the cached visibleRows list with every CellColumnWidget by adding,
 * moving or removing rows. Selection and focus live in a TreeSelectionState that is wired up
 * through listeners. Any change to the model or to expansion must go through invalidateRows so
 * that the cached row count and the visible-row layout are rebuilt.
 */
package unnamed;

import com.drarovan.base.geom.Rect;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.PropertySlot;
import com.drarovan.ramona.expression.eval.EvaluationScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public class TreeView extends TreeTableBase implements SortableView, AccessibleWidget, StateOwner {

	/**
	 * One factory is shared by every tree, and createCellWidget asks it first, before falling back
	 * to the column's own content.
	 */
	private static final CellWidgetFactory widgetFactory = new CellWidgetFactory();

	/**
	 * bindRow and unbindRow forward to this binder only when it is set; when it is null they do
	 * nothing.
	 */
	TreeRowBinder treeModel;

	/**
	 * When this or sortOrder is non-null, setDataModelInternal wraps the incoming model in a
	 * SortedTreeDataModel.
	 */
	private Comparator comparator;

	private SortOrder sortOrder;

	/**
	 * Depth-one path to the model root, rebuilt on every model change and null while there is no
	 * model, as checkInvariants requires.
	 */
	private TreePath rootPath;

	/**
	 * Created lazily by getRowCache. Once it exists, insertCellWidget and removeCellWidget keep it
	 * in step with the cell widgets.
	 */
	private RowRenderCache renderCache = null;

	/**
	 * Container holding one CellColumnWidget per visible column, in cell-index order; its
	 * preferred, minimum and maximum widths feed the row bounds.
	 */
	private BoxLayout rowPainter;

	/**
	 * Root of the expansion-node tree. Null means even the root is collapsed, and because findNode
	 * starts here, disposing it collapses every path at once.
	 */
	private ExpansionNode rootNode;

	private SelectionModel selectionModel;

	/**
	 * True only while modelObject is a SortedTreeDataModel created by setDataModelInternal, so
	 * that setSortOrder can update it in place.
	 */
	private boolean wrapsModel;

	private CellWidgetProvider labelFactory;

	private LabelProvider labelProvider;

	private ContextMenuHandler contextMenuHandler;

	private ExpansionHandler expansionHandler;

	/**
	 * When this is null, getPointerHandler returns null for every event.
	 */
	PointerEventFilter visibilityFilter;

	/**
	 * Searched in insertion order by findRowDecorator, and the first decorator that accepts a path
	 * wins; init adds the default decorator first.
	 */
	private final List rowDecorators;

	private TreeSelectionState treeState;

	/**
	 * Set only at the end of updateVisibleRows. It is cleared by invalidateRows, onHidden, or a
	 * change in the visible rectangle.
	 */
	private boolean layoutValid;

	/**
	 * True means cachedRowCount is current. getRowCount recomputes when it is false, and
	 * invalidateRows and setDataModelInternal reset it to false.
	 */
	private boolean rowCountDirty;

	private long cachedRowCount;

	/**
	 * Row index of the first entry in visibleRows. Adding a list position to it gives a row index,
	 * as in ensureRowVisibleFor and setRowSelected.
	 */
	private long firstRowIndex;

	/**
	 * Visible rectangle bounds seen by the last update. A different top or bottom forces
	 * updateVisibleRows to rebuild even if layoutValid is set.
	 */
	private long lastViewStart;

	private long lastViewEnd;

	/**
	 * Guards updateVisibleRows against re-entry while it is reconciling rows and flushing updates.
	 */
	private boolean updatingLayout;

	/**
	 * One VisibleRow per row in view, in consecutive row order starting at firstRowIndex. It is
	 * null until the first update and emptied when hidden.
	 */
	private List visibleRows;

	/**
	 * When set, paintForeground draws a drop line or frame for its row on top of everything else.
	 */
	RowDropIndicator overlayPainter;

	private final PointerHandler pointerHandler = new TreePointerHandler(this);

	private final StateListener stateListener = new TreeStateListener(this);

	private final ListListener childListener = new SelectionListListener(this);

	private final ValueListener selectionValueListener = new SelectedPathListener(this);

	private static final RowDecorator defaultDecorator;

	/**
	 * Receives expand and collapse notifications. It starts as ExpansionListener.NONE and
	 * setSelectionListener rejects null.
	 */
	private ExpansionListener selectionListener;

	/**
	 * Only read and written through its accessors; row counting in this class uses rootRowVisible
	 * instead.
	 */
	private boolean showsRoot;

	private ExpanderVisibilityPolicy visibilityPolicy;

	private String activateLabel;

	/**
	 * Gates creation of the TreeSelectionGesture in createPointerGesture.
	 */
	private boolean keyboardEnabled;

	/**
	 * Passed as the notify flag by expandPath and collapsePath. setSubtreeSelected clears it so
	 * that per-child notifications are suppressed.
	 */
	private boolean selectionEnabled;

	/**
	 * Uses the shared factory's widget when it returns one. Otherwise it builds from the column:
	 * content with an empty or null label gives a single row widget, and content with a label such
	 * as "Name" gives a label-plus-content pair. It returns null when neither the factory nor the
	 * column supplies content.
	 */
	public static Widget createCellWidget(Object item, TreeColumn column) {
		Widget widget = widgetFactory.createWidget(item);
		if (null == widget) {
			DisplayContent imageSpec = column.getContent(item);
			String label = column.getLabel(item);
			StyleValue rowStyle = column.getLabelStyle(item);

			if (null != imageSpec) {
				if (label == null || label.isEmpty()) {
					widget = createRowWidget(imageSpec);
				} else {
					widget = createPairWidget(label, rowStyle, imageSpec);
				}
			}
		}
		return widget;
	}

	public static Widget createRowWidget(DisplayContent imageSpec, DisplayContent rightIcon) {
		Widget label = buildRowWidget(imageSpec, rightIcon);
		// The label built by buildRowWidget is wrapped in fixed padding before being returned.
		return Padding.wrap(label, 5, 0, 0, 0);
	}

	/**
	 * The content is placed in a right-aligned label whose colour is bound to an expression. That
	 * expression needs is_row_selected, which createRowScope defines per row, and tree_style from
	 * the enclosing scope. The font comes from the skin's tree appearance, and the label is
	 * combined with a trailing icon only when one is given.
	 */
	private static Widget buildRowWidget(DisplayContent imageSpec, DisplayContent rightIcon) {
		LabelWidget widget = LabelWidget.create(imageSpec, Alignment.RIGHT, 3);
		bindExpression(widget.colorProperty(), "is_row_selected ? tree_style.selected_text_color : tree_style.text_color");
		widget.setFont((Font) widget.getSkin().getTreeAppearance().getLabelFont());
		if (rightIcon != null) {
			return IconLabelWidget.create(rightIcon, widget);
		} else {
			return widget;
		}
	}

	/**
	 * Wraps plain text in TextContent and delegates to the content-based overload.
	 */
	public static Widget createRowWidget(String text, DisplayContent icon) {
		return createRowWidget(new TextContent(text), icon);
	}

	public static Widget createRowWidget(DisplayContent imageSpec) {
		return createRowWidget(imageSpec, (DisplayContent) null);
	}

	public static Widget createRowWidget(String text) {
		return createRowWidget(new TextContent(text));
	}

	/**
	 * A label with a fixed text; the style is applied only when it is non-null.
	 */
	public static Widget createLabelWidget(String text, StyleValue rowStyle) {
		TextLabel label = TextLabel.create();
		label.setText(text);
		if (rowStyle != null) {
			label.setStyle((Style) rowStyle);
		}
		return label;
	}

	/**
	 * Unlike the String overload, the label's text property is bound to the content instead of
	 * being set once.
	 */
	public static Widget createLabelWidget(DisplayContent imageSpec, StyleValue rowStyle) {
		TextLabel label = TextLabel.create();
		bindContent((PropertySlot) label.textProperty(), (Bindable) imageSpec);
		if (rowStyle != null) {
			label.setStyle((Style) rowStyle);
		}
		return label;
	}

	/**
	 * Lays out, in order: spacing, a static text label, the content label centred vertically, and
	 * spacing.
	 */
	public static Widget createPairWidget(String text, StyleValue rowStyle, DisplayContent imageSpec,
			DisplayContent rightIcon) {
		BoxLayout lineWidget = BoxLayout.create();
		lineWidget.setLayoutMode(3);
		lineWidget.addSpacing(2L);
		lineWidget.add(createLabelWidget(text, rowStyle));
		Widget rowWidget = buildRowWidget(imageSpec, rightIcon);
		rowWidget.setVerticalAlignment(0.5F);
		lineWidget.add(rowWidget);
		lineWidget.addSpacing(2L);
		return lineWidget;
	}

	/**
	 * Same arrangement as the String variant, but the leading label is bound to imageSpec, and
	 * rightIcon and btn build the trailing content label and its icon.
	 */
	public static Widget createPairWidget(DisplayContent imageSpec, StyleValue rowStyle, DisplayContent rightIcon,
			DisplayContent btn) {
		BoxLayout lineWidget = BoxLayout.create();
		lineWidget.setLayoutMode(3);
		lineWidget.addSpacing(2L);
		lineWidget.add(createLabelWidget(imageSpec, rowStyle));
		Widget rowWidget = buildRowWidget(rightIcon, btn);
		rowWidget.setVerticalAlignment(0.5F);
		lineWidget.add(rowWidget);
		lineWidget.addSpacing(2L);
		return lineWidget;
	}

	/**
	 * Turns the button text into TextContent and forwards to the four-argument String overload.
	 */
	public static Widget createPairWidget(String text, StyleValue rowStyle, String btnText, DisplayContent btnIcon) {
		return createPairWidget(text, rowStyle, new TextContent(btnText), btnIcon);
	}

	public static Widget createPairWidget(String text, StyleValue rowStyle, DisplayContent btnIcon) {
		return createPairWidget(text, rowStyle, btnIcon, null);
	}

	/**
	 * Forwards with no trailing icon.
	 */
	public static Widget createPairWidget(DisplayContent imageSpec, StyleValue rowStyle, DisplayContent action) {
		return createPairWidget(imageSpec, rowStyle, action, null);
	}

	public static Widget createPairWidget(String text, StyleValue rowStyle, String btnText) {
		return createPairWidget(text, rowStyle, new TextContent(btnText));
	}

	/**
	 * Construction, init and completeInitialization must run in this order. Subclasses using the
	 * protected constructor need the same sequence before the view is valid.
	 */
	public static TreeView create() {
		TreeView treeView = new TreeView();
		treeView.init();
		treeView.completeInitialization();
		assert DebugChecks.verify(treeView.isValid());
		return treeView;
	}

	/**
	 * Only sets field defaults; no widgets or actions exist until init runs.
	 */
	protected TreeView() {
		renderCache = null;
		rootNode = null;
		labelFactory = null;
		labelProvider = null;
		treeState = null;
		layoutValid = false;
		rowCountDirty = false;
		firstRowIndex = 0L;
		updatingLayout = false;
		visibleRows = null;
		selectionListener = ExpansionListener.NONE;
		showsRoot = true;
		keyboardEnabled = true;
		selectionEnabled = true;
		rowDecorators = new ArrayList<>();
	}

	/**
	 * Creates the row container as the scrolling content, registers the primary and activate
	 * actions, and installs the default decorator. A second call would trip the
	 * duplicate-decorator assertion in addRowDecorator.
	 */
	protected final void init() {
		super.initBase();
		setupScrolling();
		rowPainter = BoxLayout.create();
		rowPainter.setLayoutMode(1);
		setContent(rowPainter);
		registerAction(EditCommands.PRIMARY, getPrimaryActionHandler());
		registerAction(NavigationCommands.ACTIVATE, this::activateSelection);
		addRowDecorator(defaultDecorator);
	}

	/**
	 * With no explicit style, one is created from the skin. Otherwise the view model is reapplied,
	 * because applyViewModel can set the row height only once a root widget exists. Both happen
	 * before super.attach.
	 */
	@Override
	protected void attach(WidgetContext context) {
		if (treeStyle == null) {
			setStyle((WidgetStyle) TreeStyle.createFor(this));
		} else {
			applyViewModel(getTreeStyle());
		}

		super.attach(context);
	}

	/**
	 * The tree tag is added before the tags collected by the superclass.
	 */
	@Override
	public void collectStyleTags(List result) {
		result.add(WidgetTags.TREE);
		super.collectStyleTags(result);
	}

	public boolean isShowsRoot() {
		return showsRoot;
	}

	public void setShowsRoot(boolean showsRoot) {
		this.showsRoot = showsRoot;
	}

	@Override
	public AccessibilityNode createAccessibilityNode() {
		return new TreeAccessibilityNode(this);
	}

	/**
	 * Columns are bound after the superclass scope so that they can resolve against it;
	 * unbindScope reverses this order.
	 */
	@Override
	public void bindScope(EvaluationScope scope) {
		super.bindScope(scope);
		for (TreeColumn column : (List<TreeColumn>) columns) {
			column.bindScope(scope);
		}
	}

	@Override
	public void unbindScope() {
		for (TreeColumn column : (List<TreeColumn>) columns) {
			column.unbindScope();
		}

		super.unbindScope();
	}

	/**
	 * Creates and attaches a default state on first access, so callers never get null here.
	 */
	public TreeSelectionState getTreeState() {
		if (treeState == null) {
			setTreeState(new DefaultTreeSelectionState());
		}

		return treeState;
	}

	/**
	 * Returns true whenever the model root has at least one child. The first child is selected and
	 * focused only if nothing is selected yet; a missing model or an empty root returns false.
	 */
	public boolean syncRootFromModel() {
		TreeDataModel dataModel = getDataModel();
		if (dataModel != null) {
			ChildList children = dataModel.getChildren(dataModel.getRoot());
			if (children.size() > 0L) {
				TreeSelectionState state = getTreeState();
				if (state.selectedPaths().count() == 0) {
					TreePath rootRow = new TreePath(new TreePath(dataModel.getRoot()), children.get(0L));
					state.clearSelection();
					state.select(rootRow);
					state.setFocusedPath(rootRow);
				}

				return true;
			}
		}

		return false;
	}

	/**
	 * Passing the current state is a no-op. The old state is detached first so that the view's
	 * listeners are never registered on two states.
	 */
	public void setTreeState(TreeSelectionState state) {
		assert DebugChecks.verify(state != null);
		if (state != treeState) {
			if (treeState != null) {
				detachTreeState();
			}

			treeState = state;
			attachTreeState();
		}
	}

	/**
	 * Each listener added here has a matching removal in detachTreeState, and the two must stay
	 * paired.
	 */
	private void attachTreeState() {
		assert DebugChecks.verify(treeState != null);
		treeState.setOwner(this);
		treeState.selectedPaths().addListListener(childListener);
		treeState.currentPathProperty().addListener(selectionValueListener);
		treeState.addObserver(this, null);
	}

	private void detachTreeState() {
		assert DebugChecks.verify(treeState != null);
		treeState.selectedPaths().removeListListener(childListener);
		treeState.currentPathProperty().removeListener(selectionValueListener);
		treeState.removeObserver(this);
		treeState.setOwner(null);
	}

	/**
	 * On the first call, builds the cache and registers, for each cell index, the cell widget that
	 * has a column with that index; the break stops after the first matching column. Layout is
	 * then invalidated so that rows repaint through the cache.
	 */
	public RowRenderCache getRowCache() {
		if (renderCache == null) {
			renderCache = RowRenderCache.create(this);
			for (int cellIndex = 0; cellIndex < cellWidgets.size(); cellIndex++) {
				for (TreeColumn column : (List<TreeColumn>) columns) {
					if (column.getCellIndex() != cellIndex) {
						continue;
					}
					CellColumnWidget widget = (CellColumnWidget) cellWidgets.get(cellIndex);
					assert DebugChecks.verify(widget != null);
					assert DebugChecks.verify(widget.getColumn() != null);
					assert DebugChecks.verify(widget.getColumn().getTree() == this);
					renderCache.addCellWidget(widget, cellIndex);
					break;
				}
			}

			invalidateLayout();
		}

		return renderCache;
	}

	public void setContextMenuHandler(ContextMenuHandler contextMenuHandler) {
		this.contextMenuHandler = contextMenuHandler;
	}

	@Override
	protected boolean hasContextMenu() {
		return contextMenuHandler != null;
	}

	/**
	 * A click outside any row (index -1) adds no items. A click on a row focuses it and selects it
	 * if it was not already selected, so the handler receives the clicked path together with the
	 * current selection.
	 */
	@Override
	protected void populateContextMenu(ContextMenu menu, double x, double y, Modifiers modifiers) {
		if (contextMenuHandler != null) {
			long rowIndex = rowIndexAt(x, y);
			if (rowIndex != -1L) {
				TreePath path = getPathForRow(rowIndex);
				TreeSelectionState state = getTreeState();
				state.setFocusedPath(path);
				if (!state.isSelected(path)) {
					state.selectFocusedPath();
				}

				contextMenuHandler.addContextMenuItems(menu, path, (List) state.selectedPaths().getValue(),
						modifiers);
			}
		}
	}

	/**
	 * The tree's own gesture is used only for an unmodified selection press below the last row's
	 * bottom edge with the keyboard flag on; for example, with 10 rows of 20 px, y must be under
	 * 200.
	 */
	@Override
	protected PointerGesture createPointerGesture(PointerAction pointerAction, double x, double y, Modifiers data,
			int modifiers) {
		if (pointerAction == PointerAction.SELECTION && data.equals(Modifiers.NONE) && y < getRowCount() * getRowExtent()
				&& isKeyboardEnabled()) {
			return new TreeSelectionGesture(this);
		}
		return super.createPointerGesture(pointerAction, x, y, data, modifiers);
	}

	public void setKeyboardEnabled(boolean keyboardEnabled) {
		this.keyboardEnabled = keyboardEnabled;
	}

	private boolean isKeyboardEnabled() {
		return keyboardEnabled;
	}

	/**
	 * Replaces the widget style with the skin's tree style of the given name.
	 */
	public void setRootText(String text) {
		super.setStyle((WidgetStyle) getSkin().getTreeStyles().byName(text));
	}

	/**
	 * Without an explicit style, falls back to the skin's first tree style.
	 */
	@Override
	public TreeStyle getTreeStyle() {
		return treeStyle != null ? treeStyle : getSkin().getTreeStyles().byIndex(0);
	}

	/**
	 * Height is the row count times the row height; for example, 12 rows of 18 px give 216.
	 */
	@Override
	protected Size createRowBounds() {
		long rowCount = getRowCount();
		return new Size(rowPainter.getPreferredWidth(), rowCount * rowHeight);
	}

	@Override
	protected Size createRowBoundsOfSelection() {
		return new Size(rowPainter.getMinimumWidth(), getMinimumHeight());
	}

	@Override
	protected Size createVisibleBounds() {
		// A view that fills its height gets an unbounded height; otherwise the minimum height is
		// used.
		return new Size(rowPainter.getMaximumWidth(), fillsHeight() ? Long.MAX_VALUE : getMinimumHeight());
	}

	@Override
	protected void onSizeChanged(boolean widthChanged) {
		super.onSizeChanged(widthChanged);
		invalidateLayout();
	}

	@Override
	protected void layoutChildren() {
		rowPainter.setBounds(0L, 0L, getWidth(), getHeight());
	}

	/**
	 * Walks up from the path until it reaches a path whose ancestors are all expanded and whose
	 * item still exists in the model. Reaching the root yields the root, or null when the root
	 * cannot be selected.
	 */
	public TreePath nearestVisiblePath(TreePath path) {
		assert DebugChecks.verify(path != null);
		TreePath current = path;
		while (!current.isRoot()) {
			if (isAncestorChainExpanded(current) && isPathVisible(current)) {
				return current;
			}

			current = current.getParent();
			assert DebugChecks.verify(current != null);
		}

		if (current.isRoot() && !isRootSelectable()) {
			return null;
		}
		assert DebugChecks.verify(current != null);
		return current;
	}

	/**
	 * Rebuilds visibleRows for the current viewport and brings every cell widget's rows in line
	 * with it. Rows already shown keep their VisibleRow object and only move, new rows get fresh
	 * scopes, and rows that left the view are removed. Nothing happens when the view is hidden,
	 * has no model, or the layout is still valid for the same top and bottom.
	 */
	final void updateVisibleRows() {
		assert DebugChecks.verify(!updatingLayout);
		assert DebugChecks.verify(isShowing());
		if (!isShowing()) {
			return;
		}
		TreeDataModel model = getDataModel();
		if (model == null) {
			return;
		}
		Rect bounds = getVisibleRect();
		long top = bounds.getMinY();
		long bottom = bounds.getMaxY();
		// Scrolling changes the bounds without touching layoutValid, so the comparison here is
		// what triggers a rebuild.
		if (top != lastViewStart || bottom != lastViewEnd) {
			layoutValid = false;
		}

		if (layoutValid) {
			return;
		}

		updatingLayout = true;
		TreeSelectionState state = getTreeState();
		// A collapse or model change can leave focus on a row that no longer shows. Focus moves to
		// the nearest visible ancestor and that ancestor is selected, before any row indices are
		// computed.
		TreePath selectedPath = (TreePath) state.getFocusedPath();
		if (selectedPath != null) {
			TreePath validPath = nearestVisiblePath(selectedPath);
			if (!Objects.equals(validPath, selectedPath)) {
				state.setFocusedPath(validPath);
				state.selectFocusedPath();
			}
		}

		// With constrain set, any y inside the view maps to a valid row; for example, top 0 and
		// bottom 250 with 20 px rows and 5 rows gives 0 and 4. The result is -1 only when there
		// are no rows or y falls outside the height.
		long firstRowIndex = rowIndexForY(top, true);
		long lastRowIndex = rowIndexForY(bottom, true);
		assert DebugChecks.verify(firstRowIndex == -1L ? lastRowIndex == -1L : true);
		long rowIndex = firstRowIndex;
		this.firstRowIndex = firstRowIndex;
		lastViewStart = top;
		lastViewEnd = bottom;
		List pathsInView = firstRowIndex != -1L ? rowsBetween(firstRowIndex, lastRowIndex) : Collections.EMPTY_LIST;
		List newVisibleRows = new ArrayList<>(pathsInView.size());
		EvaluationScope baseScope = getEvaluationScope();
		if (visibleRows != null) {
			// drop the rows that scrolled out of view
			for (VisibleRow row : (List<VisibleRow>) visibleRows) {
				TreePath path = row.path;
				if (!pathsInView.contains(path)) {
					// A row that left the view but whose old index is still inside the new range
					// has its slot repainted, because another row will be drawn there.
					if (row.rowIndex >= firstRowIndex && row.rowIndex <= lastRowIndex) {
						ensureRowVisible(row.rowIndex);
					}
					removeRow(path);
				}
			}

			// Reusing an existing VisibleRow keeps the scope and bindings that its cells already
			// use. A row that shifted repaints both its new slot and, if still in range, its old
			// one, then asks the cell widgets to move it.
			for (TreePath path : (List<TreePath>) pathsInView) {
				int existingIndex = indexOfVisibleRow(path);
				if (existingIndex == -1) {
					VisibleRow row = createRowState(path, rowIndex);
					newVisibleRows.add(row);
					updateRow(row, rowIndex, baseScope);
				} else {
					VisibleRow row = (VisibleRow) visibleRows.get(existingIndex);
					assert DebugChecks.verify(row.path.equals(path));
					newVisibleRows.add(row);
					long oldIndex = row.rowIndex;
					if (rowIndex != oldIndex) {
						row.rowIndex = rowIndex;
						ensureRowVisible(rowIndex);
						if (oldIndex >= firstRowIndex && oldIndex <= lastRowIndex) {
							ensureRowVisible(oldIndex);
						}

						positionRow(path, rowIndex);
					}
				}

				rowIndex++;
			}
		} else {
			for (TreePath path : (List<TreePath>) pathsInView) {
				VisibleRow row = createRowState(path, rowIndex);
				newVisibleRows.add(row);
				updateRow(row, rowIndex, baseScope);
				rowIndex++;
			}
		}

		// Brings each non-leaf row's expanded flag in line with the expansion tree. A collapse
		// notifies cell widgets with onCollapsed, and the continue skips the onExpanded loop.
		for (VisibleRow visibleRow : (List<VisibleRow>) newVisibleRows) {
			TreePath path = visibleRow.path;
			if (!model.isLeaf(path.getItem())) {
				boolean oldExpanded = visibleRow.expanded.getBoolValue();
				boolean newExpanded = isExpanded(path);
				if (oldExpanded != newExpanded) {
					visibleRow.expanded.setBoolValue(newExpanded);
					if (!newExpanded) {
						for (CellColumnWidget widget : (List<CellColumnWidget>) cellWidgets) {
							widget.onCollapsed(path);
						}
						continue;
					}
					for (CellColumnWidget widget : (List<CellColumnWidget>) cellWidgets) {
						widget.onExpanded(path);
					}
				}
			}
		}

		assert DebugChecks.verify(newVisibleRows.size() == pathsInView.size());
		visibleRows = newVisibleRows;
		// Pending updates are flushed while updatingLayout is still set, so any callback that
		// arrives during the flush cannot start a nested rebuild.
		UiRuntime.get().flushPendingUpdates();
		updatingLayout = false;
		layoutValid = true;
		assert DebugChecks.verify(!updatingLayout);
		assert DebugChecks.verify(layoutValid);
	}

	/**
	 * A leaf is always created as not expanded; only non-leaves consult the expansion tree.
	 */
	private VisibleRow createRowState(TreePath path, long rowIndex) {
		return new VisibleRow(path, rowIndex, getTreeState().isSelected(path),
				getDataModel().isLeaf(path.getItem()) ? false : isExpanded(path));
	}

	/**
	 * Checks recursively that each item on the path is still among its parent's children and that
	 * the top item is the model root. Child lists that are not indexed cannot be searched, so they
	 * are assumed to contain the child.
	 */
	private boolean isPathVisible(TreePath path) {
		TreePath parentPath = path.getParent();
		TreeDataModel model = getDataModel();
		if (model != null) {
			if (parentPath != null) {
				if (!isPathVisible(parentPath)) {
					return false;
				}
				Object parent = parentPath.getItem();
				Object child = path.getItem();
				ChildList children = model.getChildren(parent);
				if (children instanceof IndexedChildList) {
					return ((IndexedChildList) children).indexOf(child) >= 0;
				}
				return true;
			}
			return path.getItem().equals(getDataModel().getRoot());
		}
		return false;
	}

	/**
	 * Linear search by path equality; returns the list position, not the row index.
	 */
	private int indexOfVisibleRow(TreePath path) {
		if (visibleRows != null) {
			int i = 0;
			for (VisibleRow row : (List<VisibleRow>) visibleRows) {
				if (row.path.equals(path)) {
					return i;
				}
				i++;
			}
		}

		return -1;
	}

	/**
	 * Repaints the row slot, builds the row's scope once, and hands the same scope to every cell
	 * widget, so all columns of a row read the same selected and expanded values.
	 */
	private void updateRow(VisibleRow state, long rowIndex, EvaluationScope baseScope) {
		assert DebugChecks.verify(state != null);
		TreePath path = state.path;
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		assert DebugChecks.verify(baseScope != null);
		Object item = path.getItem();
		boolean expandable = !getDataModel().isLeaf(item);
		ensureRowVisible(rowIndex);
		EvaluationScope scope = createRowScope(state, baseScope, item, expandable);
		for (CellColumnWidget cellWidget : (List<CellColumnWidget>) cellWidgets) {
			cellWidget.addRow(path, rowIndex, expandable, scope);
		}
	}

	/**
	 * is_row_selected and is_expanded are defined from the VisibleRow's value holders, not copied
	 * booleans; setRowSelected and updateVisibleRows change those holders in place later. The
	 * scope is sealed so that nothing else can be defined in it.
	 */
	private EvaluationScope createRowScope(VisibleRow state, EvaluationScope baseScope, Object item,
			boolean expandable) {
		EvaluationScope scope = new EvaluationScope(baseScope);
		scope.define("item", item);
		scope.define("is_row_selected", ValueTypes.BOOLEAN, state.selected);
		scope.define("is_expandable", Boolean.valueOf(expandable));
		scope.define("is_expanded", state.expanded);
		scope.seal();
		return scope;
	}

	private void removeRow(TreePath path) {
		assert DebugChecks.verify(path != null);
		for (CellColumnWidget widget : (List<CellColumnWidget>) cellWidgets) {
			widget.removeRow(path);
		}
	}

	private void positionRow(TreePath path, long rowIndex) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		for (CellColumnWidget widget : (List<CellColumnWidget>) cellWidgets) {
			widget.moveRow(path, rowIndex);
		}
	}

	@Override
	protected void paintBackground(GraphicsContext painter) {
		// Painting relies on a completed updateVisibleRows; this assertion checks that every
		// cached row is still reachable and that its selection matches.
		assert DebugChecks.verify(validateVisibleRows());
		super.paintBackground(painter);
		paintRowBackgrounds(painter);
	}

	@Override
	public boolean isOpaque() {
		return false;
	}

	/**
	 * Fills selected rows with the cell style colour. bgY starts at the top of firstRowIndex and
	 * grows by one row height per entry, which requires visibleRows to be consecutive; for
	 * example, first row 3 at 20 px paints at 60, 80 and so on.
	 */
	protected void paintRowBackgrounds(GraphicsContext painter) {
		painter.setColor(getCellStyle().resolve(this));
		long bgY = rowTop(firstRowIndex);
		long bgW = getWidth();
		if (visibleRows != null) {
			for (VisibleRow row : (List<VisibleRow>) visibleRows) {
				long rowIndex = row.rowIndex;
				boolean selected = row.selected.getBoolValue();
				assert DebugChecks.verify(selected == getTreeState().isSelected(row.path));
				assert DebugChecks.verify(bgY == rowTop(rowIndex));

				if (selected) {
					painter.rectangle(0L, bgY, bgW, rowHeight);
					painter.fill();
				}
				bgY += (long) rowHeight;
			}
		}
	}

	private boolean validateVisibleRows() {
		assert DebugChecks.verify(layoutValid);
		for (VisibleRow row : (List<VisibleRow>) visibleRows) {
			assert DebugChecks.verify(row != null);
			TreePath path = row.path;
			assert DebugChecks.verify(isAncestorChainExpanded(path));
			assert DebugChecks.verify(row.selected.getBoolValue() == getTreeState().isSelected(path));
		}

		return true;
	}

	@Override
	protected boolean isScrollable() {
		return true;
	}

	@Override
	protected void paintForeground(GraphicsContext painter) {
		super.paintForeground(painter);
		paintColumnLines(painter);
		paintRowLines(painter);
		paintSelection(painter);
		if (overlayPainter != null) {
			paintDropIndicator(painter, overlayPainter);
		}
	}

	/**
	 * Draws a vertical grid line at each cell widget's right edge plus half a pixel, so that a 1
	 * px line covers exactly one pixel column. A transparent grid colour skips the whole pass.
	 */
	protected void paintColumnLines(GraphicsContext painter) {
		Color lineColor = getTreeStyle().getGridLineColor().resolve(this);
		if (!lineColor.isTransparent()) {
			painter.save();
			painter.setColor(lineColor);
			painter.setLineWidth(1.0);
			long yFrom = getHeight();
			Iterator iterator = cellWidgets.iterator();
			while (iterator.hasNext()) {
				if (iterator.hasNext()) {
					double lineX = ((CellColumnWidget) iterator.next()).getRightEdge() + 0.5F;
					painter.moveTo(lineX, 0.0);
					painter.lineTo(lineX, yFrom);
					painter.stroke();
				}
			}

			painter.restore();
		}
	}

	/**
	 * Starts at the row intersecting the clip top, but never above row 1, so no line is drawn
	 * above the first row. For example, clip min 45 with 20 px rows gives row 2 and a first line
	 * at 40.5, then every 20 px until the clip end.
	 */
	protected void paintRowLines(GraphicsContext painter) {
		Color lineColor = getTreeStyle().getGridLineColor().resolve(this);
		if (!lineColor.isTransparent()) {
			painter.save();
			painter.setColor(lineColor);
			painter.setLineWidth(1.0);
			Rect clip = painter.getClipBounds();
			long firstRowIndex = Math.max(1L, rowIndexForY(clip.getMinY(), true));

			for (double ySlot = rowTop(firstRowIndex) + 0.5; ySlot < clip.getEndY(); ySlot += (double) rowHeight) {
				painter.moveTo(0.0, ySlot);
				painter.lineTo(getWidth(), ySlot);
				painter.stroke();
			}

			painter.restore();
		}
	}

	/**
	 * BEFORE draws a line at the row's top, AFTER draws it one row height lower, and any other
	 * placement frames the whole row across the full width.
	 */
	protected void paintDropIndicator(GraphicsContext painter, RowDropLocation overlay) {
		long y1 = rowTop(overlay.getRowIndex());
		long x1 = 0L;
		long x2 = getWidth();
		if (overlay.getPlacement() == DropPlacement.BEFORE) {
			getSkin().paintDropLine(this, painter, y1, x1, x2, null);
		} else if (overlay.getPlacement() == DropPlacement.AFTER) {
			long y2 = y1 + rowHeight;
			getSkin().paintDropLine(this, painter, y2, x1, x2, null);
		} else {
			getSkin().paintDropFrame(this, painter, new Rect(x1, y1, x2, rowHeight), null);
		}
	}

	/**
	 * Outline colour used for the focus rectangle in paintSelection; it depends only on hasFocus.
	 */
	protected StyleValue getRowStyle() {
		return hasFocus() ? getTreeStyle().getFocusedOutlineColor() : getTreeStyle().getOutlineColor();
	}

	/**
	 * The focused selection colour needs both keyboard focus and the FOCUSED focus state;
	 * otherwise the plain selection colour is used.
	 */
	public StyleValue getCellStyle() {
		return hasFocus() && getFocusState() == FocusState.FOCUSED ? getTreeStyle().getFocusedSelectionColor()
				: getTreeStyle().getSelectionColor();
	}

	/**
	 * The colours chosen by getCellStyle and getRowStyle depend on focus, so every row is
	 * repainted.
	 */
	@Override
	protected void onFocusStateChanged(FocusState focusState) {
		super.onFocusStateChanged(focusState);
		repaintAll();
	}

	/**
	 * Outlines only the focused path's row, and only when it is among the visible rows and
	 * overlaps the clip. The half-pixel offset and the width minus one keep the 1 px stroke inside
	 * the row.
	 */
	protected void paintSelection(GraphicsContext painter) {
		TreePath selectedPath = (TreePath) getTreeState().getFocusedPath();
		if (selectedPath != null && getTreeStyle().showsFocusOutline() && visibleRows != null) {
			for (VisibleRow row : (List<VisibleRow>) visibleRows) {
				if (selectedPath.equals(row.path)) {
					long rowTop = rowTop(row.rowIndex);
					Rect clip = painter.getClipBounds();
					if (rowTop <= clip.getMaxY() && rowTop + rowHeight >= clip.getMinY()) {
						painter.save();
						painter.setColor(getRowStyle().resolve(this));
						painter.setLineWidth(1.0);
						painter.rectangle(0.5, rowTop + 0.5, getWidth() - 1L, rowHeight - 1);
						painter.stroke();
						painter.restore();
					}

					return;
				}
			}
		}
	}

	public Comparator getSortComparator() {
		return comparator;
	}

	/**
	 * An equal order does nothing. An unwrapped model is rebuilt through setDataModelInternal,
	 * which clears selection, focus and expansion. A wrapped model just receives the new order.
	 */
	@Override
	public void setSortOrder(SortOrder order) {
		if (!Objects.equals(order, sortOrder)) {
			TreeDataModel model = getDataModel();
			sortOrder = order;
			if (model != null) {
				if (!wrapsModel) {
					setDataModelInternal(model);
				} else {
					((SortedTreeDataModel) model).setSortOrder(order);
				}
			}
		}
	}

	/**
	 * Metric changes are applied only to a view that is already laid out.
	 */
	@Override
	protected void onMetricChanged(int value) {
		super.onMetricChanged(value);
		if (isLaidOut()) {
			relayout();
		}
	}

	/**
	 * Reapplies the style so that the row height is recomputed in pixels for the new zoom.
	 */
	@Override
	public void onZoomChanged(ZoomLevel zoomLevel) {
		applyViewModel(getTreeStyle());
	}

	/**
	 * Returns the paths of an inclusive range in either order; for example, from 7 to 4 yields
	 * rows 4, 5, 6 and 7. Each path is found by a fresh walk from the root through getPathForRow.
	 */
	public List rowsBetween(long from, long to) {
		assert DebugChecks.verify(from >= 0L && from < getRowCount());
		assert DebugChecks.verify(to >= 0L && to < getRowCount());
		long rowIndex = Math.min(from, to);
		long lastIndex = Math.max(from, to);
		int rowCount = (int) (lastIndex - rowIndex + 1L);
		List result = new ArrayList<>(rowCount);

		while (rowIndex <= lastIndex) {
			TreePath path = getPathForRow(rowIndex++);
			assert DebugChecks.verify(path != null);

			if (path == null) {
				break;
			}

			result.add(path);
		}

		assert DebugChecks.verify(result.size() == rowCount);
		return result;
	}

	/**
	 * Both paths are expected to have a row. If one is hidden (index -1), only the other is
	 * returned, and if both are hidden the list is empty.
	 */
	public List pathsBetween(TreePath fromPath, TreePath toPath) {
		assert DebugChecks.verify(fromPath != null);
		assert DebugChecks.verify(isAncestorChainExpanded(fromPath));
		assert DebugChecks.verify(toPath != null);
		assert DebugChecks.verify(isAncestorChainExpanded(toPath));
		long fromRow = getRowIndex(fromPath);
		long toRow = getRowIndex(toPath);
		assert DebugChecks.verify(fromRow >= 0L);
		assert DebugChecks.verify(toRow >= 0L);
		if (fromRow < 0L) {
			if (toRow < 0L) {
				return Collections.emptyList();
			}
			return Collections.singletonList(toPath);
		}
		if (toRow < 0L) {
			return Collections.singletonList(fromPath);
		}
		return rowsBetween(fromRow, toRow);
	}

	/**
	 * Assertions only; the field itself is set by setDataModelInternal.
	 */
	public TreePath getRootPath() {
		assert DebugChecks.verify(rootPath != null);
		assert DebugChecks.verify(rootPath.getDepth() == 1);
		assert DebugChecks.verify(rootPath.getItem().equals(getDataModel().getRoot()));
		return rootPath;
	}

	/**
	 * The first row in display order: the root when its row shows, otherwise the root's first
	 * child, or null for an empty root or no model.
	 */
	public TreePath getFirstChildPath() {
		TreeDataModel model = getDataModel();
		assert DebugChecks.verify(model != null);
		if (model != null) {
			Object rootUserObject = model.getRoot();
			if (rootRowVisible) {
				return rootPath;
			}
			assert DebugChecks.verify(isExpanded(rootPath));
			ChildList dataChildren = model.getChildren(rootUserObject);
			if (dataChildren.size() > 0L) {
				return new TreePath(rootPath, dataChildren.get(0L));
			}
		}
		return null;
	}

	/**
	 * The last row in display order, found by following last children through expanded nodes from
	 * the root or from the root's last child.
	 */
	public TreePath getLastChildPath() {
		TreeDataModel model = getDataModel();
		assert DebugChecks.verify(model != null);
		if (model != null) {
			Object rootUserObject = model.getRoot();
			if (rootRowVisible) {
				return lastDescendant(rootPath);
			}
			ChildList dataChildren = model.getChildren(rootUserObject);
			if (dataChildren.size() > 0L) {
				return lastDescendant(new TreePath(rootPath, dataChildren.get(dataChildren.size() - 1L)));
			}
		}
		return null;
	}

	/**
	 * Descends through the last child while the node is an expanded non-leaf; an expanded node
	 * with no children, or a collapsed one, is itself the answer.
	 */
	private TreePath lastDescendant(TreePath parentPath) {
		assert DebugChecks.verify(parentPath != null);
		Object parentUserObject = parentPath.getItem();
		assert DebugChecks.verify(parentUserObject != null);
		TreeDataModel model = getDataModel();
		assert DebugChecks.verify(model != null);
		if (model == null) {
			return null;
		}
		if (!model.isLeaf(parentUserObject) && isExpanded(parentPath)) {
			assert DebugChecks.verify(isExpanded(parentPath));
			ChildList dataChildren = getDataModel().getChildren(parentUserObject);
			long childCount = dataChildren.size();
			if (childCount == 0L) {
				return parentPath;
			}
			return lastDescendant(new TreePath(parentPath, dataChildren.get(childCount - 1L)));
		}
		return parentPath;
	}

	/**
	 * Row above the path: for a sibling index above 0, the deepest last descendant of the previous
	 * sibling; for index 0, the parent, unless that parent is a hidden root. Non-indexed child
	 * lists and missing items yield null.
	 */
	public TreePath getPreviousPath(TreePath path) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		TreePath parentPath = path.getParent();
		TreeDataModel model = getDataModel();
		assert DebugChecks.verify(model != null);
		if (parentPath != null && model != null) {
			Object parentUserObject = parentPath.getItem();
			assert DebugChecks.verify(isExpanded(parentPath));
			ChildList dataChildren = model.getChildren(parentUserObject);
			if (dataChildren instanceof IndexedChildList) {
				int i = ((IndexedChildList) dataChildren).indexOf(path.getItem());
				if (i < 0) {
					return null;
				}
				if (i > 0) {
					return lastDescendant(new TreePath(parentPath, dataChildren.get(i - 1)));
				}
				if (!rootRowVisible && parentPath.getParent() == null) {
					return null;
				}
				return parentPath;
			}
			return null;
		}
		return null;
	}

	/**
	 * Row below the path: the first child of an expanded non-leaf with children, else the next
	 * sibling, else the next sibling of the nearest ancestor that has one, via nextAfterSubtree.
	 * The last row returns null.
	 */
	public TreePath getNextPath(TreePath path) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		Object userObject = path.getItem();
		TreeDataModel model = getDataModel();
		assert DebugChecks.verify(model != null);
		if (model == null) {
			return null;
		}
		if (!model.isLeaf(userObject) && isExpanded(path) && model.getChildren(userObject).size() != 0L) {
			ChildList dataChildren = model.getChildren(userObject);
			return new TreePath(path, dataChildren.get(0L));
		}
		if (path.isRoot()) {
			return null;
		}
		TreePath parentPath = path.getParent();
		assert DebugChecks.verify(parentPath != null);
		assert DebugChecks.verify(isExpanded(parentPath));
		Object parentUserObject = parentPath.getItem();
		assert DebugChecks.verify(parentUserObject != null);
		ChildList dataChildren = model.getChildren(parentUserObject);
		if (dataChildren instanceof IndexedChildList) {
			int i = ((IndexedChildList) dataChildren).indexOf(path.getItem());
			long size = dataChildren.size();
			assert DebugChecks.verify(i >= 0);
			if (i < 0) {
				return null;
			}
			if (i < size - 1L) {
				return new TreePath(parentPath, dataChildren.get(i + 1));
			}
			return nextAfterSubtree(parentPath);
		}
		return null;
	}

	/**
	 * Climbs until an ancestor has a following sibling; for example, leaving the last child of the
	 * root's second child gives the root's third child, and reaching the top without one gives
	 * null.
	 */
	private TreePath nextAfterSubtree(TreePath path) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		TreePath parentPath = path.getParent();
		if (parentPath == null) {
			return null;
		}
		assert DebugChecks.verify(isExpanded(parentPath));
		Object parentUserObject = parentPath.getItem();
		TreeDataModel model = getDataModel();
		assert DebugChecks.verify(model != null);
		if (model == null) {
			return null;
		}
		IndexedChildList choiceData = (IndexedChildList) model.getChildren(parentUserObject);
		int i = choiceData.indexOf(path.getItem());
		assert DebugChecks.verify(i >= 0);
		if (i < 0) {
			return null;
		}
		if (i < choiceData.count() - 1) {
			return new TreePath(parentPath, choiceData.get(i + 1));
		}
		return nextAfterSubtree(parentPath);
	}

	public TreePath getPathAt(double x, double y) {
		long rowIndex = rowIndexAt(x, y);
		return rowIndex == -1L ? null : getPathForRow(rowIndex);
	}

	/**
	 * The first call after an invalidation computes the count and marks it current. Later calls
	 * return the cached value until invalidateRows or a model change resets the flag.
	 */
	public long getRowCount() {
		if (!rowCountDirty) {
			cachedRowCount = computeRowCount();
			rowCountDirty = true;
		}

		assert DebugChecks.verify(cachedRowCount == computeRowCount());
		return cachedRowCount;
	}

	/**
	 * For example, a hidden root with three collapsed children has a span of 4 and gives 3 rows;
	 * with no model the result is 0.
	 */
	private long computeRowCount() {
		if (modelObject == null) {
			return 0L;
		}
		long nodeCount = getRowSpan(rootPath);
		if (!rootRowVisible) {
			// the root itself takes no row
			nodeCount -= 1L;
		}

		assert DebugChecks.verify(nodeCount >= 0L);
		return nodeCount;
	}

	/**
	 * Converts a y coordinate to a row by flooring y / rowHeight; for example, y 45 with 20 px
	 * rows gives 2. Past the last row, constrain clamps to the last row; otherwise it returns -1,
	 * so with 2 rows the result is 1 or -1.
	 */
	public long rowIndexForY(double y, boolean constrain) {
		if (y < 0.0D) {
			return -1L;
		} else if (y > getHeight()) {
			return -1L;
		} else {
			long rowCount = getRowCount();
			if (rowCount == 0L) {
				return -1L;
			} else {
				long rowIndex = (long) Math.floor(y / rowHeight);
				if (rowIndex < 0L) {
					if (constrain) {
						rowIndex = rowCount == 0L ? -1L : 0L;
					} else {
						rowIndex = -1L;
					}
				} else if (rowIndex >= rowCount) {
					if (constrain) {
						rowIndex = rowCount - 1L;
					} else {
						rowIndex = -1L;
					}
				}

				assert DebugChecks.verify(rowIndex == -1L || rowIndex >= 0L && rowIndex < getRowCount());
				assert DebugChecks.verify(constrain ? rowIndex != -1L : true);
				return rowIndex;
			}
		}
	}

	/**
	 * A point outside the horizontal bounds has no row, and the y test never clamps.
	 */
	public long rowIndexAt(double x, double y) {
		if (x < 0.0D) {
			return -1L;
		} else {
			return x >= getWidth() ? -1L : rowIndexForY(y, false);
		}
	}

	/**
	 * Rows are uniform, so a top is index times height and no per-row table is needed.
	 */
	public long rowTop(long rowIndex) {
		return rowIndex * rowHeight;
	}

	public void bindRow(TreePath path, Widget content) {
		if (treeModel != null) {
			treeModel.bind(path, content);
		}
	}

	public void unbindRow(TreePath path, Widget content) {
		if (treeModel != null) {
			treeModel.unbind(path, content);
		}
	}

	/**
	 * The counter starts at 0 on the root. With the root row hidden it starts at -1, so the root's
	 * first child becomes row 0.
	 */
	public TreePath getPathForRow(long rowIndex) {
		assert DebugChecks.verify(rowIndex >= 0L && rowIndex < getRowCount());
		RowCounter counter = new RowCounter();
		if (!rootRowVisible) {
			// a hidden root is not counted as a row
			counter.count = -1;
		}

		TreePath resultPath = findPathAtRow(rowIndex, rootPath, counter);
		assert DebugChecks.verify(resultPath != null);
		return resultPath;
	}

	/**
	 * Depth-first search. The counter is incremented before each child is visited, so it always
	 * holds the row of currentPath. For flat children the target is indexed directly; for example,
	 * counter 3, 10 children and target 6 give child 2. A miss adds the child count to the counter
	 * and returns null, so the caller continues with the next sibling.
	 */
	private TreePath findPathAtRow(long targetRow, TreePath currentPath, RowCounter counter) {
		assert DebugChecks.verify(currentPath != null);
		assert DebugChecks.verify(isAncestorChainExpanded(currentPath));
		assert DebugChecks.verify(counter != null);
		assert DebugChecks.verify(targetRow >= 0L);
		if (counter.count == targetRow) {
			return currentPath;
		}
		Object currentUserObject = currentPath.getItem();
		TreeDataModel model = getDataModel();
		assert DebugChecks.verify(model != null);
		if (model == null) {
			return null;
		}
		if (!model.isLeaf(currentUserObject) && isExpanded(currentPath)) {
			ChildList dataChildren = model.getChildren(currentUserObject);
			if (model.isFlat(currentUserObject)) {
				// flat children can be indexed directly without descending
				long childCount = dataChildren.size();
				if (targetRow <= counter.count + childCount) {
					long childIndex = targetRow - counter.count - 1L;
					assert DebugChecks.verify(childIndex >= 0L && childIndex < childCount);
					Object childUserObject = dataChildren.get(childIndex);
					return new TreePath(currentPath, childUserObject);
				}
				assert DebugChecks.verify(targetRow > counter.count + childCount);
				counter.count = (int) (counter.count + childCount);
				return null;
			}
			long childCount = dataChildren.size();
			for (long i = 0L; i < childCount; i++) {
				Object childUserObject = dataChildren.get(i);
				counter.count++;
				TreePath result = findPathAtRow(targetRow, new TreePath(currentPath, childUserObject), counter);
				if (result != null) {
					return result;
				}
			}
		}
		return null;
	}

	/**
	 * Creates a column with the given title and attribute and adds it through addColumn, so it
	 * receives widgets if visible.
	 */
	public TreeColumn createColumn(String title, String attribute) {
		TreeColumn column = TreeColumn.create(title);
		column.setAttribute(attribute);
		addColumn(column);
		return column;
	}

	/**
	 * Asks every cell widget to refresh its rows without touching layout or row state.
	 */
	public void refreshRows() {
		for (CellColumnWidget widget : (List<CellColumnWidget>) cellWidgets) {
			widget.refresh();
		}
	}

	/**
	 * Invisible columns are registered with the tree but get no widget until they are made
	 * visible.
	 */
	@Override
	public void addColumn(TreeColumn column, int cellIndex) {
		super.addColumn(column, cellIndex);
		column.setTree(this);
		if (column.isVisible()) {
			addColumnWidgets(column);
		}
	}

	/**
	 * A column with cell index -1 is appended and records its new index. Any other index is
	 * clamped into 0..count; for example, 7 with three widgets becomes 3. Rows already on screen
	 * are added to the new widget right away, each with its own scope, so the column fills in
	 * without a full rebuild.
	 */
	protected void addColumnWidgets(TreeColumn column) {
		assert DebugChecks.verify(column != null);
		assert DebugChecks.verify(column.isVisible());
		CellColumnWidget widget = createColumnWidget(column);
		int preferredIndex = column.getCellIndex();
		int insertIndex;
		if (preferredIndex == -1) {
			insertIndex = getCellWidgetCount();
			column.setCellIndex(insertIndex);
		} else {
			insertIndex = MathUtil.clamp(preferredIndex, 0, getCellWidgetCount());
		}

		insertCellWidget(widget, insertIndex);
		if (visibleRows != null) {
			EvaluationScope baseScope = getEvaluationScope();
			for (VisibleRow row : (List<VisibleRow>) visibleRows) {
				TreePath rowPath = row.path;
				long rowIndex = row.rowIndex;
				Object item = rowPath.getItem();
				boolean expandable = !getDataModel().isLeaf(item);
				widget.addRow(rowPath, rowIndex, expandable, createRowScope(row, baseScope, item, expandable));
			}
		}
	}

	/**
	 * Detaches the widget and clears the column's link to it, so the column can get a fresh widget
	 * later.
	 */
	protected void removeColumnWidget(CellColumnWidget widget) {
		assert DebugChecks.verify(widget != null);
		detachCellWidget(widget);
		widget.getColumn().setWidget((CellColumnWidget) null);
	}

	/**
	 * Editable columns get the editing variant.
	 */
	protected CellColumnWidget createColumnWidget(TreeColumn column) {
		assert DebugChecks.verify(column != null);
		assert DebugChecks.verify(column.isVisible());
		if (column.isEditable()) {
			return EditableCellColumnWidget.create(column);
		}
		return CellColumnWidget.create(column);
	}

	/**
	 * The base list, the row container and the render cache are all updated at the same index, so
	 * they stay in the same order.
	 */
	@Override
	public void insertCellWidget(CellColumnWidget widget, int i) {
		assert DebugChecks.verify(widget != null);
		assert DebugChecks.verify(widget.getColumn() != null);
		assert DebugChecks.verify(widget.getColumn().getTree() == this);
		super.insertCellWidget(widget, i);
		rowPainter.insert(widget, i);
		if (renderCache != null) {
			renderCache.addCellWidget(widget, i);
		}

		invalidateLayout();
	}

	@Override
	public void removeCellWidget(CellColumnWidget widget, int cellIndex) {
		super.removeCellWidget(widget, cellIndex);
		rowPainter.remove(widget);
		if (renderCache != null) {
			renderCache.removeCellWidget(widget);
		}

		invalidateLayout();
	}

	/**
	 * A configured factory takes precedence over the column-based createCellWidget.
	 */
	protected Widget createWidget(Object item, TreeColumn column) {
		return labelFactory != null ? labelFactory.createWidget(item) : createCellWidget(item, column);
	}

	/**
	 * A configured label provider takes precedence over the runtime's default label.
	 */
	protected DisplayContent getLabel(Object value) {
		return labelProvider != null ? labelProvider.getLabel(value) : UiRuntime.get().getDefaultLabel(value);
	}

	/**
	 * The state is detached before columns and the superclass are disposed, so no state listener
	 * fires into a half-disposed view.
	 */
	@Override
	public void dispose() {
		if (treeState != null) {
			detachTreeState();
			treeState = null;
		}

		for (TreeColumn column : (List<TreeColumn>) columns) {
			column.dispose();
		}

		super.dispose();
	}

	@Override
	public void setDataModel(Object dataModel) {
		if (!Objects.equals(dataModel, modelObject)) {
			setDataModelInternal(dataModel);
		}
	}

	/**
	 * Resets everything derived from the old model: rows, expansion nodes, the root path and the
	 * hierarchy-only actions. Selection and focus are cleared only when a non-null model replaces
	 * an existing one. A new model is converted (unsupported types throw), wrapped for sorting if
	 * needed, and has its root expanded without notification. The three hierarchy actions are
	 * registered only when the root is not flat.
	 */
	private void setDataModelInternal(Object dataModel) {
		invalidateRows();
		wrapsModel = false;
		TreeDataModel currentModel = (TreeDataModel) modelObject;
		if (currentModel != null) {
			if (dataModel != null) {
				getTreeState().clearSelection();
				getTreeState().setFocusedPath(null);
			}

			if (rootNode != null) {
				rootNode.dispose();
				rootNode = null;
			}

			rootPath = null;
			unregisterAction(EditCommands.EXPAND_SELECTION);
			unregisterAction(EditCommands.TOGGLE_PARENT);
			unregisterAction(EditCommands.TOGGLE_ITEM);
		}

		TreeDataModel newModel = null;
		if (dataModel != null) {
			newModel = toDataModel(dataModel);
			if (newModel == null) {
				throw new IllegalStateException("Unsupported data model type " + dataModel.getClass());
			}
		}

		if (newModel != null && (comparator != null || sortOrder != null)) {
			newModel = new SortedTreeDataModel(newModel, comparator, sortOrder);
			wrapsModel = true;
		}

		super.setDataModel(newModel);
		if (newModel != null) {
			rootPath = new TreePath(newModel.getRoot());
			assert DebugChecks.verify(rootPath.isRoot());

			expand(rootPath, false);
			if (!newModel.isFlat(rootPath.getItem())) {
				registerAction(EditCommands.EXPAND_SELECTION, this::setSelectedPaths);
				registerAction(EditCommands.TOGGLE_PARENT, this::selectParent);
				registerAction(EditCommands.TOGGLE_ITEM, this::selectFirstChild);
			}
		}

		rowCountDirty = false;
		invalidateLayout();
	}

	/**
	 * Accepts a tree model, a child list, or a plain List, which is wrapped as a child list;
	 * anything else yields null, and setDataModelInternal then throws.
	 */
	protected TreeDataModel toDataModel(Object treeData) {
		if (treeData instanceof TreeDataModel) {
			return (TreeDataModel) treeData;
		} else if (treeData instanceof ChildList) {
			return new ListTreeDataModel((ChildList) treeData);
		} else {
			return treeData instanceof List ? new ListTreeDataModel(new ListChildList((List) treeData)) : null;
		}
	}

	public TreeDataModel getDataModel() {
		return (TreeDataModel) modelObject;
	}

	/**
	 * Because findNode only succeeds through expanded ancestors, a node under a collapsed ancestor
	 * reports false even if it was expanded before.
	 */
	public boolean isExpanded(TreePath path) {
		return findNode(path) != null;
	}

	/**
	 * Recurses to the root: the root path maps to rootNode, and each deeper path looks up its
	 * child node in its parent's node.
	 */
	private ExpansionNode findNode(TreePath path) {
		TreePath parentPath = path.getParent();
		if (parentPath == null) {
			return rootNode;
		} else {
			ExpansionNode parentNode = findNode(parentPath);
			return parentNode != null ? parentNode.childNode(path) : null;
		}
	}

	/**
	 * Calls expandPath or collapsePath only when the state actually changes, so notifications fire
	 * only for real changes.
	 */
	public void setExpanded(TreePath path, boolean isExpanded) {
		if (isExpanded != isExpanded(path)) {
			if (isExpanded) {
				expandPath(path);
			} else {
				collapsePath(path);
			}
		}
	}

	/**
	 * Registered as the EXPAND_SELECTION action; it toggles expansion of the selected paths and
	 * does not change the selection itself.
	 */
	public void setSelectedPaths() {
		toggleExpandedAll((Collection) getTreeState().selectedPaths().getValue());
	}

	/**
	 * If any non-leaf path in the collection is collapsed, all are expanded; otherwise all are
	 * collapsed.
	 */
	public void toggleExpandedAll(Collection paths) {
		setExpandedAll(paths, !areAllExpanded(paths));
	}

	public boolean areAllExpanded(Collection paths) {
		for (TreePath path : (Collection<TreePath>) paths) {
			if (!getDataModel().isLeaf(path.getItem()) && !isExpanded(path)) {
				return false;
			}
		}
		return true;
	}

	public void setExpandedAll(Collection paths, boolean expanded) {
		for (TreePath path : (Collection<TreePath>) paths) {
			setExpanded(path, expanded);
		}
	}

	/**
	 * Registered as TOGGLE_PARENT; it toggles the subtree of the focused path's parent, not the
	 * selection.
	 */
	public void selectParent() {
		TreePath selectedPath = (TreePath) getTreeState().getFocusedPath();
		if (selectedPath != null && !selectedPath.isRoot()) {
			toggleExpansion(selectedPath.getParent());
		}
	}

	/**
	 * Registered as TOGGLE_ITEM; it toggles the subtree of the focused path itself.
	 */
	public void selectFirstChild() {
		TreePath selectedPath = (TreePath) getTreeState().getFocusedPath();
		if (selectedPath != null) {
			toggleExpansion(selectedPath);
		}
	}

	public void toggleExpansion(TreePath path) {
		boolean fullyExpanded = isSubtreeExpanded(path);
		setSubtreeSelected(path, !fullyExpanded);
	}

	/**
	 * Checks only the direct non-leaf children, not the path itself or deeper levels. A leaf
	 * counts as fully expanded.
	 */
	public boolean isSubtreeExpanded(TreePath path) {
		Object userObject = path.getItem();
		TreeDataModel model = getDataModel();
		if (model.isLeaf(userObject)) {
			return true;
		}
		ChildList children = model.getChildren(userObject);

		for (long i = 0L; i < children.size(); ++i) {
			Object childUserObject = children.get(i);
			TreePath childPath = new TreePath(path, childUserObject);
			if (!model.isLeaf(childUserObject) && !isExpanded(childPath)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Expands the path itself, then sets each direct non-leaf child to the requested state and
	 * sends one subtree notification instead of one per child. The path stays expanded even when
	 * select is false.
	 */
	public void setSubtreeSelected(TreePath path, boolean select) {
		Object userObject = path.getItem();
		TreeDataModel model = getDataModel();
		if (model.isLeaf(userObject)) {
			return;
		}
		expandPath(path);
		assert DebugChecks.verify(selectionEnabled);
		// children are expanded silently, the listener gets one subtree notification
		selectionEnabled = false;
		ChildList children = model.getChildren(userObject);

		for (long i = 0L; i < children.size(); ++i) {
			Object childUserObject = children.get(i);
			if (!model.isLeaf(childUserObject)) {
				setExpanded(new TreePath(path, childUserObject), select);
			}
		}

		// Must be restored before the subtree notification; checkInvariants asserts that it is
		// set.
		selectionEnabled = true;
		if (selectionListener != null) {
			if (select) {
				selectionListener.onSubtreeExpanded(path);
			} else {
				selectionListener.onSubtreeCollapsed(path);
			}
		}
	}

	/**
	 * Notifies the listener only while subtree operations are not suppressing it.
	 */
	public void expandPath(TreePath path) {
		expand(path, selectionEnabled);
	}

	/**
	 * The root gets a new node; any other path is expanded through its parent's node, so nothing
	 * changes if the parent itself is collapsed. Only a real change invalidates rows and may
	 * notify.
	 */
	private void expand(TreePath path, boolean notify) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(!getDataModel().isLeaf(path.getItem()));
		assert DebugChecks.verify(isPathVisible(path));
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		boolean changed = false;
		if (path.isRoot()) {
			if (rootNode == null) {
				rootNode = new ExpansionNode(this, path);
				rootNode.attach();
				changed = true;
			}
		} else {
			ExpansionNode parentNode = findNode(path.getParent());
			if (parentNode != null) {
				changed = parentNode.expandChild(path.getItem());
			}
		}

		if (changed) {
			invalidateRows();
			if (selectionListener != null && notify) {
				selectionListener.onExpanded(path);
			}
		}

		assert DebugChecks.verify(isExpanded(path));
	}

	public void collapsePath(TreePath path) {
		collapse(path, selectionEnabled);
	}

	/**
	 * After a real change, focus inside the collapsed subtree moves up to the collapsed path, and
	 * the state is asked to prune selection below it, so no hidden row stays focused.
	 */
	private void collapse(TreePath path, boolean notify) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(!getDataModel().isLeaf(path.getItem()));
		assert DebugChecks.verify(isPathVisible(path));
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		boolean changed = false;
		if (path.isRoot()) {
			if (rootNode != null) {
				rootNode.dispose();
				changed = true;
				rootNode = null;
			}
		} else {
			ExpansionNode parentNode = findNode(path.getParent());
			if (parentNode != null) {
				changed = parentNode.collapseChild(path.getItem());
			}
		}

		if (changed) {
			invalidateRows();
			if (selectionListener != null && notify) {
				selectionListener.onCollapsed(path);
			}

			// focus moves up when it was inside the collapsed subtree
			TreePath selectedPath = (TreePath) getTreeState().getFocusedPath();
			if (selectedPath != null && !selectedPath.equals(path) && path.isAncestorOf(selectedPath)) {
				getTreeState().setFocusedPath(path);
			}

			setSelectedPath(path);
		}

		assert DebugChecks.verify(!isExpanded(path));
	}

	/**
	 * Calls pruneSelectionBelow on the state for this path and does not add it to the selection.
	 */
	public void setSelectedPath(TreePath selectedPath) {
		getTreeState().pruneSelectionBelow(selectedPath);
	}

	/**
	 * Does nothing without a focused path.
	 */
	public void activateCurrent() {
		TreePath selectedPath = (TreePath) getTreeState().getFocusedPath();
		if (selectedPath != null) {
			assert DebugChecks.verify(isPathVisible(selectedPath));
			activatePath(selectedPath);
		}
	}

	/**
	 * Flips the path's expansion state; the selection is left as it is.
	 */
	public void toggleSelection(TreePath path) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(isPathVisible(path));
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		if (isExpanded(path)) {
			collapsePath(path);
		} else {
			expandPath(path);
		}
	}

	/**
	 * Only ancestors are checked; the root, which has none, always passes.
	 */
	public boolean isAncestorChainExpanded(TreePath path) {
		assert DebugChecks.verify(path != null);
		for (TreePath parent = path.getParent(); parent != null; parent = parent.getParent()) {
			if (!isExpanded(parent)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * The path itself is not expanded, only the ancestors that must be open for it to get a row.
	 */
	public void revealAncestors(TreePath path) {
		assert DebugChecks.verify(path != null);
		TreePath parentPath = path.getParent();
		if (parentPath != null) {
			expandAncestors(parentPath);
		}
	}

	/**
	 * Recurses to the top before expanding, so each expand call finds its parent's node already
	 * present; leaves on the way are skipped.
	 */
	private void expandAncestors(TreePath path) {
		assert DebugChecks.verify(path != null);
		TreePath parentPath = path.getParent();
		if (parentPath != null) {
			expandAncestors(parentPath);
		}

		if (!getDataModel().isLeaf(path.getItem())) {
			expandPath(path);
		}
	}

	/**
	 * Expands every non-leaf node in the tree, starting at the root.
	 */
	public void revealRoot() {
		expandSubtree(rootPath);
	}

	/**
	 * Recursive expansion; children of flat nodes are not visited, since they take rows without
	 * their own expansion.
	 */
	public void expandSubtree(TreePath path) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(isPathVisible(path));
		TreeDataModel model = getDataModel();
		Object userObject = path.getItem();
		if (model.isLeaf(userObject)) {
			return;
		}

		expandPath(path);
		if (!model.isFlat(userObject)) {
			ChildList children = model.getChildren(userObject);

			for (int i = 0; i < children.size(); ++i) {
				Object childUserObject = children.get(i);
				expandSubtree(new TreePath(path, childUserObject));
			}
		}
	}

	/**
	 * Reads the state field directly, so it relies on a state already being attached.
	 */
	public void revealSelection() {
		TreePath selectedPath = (TreePath) treeState.currentPathProperty().getValue();
		if (selectedPath != null) {
			revealPath(selectedPath);
		}
	}

	/**
	 * Expanding the ancestors first makes the path's row exist before its index is looked up and
	 * scrolled to; a hidden root (index -1) is not scrolled to.
	 */
	public void revealPath(TreePath path) {
		assert DebugChecks.verify(path != null);
		revealAncestors(path);
		long rowIndex = getRowIndex(path);
		if (rowIndex != -1L) {
			scrollToRow(rowIndex);
		}
	}

	/**
	 * Scrolls the full row rectangle into view.
	 */
	public void scrollToRow(long rowIndex) {
		assert DebugChecks.verify(rowIndex >= 0L && rowIndex < getRowCount());
		scrollRectIntoView(0L, rowTop(rowIndex), getWidth(), rowHeight, -1.0F, -1.0F, true);
	}

	/**
	 * Adds the parent's index, the spans of the earlier siblings and one for the path's own row.
	 * For example, a hidden root (-1) with earlier siblings of span 1 and 4 gives -1+1+4+1 = 5 for
	 * the third child. Under a flat parent it is simply parent + childIndex + 1, and a non-indexed
	 * child list gives -1.
	 */
	public long getRowIndex(TreePath path) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(isPathVisible(path));
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		TreePath parentPath = path.getParent();
		if (parentPath == null) {
			return rootRowVisible ? 0L : -1L;
		}
		long index = getRowIndex(parentPath);
		Object parentUserObject = parentPath.getItem();
		TreeDataModel model = getDataModel();
		ChildList parentData = model.getChildren(parentUserObject);
		if (parentData instanceof IndexedChildList) {
			int childIndex = ((IndexedChildList) parentData).indexOf(path.getItem());
			assert DebugChecks.verify(childIndex >= 0);
			if (model.isFlat(parentUserObject)) {
				index += (long) childIndex + 1L;
			} else {
				for (int i = 0; i < childIndex; ++i) {
					Object siblingUserObject = parentData.get(i);
					TreePath siblingPath = new TreePath(parentPath, siblingUserObject);
					index = index + getRowSpan(siblingPath);
				}

				++index;
			}

			return index;
		}
		return -1L;
	}

	/**
	 * Number of rows the path takes including its visible descendants. For example, an expanded
	 * node with two leaves and one expanded child holding three leaves spans 1+1+1+4 = 7.
	 * Collapsed nodes and leaves span 1.
	 */
	public long getRowSpan(TreePath path) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(isPathVisible(path));
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		TreeDataModel model = getDataModel();
		Object userObject = path.getItem();
		long span;
		if (!model.isLeaf(userObject) && isExpanded(path)) {
			ChildList children = model.getChildren(userObject);
			long childCount = children.size();
			span = 1L;
			if (model.isFlat(userObject)) {
				span += childCount;
			} else {
				for (int i = 0; i < childCount; ++i) {
					Object childUserObject = children.get(i);
					TreePath childPath = new TreePath(path, childUserObject);
					span += getRowSpan(childPath);
				}
			}

			assert DebugChecks.verify(span >= 1L + childCount);
			return span;
		}
		return 1L;
	}

	/**
	 * A hidden root has no expander row, so it is forced open to keep its children visible.
	 */
	@Override
	protected void setRootVisible(boolean visible) {
		super.setRootVisible(visible);
		invalidateRows();
		if (!rootRowVisible && getDataModel() != null) {
			expandPath(rootPath);
		}
	}

	public SelectionModel getSelectionModel() {
		return selectionModel;
	}

	/**
	 * The assertion allows setting a model only when none is set, or clearing it only when one is
	 * set.
	 */
	public void setSelectionModel(SelectionModel selectionModel) {
		assert DebugChecks.verify((selectionModel != null) != (this.selectionModel != null));
		this.selectionModel = selectionModel;
	}

	/**
	 * Also reports how far down the row the point lies as a fraction; for example, y 50 in row 2
	 * of 20 px (top 40) gives 0.5.
	 */
	final RowLocation locate(double x, double y) {
		long rowIndex = rowIndexAt(x, y);
		if (rowIndex == -1L) {
			return null;
		}
		long rowStartY = rowTop(rowIndex);
		int rowHeight = this.rowHeight;
		TreePath rowPath = getPathForRow(rowIndex);
		float positionInRow = (float) ((y - rowStartY) / rowHeight);
		assert DebugChecks.verify(positionInRow >= 0.0F && positionInRow <= 1.0F);
		return new RowLocation(rowPath, rowIndex, positionInRow);
	}

	@Override
	public PointerHandler getPointerHandler(double x, double y, PointerEvent event) {
		// The handler is shared by every event the filter accepts.
		return visibilityFilter != null && visibilityFilter.accepts(event) ? pointerHandler : null;
	}

	public ExpansionHandler getExpansionHandler() {
		return expansionHandler;
	}

	/**
	 * Returns the first registered decorator that accepts the path, or null when none does.
	 */
	public RowDecorator findRowDecorator(TreePath path) {
		assert DebugChecks.verify(path != null);
		for (RowDecorator decorator : (List<RowDecorator>) rowDecorators) {
			if (decorator.accepts(path, this)) {
				return decorator;
			}
		}
		return null;
	}

	/**
	 * The same decorator cannot be added twice.
	 */
	public void addRowDecorator(RowDecorator decorator) {
		assert DebugChecks.verify(decorator != null);
		assert DebugChecks.verify(!rowDecorators.contains(decorator));
		rowDecorators.add(decorator);
	}

	public void setExpansionHandler(ExpansionHandler expansionHandler) {
		this.expansionHandler = expansionHandler;
	}

	public void setVisibilityFilter(PointerEventFilter filter) {
		visibilityFilter = filter;
	}

	@Override
	public PointerTarget getPointerTarget(double x, double y, PointerEvent event) {
		// Points below the last row or outside the width have no path and therefore no target.
		TreePath path = getPathAt(x, y);
		if (path != null) {
			RowDecorator decorator = findRowDecorator(path);
			if (decorator != null) {
				return new RowDecoratorTarget(this, path, decorator);
			}
		}

		return null;
	}

	/**
	 * Despite its name, only repaints the row's slot across the full width; it does not scroll.
	 */
	private void ensureRowVisible(long rowIndex) {
		assert DebugChecks.verify(rowIndex >= 0L && rowIndex < getRowCount());
		repaint(0L, rowTop(rowIndex), getWidth(), rowHeight);
	}

	/**
	 * Works only while the layout is valid and the path is among the visible rows; its list
	 * position plus firstRowIndex gives the row to repaint.
	 */
	private void ensureRowVisibleFor(TreePath path) {
		if (layoutValid) {
			int rowIndex = indexOfVisibleRow(path);
			if (rowIndex != -1) {
				ensureRowVisible(firstRowIndex + rowIndex);
			}
		}
	}

	/**
	 * Updates the row's selected holder, which the cell scopes share, and repaints it. With the
	 * layout out of date, it still updates a cached row whose ancestors are expanded.
	 */
	void setRowSelected(TreePath path, boolean selected) {
		assert DebugChecks.verify(path != null);
		int rowIndex;
		if (layoutValid) {
			rowIndex = indexOfVisibleRow(path);
			if (rowIndex != -1) {
				((VisibleRow) visibleRows.get(rowIndex)).selected.setBoolValue(selected);
				ensureRowVisible(firstRowIndex + rowIndex);
			}
		} else if (isAncestorChainExpanded(path)) {
			rowIndex = indexOfVisibleRow(path);
			if (rowIndex != -1) {
				((VisibleRow) visibleRows.get(rowIndex)).selected.setBoolValue(selected);
			}

			ensureRowVisibleFor(path);
		}
	}

	/**
	 * The state listener stays registered only while the view is shown; onHidden removes it.
	 */
	@Override
	protected void onShown() {
		super.onShown();
		UiRuntime.get().addStateListener(stateListener);
	}

	/**
	 * Clears every cell widget's rows and forgets visibleRows, so the next showing rebuilds all
	 * rows from scratch.
	 */
	@Override
	protected void onHidden() {
		super.onHidden();
		for (CellColumnWidget widget : (List<CellColumnWidget>) cellWidgets) {
			widget.clearRows();
		}

		layoutValid = false;
		if (visibleRows != null) {
			visibleRows.clear();
		}

		UiRuntime.get().removeStateListener(stateListener);
	}

	/**
	 * Like onHidden, but also invalidates the row count and layout so that the next pass
	 * recomputes them.
	 */
	public void clearRowState() {
		for (CellColumnWidget widget : (List<CellColumnWidget>) cellWidgets) {
			widget.clearRows();
		}

		invalidateRows();
		if (visibleRows != null) {
			visibleRows.clear();
		}
	}

	/**
	 * Marks the row count stale and the visible rows out of date, repaints once if a layout
	 * existed, and requests a new layout. Every expansion or model change goes through here.
	 */
	final void invalidateRows() {
		rowCountDirty = false;
		if (layoutValid) {
			layoutValid = false;
			repaintAll();
		}

		invalidateLayout();
	}

	@Override
	protected void onActivationChanged(boolean activated) {
		super.onActivationChanged(activated);
	}

	/**
	 * Makes the view available to cell expressions as tree_widget.
	 */
	@Override
	protected void populateScope(EvaluationScope scope) {
		super.populateScope(scope);
		scope.define("tree_widget", this);
	}

	/**
	 * Repaints the old and new focused rows so the outline moves, and scrolls the new path into
	 * view only while the view is showing.
	 */
	protected void onSelectedPathChanged(TreePath newPath, TreePath oldPath) {
		assert DebugChecks.verify(Objects.equals(newPath, getTreeState().getFocusedPath()));
		if (oldPath != null) {
			ensureRowVisibleFor(oldPath);
		}

		if (newPath != null) {
			ensureRowVisibleFor(newPath);
			if (isShowing()) {
				revealSelection();
			}
		}
	}

	/**
	 * The root path must exist exactly when a model exists, be depth one and hold the model root;
	 * selected and focused paths must be reachable, and subtree suppression must not still be
	 * active.
	 */
	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
		assert DebugChecks.verify(modelObject == null ? rootPath == null : true);
		assert DebugChecks.verify(modelObject != null ? rootPath != null : true);
		assert DebugChecks.verify(modelObject != null ? rootPath.getDepth() == 1 : true);
		assert DebugChecks.verify(modelObject != null ? rootPath.getItem().equals(getDataModel().getRoot()) : true);
		assert DebugChecks.verify(validateSelection());
		assert DebugChecks.verifyQuietly(getTreeState().getFocusedPath() != null
				? isPathVisible((TreePath) getTreeState().getFocusedPath())
				: true);
		assert DebugChecks.verifyQuietly(getTreeState().getFocusedPath() != null
				? isAncestorChainExpanded((TreePath) getTreeState().getFocusedPath())
				: true);
		assert DebugChecks.verify(selectionEnabled);
	}

	private boolean validateSelection() {
		for (TreePath selectedPath : (List<TreePath>) getTreeState().selectedPaths().getValue()) {
			assert DebugChecks.verify(isPathVisible(selectedPath));
			assert DebugChecks.verify(isAncestorChainExpanded(selectedPath));
		}
		return true;
	}

	/**
	 * Offered only when activation listeners are registered and the point is on a row. The row
	 * index is captured when the action is built, and the path is looked up when the action runs.
	 */
	@Override
	protected ActionItem getDefaultAction(double x, double y, Modifiers modifiers) {
		if (activationListeners != null && activationListeners.hasListeners()) {
			long rowIndex = rowIndexForY(y, false);
			if (rowIndex != -1L) {
				String label = activateLabel != null ? activateLabel : "Activate item";
				return new ActionItem(label,
						(Consumer<PointerClickEvent>) event -> firePathActivated(getPathForRow(rowIndex)));
			}
		}
		return null;
	}

	public void setActivateLabel(String activateLabel) {
		this.activateLabel = activateLabel;
	}

	/**
	 * Leaves fire activation; non-root branches toggle expansion instead; the root does nothing.
	 */
	public void activatePath(TreePath path) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(isAncestorChainExpanded(path));
		if (getDataModel().isLeaf(path.getItem())) {
			activateLeaf(path);
		} else if (!path.isRoot()) {
			toggleSelection(path);
		}
	}

	protected void activateLeaf(TreePath path) {
		assert DebugChecks.verify(path != null);
		assert DebugChecks.verify(getDataModel().isLeaf(path.getItem()));
		firePathActivated(path);
	}

	/**
	 * A click on a row fires item activation with the row's item; clicks below the last row go to
	 * the superclass.
	 */
	@Override
	protected void handleClick(PointerClickEvent event) {
		long rowIndex = rowIndexForY(event.getY(), false);
		if (rowIndex != -1L) {
			fireItemActivated(getPathForRow(rowIndex).getItem());
		} else {
			super.handleClick(event);
		}
	}

	@Override
	protected void setTreeStyle(TreeStyle treeStyle) {
		super.setTreeStyle(treeStyle);
		applyViewModel(getTreeStyle());
	}

	/**
	 * The base style is applied at once, but the row height is converted to pixels only when a
	 * root widget exists; attach calls this again.
	 */
	protected void applyViewModel(TreeStyle model) {
		setBaseStyle((Style) model.getBaseStyle());
		if (getRootWidget() != null) {
			setRowHeight((int) toPixels(getTreeStyle().getRowHeight()));
		}
	}

	/**
	 * Null is rejected, so the listener is never null after construction.
	 */
	public void setSelectionListener(ExpansionListener listener) {
		assert DebugChecks.verify(listener != null);
		selectionListener = listener;
	}

	/**
	 * For the given range of children, silently expands each non-leaf child for which the
	 * listener's shouldExpand returns true.
	 */
	private void selectRange(TreePath parentPath, IndexedChildList choiceData, int fromIndex, int count) {
		assert DebugChecks.verify(parentPath != null);
		TreeDataModel model = getDataModel();
		assert DebugChecks.verify(model != null);
		if (selectionListener != null && model != null) {
			for (int i = fromIndex; i < fromIndex + count; ++i) {
				Object userObject = choiceData.get(i);
				if (!model.isLeaf(userObject)) {
					TreePath path = new TreePath(parentPath, userObject);
					if (selectionListener.shouldExpand(path)) {
						expand(path, false);
					}
				}
			}
		}
	}

	/**
	 * If there is no current path, the first row is focused and selected, so keyboard navigation
	 * has a starting point.
	 */
	@Override
	public void onFocusGained() {
		TreeSelectionState state = getTreeState();
		if ((TreePath) state.currentPathProperty().getValue() == null) {
			TreePath firstChild = getFirstChildPath();
			if (firstChild != null) {
				state.setFocusedPath(firstChild);
				state.selectFocusedPath();
			}
		}

		applyFocus();
	}

	/**
	 * Without a policy, the default is VISIBLE_WHEN_NEEDED.
	 */
	public ExpanderVisibility getVisibility(TreePath path) {
		ExpanderVisibility visibility = ExpanderVisibility.VISIBLE_WHEN_NEEDED;
		if (visibilityPolicy != null) {
			visibility = visibilityPolicy.getVisibility(path);
		}

		assert DebugChecks.verify(visibility != null);
		return visibility;
	}

	public void setVisibilityPolicy(ExpanderVisibilityPolicy visibilityPolicy) {
		this.visibilityPolicy = visibilityPolicy;
	}

	/**
	 * Bound to NavigationCommands.ACTIVATE in init; does nothing without a focused path.
	 */
	public void activateSelection() {
		TreePath selectedPath = (TreePath) getTreeState().getFocusedPath();
		if (selectedPath != null) {
			activateItem(selectedPath);
		}
	}

	/**
	 * Reveals the path so its row exists, then starts editing it in the widget of the first
	 * column, if that column has one.
	 */
	public void activateItem(TreePath path) {
		assert DebugChecks.verify(path != null);
		revealPath(path);
		CellColumnWidget rowWidget = getRowWidgetFor(getColumn(0));
		if (rowWidget != null) {
			rowWidget.beginEdit(path);
		}
	}

	/**
	 * Finds the widget by column identity; invisible columns have none, so the result is null for
	 * them.
	 */
	public CellColumnWidget getRowWidgetFor(TreeColumn column) {
		for (CellColumnWidget cellWidget : (List<CellColumnWidget>) getCellWidgets()) {
			if (cellWidget.getColumn() == column) {
				return cellWidget;
			}
		}
		return null;
	}

	/**
	 * The tree state is what is exposed as this view's state, and it is created on demand.
	 */
	@Override
	public Object getState() {
		return getTreeState();
	}

	static {
		// One default decorator instance is shared by all trees and is installed first by init.
		defaultDecorator = new DefaultRowDecorator();
	}
}
