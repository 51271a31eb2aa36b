/*
 * Keeps one ARGB image of the whole window and repaints it area by area in update, which each
 * input method calls after handling its event. update sizes the image from the toolbar and the
 * largest page, lays the pages out when the size or the set of pages changes, and repaints the
 * toolbar, tabs, browser and selected page only when each asks or something global changed.
 * Pointer input is routed by band (toolbar, tab row, body); a press captures a handler, and the
 * drag and release after it are translated by the origin saved at the press. Menus are kept in
 * mOpenMenu, so a headless caller can choose items by label, while a frame also shows them as
 * native popups.
 */
package com.drarovan.flt.app;

import static com.drarovan.flt.app.WindowPage.fill;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import unnamed.InputGrabber;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.NativeDialog;
import com.drarovan.windowing_system.NativeMenu;
import com.drarovan.windowing_system.NativeWindow;
import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.Color;
import com.drarovan.flt.document.core.master.device.Chain;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.UndoHistory;
import com.drarovan.ramona.core.UndoRecorder;
import unnamed.ContextMenu;
import unnamed.DashboardButtonWidget;
import unnamed.DeviceFactory;
import unnamed.KeyModifiers;
import unnamed.LevelRef;
import unnamed.Menu;
import unnamed.MenuItem;
import unnamed.PageSlot;
import unnamed.PointerEvent;
import unnamed.PointerHandler;
import unnamed.Slot;
import unnamed.SlotTrack;
import unnamed.SlotListView;
import unnamed.SubMenuItem;
import unnamed.ToggleItem;
import unnamed.ToolbarButton;
import unnamed.ToolbarWidget;
import unnamed.TransportToolbar;
import unnamed.WidgetPainter;
import unnamed.WindowDebugSettings;
import unnamed.WindowObject;

/**
 * The project window. Top to bottom: the transport toolbar; the page tabs, one for each page of the window
 * group; the selected page, with the library browser pane at its left. It is painted into one image, which
 * the windowing stand-in shows when a display is there, and takes its input at window coordinates through
 * press, drag, release, move, wheel, popup and key, from the frame or, headless, from the caller. A press
 * goes to the innermost toolbar widget under the pointer that takes it (by the bounds the painter laid
 * out), to a tab, or to the page or browser under it; the drag and the release that follow go where the
 * press went. Menus open as popups and stay open until an item is chosen or the next press.
 */
public class ProjectWindow
{
   /**
    * pressTab divides x by this, so tab i spans x from i * 90 to i * 90 + 90.
    */
   private static final int TAB_WIDTH = 90;
   private static final int TAB_HEIGHT = 24;
   private static final int BROWSER_WIDTH = 240;
   /**
    * The least body height; update uses more when a page's content needs it.
    */
   private static final int BODY_HEIGHT = 360;
   /**
    * The bar's height while no project is open, used in place of the toolbar's measured height.
    */
   private static final int NO_PROJECT_BAR_HEIGHT = 32;
   private static final int FILE_BUTTON_WIDTH = 80;
   /**
    * The least window width.
    */
   private static final int MIN_WIDTH = 960;
   private static final Color TOOLBAR_BACKGROUND = new Color(0.93f, 0.93f, 0.93f);
   private static final Color TABS_BACKGROUND = new Color(0.20f, 0.20f, 0.22f);
   private static final Color TAB = new Color(0.30f, 0.30f, 0.33f);
   private static final Color SELECTED_TAB = new Color(0.9f, 0.5f, 0.2f);
   private static final Color TEXT = new Color(0.95f, 0.95f, 0.95f);
   /**
    * Debug paint colours: outlines of repainted areas, outlines of areas copied from the back
    * buffer, and the translucent drag area.
    */
   private static final Color REPAINT_AREA = new Color(1.0f, 0.1f, 0.1f);
   private static final Color COPIED_AREA = new Color(0.2f, 0.4f, 1.0f);
   private static final Color DRAG_AREA = new Color(0.2f, 0.9f, 0.3f, 0.4f);

   private final WindowObject mWindowObject;
   private TransportToolbar mToolbar;
   private final Map<String, WindowPage> mPages = new LinkedHashMap<>();
   private WindowPage mBrowser;
   private BufferedImage mImage;
   /**
    * The same size as mImage; with double buffering, areas are painted here and then copied over.
    */
   private BufferedImage mBackBuffer;
   /**
    * The debug paint flags of the last update; any change repaints everything.
    */
   private List<Boolean> mPaintFlags;
   private int mToolbarHeight;
   private NativeWindow mFrame;
   private boolean mClosed;
   private WindowPage mShownPage;
   /**
    * The page and slot shown at the last update; a change repaints the page or the tabs.
    */
   private Object mShownSlot;
   /**
    * Set when pages or the browser change; the next update lays everything out and clears it.
    */
   private boolean mLayoutNeeded = true;
   /**
    * The handler that took the last press; mCaptureX and mCaptureY are the origin of its area in
    * window coordinates.
    */
   private PointerHandler mCapture;
   private double mCaptureX;
   private double mCaptureY;
   /**
    * Where keys go: the page or browser pressed last, or the page whose tab was selected last.
    */
   private WindowPage mFocus;
   private Menu mOpenMenu;
   /**
    * The last press point, where showInfo opens its popup.
    */
   private double mPressX;
   private double mPressY;
   private Menu mPaintMenu;
   /**
    * The body height of the last update, starting at the least height.
    */
   private int mBodyHeight = BODY_HEIGHT;
   private boolean mFullscreen;
   private WindowDialog mOpenDialog;
   private FileChooser mFileChooser;
   private final ToolbarButton mDashboardButton = ToolbarButton.withText("Dashboard");

