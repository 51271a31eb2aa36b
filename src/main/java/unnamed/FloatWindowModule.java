/*
 * Describes one kind of floating window to the module framework. It declares the window's settings
 * (a window group, a screen index, fifteen action slots and fifteen argument-free commands) and
 * routes reads, writes and calls by numeric id onto a WindowObject. Each setting is built lazily
 * by its getter and cached in a static field reached through the single INSTANCE, and init passes
 * the shared settings list through addSettings, which calls every getter except getChildWidgets.
 * The ids given to those settings are the case labels in setInt, getInt, setBinding, getBinding
 * and invoke, and unmatched ids go to the superclass. Many overloads that take framework request
 * types cast the request to WindowObject and forward it, and every create method returns a new
 * WindowObject so those casts hold for objects this module builds.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

/**
 * Module of the floating window: its settings, commands and attribute dispatch.
 */
public class FloatWindowModule extends ModuleType
{
   /**
    * Private, so INSTANCE is the only instance, built during static initialization. The name and
    * id 2530 go to the ModuleType constructor. The static setting fields are declared after
    * INSTANCE, so their null initializers run after this constructor returns and would clear
    * anything stored in them during construction. Settings built by the getters therefore persist
    * only if the getters run after class initialization has finished.
    */
   private FloatWindowModule( )
   {
      super( "float_window", 2530 );
   }

   /** Initialize module. */
   @Override
   public void init( )
   {
      // Hands the shared AbstractModule.settings list to addSettings, so init calls every getter
      // listed there and creates any setting or command not yet built.
      this.addSettings( AbstractModule.settings );
   }

   @Override
   protected void addSettings( final List settings )
   {
      // The superclass's addSettings runs before any of this module's entries are passed on.
      super.addSettings( settings );
      // Each getter call builds its object on first use and returns the cached one afterwards, and
      // the two-argument addSettings overload receives it together with the list. getChildWidgets
      // is not called here, so child_widgets is created only when something calls that getter
      // directly.
      this.addSettings( this.getWindowGroup( ), settings );
      this.addSettings( this.getScreenIndex( ), settings );
      // The fifteen action widgets follow in id order, from 8695 to 8709.
      this.addSettings( this.getNewDocumentAction( ), settings );
      this.addSettings( this.getNewDocumentFromTemplateAction( ), settings );
      this.addSettings( this.getOpenAction( ), settings );
      this.addSettings( this.getConnectToRemoteDocumentAction( ), settings );
      this.addSettings( this.getCloseAction( ), settings );
      this.addSettings( this.getQuitAction( ), settings );
      this.addSettings( this.getPreferencesAction( ), settings );
      this.addSettings( this.getControlScriptConsoleAction( ), settings );
      this.addSettings( this.getShowPackageMangerAction( ), settings );
      this.addSettings( this.getShowDspPerformanceGraphAction( ), settings );
      this.addSettings( this.getShowControlSurfaceGuideAction( ), settings );
      this.addSettings( this.getShowControlSurfaceApiReferenceAction( ), settings );
      this.addSettings( this.getShowOnlineSupportAction( ), settings );
      this.addSettings( this.getShowQuestionsAndAnswersAction( ), settings );
      this.addSettings( this.getOpenUpgradeUrlAction( ), settings );
      // The fifteen commands follow, also in id order, from 8710 to 8724.
      this.addSettings( this.getNewDocumentCommand( ), settings );
      this.addSettings( this.getOpenCommand( ), settings );
      this.addSettings( this.getCloseCommand( ), settings );
      this.addSettings( this.getConnectToRemoteDocumentCommand( ), settings );
      this.addSettings( this.getQuitCommand( ), settings );
      this.addSettings( this.getShowPreferencesCommand( ), settings );
      this.addSettings( this.getShowControlScriptConsoleCommand( ), settings );
      this.addSettings( this.getToggleFullscreenCommand( ), settings );
      this.addSettings( this.getShowPackageMangerCommand( ), settings );
      this.addSettings( this.getShowDspPerformanceGraphCommand( ), settings );
      this.addSettings( this.getShowControlSurfaceGuideCommand( ), settings );
      this.addSettings( this.getShowControlSurfaceApiReferenceCommand( ), settings );
      this.addSettings( this.getShowOnlineSupportCommand( ), settings );
      this.addSettings( this.getShowQuestionsAndAnswersCommand( ), settings );
      this.addSettings( this.getOpenUpgradeUrlCommand( ), settings );
   }

   /** Reset this. */
   @Override
   public void reset( )
   {
      // Only delegates. The static settings cached by the getters are left in place, so a reset
      // does not rebuild them.
      super.reset( );
   }

   /**
    * Reports WindowObject as the concrete type, which is the type every forwarding overload below
    * casts its request to.
    */
   @Override
   public Class getWindowType( )
   {
      return WindowObject.class;
   }

   /**
    * Single factory behind createModule, createValueView, createLevelView, createUnitView,
    * createEnabledView and createBinding. Each of those returns a new, separate WindowObject per
    * call.
    */
   protected WindowObject createWindowObject( )
   {
      return new WindowObject( );
   }

   @Override
   public String getCategory( )
   {
      return "core";
   }

