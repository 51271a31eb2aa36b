/*
 * Models one window. create sets its group, slot index and slot, and plain setters fill in its
 * display binding, content pivot, position and minimized, maximized and active state, with no
 * notification. Its File menu and DSP action forward command ids to the running Application. A
 * second set of entry points, such as newDocument, open and quit, runs the ActionBinding held in
 * the matching public field and logs each command name in order. toggleFullscreen keeps its own
 * flag and pushes it to the project window only when that window belongs to this object.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.windowing_system.WindowState;

// A window: the project window with its menus and the actions its widgets call, or one slot window of a
// window group, bound to a display, with its content pivot, position and state.
public class WindowObject extends ChildNode implements PopupAnchor, WindowRef, ModuleRequest, LookupRequest, ValueView, LevelView, EnabledView, DescriptionView
{
   // Builds the header of a window group's popup.
   public static final PopupHeader popupHeader = new PopupHeader();

   // The File menu holds the floating-window module's commands, each run through the application, and saves
   // the project's clip.
   private final MenuBuilder fileMenuItems = menu ->
   {
      final FloatWindowModule module = FloatWindowModule.INSTANCE;
      // Items are added in this fixed order, each labeled from Messages under
      // "action.<name>.name". A click resolves Application.get() at that moment and runs the
      // command by its id.
      for (Action command : new Action[] {module.getNewDocumentCommand(), module.getOpenCommand(), module.getCloseCommand(),
                                          module.getConnectToRemoteDocumentCommand(), module.getQuitCommand(),
                                          module.getShowPreferencesCommand(), module.getShowControlScriptConsoleCommand(),
                                          module.getToggleFullscreenCommand(), module.getShowPackageMangerCommand(),
                                          module.getShowDspPerformanceGraphCommand(), module.getShowControlSurfaceGuideCommand(),
                                          module.getShowControlSurfaceApiReferenceCommand(), module.getShowOnlineSupportCommand(),
                                          module.getShowQuestionsAndAnswersCommand(), module.getOpenUpgradeUrlCommand()})
         menu.addItem(Messages.get("action." + command.getName() + ".name"), () -> Application.get().runWindowCommand(command.getId()));
      menu.addSeparator();
      // The enabled state is computed once, when the menu is built: with no project open then, the
      // item stays disabled even if a project opens while the menu is showing.
      menu.addItem("Save Clip...", () -> Application.get().showSaveClipDialog()).enabledProperty().set(Application.get().getProject() != null);
   };
   /**
    * Wraps the same builder that populateFileMenu calls, so both menus hold identical items.
    */
   private final CommandMenu fileMenu = CommandMenu.of(fileMenuItems);
   // The DSP label shows the DSP performance graph.
   private final ButtonAction dspAction = () -> Application.get().runWindowCommand(FloatWindowModule.INSTANCE.getShowDspPerformanceGraphCommand().getId());
   /**
    * -1 marks a window not made through create; create replaces it with the slot index.
    */
   private int index = -1;
   private SlotDescription slot;
   private DisplayBinding binding;
   private ContentPivot contentPivot;
   private WindowPosition position;
   private boolean minimized;
   /**
    * Starts NORMAL; only isMaximized reads it, and minimized is tracked apart in its own flag.
    */
   private WindowState windowState = WindowState.NORMAL;
   private boolean active;
   /**
    * Counts repaint calls; nothing is drawn here.
    */
   private int repaints;

   public static WindowObject create(SlotListView group, int index, SlotDescription slot)
   {
      final WindowObject window = new WindowObject();
      // windowGroup is a public field, so it can also be reassigned after creation.
      window.windowGroup = group;
      window.index = index;
      window.slot = slot;
      return window;
   }

   public CommandMenu getFileMenu()
   {
      return fileMenu;
   }

   public void populateFileMenu(ContextMenu menu)
   {
      // Builds into the caller's menu instead of the cached CommandMenu. A context menu gets the
      // same items, with Save Clip enabled as of this call.
      fileMenuItems.build(menu);
   }

   public ButtonAction getDspAction()
   {
      return dspAction;
   }

   public int getIndex()
   {
      return index;
   }

   public SlotDescription getSlot()
   {
      return slot;
   }

   public void setBinding(DisplayBinding binding)
   {
      this.binding = binding;
   }

   public DisplayBinding getBinding()
   {
      return binding;
   }

   public void setContentPivot(ContentPivot contentPivot)
   {
      this.contentPivot = contentPivot;
   }

   public ContentPivot getContentPivot()
   {
      return contentPivot;
   }

   public void setPosition(WindowPosition position)
   {
      this.position = position;
   }

   public WindowPosition getPosition()
   {
      return position;
   }

   public void setMinimized(boolean minimized)
   {
      this.minimized = minimized;
   }

   public boolean isMinimized()
   {
      return minimized;
   }

   public void setWindowState(WindowState windowState)
   {
      this.windowState = windowState;
   }

   public boolean isMaximized()
   {
      // Only MAXIMIZED counts; any other WindowState, including NORMAL, gives false.
      return windowState == WindowState.MAXIMIZED;
   }

   public void setActive(boolean active)
   {
      this.active = active;
   }

   public boolean isActive()
   {
      return active;
   }

   public void repaint()
   {
      repaints++;
   }

   public int getRepaintCount()
   {
      return repaints;
   }

   // The window as its module's settings see it: its window group, its screen and the actions bound to it.
   public SlotListView windowGroup;

   public int screenIndex;
   public ActionBinding newDocumentAction;
   public ActionBinding newDocumentFromTemplateAction;
   public ActionBinding openAction;
   public ActionBinding connectToRemoteDocumentAction;
   public ActionBinding closeAction;
   public ActionBinding quitAction;
   public ActionBinding preferencesAction;
   public ActionBinding controlScriptConsoleAction;
   public ActionBinding showPackageMangerAction;
   public ActionBinding showDspPerformanceGraphAction;
   public ActionBinding showControlSurfaceGuideAction;
   public ActionBinding showControlSurfaceApiReferenceAction;
   public ActionBinding showOnlineSupportAction;
   public ActionBinding showQuestionsAndAnswersAction;
   public ActionBinding openUpgradeUrlAction;

   /**
    * Starts false and changes only through toggleFullscreen.
    */
   private boolean fullscreen;

   /**
    * Names of every command run or toggled, in call order, including those with no bound action.
    */
   private final java.util.List<String> commands = new java.util.ArrayList<>();

   public com.drarovan.ramona.core.Binding getNewDocumentAction()
   {
      // Each action getter casts the stored ActionBinding to Binding; a null field yields null.
      return (com.drarovan.ramona.core.Binding) newDocumentAction;
   }

   public com.drarovan.ramona.core.Binding getNewDocumentFromTemplateAction()
   {
      return (com.drarovan.ramona.core.Binding) newDocumentFromTemplateAction;
   }

   public com.drarovan.ramona.core.Binding getOpenAction()
   {
      return (com.drarovan.ramona.core.Binding) openAction;
   }

   public com.drarovan.ramona.core.Binding getConnectToRemoteDocumentAction()
   {
      return (com.drarovan.ramona.core.Binding) connectToRemoteDocumentAction;
   }

   public com.drarovan.ramona.core.Binding getCloseAction()
   {
      return (com.drarovan.ramona.core.Binding) closeAction;
   }

   public com.drarovan.ramona.core.Binding getQuitAction()
   {
      return (com.drarovan.ramona.core.Binding) quitAction;
   }

   public com.drarovan.ramona.core.Binding getPreferencesAction()
   {
      return (com.drarovan.ramona.core.Binding) preferencesAction;
   }

   public com.drarovan.ramona.core.Binding getControlScriptConsoleAction()
   {
      return (com.drarovan.ramona.core.Binding) controlScriptConsoleAction;
   }

   public com.drarovan.ramona.core.Binding getShowPackageMangerAction()
   {
      return (com.drarovan.ramona.core.Binding) showPackageMangerAction;
   }

   public com.drarovan.ramona.core.Binding getShowDspPerformanceGraphAction()
   {
      return (com.drarovan.ramona.core.Binding) showDspPerformanceGraphAction;
   }

   public com.drarovan.ramona.core.Binding getShowControlSurfaceGuideAction()
   {
      return (com.drarovan.ramona.core.Binding) showControlSurfaceGuideAction;
   }

   public com.drarovan.ramona.core.Binding getShowControlSurfaceApiReferenceAction()
   {
      return (com.drarovan.ramona.core.Binding) showControlSurfaceApiReferenceAction;
   }

   public com.drarovan.ramona.core.Binding getShowOnlineSupportAction()
   {
      return (com.drarovan.ramona.core.Binding) showOnlineSupportAction;
   }

   public com.drarovan.ramona.core.Binding getShowQuestionsAndAnswersAction()
   {
      return (com.drarovan.ramona.core.Binding) showQuestionsAndAnswersAction;
   }

   public com.drarovan.ramona.core.Binding getOpenUpgradeUrlAction()
   {
      return (com.drarovan.ramona.core.Binding) openUpgradeUrlAction;
   }

   public SlotListView getWindowGroup()
   {
      return windowGroup;
   }

   public int getScreenIndex()
   {
      return screenIndex;
   }

   public int getPriority()
   {
      // Fixed values: this window reports priority, child limit, offset and alignment as 0
      // whatever its state.
      return 0;
   }

   public int getChildLimit()
   {
      return 0;
   }

   public int getOffset()
   {
      return 0;
   }

   public int getWidth()
   {
      // Width comes from the display binding, narrowed to int by the cast; with no binding the
      // width is 0.
      return binding == null ? 0 : (int) binding.getWidth();
   }

   public int getAlignment()
   {
      return 0;
   }

   public com.drarovan.ramona.core.Binding getNameRef()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7587()
   {
      // These attribute getters, like getNameRef, return null in every state.
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7588()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7589()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7590()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7591()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7598()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7605()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7644()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7661()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7700()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7706()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7707()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7708()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7716()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7717()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7718()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7719()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getAttribute7722()
   {
      return null;
   }

   /**
    * The reset and clear methods have empty bodies, so calling them leaves every field as it was.
    */
   public void resetWidth()
   {
   }

   public void resetHeight()
   {
   }

   public void resetPosition()
   {
   }

   public void resetBounds()
   {
   }

   public void clearChildren()
   {
   }

   public void clearBindings()
   {
   }

   public void resetOpen()
   {
   }

   public void resetConnect()
   {
   }

   public void resetPreferences()
   {
   }

   public void resetConsole()
   {
   }

   public void resetPackages()
   {
   }

   public void resetState()
   {
   }

   // Each command runs the action bound to the window for it; the window keeps the commands it ran.
   private void run(final String command, final ActionBinding action)
   {
      // The name is logged before the null check, so an unbound command still appears in
      // getCommands. For example, open() with openAction null adds "open" and runs nothing.
      commands.add(command);
      if (action != null)
         action.run();
   }

   // Binds the action that the command of the window's action setting (8695 to 8709) runs.
   public void bindAction(final SettingsWidget setting, final Runnable action)
   {
      // Wraps the Runnable in a BoundAction and hands it to the floating-window module under the
      // setting's id; this method sets no field of its own.
      FloatWindowModule.INSTANCE.setBinding(this, setting.getId(), new BoundAction(action));
   }

   public java.util.List<String> getCommands()
   {
      // The live list is returned, so callers see later commands and can also alter the log.
      return commands;
   }

   public void newDocument()
   {
      run("newDocument", newDocumentAction);
   }

   public void open()
   {
      run("open", openAction);
   }

   public void close()
   {
      run("close", closeAction);
   }

   public void connectRemote()
   {
      run("connectRemote", connectToRemoteDocumentAction);
   }

   public void quit()
   {
      run("quit", quitAction);
   }

   public void showPreferences()
   {
      run("showPreferences", preferencesAction);
   }

   public void showConsole()
   {
      run("showConsole", controlScriptConsoleAction);
   }

   public void showPackageManager()
   {
      run("showPackageManager", showPackageMangerAction);
   }

   public void showDspGraph()
   {
      run("showDspGraph", showDspPerformanceGraphAction);
   }

   public void showControlSurfaceGuide()
   {
      run("showControlSurfaceGuide", showControlSurfaceGuideAction);
   }

   public void showApiReference()
   {
      run("showApiReference", showControlSurfaceApiReferenceAction);
   }

   public void showOnlineSupport()
   {
      run("showOnlineSupport", showOnlineSupportAction);
   }

   public void showQuestionsAndAnswers()
   {
      run("showQuestionsAndAnswers", showQuestionsAndAnswersAction);
   }

   public void openUpgradeUrl()
   {
      run("openUpgradeUrl", openUpgradeUrlAction);
   }

   // The project window's frame follows: it goes full screen and back.
   public void toggleFullscreen()
   {
      commands.add("toggleFullscreen");
      // The flag flips even when no project window shows this object: starting from false, two
      // calls give true and then false.
      fullscreen = !fullscreen;
      // Application.get() is checked for null first, so with no application the flag still changes
      // and nothing else happens.
      final com.drarovan.flt.app.ProjectWindow shown = Application.get() == null ? null : Application.get().getProjectWindow();
      // Only a project window holding this very object is switched, so toggling a slot window of a
      // group leaves the project window's frame alone.
      if (shown != null && shown.getWindowObject() == this)
         shown.setFullscreen(fullscreen);
   }

   public boolean isFullscreen()
   {
      return fullscreen;
   }

   public long getY()
   {
      // The int y of position is widened to long; with no position the result is 0.
      return position == null ? 0L : position.getY();
   }
}