   // Picks the file a command opens or saves; the frame's is Swing's file dialog.
   public interface FileChooser
   {
      File choose(String title, boolean save);

      // The files picked at once; a chooser of one file picks that one.
      default File[] chooseAll(final String title)
      {
         // No file chosen gives an empty array, not null.
         final File file = choose(title, false);
         return file == null ? new File[0] : new File[] {file};
      }
   }

   public ProjectWindow(final WindowObject windowObject, final TransportToolbar toolbar)
   {
      mWindowObject = windowObject;
      mToolbar = toolbar;
      // A press on the dashboard button runs openDashboardWindow.
      mDashboardButton.setAction(this::openDashboardWindow);
   }

   public WindowObject getWindowObject()
   {
      return mWindowObject;
   }

   public TransportToolbar getToolbar()
   {
      return mToolbar;
   }

   /**
    * Shows another project: its toolbar replaces the one shown, which is disposed, and the pages and the
    * browser go, for the project's own to be added. With none (null) the window shows no project: a bar
    * with the File button over an empty body.
    */
   public void showProject(final TransportToolbar toolbar)
   {
      // The old toolbar is disposed, unless the same one is shown again.
      if (mToolbar != null && mToolbar != toolbar)
         mToolbar.dispose();
      mToolbar = toolbar;
      // Everything tied to the old project goes, the image too, so the next update makes a new
      // image and lays the new pages out.
      mPages.clear();
      mBrowser = null;
      mShownPage = null;
      mFocus = null;
      mCapture = null;
      mOpenMenu = null;
      mImage = null;
      mLayoutNeeded = true;
   }

   public boolean hasProject()
   {
      return mToolbar != null;
   }

   // The page shown while the window group's slot of that name is selected.
   public void addPage(final String slotName, final WindowPage page)
   {
      // A page under the same name replaces the old one; layout is redone at the next update.
      mPages.put(slotName, page);
      mLayoutNeeded = true;
   }

   public WindowPage getPage(final String slotName)
   {
      return mPages.get(slotName);
   }

   // The debug paint menu, which a popup click on the tab row opens.
   public void setDebugPaintMenu(final Menu paintMenu)
   {
      mPaintMenu = paintMenu;
   }

   public void setBrowser(final WindowPage browser)
   {
      mBrowser = browser;
      mLayoutNeeded = true;
   }

   public WindowPage getBrowser()
   {
      return mBrowser;
   }

   // The page of the selected slot; none before the window group opens or for a slot with no page.
   public WindowPage getSelectedPage()
   {
      final Object slot = Application.get().getCurrentSlot();
      // The current slot's name picks the page; a slot that is no PageSlot shows none.
      return slot instanceof PageSlot ? mPages.get(((PageSlot) slot).getName()) : null;
   }

   public BufferedImage getImage()
   {
      return mImage;
   }

   private LevelRef toolbarView()
   {
      return mToolbar == null ? null : (LevelRef) mToolbar.getView();
   }

   private int bodyTop()
   {
      // The body starts under the toolbar and the 24-pixel tab row.
      return mToolbarHeight + TAB_HEIGHT;
   }

   private int browserWidth()
   {
      // With no browser, the page starts at the left edge.
      return mBrowser == null ? 0 : BROWSER_WIDTH;
   }

   public Rectangle2D getBrowserBounds()
   {
      return new Rectangle2D.Double(0, bodyTop(), browserWidth(), mBodyHeight);
   }

   public Rectangle2D getPageBounds()
   {
      // Reads the image's width, so it holds only once update has made an image; the page takes
      // the width beside the browser.
      return new Rectangle2D.Double(browserWidth(), bodyTop(), mImage.getWidth() - browserWidth(), mBodyHeight);
   }

   // The tab of the slot at that index.
   public Rectangle2D getTabBounds(final int index)
   {
      // e.g. index 2 spans x 180 to 270, just under the toolbar.
      return new Rectangle2D.Double(index * TAB_WIDTH, mToolbarHeight, TAB_WIDTH, TAB_HEIGHT);
   }

   /**
    * Shows the window in a frame when a display is there; answers whether it is shown. Without one the
    * window goes on painting into its image.
    */
   public boolean open(final String title)
   {
      // Reopening clears the closed flag and paints first, so the frame starts from a full image.
      mClosed = false;
      update();
      // A window already in a frame is only repainted.
      if (mFrame != null)
         return true;
      if (!NativeWindow.isDisplayAvailable())
         return false;
      mFrame = new NativeWindow(title, new FrameInput());
      mFrame.show(mImage);
      return true;
   }