   /**
    * Builds the child_widgets list setting (id 7599) on the first call and returns the cached
    * object afterwards. No dispatch method in this class has a case for 7599, so access by that id
    * goes to the superclass.
    */
   @Override
   public ListSetting getChildWidgets( )
   {
      if ( INSTANCE.childWidgets == null )
         INSTANCE.childWidgets = new ListSetting( "child_widgets", 7599, INSTANCE,
            SlotListType.NONE, SharedScope.SHARED, "child_widget", 0, null, 385 );
      // Because it sits inside an assert statement, this check runs only when assertions are
      // enabled; the same holds for every AssertUtil.check below.
      assert AssertUtil.check( INSTANCE.childWidgets != null );
      return INSTANCE.childWidgets;
   }

   /**
    * Window group setting, id 8693, with shared scope. setBinding stores a binding for 8693 on the
    * window as a SlotListView, and getBinding reads it back through window.getWindowGroup().
    */
   public SettingsWidget getWindowGroup( )
   {
      if ( INSTANCE.windowGroup == null )
         INSTANCE.windowGroup = new SettingsWidget( "window_group", 8693, INSTANCE,
            WindowGroupType.INSTANCE, SharedScope.SHARED, "window_group", false, 264 );
      assert AssertUtil.check( INSTANCE.windowGroup != null );
      return INSTANCE.windowGroup;
   }

   /**
    * Integer setting screen_index, id 8694. It is the only id setInt handles here, writing
    * window.screenIndex, while getInt reads it through window.getScreenIndex().
    */
   public IntSetting getScreenIndex( )
   {
      // The last two arguments, Integer.MIN_VALUE and Integer.MAX_VALUE, span the whole int range,
      // so no int value falls outside them.
      if ( INSTANCE.screenIndex == null )
         INSTANCE.screenIndex = new IntSetting( "screen_index", 8694, INSTANCE, null,
            264, Integer.MIN_VALUE, Integer.MAX_VALUE );
      assert AssertUtil.check( INSTANCE.screenIndex != null );
      return INSTANCE.screenIndex;
   }

   /**
    * Action slot new_document_action, id 8695. This getter and the fourteen after it share one
    * pattern: ItemKind.ACTION, STRONG scope, and the setting name repeated as the later string
    * argument. Each has an id that matches a setBinding case storing an ActionBinding on the
    * window and a getBinding case reading it.
    */
   public SettingsWidget getNewDocumentAction( )
   {
      if ( INSTANCE.newDocumentAction == null )
         INSTANCE.newDocumentAction = new SettingsWidget( "new_document_action", 8695,
            INSTANCE, ItemKind.ACTION, SharedScope.STRONG, "new_document_action",
            true, 257 );
      assert AssertUtil.check( INSTANCE.newDocumentAction != null );
      return INSTANCE.newDocumentAction;
   }

   /**
    * Id 8696. setBinding stores it in window.newDocumentFromTemplateAction.
    */
   public SettingsWidget getNewDocumentFromTemplateAction( )
   {
      if ( INSTANCE.newDocumentFromTemplateAction == null )
         INSTANCE.newDocumentFromTemplateAction = new SettingsWidget(
            "new_document_from_template_action", 8696, INSTANCE, ItemKind.ACTION,
            SharedScope.STRONG, "new_document_from_template_action", true, 257 );
      assert AssertUtil.check( INSTANCE.newDocumentFromTemplateAction != null );
      return INSTANCE.newDocumentFromTemplateAction;
   }

   /**
    * Id 8697. setBinding stores it in window.openAction.
    */
   public SettingsWidget getOpenAction( )
   {
      if ( INSTANCE.openAction == null )
         INSTANCE.openAction = new SettingsWidget( "open_action", 8697, INSTANCE,
            ItemKind.ACTION, SharedScope.STRONG, "open_action", true, 257 );
      assert AssertUtil.check( INSTANCE.openAction != null );
      return INSTANCE.openAction;
   }

   /**
    * Id 8698, placed before close_action's 8699, and addSettings adds them in that same order.
    */
   public SettingsWidget getConnectToRemoteDocumentAction( )
   {
      if ( INSTANCE.connectToRemoteDocumentAction == null )
         INSTANCE.connectToRemoteDocumentAction = new SettingsWidget(
            "connect_to_remote_document_action", 8698, INSTANCE, ItemKind.ACTION,
            SharedScope.STRONG, "connect_to_remote_document_action", true, 257 );
      assert AssertUtil.check( INSTANCE.connectToRemoteDocumentAction != null );
      return INSTANCE.connectToRemoteDocumentAction;
   }

   /**
    * Id 8699. setBinding stores it in window.closeAction.
    */
   public SettingsWidget getCloseAction( )
   {
      if ( INSTANCE.closeAction == null )
         INSTANCE.closeAction = new SettingsWidget( "close_action", 8699, INSTANCE,
            ItemKind.ACTION, SharedScope.STRONG, "close_action", true, 257 );
      assert AssertUtil.check( INSTANCE.closeAction != null );
      return INSTANCE.closeAction;
   }

   /**
    * Id 8700, bound to window.quitAction. The quit command uses a different id, 8714, and runs
    * through invoke, not setBinding.
    */
   public SettingsWidget getQuitAction( )
   {
      if ( INSTANCE.quitAction == null )
         INSTANCE.quitAction = new SettingsWidget( "quit_action", 8700, INSTANCE,
            ItemKind.ACTION, SharedScope.STRONG, "quit_action", true, 257 );
      assert AssertUtil.check( INSTANCE.quitAction != null );
      return INSTANCE.quitAction;
   }

