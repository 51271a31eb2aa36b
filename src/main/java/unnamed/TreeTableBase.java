/*
 * Shared base for tree and table views that tracks two lifecycle flags, holds lists of columns and
 * cell widgets, and keeps the data model object. Most layout, painting, focus, scope and pointer
 * hooks here do nothing or answer null, zero or false, so subclasses supply that behavior by
 * overriding them.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.base.geom.Size;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.PropertySlot;
import java.util.function.Function;

public class TreeTableBase
{
   /**
    * Set only by completeInitialization; initBase leaves it false, so a view is invalid until
    * completeInitialization runs.
    */
   private boolean initialized;

   /**
    * Set only by dispose and never reset, so a disposed view stays invalid even if
    * completeInitialization runs again.
    */
   private boolean disposed;

   protected void initBase()
   {
   }

   public void completeInitialization()
   {
      initialized = true;
   }

   /**
    * True only between completeInitialization and dispose; for example, a view disposed before it
    * was initialized stays false.
    */
   public boolean isValid()
   {
      return initialized && !disposed;
   }

   public void setupScrolling()
   {
   }

   public Object getPrimaryActionHandler()
   {
      return null;
   }

   protected void attach(WidgetContext context)
   {
   }

   /**
    * setTreeStyle does not assign this field and getTreeStyle does not read it, so the field and
    * the getter are independent.
    */
   public TreeStyle treeStyle;

   public void collectStyleTags(List result)
   {
   }

   public AccessibilityNode createAccessibilityNode()
   {
      return null;
   }

   public void bindScope(EvaluationScope scope)
   {
   }

   /**
    * Raw list filled by the one-argument addColumn and read by getColumn, which casts entries back
    * to TreeColumn; a non-column added directly throws ClassCastException there.
    */
   public List columns = new ArrayList();

   public void unbindScope()
   {
   }

   /**
    * Raw list of cell widgets in insertion order; getCellWidgets hands out this same list, so
    * callers' changes show up in getCellWidgetCount.
    */
   public List cellWidgets = new ArrayList();

   public void invalidateLayout()
   {
   }

   protected boolean hasContextMenu()
   {
      return false;
   }

   protected void populateContextMenu(ContextMenu menu, double x, double y, Modifiers modifiers)
   {
   }

   protected PointerGesture createPointerGesture(PointerAction pointerAction, double x, double y, Modifiers data, int modifiers)
   {
      return null;
   }

   public int getRowExtent()
   {
      return 0;
   }

   public TreeSkin getSkin()
   {
      return null;
   }

   public TreeStyle getTreeStyle()
   {
      return null;
   }

   protected Size createRowBounds()
   {
      return null;
   }

   public int rowHeight;

   protected Size createRowBoundsOfSelection()
   {
      return null;
   }

   public long getMinimumHeight()
   {
      return 0;
   }

   protected Size createVisibleBounds()
   {
      return null;
   }

   public boolean fillsHeight()
   {
      return false;
   }

   protected void onSizeChanged(boolean widthChanged)
   {
   }

   protected void layoutChildren()
   {
   }

   public long getWidth()
   {
      return 0;
   }

   public long getHeight()
   {
      return 0;
   }

   public boolean isRootSelectable()
   {
      return false;
   }

   public boolean isShowing()
   {
      return false;
   }

   public Rect getVisibleRect()
   {
      return null;
   }

   public EvaluationScope getEvaluationScope()
   {
      return null;
   }

   protected void paintBackground(GraphicsContext painter)
   {
   }

   public boolean isOpaque()
   {
      return false;
   }

   protected boolean isScrollable()
   {
      return false;
   }

   protected void paintForeground(GraphicsContext painter)
   {
   }

   public boolean hasFocus()
   {
      return false;
   }

   public FocusState getFocusState()
   {
      return null;
   }

   protected void onFocusStateChanged(FocusState focusState)
   {
   }

   public void repaintAll()
   {
   }

   public void setSortOrder(SortOrder order)
   {
   }

   protected void onMetricChanged(int value)
   {
   }

   public boolean isLaidOut()
   {
      return false;
   }

   public void relayout()
   {
   }

   public void onZoomChanged(ZoomLevel zoomLevel)
   {
   }

   /**
    * Starts false, and no method here writes it; setRootVisible leaves it untouched.
    */
   public boolean rootRowVisible;

   /**
    * Written by setDataModel, holding the model exactly as given, including null.
    */
   public Object modelObject;

   /**
    * Does nothing, so a column added this way never reaches the columns list; only the
    * one-argument addColumn appends.
    */
   public void addColumn(TreeColumn column, int cellIndex)
   {
   }

   public int getCellWidgetCount()
   {
      return cellWidgets.size();
   }

   /**
    * Inserts at i and shifts later widgets; i must lie between 0 and the current count, or
    * ArrayList throws IndexOutOfBoundsException, and inserting at 2 into a list of 2 appends.
    */
   public void insertCellWidget(CellColumnWidget widget, int i)
   {
      cellWidgets.add(i, widget);
   }

   /**
    * Removes the first entry equal to widget and ignores cellIndex; an absent widget leaves the
    * list unchanged.
    */
   public void removeCellWidget(CellColumnWidget widget, int cellIndex)
   {
      cellWidgets.remove(widget);
   }

   /**
    * Only marks the view disposed; columns, cell widgets and model stay referenced.
    */
   public void dispose()
   {
      disposed = true;
   }

   public void setDataModel(Object dataModel)
   {
      modelObject = dataModel;
   }

   protected void setRootVisible(boolean visible)
   {
   }

   public PointerHandler getPointerHandler(double x, double y, PointerEvent event)
   {
      return null;
   }

   public PointerTarget getPointerTarget(double x, double y, PointerEvent event)
   {
      return null;
   }

   protected void onShown()
   {
   }

   protected void onHidden()
   {
   }

   protected void onActivationChanged(boolean activated)
   {
   }

   protected void populateScope(EvaluationScope scope)
   {
   }

   public void checkInvariants() throws InvariantFailedException
   {
   }

   protected ActionItem getDefaultAction(double x, double y, Modifiers modifiers)
   {
      return null;
   }

   public ListenerSet activationListeners;

   protected void handleClick(PointerClickEvent event)
   {
   }

   protected void setTreeStyle(TreeStyle treeStyle)
   {
   }

   public void setBaseStyle(Style style)
   {
   }

   public Widget getRootWidget()
   {
      return null;
   }

   public void setRowHeight(int value)
   {
   }

   public void onFocusGained()
   {
   }

   public void applyFocus()
   {
   }

   /**
    * Throws IndexOutOfBoundsException for an index outside the columns list; indexes follow
    * addColumn order, so the first column added is index 0.
    */
   public TreeColumn getColumn(int index)
   {
      return (TreeColumn) columns.get(index);
   }

   public List getCellWidgets()
   {
      return cellWidgets;
   }

   public Object getState()
   {
      return null;
   }

   public static void bindContent(PropertySlot propertySlot, Bindable bindable)
   {
   }

   public void setContent(BoxLayout rowPainter)
   {
   }

   public void setStyle(WidgetStyle widgetStyle)
   {
   }

   public void addColumn(TreeColumn column)
   {
      columns.add(column);
   }

   public void detachCellWidget(CellColumnWidget widget)
   {
   }

   public void scrollRectIntoView(long x, long y, Object width, Object rowHeight, float value3, float value4, boolean flag)
   {
   }

   public void repaint(long x, long y, Object width, Object rowHeight)
   {
   }

   public Object firePathActivated(TreePath treePath)
   {
      return null;
   }

   public static void bindExpression(Object object, String name)
   {
   }

   /**
    * None of the three registerAction overloads stores its handler, and unregisterAction has
    * nothing to remove.
    */
   public void registerAction(int key, Object primaryActionHandler)
   {
   }

   public void registerAction(int key, Function function)
   {
   }

   public void unregisterAction(int key)
   {
   }

   public void registerAction(int key, Runnable action)
   {
   }

   public void fireItemActivated(Object object)
   {
   }

   public Object toPixels(Object object)
   {
      return null;
   }

}
