package unnamed;

import com.drarovan.ramona.core.Binding;

public class WindowObject extends Binding implements ModuleRequest, ValueView, LevelView, UnitView, EnabledView
{
   public Object screenIndex;

   public int getPriority()
   {
      return 0;
   }

   public int getChildLimit()
   {
      return 0;
   }

   public Object getOffset()
   {
      return null;
   }

   public int getWidth()
   {
      return 0;
   }

   public int getHeight()
   {
      return 0;
   }

   public int getAlignment()
   {
      return 0;
   }

   public int getScreenIndex()
   {
      return 0;
   }

   public Object windowGroup;

   public Object newDocumentAction;

   public Object newDocumentFromTemplateAction;

   public Object openAction;

   public Object connectToRemoteDocumentAction;

   public Object closeAction;

   public Object quitAction;

   public Object preferencesAction;

   public Object controlScriptConsoleAction;

   public Object showPackageMangerAction;

   public Object showDspPerformanceGraphAction;

   public Object showControlSurfaceGuideAction;

   public Object showControlSurfaceApiReferenceAction;

   public Object showOnlineSupportAction;

   public Object showQuestionsAndAnswersAction;

   public Object openUpgradeUrlAction;

   public Binding getNameRef()
   {
      return null;
   }

   public Binding getAttribute7587()
   {
      return null;
   }

   public Binding getAttribute7588()
   {
      return null;
   }

   public Binding getAttribute7589()
   {
      return null;
   }

   public Binding getAttribute7590()
   {
      return null;
   }

   public Binding getAttribute7591()
   {
      return null;
   }

   public Binding getAttribute7598()
   {
      return null;
   }

   public Binding getAttribute7605()
   {
      return null;
   }

   public Binding getAttribute7644()
   {
      return null;
   }

   public Binding getAttribute7661()
   {
      return null;
   }

   public Binding getAttribute7700()
   {
      return null;
   }

   public Binding getAttribute7706()
   {
      return null;
   }

   public Binding getAttribute7707()
   {
      return null;
   }

   public Binding getAttribute7708()
   {
      return null;
   }

   public Binding getAttribute7716()
   {
      return null;
   }

   public Binding getAttribute7717()
   {
      return null;
   }

   public Binding getAttribute7718()
   {
      return null;
   }

   public Binding getAttribute7719()
   {
      return null;
   }

   public Binding getAttribute7722()
   {
      return null;
   }

   public Binding getWindowGroup()
   {
      return null;
   }

   public Binding getNewDocumentAction()
   {
      return null;
   }

   public Binding getNewDocumentFromTemplateAction()
   {
      return null;
   }

   public Binding getOpenAction()
   {
      return null;
   }

   public Binding getConnectToRemoteDocumentAction()
   {
      return null;
   }

   public Binding getCloseAction()
   {
      return null;
   }

   public Binding getQuitAction()
   {
      return null;
   }

   public Binding getPreferencesAction()
   {
      return null;
   }

   public Binding getControlScriptConsoleAction()
   {
      return null;
   }

   public Binding getShowPackageMangerAction()
   {
      return null;
   }

   public Binding getShowDspPerformanceGraphAction()
   {
      return null;
   }

   public Binding getShowControlSurfaceGuideAction()
   {
      return null;
   }

   public Binding getShowControlSurfaceApiReferenceAction()
   {
      return null;
   }

   public Binding getShowOnlineSupportAction()
   {
      return null;
   }

   public Binding getShowQuestionsAndAnswersAction()
   {
      return null;
   }

   public Binding getOpenUpgradeUrlAction()
   {
      return null;
   }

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

   public void newDocument()
   {
   }

   public void open()
   {
   }

   public void close()
   {
   }

   public void connectRemote()
   {
   }

   public void quit()
   {
   }

   public void resetOpen()
   {
   }

   public void resetConnect()
   {
   }

   public void showPreferences()
   {
   }

   public void showConsole()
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

   public void toggleFullscreen()
   {
   }

   public void showPackageManager()
   {
   }

   public void showDspGraph()
   {
   }

   public void showControlSurfaceGuide()
   {
   }

   public void showApiReference()
   {
   }

   public void showOnlineSupport()
   {
   }

   public void showQuestionsAndAnswers()
   {
   }

   public void openUpgradeUrl()
   {
   }

}