   /**
    * Id 8701. Its paired command is named show_preferences and uses id 8715.
    */
   public SettingsWidget getPreferencesAction( )
   {
      if ( INSTANCE.preferencesAction == null )
         INSTANCE.preferencesAction = new SettingsWidget( "preferences_action", 8701,
            INSTANCE, ItemKind.ACTION, SharedScope.STRONG, "preferences_action",
            true, 257 );
      assert AssertUtil.check( INSTANCE.preferencesAction != null );
      return INSTANCE.preferencesAction;
   }

   /**
    * Id 8702. setBinding stores it in window.controlScriptConsoleAction.
    */
   public SettingsWidget getControlScriptConsoleAction( )
   {
      if ( INSTANCE.controlScriptConsoleAction == null )
         INSTANCE.controlScriptConsoleAction = new SettingsWidget(
            "control_script_console_action", 8702, INSTANCE, ItemKind.ACTION,
            SharedScope.STRONG, "control_script_console_action", true, 257 );
      assert AssertUtil.check( INSTANCE.controlScriptConsoleAction != null );
      return INSTANCE.controlScriptConsoleAction;
   }

   /**
    * Registered under the exact string show_package_manger_action with id 8703. The getBinding and
    * setBinding cases key only on the id, not on this string.
    */
   public SettingsWidget getShowPackageMangerAction( )
   {
      if ( INSTANCE.showPackageMangerAction == null )
         INSTANCE.showPackageMangerAction = new SettingsWidget(
            "show_package_manger_action", 8703, INSTANCE, ItemKind.ACTION,
            SharedScope.STRONG, "show_package_manger_action", true, 257 );
      assert AssertUtil.check( INSTANCE.showPackageMangerAction != null );
      return INSTANCE.showPackageMangerAction;
   }

   /**
    * Id 8704. setBinding stores it in window.showDspPerformanceGraphAction.
    */
   public SettingsWidget getShowDspPerformanceGraphAction( )
   {
      if ( INSTANCE.showDspPerformanceGraphAction == null )
         INSTANCE.showDspPerformanceGraphAction = new SettingsWidget(
            "show_dsp_performance_graph_action", 8704, INSTANCE, ItemKind.ACTION,
            SharedScope.STRONG, "show_dsp_performance_graph_action", true, 257 );
      assert AssertUtil.check( INSTANCE.showDspPerformanceGraphAction != null );
      return INSTANCE.showDspPerformanceGraphAction;
   }

   /**
    * Id 8705. setBinding stores it in window.showControlSurfaceGuideAction.
    */
   public SettingsWidget getShowControlSurfaceGuideAction( )
   {
      if ( INSTANCE.showControlSurfaceGuideAction == null )
         INSTANCE.showControlSurfaceGuideAction = new SettingsWidget(
            "show_control_surface_guide_action", 8705, INSTANCE, ItemKind.ACTION,
            SharedScope.STRONG, "show_control_surface_guide_action", true, 257 );
      assert AssertUtil.check( INSTANCE.showControlSurfaceGuideAction != null );
      return INSTANCE.showControlSurfaceGuideAction;
   }

   /**
    * Id 8706. setBinding stores it in window.showControlSurfaceApiReferenceAction.
    */
   public SettingsWidget getShowControlSurfaceApiReferenceAction( )
   {
      if ( INSTANCE.showControlSurfaceApiReferenceAction == null )
         INSTANCE.showControlSurfaceApiReferenceAction = new SettingsWidget(
            "show_control_surface_api_reference_action", 8706, INSTANCE,
            ItemKind.ACTION, SharedScope.STRONG,
            "show_control_surface_api_reference_action", true, 257 );
      assert AssertUtil.check(
         INSTANCE.showControlSurfaceApiReferenceAction != null );
      return INSTANCE.showControlSurfaceApiReferenceAction;
   }

   /**
    * Id 8707. setBinding stores it in window.showOnlineSupportAction.
    */
   public SettingsWidget getShowOnlineSupportAction( )
   {
      if ( INSTANCE.showOnlineSupportAction == null )
         INSTANCE.showOnlineSupportAction = new SettingsWidget(
            "show_online_support_action", 8707, INSTANCE, ItemKind.ACTION,
            SharedScope.STRONG, "show_online_support_action", true, 257 );
      assert AssertUtil.check( INSTANCE.showOnlineSupportAction != null );
      return INSTANCE.showOnlineSupportAction;
   }

   /**
    * Id 8708. setBinding stores it in window.showQuestionsAndAnswersAction.
    */
   public SettingsWidget getShowQuestionsAndAnswersAction( )
   {
      if ( INSTANCE.showQuestionsAndAnswersAction == null )
         INSTANCE.showQuestionsAndAnswersAction = new SettingsWidget(
            "show_questions_and_answers_action", 8708, INSTANCE, ItemKind.ACTION,
            SharedScope.STRONG, "show_questions_and_answers_action", true, 257 );
      assert AssertUtil.check( INSTANCE.showQuestionsAndAnswersAction != null );
      return INSTANCE.showQuestionsAndAnswersAction;
   }

   /**
    * Id 8709, the last action id; the command ids start right after it at 8710.
    */
   public SettingsWidget getOpenUpgradeUrlAction( )
   {
      if ( INSTANCE.openUpgradeUrlAction == null )
         INSTANCE.openUpgradeUrlAction = new SettingsWidget( "open_upgrade_url_action",
            8709, INSTANCE, ItemKind.ACTION, SharedScope.STRONG,
            "open_upgrade_url_action", true, 257 );
      assert AssertUtil.check( INSTANCE.openUpgradeUrlAction != null );
      return INSTANCE.openUpgradeUrlAction;
   }