   public boolean isClosed()
   {
      return mClosed;
   }

   // Brings the window's frame in front of the others: it becomes the active window.
   public void toFront()
   {
      // The window object becomes active even headless; only a frame is raised.
      mWindowObject.setActive(true);
      if (mFrame != null)
         mFrame.toFront();
   }

   /**
    * Re-measures the toolbar and repaints what asked for it or changed: the whole window into a new image
    * when its size changed, else the toolbar, the tabs, the browser and the page each when it needs it. The
    * debug paint toggles change how: with background painting not optimized every area is painted each
    * time; double buffered, the areas are painted into a back buffer and copied into the shown image; the
    * repaint areas and the copied areas can be outlined, each widget's layer outlined, and the window's drag
    * area (the tab row beside the tabs) shown.
    */
   public void update()
   {
      if (mClosed)
         return;
      // With no project the bar is 960 by 32; otherwise the painter measures the toolbar view.
      final double[] toolbarSize = mToolbar == null ? new double[] {MIN_WIDTH, NO_PROJECT_BAR_HEIGHT} : WidgetPainter.measure(toolbarView());
      final int toolbarHeight = (int) Math.ceil(toolbarSize[1]);
      // The window shows the toolbar and each page whole, within the screen when it is shown; full screen, it
      // takes the frame's size.
      final Dimension content = getContentSize();
      // e.g. a 700-wide toolbar, the 240-wide browser and a 1000-wide page give max(960, 1240) =
      // 1240.
      int width = (int) Math.ceil(Math.max(Math.max(toolbarSize[0], MIN_WIDTH), browserWidth() + content.width));
      int bodyHeight = Math.max(BODY_HEIGHT, content.height);
      if (mFrame != null)
      {
         final Dimension screen = mFullscreen ? mFrame.getSize() : mFrame.getScreenSize();
         width = mFullscreen ? screen.width : Math.min(width, screen.width);
         // In full screen the body fills the frame below the toolbar and tabs; otherwise it is
         // capped at the screen's height less the toolbar and tabs.
         bodyHeight = mFullscreen ? screen.height - toolbarHeight - TAB_HEIGHT : Math.min(bodyHeight, screen.height - toolbarHeight - TAB_HEIGHT);
      }
      // A change of width, toolbar height or body height replaces both images, which start blank,
      // and so everything is repainted.
      final boolean resized = mImage == null || mImage.getWidth() != width || toolbarHeight != mToolbarHeight || bodyHeight != mBodyHeight;
      if (resized)
      {
         mToolbarHeight = toolbarHeight;
         mBodyHeight = bodyHeight;
         mImage = new BufferedImage(width, toolbarHeight + TAB_HEIGHT + bodyHeight, BufferedImage.TYPE_INT_ARGB);
         mBackBuffer = new BufferedImage(mImage.getWidth(), mImage.getHeight(), BufferedImage.TYPE_INT_ARGB);
      }
      if (resized || mLayoutNeeded)
      {
         final Rectangle2D page = getPageBounds();
         // Every page is laid out, not only the shown one, so switching tabs needs no new layout.
         for (final WindowPage each : mPages.values())
            each.layout(page.getWidth(), page.getHeight());
         if (mBrowser != null)
            mBrowser.layout(browserWidth(), mBodyHeight);
      }
      final Application application = Application.get();
      // The order matters: 0 outlines repainted areas, 1 outlines copied areas, 2 shows widget
      // layers, 3 shows the drag area, 4 optimizes background painting, 5 turns on double
      // buffering.
      final List<Boolean> paintFlags = List.of(application.getHighlightRepaintAreas().getBoolValue(),
                                               application.getHighlightDoubleBufferRepaintAreas().getBoolValue(),
                                               application.getShowLayeredDrawing().getBoolValue(),
                                               WindowDebugSettings.showCustomDragAreas.getBoolValue(),
                                               application.getOptimizeBackgroundPainting().getBoolValue(),
                                               application.getDoubleBufferingEnabled().getBoolValue());
      // With background painting not optimized (flag 4 off), every area is repainted at each
      // update.
      final boolean all = resized || mLayoutNeeded || !paintFlags.equals(mPaintFlags) || !paintFlags.get(4);
      // With double buffering, areas paint into the back buffer and are copied below.
      final BufferedImage target = paintFlags.get(5) ? mBackBuffer : mImage;
      final WindowPage page = getSelectedPage();
      final Object slot = application.getCurrentSlot();
      final List<Rectangle2D> painted = new ArrayList<>();
      if (all || (mToolbar != null && ((ToolbarWidget) toolbarView()).isRepaintNeeded()))
         painted.add(paintToolbar(target, paintFlags.get(2)));
      // The tabs repaint when the selected slot changes.
      if (all || slot != mShownSlot)
         painted.add(paintTabs(target, paintFlags.get(3)));
      if (mBrowser != null && (all || mBrowser.isRepaintNeeded()))
         painted.add(paintPane(target, mBrowser, getBrowserBounds()));
      // The page repaints when another page is shown or when it asks.
      if (all || page != mShownPage || (page != null && page.isRepaintNeeded()))
         painted.add(paintPane(target, page, getPageBounds()));
      for (final Rectangle2D area : painted)
      {
         // The outline goes into the target, so with double buffering it is copied along with the
         // area.
         if (paintFlags.get(0))
            outline(target, area, REPAINT_AREA);
         if (target == mBackBuffer)
         {
            final Graphics2D copy = mImage.createGraphics();
            // The Src composite replaces the shown pixels with the back buffer's, alpha included,
            // instead of blending them over the old ones.
            copy.setComposite(AlphaComposite.Src);
            copy.drawImage(mBackBuffer.getSubimage((int) area.getX(), (int) area.getY(), (int) area.getWidth(), (int) area.getHeight()),
                           (int) area.getX(), (int) area.getY(), null);
            copy.dispose();
            // Drawn in the shown image after the copy, so this outline is never in the back
            // buffer.
            if (paintFlags.get(1))
               outline(mImage, area, COPIED_AREA);
         }
      }
      mShownPage = page;
      mShownSlot = slot;
      mPaintFlags = paintFlags;
      mLayoutNeeded = false;
      // The frame gets the image only when something was painted.
      if (!painted.isEmpty() && mFrame != null)
         mFrame.show(mImage);
   }