   /**
    * Command new_document, id 8710, built with no arguments (an empty ActionArguments and a
    * zero-length ActionArgument array) and false as the last flag. invoke maps 8710 to
    * window.newDocument() and returns null.
    */
   public Action getNewDocumentCommand( )
   {
      if ( INSTANCE.newDocumentCommand == null )
      {
         INSTANCE.newDocumentCommand = new Action( "new_document", 8710, INSTANCE,
            ActionArguments.empty( ), new ActionArgument[0], false );
         // Set inside the null branch, so not_engine is applied once, when the Action is first
         // built. Later calls return the same object without touching it.
         INSTANCE.newDocumentCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.newDocumentCommand != null );
      return INSTANCE.newDocumentCommand;
   }

   /**
    * Id 8711. invoke runs window.open() for it.
    */
   public Action getOpenCommand( )
   {
      if ( INSTANCE.openCommand == null )
      {
         INSTANCE.openCommand = new Action( "open", 8711, INSTANCE,
            ActionArguments.empty( ), new ActionArgument[0], false );
         INSTANCE.openCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.openCommand != null );
      return INSTANCE.openCommand;
   }

   /**
    * Id 8712. invoke runs window.close() for it.
    */
   public Action getCloseCommand( )
   {
      if ( INSTANCE.closeCommand == null )
      {
         INSTANCE.closeCommand = new Action( "close", 8712, INSTANCE,
            ActionArguments.empty( ), new ActionArgument[0], false );
         INSTANCE.closeCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.closeCommand != null );
      return INSTANCE.closeCommand;
   }

   /**
    * Id 8713. invoke runs window.connectRemote() for it.
    */
   public Action getConnectToRemoteDocumentCommand( )
   {
      if ( INSTANCE.connectToRemoteDocumentCommand == null )
      {
         INSTANCE.connectToRemoteDocumentCommand = new Action(
            "connect_to_remote_document", 8713, INSTANCE, ActionArguments.empty( ),
            new ActionArgument[0], false );
         INSTANCE.connectToRemoteDocumentCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.connectToRemoteDocumentCommand != null );
      return INSTANCE.connectToRemoteDocumentCommand;
   }

   /**
    * Id 8714. invoke runs window.quit() for it.
    */
   public Action getQuitCommand( )
   {
      if ( INSTANCE.quitCommand == null )
      {
         INSTANCE.quitCommand = new Action( "quit", 8714, INSTANCE,
            ActionArguments.empty( ), new ActionArgument[0], false );
         INSTANCE.quitCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.quitCommand != null );
      return INSTANCE.quitCommand;
   }

   /**
    * Id 8715. invoke runs window.showPreferences() for it.
    */
   public Action getShowPreferencesCommand( )
   {
      if ( INSTANCE.showPreferencesCommand == null )
      {
         INSTANCE.showPreferencesCommand = new Action( "show_preferences", 8715,
            INSTANCE, ActionArguments.empty( ), new ActionArgument[0], false );
         INSTANCE.showPreferencesCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.showPreferencesCommand != null );
      return INSTANCE.showPreferencesCommand;
   }

   /**
    * Id 8716. invoke runs window.showConsole() for it.
    */
   public Action getShowControlScriptConsoleCommand( )
   {
      if ( INSTANCE.showControlScriptConsoleCommand == null )
      {
         INSTANCE.showControlScriptConsoleCommand = new Action(
            "show_control_script_console", 8716, INSTANCE, ActionArguments.empty( ),
            new ActionArgument[0], false );
         INSTANCE.showControlScriptConsoleCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.showControlScriptConsoleCommand != null );
      return INSTANCE.showControlScriptConsoleCommand;
   }

   /**
    * Id 8717. This is a command with no paired action widget; invoke runs
    * window.toggleFullscreen() for it.
    */
   public Action getToggleFullscreenCommand( )
   {
      if ( INSTANCE.toggleFullscreenCommand == null )
      {
         INSTANCE.toggleFullscreenCommand = new Action( "toggle_fullscreen", 8717,
            INSTANCE, ActionArguments.empty( ), new ActionArgument[0], false );
         INSTANCE.toggleFullscreenCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.toggleFullscreenCommand != null );
      return INSTANCE.toggleFullscreenCommand;
   }

   /**
    * Id 8718. invoke runs window.showPackageManager() for it.
    */
   public Action getShowPackageMangerCommand( )
   {
      if ( INSTANCE.showPackageMangerCommand == null )
      {
         INSTANCE.showPackageMangerCommand = new Action( "show_package_manger", 8718,
            INSTANCE, ActionArguments.empty( ), new ActionArgument[0], false );
         INSTANCE.showPackageMangerCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.showPackageMangerCommand != null );
      return INSTANCE.showPackageMangerCommand;
   }

   /**
    * Id 8719. invoke runs window.showDspGraph() for it.
    */
   public Action getShowDspPerformanceGraphCommand( )
   {
      if ( INSTANCE.showDspPerformanceGraphCommand == null )
      {
         INSTANCE.showDspPerformanceGraphCommand = new Action(
            "show_dsp_performance_graph", 8719, INSTANCE, ActionArguments.empty( ),
            new ActionArgument[0], false );
         INSTANCE.showDspPerformanceGraphCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.showDspPerformanceGraphCommand != null );
      return INSTANCE.showDspPerformanceGraphCommand;
   }