   // The largest size the pages and the browser need.
   private Dimension getContentSize()
   {
      // The browser adds only height, since browserWidth fixes its width.
      final Dimension size = new Dimension(0, mBrowser == null ? 0 : mBrowser.getContentSize().height);
      for (final WindowPage page : mPages.values())
      {
         final Dimension each = page.getContentSize();
         size.setSize(Math.max(size.width, each.width), Math.max(size.height, each.height));
      }
      return size;
   }

   private static GraphicsContext graphics(final BufferedImage image, final Rectangle2D area)
   {
      // The subimage shares the image's pixels, so drawing into it paints the area, with the
      // area's corner as origin.
      return new GraphicsContext(image.getSubimage((int) area.getX(), (int) area.getY(), (int) area.getWidth(), (int) area.getHeight()));
   }

   private static void outline(final BufferedImage image, final Rectangle2D area, final Color color)
   {
      final GraphicsContext graphics = graphics(image, area);
      graphics.setColor(color);
      graphics.setLineWidth(2);
      // Inset by 1 with a 2-pixel line, so the stroke stays inside the area.
      graphics.rectangle(1, 1, area.getWidth() - 2, area.getHeight() - 2);
      graphics.stroke();
      graphics.dispose();
   }

   private Rectangle2D paintToolbar(final BufferedImage target, final boolean showLayers)
   {
      final Rectangle2D area = new Rectangle2D.Double(0, 0, mImage.getWidth(), mToolbarHeight);
      final GraphicsContext graphics = graphics(target, area);
      fill(graphics, TOOLBAR_BACKGROUND, 0, 0, mImage.getWidth(), mToolbarHeight);
      if (mToolbar == null)
      {
         // Without a project the bar holds only a File button over its first 80 pixels, which
         // pressToolbar checks.
         fill(graphics, TAB, 4, 4, FILE_BUTTON_WIDTH - 8, mToolbarHeight - 8);
         graphics.drawText(16, 21, "File", TEXT);
         graphics.dispose();
         return area;
      }
      final WidgetPainter painter = new WidgetPainter(graphics);
      painter.setShowLayers(showLayers);
      painter.paint(toolbarView(), 0, 0);
      graphics.dispose();
      ((ToolbarWidget) toolbarView()).markPainted();
      return area;
   }

   private Rectangle2D paintTabs(final BufferedImage target, final boolean showDragArea)
   {
      final Rectangle2D area = new Rectangle2D.Double(0, mToolbarHeight, mImage.getWidth(), TAB_HEIGHT);
      final GraphicsContext graphics = graphics(target, area);
      fill(graphics, TABS_BACKGROUND, 0, 0, mImage.getWidth(), TAB_HEIGHT);
      final List<Slot> slots = Application.get().getSlots();
      final Object selected = Application.get().getCurrentSlot();
      for (int i = 0; i < slots.size(); i++)
      {
         // Tab i fills from i * 90 + 1 over 88 pixels, leaving a gap between tabs; the current
         // slot's tab gets SELECTED_TAB.
         fill(graphics, slots.get(i) == selected ? SELECTED_TAB : TAB, i * TAB_WIDTH + 1, 2, TAB_WIDTH - 2, TAB_HEIGHT - 2);
         graphics.drawText(i * TAB_WIDTH + 8, 17, ((PageSlot) slots.get(i)).getName(), TEXT);
      }
      // The drag area is the part of the tab row right of the last tab.
      if (showDragArea)
         fill(graphics, DRAG_AREA, slots.size() * TAB_WIDTH, 0, mImage.getWidth() - slots.size() * TAB_WIDTH, TAB_HEIGHT);
      // The dashboard button at the right of the tab row, once the window group has made its state.
      if (Application.get().getDashboardButton() != null)
         new WidgetPainter(graphics).paint(mDashboardButton, mImage.getWidth() - WidgetPainter.measure(mDashboardButton)[0] - 2, 0);
      graphics.dispose();
      return area;
   }

   // A slot with no page shows an empty body.
   private Rectangle2D paintPane(final BufferedImage target, final WindowPage pane, final Rectangle2D area)
   {
      final GraphicsContext graphics = graphics(target, area);
      if (pane == null)
         fill(graphics, TABS_BACKGROUND, 0, 0, area.getWidth(), area.getHeight());
      // The empty body shows the hint only while no project is open.
      if (pane == null && mToolbar == null)
         graphics.drawText(20, 30, "No project is open: File > New Document or Open...", TEXT);
      else if (pane != null)
         pane.paint(graphics);
      graphics.dispose();
      return area;
   }

   private WindowPage paneAt(final double x, final double y)
   {
      // The browser is checked first; outside both areas, e.g. on the tab row, there is no pane.
      if (getBrowserBounds().contains(x, y))
         return mBrowser;
      return getPageBounds().contains(x, y) ? getSelectedPage() : null;
   }

   private Rectangle2D boundsOf(final WindowPage pane)
   {
      // Any pane but the browser is taken as the page.
      return pane == mBrowser ? getBrowserBounds() : getPageBounds();
   }

   private PointerEvent local(final double x, final double y, final KeyModifiers modifiers, final Rectangle2D area)
   {
      // Window to pane coordinates: e.g. (300, 100) with the page at (240, 60) becomes (60, 40).
      return new PointerEvent(x - area.getX(), y - area.getY(), modifiers);
   }

   private void capture(final PointerHandler handler, final Rectangle2D area, final PointerEvent event)
   {
      mCapture = handler;
      mCaptureX = area.getX();
      mCaptureY = area.getY();
      // The area's origin is saved before the handler runs, so the drag and release that follow
      // are translated by the same origin wherever the pointer goes.
      handler.pointerPressed(event);
   }

   // A press with the main button at window coordinates.
   public void press(final double x, final double y, final KeyModifiers modifiers)
   {
      mPressX = x;
      mPressY = y;
      // A press closes any open menu and drops any old capture before it is routed.
      mOpenMenu = null;
      mCapture = null;
      // The bands, top to bottom: the toolbar; on the tab row the dashboard button, before the
      // tabs; then the body.
      if (y < mToolbarHeight)
         pressToolbar(x, y, modifiers);
      else if (y < bodyTop() && !WidgetPainter.widgetsAt(mDashboardButton, x, y - mToolbarHeight).isEmpty())
         mDashboardButton.click();
      else if (y < bodyTop())
         pressTab(x);
      else
      {
         final WindowPage pane = paneAt(x, y);
         if (pane != null)
         {
            // A press in the body gives that pane the key focus.
            mFocus = pane;
            final Rectangle2D area = boundsOf(pane);
            capture(pane, area, local(x, y, modifiers, area));
         }
      }
      // Every press ends with an update, so its effect gets painted.
      update();
   }

   // The innermost widget under the pointer that opens a menu or takes the press gets it.
   private void pressToolbar(final double x, final double y, final KeyModifiers modifiers)
   {
      if (mToolbar == null)
      {
         // Within the File button's 80 pixels, the file menu opens under the bar.
         if (x < FILE_BUTTON_WIDTH)
         {
            final ContextMenu file = new ContextMenu();
            mWindowObject.populateFileMenu(file);
            showMenu(file, 0, mToolbarHeight);
         }
         return;
      }
      final List<ToolbarWidget> path = WidgetPainter.widgetsAt(toolbarView(), x, y);
      // The walk starts at the end of the path, with the innermost widget; the first widget that
      // opens a menu or gives a handler ends it, and a press no widget takes does nothing.
      for (int i = path.size() - 1; i >= 0; i--)
      {
         final ToolbarWidget widget = path.get(i);
         final Rectangle2D bounds = widget.getBounds();
         final ContextMenu menu = widget.openMenu();
         if (menu != null)
         {
            // The menu opens under the widget's bounds.
            showMenu(menu, bounds.getMinX(), bounds.getMaxY());
            return;
         }
         final PointerEvent event = local(x, y, modifiers, bounds);
         // The widget is asked with coordinates inside its own bounds.
         final PointerHandler handler = widget.getPointerHandler(event.getX(), event.getY(), event);
         if (handler != null)
         {
            capture(handler, bounds, event);
            return;
         }
      }
   }