   /**
    * Id 8720. invoke runs window.showControlSurfaceGuide() for it.
    */
   public Action getShowControlSurfaceGuideCommand( )
   {
      if ( INSTANCE.showControlSurfaceGuideCommand == null )
      {
         INSTANCE.showControlSurfaceGuideCommand = new Action(
            "show_control_surface_guide", 8720, INSTANCE, ActionArguments.empty( ),
            new ActionArgument[0], false );
         INSTANCE.showControlSurfaceGuideCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.showControlSurfaceGuideCommand != null );
      return INSTANCE.showControlSurfaceGuideCommand;
   }

   /**
    * Id 8721. invoke runs window.showApiReference() for it.
    */
   public Action getShowControlSurfaceApiReferenceCommand( )
   {
      if ( INSTANCE.showControlSurfaceApiReferenceCommand == null )
      {
         INSTANCE.showControlSurfaceApiReferenceCommand = new Action(
            "show_control_surface_api_reference", 8721, INSTANCE,
            ActionArguments.empty( ), new ActionArgument[0], false );
         INSTANCE.showControlSurfaceApiReferenceCommand.setProperty( "not_engine",
            Boolean.TRUE );
      }
      assert AssertUtil.check(
         INSTANCE.showControlSurfaceApiReferenceCommand != null );
      return INSTANCE.showControlSurfaceApiReferenceCommand;
   }

   /**
    * Id 8722. invoke runs window.showOnlineSupport() for it.
    */
   public Action getShowOnlineSupportCommand( )
   {
      if ( INSTANCE.showOnlineSupportCommand == null )
      {
         INSTANCE.showOnlineSupportCommand = new Action( "show_online_support", 8722,
            INSTANCE, ActionArguments.empty( ), new ActionArgument[0], false );
         INSTANCE.showOnlineSupportCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.showOnlineSupportCommand != null );
      return INSTANCE.showOnlineSupportCommand;
   }

   /**
    * Id 8723. invoke runs window.showQuestionsAndAnswers() for it.
    */
   public Action getShowQuestionsAndAnswersCommand( )
   {
      if ( INSTANCE.showQuestionsAndAnswersCommand == null )
      {
         INSTANCE.showQuestionsAndAnswersCommand = new Action(
            "show_questions_and_answers", 8723, INSTANCE, ActionArguments.empty( ),
            new ActionArgument[0], false );
         INSTANCE.showQuestionsAndAnswersCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.showQuestionsAndAnswersCommand != null );
      return INSTANCE.showQuestionsAndAnswersCommand;
   }

   /**
    * Id 8724, the last command id. invoke runs window.openUpgradeUrl() for it.
    */
   public Action getOpenUpgradeUrlCommand( )
   {
      if ( INSTANCE.openUpgradeUrlCommand == null )
      {
         INSTANCE.openUpgradeUrlCommand = new Action( "open_upgrade_url", 8724,
            INSTANCE, ActionArguments.empty( ), new ActionArgument[0], false );
         INSTANCE.openUpgradeUrlCommand.setProperty( "not_engine", Boolean.TRUE );
      }
      assert AssertUtil.check( INSTANCE.openUpgradeUrlCommand != null );
      return INSTANCE.openUpgradeUrlCommand;
   }

   /**
    * Writes an integer attribute by id. Only 8694 is handled here, storing the value on
    * window.screenIndex with no range check. Every other id, including 14 and the 76xx ids that
    * getInt reads, goes to the superclass, so this switch gives no write path for them.
    */
   protected void setInt( final WindowObject window, final int attribute, final int value )
   {
      assert AssertUtil.check( window != null );
      // Id 0 is rejected only when assertions are enabled; otherwise it falls through the switch
      // to the superclass.
      assert AssertUtil.check( attribute != 0 );
      switch ( attribute )
      {
      // screen_index
      case 8694:
         window.screenIndex = value;
         return;
      }
      // Reached for any id other than 8694.
      super.setInt( window, attribute, value );
   }

   /**
    * Reads an integer attribute by id from the window's own getters. For example, after
    * setInt(window, 8694, 2) has set window.screenIndex to 2, getInt(window, 8694) goes to
    * window.getScreenIndex().
    */
   public int getInt( final WindowObject window, final int attribute )
   {
      assert AssertUtil.check( window != null );
      assert AssertUtil.check( attribute != 0 );
      switch ( attribute )
      {
      case 14:
         return window.getPriority( );
      case 7620:
         return window.getChildLimit( );
      case 7621:
         return window.getOffset( );
      case 7622:
         return window.getWidth( );
      case 7623:
         // The only case that casts: getHeight's result is converted to int here, while the other
         // getters are returned as they are.
         return ( int )window.getHeight( );
      case 7648:
         return window.getAlignment( );
      case 8694:
         return window.getScreenIndex( );
      }
      // Unmatched ids go to the superclass. Casting window to LookupRequest chooses which
      // superclass getInt overload runs, and because the call is qualified with super it does not
      // come back to this class's getInt(LookupRequest).
      return super.getInt( ( LookupRequest )window, attribute );
   }