   private void pressTab(final double x)
   {
      // e.g. x 200 gives tab 2; a press past the last tab, or before the window group opens,
      // selects nothing.
      final int index = (int) (x / TAB_WIDTH);
      final SlotListView group = mWindowObject.getWindowGroup();
      if (group != null && index < Application.get().getSlots().size())
      {
         group.selectSlot(index, true);
         // The newly selected page takes the key focus.
         mFocus = getSelectedPage();
      }
   }

   // A press on the dashboard button runs its state's binding (8933): the window it is bound to comes forward.
   private void openDashboardWindow()
   {
      final DashboardButtonWidget type = DashboardButtonWidget.INSTANCE;
      // The window comes forward only when the dashboard's binding for the window widget is this
      // window.
      if (type.getBinding(Application.get().getDashboardButton(), type.getWindowWidget().getId()) == mWindowObject)
         toFront();
   }

   public void drag(final double x, final double y, final KeyModifiers modifiers)
   {
      // Drags go only to the captured handler, in its area's coordinates, even outside that area.
      if (mCapture != null)
         mCapture.pointerDragged(new PointerEvent(x - mCaptureX, y - mCaptureY, modifiers));
      update();
   }

   public void release(final double x, final double y, final KeyModifiers modifiers)
   {
      final PointerHandler capture = mCapture;
      // The capture is dropped before the handler runs, so a second release reaches no handler.
      mCapture = null;
      if (capture != null)
         capture.pointerReleased(new PointerEvent(x - mCaptureX, y - mCaptureY, modifiers));
      update();
   }

   // A press and a release at the same point.
   public void click(final double x, final double y)
   {
      press(x, y, KeyModifiers.NONE);
      release(x, y, KeyModifiers.NONE);
   }

   public void move(final double x, final double y, final KeyModifiers modifiers)
   {
      // Moves and wheel turns go to the pane under the pointer, not to the captured handler, and
      // repaint only when there is such a pane.
      final WindowPage pane = paneAt(x, y);
      if (pane != null)
      {
         pane.pointerMoved(local(x, y, modifiers, boundsOf(pane)));
         update();
      }
   }

   public void wheel(final double x, final double y, final double amount, final KeyModifiers modifiers)
   {
      final WindowPage pane = paneAt(x, y);
      if (pane != null)
      {
         pane.wheelMoved(local(x, y, modifiers, boundsOf(pane)), amount);
         update();
      }
   }

   // A key goes to the active control surface script's grabber; unless it used it or changes the page, to the page or
   // browser pressed last, or to the page whose tab was pressed last.
   public void key(final int keyCode, final char keyChar, final KeyModifiers modifiers)
   {
      final InputGrabber grabber = ControlSurfaceObject.getControlSurfaceScriptInputGrabber();
      // A grabber that uses the key ends its handling here, before the page keys.
      if (grabber != null && grabber.keyPressed(keyCode, keyChar))
         return;
      if (pageKey(keyCode, modifiers))
         return;
      // Repaints only when the focused pane used the key.
      if (mFocus != null && mFocus.keyPressed(keyCode, keyChar, modifiers))
         update();
   }

   // Ctrl+Page Down and Ctrl+Page Up show the window group's next and previous page, as a press on its tab does.
   private boolean pageKey(final int keyCode, final KeyModifiers modifiers)
   {
      final SlotListView group = mWindowObject.getWindowGroup();
      final boolean next = keyCode == java.awt.event.KeyEvent.VK_PAGE_DOWN;
      // Needs exactly the primary modifier: with Shift added, or with any key but Page Down and
      // Page Up, the key falls through.
      if (group == null || !modifiers.equals(KeyModifiers.PRIMARY) || !next && keyCode != java.awt.event.KeyEvent.VK_PAGE_UP)
         return false;
      if (next)
         group.selectNext();
      else
         group.selectPrevious();
      // Focus follows the page the key showed.
      mFocus = getSelectedPage();
      update();
      return true;
   }

   /**
    * A popup click: over the toolbar it opens the toolbar's context menu, over the browser or a page the
    * menu that pane fills. A menu with no entries is not opened.
    */
   public void popup(final double x, final double y, final KeyModifiers modifiers)
   {
      // Any open menu closes first.
      mOpenMenu = null;
      final ContextMenu menu = new ContextMenu();
      if (y < mToolbarHeight)
      {
         if (mToolbar != null)
            mToolbar.openContextMenu(menu, x, y);
      }
      else if (y < bodyTop() && mPaintMenu != null)
      {
         // The tab row opens the debug paint menu as it is and returns before any update.
         showMenu(mPaintMenu, x, y);
         return;
      }
      else
      {
         final WindowPage pane = paneAt(x, y);
         if (pane != null)
         {
            final PointerEvent event = local(x, y, modifiers, boundsOf(pane));
            pane.populateContextMenu(menu, event.getX(), event.getY(), modifiers);
         }
      }
      // An empty menu is not shown, so mOpenMenu stays null.
      if (!menu.getEntries().isEmpty())
         showMenu(menu, x, y);
      update();
   }

   // The menu open now; null when none is.
   public Menu getOpenMenu()
   {
      return mOpenMenu;
   }