   /**
    * Stores a binding on the window by attribute id: 8693 as a SlotListView, and 8695 through 8709
    * as ActionBindings. A binding of the wrong kind throws ClassCastException, while a null
    * binding passes the cast and sets the field to null.
    */
   protected void setBinding( final WindowObject window, final int attribute,
      final Binding binding )
   {
      assert AssertUtil.check( window != null );
      assert AssertUtil.check( attribute != 0 );
      // Attribute ids are the ids given to the settings above
      switch ( attribute )
      {
      case 8693:
         window.windowGroup = ( SlotListView )binding;
         return;
      case 8695:
         window.newDocumentAction = ( ActionBinding )binding;
         return;
      case 8696:
         window.newDocumentFromTemplateAction = ( ActionBinding )binding;
         return;
      case 8697:
         window.openAction = ( ActionBinding )binding;
         return;
      case 8698:
         window.connectToRemoteDocumentAction = ( ActionBinding )binding;
         return;
      case 8699:
         window.closeAction = ( ActionBinding )binding;
         return;
      case 8700:
         window.quitAction = ( ActionBinding )binding;
         return;
      case 8701:
         window.preferencesAction = ( ActionBinding )binding;
         return;
      case 8702:
         window.controlScriptConsoleAction = ( ActionBinding )binding;
         return;
      case 8703:
         window.showPackageMangerAction = ( ActionBinding )binding;
         return;
      case 8704:
         window.showDspPerformanceGraphAction = ( ActionBinding )binding;
         return;
      case 8705:
         window.showControlSurfaceGuideAction = ( ActionBinding )binding;
         return;
      case 8706:
         window.showControlSurfaceApiReferenceAction = ( ActionBinding )binding;
         return;
      case 8707:
         window.showOnlineSupportAction = ( ActionBinding )binding;
         return;
      case 8708:
         window.showQuestionsAndAnswersAction = ( ActionBinding )binding;
         return;
      case 8709:
         window.openUpgradeUrlAction = ( ActionBinding )binding;
         return;
      }
      // Ids other than 8693 and 8695 to 8709 are handled by the superclass, including 8694, which
      // is an int setting.
      super.setBinding( window, attribute, binding );
   }

   /**
    * Returns the window's binding for an id. The ids below 8693 are read through window getters
    * but have no setBinding case in this class.
    */
   public Binding getBinding( final WindowObject window, final int attribute )
   {
      assert AssertUtil.check( window != null );
      assert AssertUtil.check( attribute != 0 );
      switch ( attribute )
      {
      case 7586:
         return window.getNameRef( );
      case 7587:
         return window.getAttribute7587( );
      case 7588:
         return window.getAttribute7588( );
      case 7589:
         return window.getAttribute7589( );
      case 7590:
         return window.getAttribute7590( );
      case 7591:
         return window.getAttribute7591( );
      case 7598:
         return window.getAttribute7598( );
      case 7605:
         return window.getAttribute7605( );
      case 7644:
         return window.getAttribute7644( );
      case 7661:
         return window.getAttribute7661( );
      case 7700:
         return window.getAttribute7700( );
      case 7706:
         return window.getAttribute7706( );
      case 7707:
         return window.getAttribute7707( );
      case 7708:
         return window.getAttribute7708( );
      case 7716:
         return window.getAttribute7716( );
      case 7717:
         return window.getAttribute7717( );
      case 7718:
         return window.getAttribute7718( );
      case 7719:
         return window.getAttribute7719( );
      case 7722:
         return window.getAttribute7722( );
      // From 8693 on, the ids are the same ones setBinding writes, each read through the matching
      // window getter.
      case 8693:
         return window.getWindowGroup( );
      case 8695:
         return window.getNewDocumentAction( );
      case 8696:
         return window.getNewDocumentFromTemplateAction( );
      case 8697:
         return window.getOpenAction( );
      case 8698:
         return window.getConnectToRemoteDocumentAction( );
      case 8699:
         return window.getCloseAction( );
      case 8700:
         return window.getQuitAction( );
      case 8701:
         return window.getPreferencesAction( );
      case 8702:
         return window.getControlScriptConsoleAction( );
      case 8703:
         return window.getShowPackageMangerAction( );
      case 8704:
         return window.getShowDspPerformanceGraphAction( );
      case 8705:
         return window.getShowControlSurfaceGuideAction( );
      case 8706:
         return window.getShowControlSurfaceApiReferenceAction( );
      case 8707:
         return window.getShowOnlineSupportAction( );
      case 8708:
         return window.getShowQuestionsAndAnswersAction( );
      case 8709:
         return window.getOpenUpgradeUrlAction( );
      }
      // Any id not listed, including 8694 and 7599, goes to the superclass.
      return super.getBinding( window, attribute );
   }

   /**
    * Runs a window method by id and returns null for every id matched here. args is not read by
    * any of these cases and only reaches the superclass for unmatched ids. Ids 8710 to 8724 are
    * the commands built above, each taking no arguments.
    */
   public Object invoke( final WindowObject window, final int method, final List args )
   {
      assert AssertUtil.check( window != null );
      assert AssertUtil.check( method != 0 );
      switch ( method )
      {
      // Ids 7592 to 7597, 7709, 7710 and 7712 to 7715 call window methods directly; none of them
      // has an Action created in this class.
      case 7592:
         window.resetWidth( );
         return null;
      case 7593:
         window.resetHeight( );
         return null;
      case 7594:
         window.resetPosition( );
         return null;
      case 7595:
         window.resetBounds( );
         return null;
      case 7596:
         window.clearChildren( );
         return null;
      case 7597:
         window.clearBindings( );
         return null;
      case 8710:
         window.newDocument( );
         return null;
      case 8711:
         window.open( );
         return null;
      case 8712:
         window.close( );
         return null;
      case 8713:
         window.connectRemote( );
         return null;
      case 8714:
         window.quit( );
         return null;
      // The cases are not in numeric order. The switch matches by value, so where a case sits does
      // not change which method runs.
      case 7709:
         window.resetOpen( );
         return null;
      case 7710:
         window.resetConnect( );
         return null;
      case 8715:
         window.showPreferences( );
         return null;
      case 8716:
         window.showConsole( );
         return null;
      case 7712:
         window.resetPreferences( );
         return null;
      case 7713:
         window.resetConsole( );
         return null;
      case 7714:
         window.resetPackages( );
         return null;
      case 7715:
         window.resetState( );
         return null;
      case 8717:
         window.toggleFullscreen( );
         return null;
      case 8718:
         window.showPackageManager( );
         return null;
      case 8719:
         window.showDspGraph( );
         return null;
      case 8720:
         window.showControlSurfaceGuide( );
         return null;
      case 8721:
         window.showApiReference( );
         return null;
      case 8722:
         window.showOnlineSupport( );
         return null;
      case 8723:
         window.showQuestionsAndAnswers( );
         return null;
      case 8724:
         window.openUpgradeUrl( );
         return null;
      }
      // Unmatched method ids, with args, go to the superclass.
      return super.invoke( window, method, args );
   }

   /**
    * Forwarding overload. The cast to WindowObject throws ClassCastException for any other request
    * type; objects from createModule are WindowObjects, so they pass.
    */
   @Override
   public Object invoke( final ModuleRequest request, final int method, final List args )
   {
      return this.invoke( ( WindowObject )request, method, args );
   }

   /**
    * Same cast-and-forward, here for reading bindings from a ModuleRequest.
    */
   @Override
   public Binding getBinding( final ModuleRequest request, final int attribute )
   {
      return this.getBinding( ( WindowObject )request, attribute );
   }

   /**
    * Same cast-and-forward, here for writing bindings through a ModuleRequest.
    */
   @Override
   protected void setBinding( final ModuleRequest request, final int attribute,
      final Binding binding )
   {
      this.setBinding( ( WindowObject )request, attribute, binding );
   }

   /**
    * Returns a new WindowObject, which is what lets the casts in the ModuleRequest overloads
    * succeed for modules built here.
    */
   @Override
   protected ModuleRequest createModule( )
   {
      return this.createWindowObject( );
   }

   /**
    * The LookupRequest overloads forward the same way. The WindowObject getInt casts back to
    * LookupRequest only for its super call.
    */
   @Override
   public Binding getBinding( final LookupRequest request, final int attribute )
   {
      return this.getBinding( ( WindowObject )request, attribute );
   }

   /**
    * Casts and forwards a binding write for a LookupRequest.
    */
   @Override
   protected void setBinding( final LookupRequest request, final int attribute,
      final Binding binding )
   {
      this.setBinding( ( WindowObject )request, attribute, binding );
   }

   /**
    * Casts and forwards an int read for a LookupRequest.
    */
   @Override
   public int getInt( final LookupRequest request, final int attribute )
   {
      return this.getInt( ( WindowObject )request, attribute );
   }

   /**
    * Casts and forwards an int write for a LookupRequest, which reaches the 8694 case.
    */
   @Override
   protected void setInt( final LookupRequest request, final int attribute,
      final int value )
   {
      this.setInt( ( WindowObject )request, attribute, value );
   }

   /**
    * ValueView overloads cast to WindowObject like the others; createValueView returns
    * WindowObjects, so the views it makes pass.
    */
   @Override
   public Object invoke( final ValueView request, final int method, final List args )
   {
      return this.invoke( ( WindowObject )request, method, args );
   }

   /**
    * Casts and forwards a binding read for a ValueView.
    */
   @Override
   public Binding getBinding( final ValueView request, final int attribute )
   {
      return this.getBinding( ( WindowObject )request, attribute );
   }

   /**
    * Casts and forwards a binding write for a ValueView.
    */
   @Override
   protected void setBinding( final ValueView request, final int attribute,
      final Binding binding )
   {
      this.setBinding( ( WindowObject )request, attribute, binding );
   }

   /**
    * A new WindowObject per call, through the shared factory.
    */
   @Override
   protected ValueView createValueView( )
   {
      return this.createWindowObject( );
   }

   /**
    * LevelView overloads forward bindings after the same cast.
    */
   @Override
   public Binding getBinding( final LevelView request, final int attribute )
   {
      return this.getBinding( ( WindowObject )request, attribute );
   }

   /**
    * Casts and forwards a binding write for a LevelView.
    */
   @Override
   protected void setBinding( final LevelView request, final int attribute,
      final Binding binding )
   {
      this.setBinding( ( WindowObject )request, attribute, binding );
   }

   /**
    * A new WindowObject per call, so the LevelView casts above hold for views made here.
    */
   @Override
   protected LevelView createLevelView( )
   {
      return this.createWindowObject( );
   }

   /**
    * UnitView overloads forward int reads and writes after the same cast.
    */
   @Override
   public int getInt( final UnitView request, final int attribute )
   {
      return this.getInt( ( WindowObject )request, attribute );
   }

   /**
    * Casts and forwards an int write for a UnitView.
    */
   @Override
   protected void setInt( final UnitView request, final int attribute, final int value )
   {
      this.setInt( ( WindowObject )request, attribute, value );
   }