   /**
    * Opens the menu at (x, y): the frame shows it as a popup; the window keeps it until an item is chosen
    * or the next press.
    */
   public void showMenu(final Menu menu, final double x, final double y)
   {
      // Kept headless too, so chooseMenuItem can pick from it; a frame also builds a native copy
      // of its entries.
      mOpenMenu = menu;
      if (mFrame != null)
      {
         final NativeMenu popup = new NativeMenu();
         addEntries(popup, menu.getEntries());
         mFrame.showPopup(popup, x, y);
      }
   }

   private void addEntries(final NativeMenu popup, final List<?> entries)
   {
      for (final Object entry : entries)
      {
         // null is a separator and a String a header; submenus are added recursively, and entries
         // of any other kind are skipped.
         if (entry == null)
            popup.addSeparator();
         else if (entry instanceof String)
            popup.addHeader((String) entry);
         else if (entry instanceof SubMenuItem)
            addEntries(popup.addSubmenu(((SubMenuItem) entry).getLabel()), ((SubMenuItem) entry).getMenu().getItems());
         else if (entry instanceof MenuItem)
            popup.addItem(((MenuItem) entry).getLabel(), ((MenuItem) entry).isEnabled(), () -> choose(entry));
         else if (entry instanceof ToggleItem)
            popup.addCheckItem(((ToggleItem) entry).getLabel(), ((ToggleItem) entry).isSelected(), () -> choose(entry));
      }
   }

   /**
    * Chooses the open menu's item of that label, as a click on it in the popup does: the menu closes and the
    * item runs (a disabled one does nothing).
    */
   public void chooseMenuItem(final String label)
   {
      final Object entry = mOpenMenu == null ? null : mOpenMenu.find(label);
      // Throws with the open menu's labels, or (none), when no item has that label.
      if (entry == null)
         throw new IllegalArgumentException("No item " + label + " in the open menu "
                                            + (mOpenMenu == null ? "(none)" : mOpenMenu.getLabels()));
      choose(entry);
   }

   private void choose(final Object entry)
   {
      // The menu closes before the item runs, so a menu the item opens stays open.
      mOpenMenu = null;
      Menu.choose(entry);
      update();
   }

   /**
    * The Edit menu: undo and redo of the project's history, then the edits the selected page offers for its
    * selection.
    */
   public void populateEditMenu(final ContextMenu menu)
   {
      final String undoName = UndoHistory.get().getUndoName();
      // Undo and Redo carry the step's name when there is one, and are disabled when there is
      // nothing to undo or redo.
      menu.addItem(undoName == null ? "Undo" : "Undo " + undoName, UndoHistory.get()::undo).enabledProperty().set(UndoHistory.get().canUndo());
      final String redoName = UndoHistory.get().getRedoName();
      menu.addItem(redoName == null ? "Redo" : "Redo " + redoName, UndoHistory.get()::redo).enabledProperty().set(UndoHistory.get().canRedo());
      final WindowPage page = getSelectedPage();
      boolean separated = false;
      for (final WindowPage.EditCommand command : WindowPage.EditCommand.values())
      {
         final Runnable action = page == null ? null : page.getEditAction(command);
         // One separator goes before the first page edit only; with no page edits, none is added.
         if (action != null && !separated)
            menu.addSeparator();
         separated |= action != null;
         if (action != null)
            menu.addItem(command.getLabel(), action);
      }
   }

   /**
    * The Add menu: a device of each kind the device factory makes, inserted after the selected device in the
    * selected track's chain and then selected; then the selected page's items.
    */
   public void populateAddMenu(final ContextMenu menu)
   {
      final Workspace workspace = Application.get().getWorkspace();
      final SlotTrack track = Application.get().getSelectedTrack();
      // Device items appear only with a workspace and a selected track.
      if (workspace != null && track != null)
      {
         menu.addHeader("Device on " + track.getName());
         for (final String kind : DeviceFactory.INSTANCE.getKinds())
            menu.addItem(DeviceFactory.label(kind), () -> insertDevice(workspace, track, kind));
      }
      final WindowPage page = getSelectedPage();
      if (page != null)
         page.populateAddMenu(menu);
   }

   // A track without a chain gets one in the same step as the device, so undo leaves the track as it was.
   private static void insertDevice(final Workspace workspace, final SlotTrack track, final String kind)
   {
      final UndoRecorder recorder = UndoHistory.get().getRecorder();
      recorder.begin("Insert Device");
      // placeChain records into this same step, so undo also takes off a chain it placed.
      final Chain chain = ((Project) workspace.getDocumentRoot()).placeChain(track).getContent();
      final Device device = DeviceFactory.INSTANCE.create(kind);
      // The device goes after the selected one; when none of this chain's devices is selected,
      // indexOf gives -1 and the device goes first, at index 0.
      chain.insertDevice(device, chain.getDevices().indexOf(workspace.getSelectedDevice()) + 1, false, null);
      recorder.commit();
      // The device is selected after commit, outside the undo step.
      workspace.selectDevice(device);
   }