   /**
    * A new WindowObject per call, through the shared factory.
    */
   @Override
   protected UnitView createUnitView( )
   {
      return this.createWindowObject( );
   }

   /**
    * EnabledView has a factory here but no forwarding overloads in this class.
    */
   @Override
   protected EnabledView createEnabledView( )
   {
      return this.createWindowObject( );
   }

   /**
    * DescriptionView has no create method in this class, so this cast holds only when callers pass
    * a WindowObject.
    */
   @Override
   public Binding getBinding( final DescriptionView request, final int attribute )
   {
      return this.getBinding( ( WindowObject )request, attribute );
   }

   /**
    * Casts and forwards a binding write for a DescriptionView.
    */
   @Override
   protected void setBinding( final DescriptionView request, final int attribute,
      final Binding binding )
   {
      this.setBinding( ( WindowObject )request, attribute, binding );
   }

   /**
    * LevelRef likewise has no create method here; the cast holds only for WindowObject arguments.
    */
   @Override
   public Binding getBinding( final LevelRef request, final int attribute )
   {
      return this.getBinding( ( WindowObject )request, attribute );
   }

   /**
    * Casts and forwards a binding write for a LevelRef.
    */
   @Override
   protected void setBinding( final LevelRef request, final int attribute,
      final Binding binding )
   {
      this.setBinding( ( WindowObject )request, attribute, binding );
   }

   /**
    * A Binding-typed request is cast to WindowObject. createBinding returns WindowObjects, so a
    * binding made by this module passes.
    */
   @Override
   protected void setInt( final Binding request, final int attribute, final int value )
   {
      this.setInt( ( WindowObject )request, attribute, value );
   }

   /**
    * Casts and forwards an int read for a Binding-typed request.
    */
   @Override
   public int getInt( final Binding request, final int attribute )
   {
      return this.getInt( ( WindowObject )request, attribute );
   }

   /**
    * The imported Device type gets five overloads (invoke, setBinding, getBinding, setInt,
    * getInt), each casting to WindowObject like the others.
    */
   @Override
   public Object invoke( final Device request, final int method, final List args )
   {
      return this.invoke( ( WindowObject )request, method, args );
   }

   /**
    * Casts and forwards a binding write for a Device.
    */
   @Override
   protected void setBinding( final Device request, final int attribute,
      final Binding binding )
   {
      this.setBinding( ( WindowObject )request, attribute, binding );
   }

   /**
    * Casts and forwards a binding read for a Device.
    */
   @Override
   public Binding getBinding( final Device request, final int attribute )
   {
      return this.getBinding( ( WindowObject )request, attribute );
   }

   /**
    * Casts and forwards an int write for a Device.
    */
   @Override
   protected void setInt( final Device request, final int attribute, final int value )
   {
      this.setInt( ( WindowObject )request, attribute, value );
   }

   /**
    * Casts and forwards an int read for a Device.
    */
   @Override
   public int getInt( final Device request, final int attribute )
   {
      return this.getInt( ( WindowObject )request, attribute );
   }

   /**
    * A new WindowObject per call, through the shared factory.
    */
   @Override
   protected Binding createBinding( )
   {
      return this.createWindowObject( );
   }

   /**
    * The single instance; every getter reads and writes the static fields through it. It is
    * declared before those fields, so their null initializers run after it is constructed.
    */
   public final static FloatWindowModule INSTANCE = new FloatWindowModule( );

   /**
    * Cached settings, null until their getter first runs. Each getter fills its own field once and
    * returns it afterwards, and since the fields are static, all users of the class share one set.
    */
   private static ListSetting childWidgets = null;

   private static SettingsWidget windowGroup = null;

   private static IntSetting screenIndex = null;

   private static SettingsWidget newDocumentAction = null;

   private static SettingsWidget newDocumentFromTemplateAction = null;

   private static SettingsWidget openAction = null;

   private static SettingsWidget connectToRemoteDocumentAction = null;

   private static SettingsWidget closeAction = null;

   private static SettingsWidget quitAction = null;

   private static SettingsWidget preferencesAction = null;

   private static SettingsWidget controlScriptConsoleAction = null;

   private static SettingsWidget showPackageMangerAction = null;

   private static SettingsWidget showDspPerformanceGraphAction = null;

   private static SettingsWidget showControlSurfaceGuideAction = null;

   private static SettingsWidget showControlSurfaceApiReferenceAction = null;

   private static SettingsWidget showOnlineSupportAction = null;

   private static SettingsWidget showQuestionsAndAnswersAction = null;

   private static SettingsWidget openUpgradeUrlAction = null;

   /**
    * Cached commands, built on the first getter call with not_engine set to true, then returned
    * unchanged.
    */
   private static Action newDocumentCommand = null;

   private static Action openCommand = null;

   private static Action closeCommand = null;

   private static Action connectToRemoteDocumentCommand = null;

   private static Action quitCommand = null;

   private static Action showPreferencesCommand = null;

   private static Action showControlScriptConsoleCommand = null;

   private static Action toggleFullscreenCommand = null;

   private static Action showPackageMangerCommand = null;

   private static Action showDspPerformanceGraphCommand = null;

   private static Action showControlSurfaceGuideCommand = null;

   private static Action showControlSurfaceApiReferenceCommand = null;

   private static Action showOnlineSupportCommand = null;

   private static Action showQuestionsAndAnswersCommand = null;

   private static Action openUpgradeUrlCommand = null;
}