   // Shows a title and lines of text as a popup where the pointer was last pressed.
   public void showInfo(final String title, final List<String> lines)
   {
      final ContextMenu info = new ContextMenu();
      info.addHeader(title);
      for (final String line : lines)
         info.addHeader(line);
      // Each line is a header, so none of them can be chosen.
      showMenu(info, mPressX, mPressY);
   }

   // The frame goes full screen and back; the window then takes the frame's size.
   public void setFullscreen(final boolean fullscreen)
   {
      mFullscreen = fullscreen;
      if (mFrame != null)
         mFrame.setFullscreen(fullscreen);
      update();
   }

   public boolean isFullscreen()
   {
      // In a frame the frame answers; headless, the last flag set does.
      return mFrame != null ? mFrame.isFullscreen() : mFullscreen;
   }

   public void setFileChooser(final FileChooser chooser)
   {
      mFileChooser = chooser;
   }

   // The file the user picks, or null when they cancel or there is no way to ask.
   public File chooseFile(final String title, final boolean save)
   {
      // A chooser that was set wins over the frame; headless with none, the answer is null.
      if (mFileChooser != null)
         return mFileChooser.choose(title, save);
      return mFrame == null ? null : mFrame.chooseFile(title, save);
   }

   // The files the user picks in one dialog; none when they cancel or there is no way to ask.
   public File[] chooseFiles(final String title)
   {
      if (mFileChooser != null)
         return mFileChooser.chooseAll(title);
      return mFrame == null ? new File[0] : mFrame.chooseFiles(title);
   }

   /**
    * Opens the dialog over the window, in place of one open before; the frame shows it as a Swing dialog,
    * while headless the window keeps it as getOpenDialog().
    */
   public void showDialog(final WindowDialog dialog)
   {
      // Showing the dialog that is already open does not close it.
      if (mOpenDialog != null && mOpenDialog != dialog)
         mOpenDialog.close();
      mOpenDialog = dialog;
      // Headless, the dialog gets no native dialog.
      dialog.open(mFrame == null ? null : new NativeDialog(mFrame, dialog.getTitle()), () ->
      {
         // The close callback clears mOpenDialog only while this dialog is still the open one, so
         // a replaced dialog closing later leaves the new one in place.
         if (mOpenDialog == dialog)
            mOpenDialog = null;
         update();
      });
   }

   // A dialog of a title and lines of text, closed by its OK button.
   public void showMessage(final String title, final List<String> lines)
   {
      showDialog(new WindowDialog(title, dialog ->
      {
         lines.forEach(dialog::addLine);
         dialog.addButton("OK", dialog::close);
      }));
   }

   // The dialog open now; null when none is.
   public WindowDialog getOpenDialog()
   {
      return mOpenDialog;
   }

   // Closing the window detaches and disposes the toolbar.
   public void close()
   {
      // A second close does nothing.
      if (mClosed)
         return;
      mClosed = true;
      mOpenMenu = null;
      if (mToolbar != null)
         mToolbar.dispose();
      if (mFrame != null)
         mFrame.close();
   }

   private static KeyModifiers modifiers(final int keys)
   {
      KeyModifiers modifiers = KeyModifiers.NONE;
      // Only the PRIMARY and SHIFT bits of the frame's keys are mapped; other bits are dropped.
      if ((keys & NativeWindow.PRIMARY) != 0)
         modifiers = modifiers.plus(KeyModifiers.PRIMARY);
      if ((keys & NativeWindow.SHIFT) != 0)
         modifiers = modifiers.plus(KeyModifiers.SHIFT);
      return modifiers;
   }

   // The frame's input, on Swing's event thread.
   private final class FrameInput implements NativeWindow.Input
   {
      @Override
      public void pointerPressed(final double x, final double y, final int keys)
      {
         press(x, y, modifiers(keys));
      }

      @Override
      public void pointerDragged(final double x, final double y, final int keys)
      {
         drag(x, y, modifiers(keys));
      }

      @Override
      public void pointerReleased(final double x, final double y, final int keys)
      {
         release(x, y, modifiers(keys));
      }

      @Override
      public void pointerMoved(final double x, final double y, final int keys)
      {
         move(x, y, modifiers(keys));
      }

      @Override
      public void wheelMoved(final double x, final double y, final double amount, final int keys)
      {
         wheel(x, y, amount, modifiers(keys));
      }

      @Override
      public void popupRequested(final double x, final double y, final int keys)
      {
         popup(x, y, modifiers(keys));
      }

      @Override
      public void keyPressed(final int keyCode, final char keyChar, final int keys)
      {
         key(keyCode, keyChar, modifiers(keys));
      }

      @Override
      public void update()
      {
         // The frame asks for a repaint through the window's update.
         ProjectWindow.this.update();
      }

      // The program's only window: closing it quits, as File > Quit does.
      @Override
      public void closed()
      {
         // mFrame is cleared before quitting, so nothing is shown in the closed frame again.
         mFrame = null;
         Application.get().quit();
      }
   }
}
