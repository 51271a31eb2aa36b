package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.file.DocumentFile;
import com.drarovan.base.serial.file.PropertyDocument;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.flt.document.core.master.device.Device;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import unnamed.CollaborationPreferences;
import unnamed.ControllerSurfaceExtensionDefinition;
import unnamed.DocumentServer;
import unnamed.DispatcherHandle;
import unnamed.ElementList;
import unnamed.KeyModifiers;
import unnamed.ProjectDocumentReader;

// Each window command run through Application.runWindowCommand on the objects the start builds.
class WindowCommandsTest
{
   private Application app;
   private ProjectWindow window;
   private ControlSurfaceHost host;
   @TempDir
   File folder;

   private static Object step(final Application app, final String name, final Object... arguments) throws ReflectiveOperationException
   {
      for (final Method method : Application.class.getDeclaredMethods())
         if (method.getName().equals(name) && method.getParameterCount() == arguments.length)
         {
            method.setAccessible(true);
            return method.invoke(app, arguments);
         }
      throw new NoSuchMethodException(name);
   }

   @BeforeEach
   void start() throws ReflectiveOperationException, InterruptedException
   {
      app = Application.create();
      for (final String name : new String[] {"installServices", "createPreferences", "installLibrary", "openProject", "buildProjectTracks",
                                             "createClipTimeline", "openBrowser"})
         step(app, name);
      host = new ControlSurfaceHost(System.out);
      host.setProject((com.drarovan.flt.control_surface.ProjectTracks) step(app, "controllerView"));
      host.loadExtension(new ControllerSurfaceExtensionDefinition());
      step(app, "openInstrumentChain", host);
      step(app, "useControllerHost", host);
      for (final String name : new String[] {"openProjectWindow", "openWindowGroup", "startUndoHistory", "bindWindowCommands"})
         step(app, name);
      window = app.getProjectWindow();
      // The browser's searches the start posted run on Swing's thread before the test goes on.
      java.awt.EventQueue.invokeAndWait(() -> { });
   }

   @AfterEach
   void forgetTheFriendsAndTheWindowGroup()
   {
      CollaborationPreferences.INSTANCE.getSettings().clearFriends();
      if (app.getWindowGroup() != null)
         app.getWindowGroup().dispose();
   }

   private File write(final String name, final String text) throws IOException
   {
      final File file = new File(folder, name);
      Files.writeString(file.toPath(), text);
      return file;
   }

   private static final String OLD_DOCUMENT = "<document version=\"0\"><root><object n=\"1\"><list n=\"1\">"
                                              + "<object type=\"1\"><string n=\"2\" value=\"Bass\"/></object>"
                                              + "<object type=\"3\"><string n=\"2\" value=\"Drums\"/><string n=\"4\" value=\"Drums Master\"/>"
                                              + "<list n=\"1\"><object type=\"1\"><string n=\"2\" value=\"Kick\"/><boolean n=\"3\" value=\"true\"/></object></list></object>"
                                              + "<object type=\"2\"><string n=\"2\" value=\"Echo\"/></object></list></object><object n=\"21\"/></root>"
                                              + "<global><object n=\"841\" type=\"399\"><string n=\"697\" value=\"LAYER\"/></object></global></document>";

   @Test
   void newDocumentReplacesTheSessionWithTheStartsTracks()
   {
      final DispatcherHandle before = app.getProject();
      app.getProjectTracks().getRootGroup().addMainTrack("Extra");
      app.runWindowCommand(8710);
      assertNotSame(before, app.getProject());
      assertEquals(5, app.getProjectTracks().getRootGroup().getChildren().size());
      assertTrue(window.hasProject());
      assertNotNull(window.getPage("Arrange"));
      assertNull(com.drarovan.ramona.core.UndoHistory.get().getUndoName(), "the set-up is no undo step");
      // The new document's browser walks the library's search sessions, one a root folder, as the start's did.
      assertEquals(2, app.getLibrary().getSearchSessions().getChildCount());
   }

   @Test
   void newDocumentAndCloseDetachThePreviousProjectsDevices()
   {
      final ChainSelectorState selector = (ChainSelectorState) app.getWorkspace().getSelectedDevice();
      assertNotNull(selector.getEngine());
      app.runWindowCommand(8710);
      assertNull(selector.getHost());
      assertNull(selector.getEngine());
      final ChainSelectorState next = (ChainSelectorState) app.getWorkspace().getSelectedDevice();
      app.runWindowCommand(8712);
      assertNull(next.getEngine());
   }

   @Test
   void closeLeavesNoProjectWhoseFileButtonStillOpensOne()
   {
      app.runWindowCommand(8712);
      assertNull(app.getProject());
      assertFalse(window.hasProject());
      assertNull(window.getSelectedPage());
      // The controller's banks see no tracks and no scenes.
      host.flush();
      window.click(10, 10);
      window.chooseMenuItem("New Document");
      assertNotNull(app.getProject());
      assertTrue(window.hasProject());
   }

   @Test
   void openReadsAnOldDocumentThroughTheUpgradersAndReportsABrokenOne() throws IOException
   {
      final File song = write("song.xml", OLD_DOCUMENT);
      window.setFileChooser((title, save) -> song);
      app.runWindowCommand(8711);
      assertEquals("Opened song.xml", window.getOpenDialog().getTitle());
      final List<String> report = window.getOpenDialog().getLines();
      assertEquals("Version 0, upgraded to 1553080613388 by [DeviceChainPresetSerializer]", report.get(0));
      assertEquals("4 tracks; instrument track Kick", report.get(1));
      assertEquals("Not in the document, created new (51):", report.get(2));
      assertEquals("  note_input, device_chain, mixer, transport_control, arranger, scene_bank, cursor_track, master_track", report.get(3));
      assertEquals(List.of("Bass", "Drums", "Echo"), app.getProjectTracks().getRootGroup().getChildren().stream()
         .map(track -> ((com.drarovan.flt.document.core.iface.TrackItem) track).getName()).toList().subList(0, 3));
      assertSame(app.getProject().getPreferences(), app.getProject().getPreferences().getDriver().getParent());
      assertEquals("Kick", ((unnamed.TrackClip) app.getClipTimeline().getClip()).getArrangerTrack().getName());

      final DispatcherHandle opened = app.getProject();
      for (final String broken : new String[] {"not xml", "<project/>", "<document version=\"9999999999999\"/>",
                                               "<document version=\"0\"><root><object n=\"1\"><list n=\"1\"><object type=\"7\">"
                                               + "<string n=\"2\" value=\"Odd\"/></object></list></object></root></document>"})
      {
         assertFalse(app.openDocument(write("broken.xml", broken)));
         assertEquals("Cannot open broken.xml", window.getOpenDialog().getTitle());
         assertSame(opened, app.getProject());
      }
   }

   @Test
   void connectOpensAFriendsSharedDocumentAndRefusesAnyoneElse() throws IOException
   {
      Files.createDirectories(new File(folder, "ada").toPath());
      write("ada/song.xml", OLD_DOCUMENT);
      app.setDocumentServer(new DocumentServer(folder));
      app.runWindowCommand(8713);
      final WindowDialog connect = window.getOpenDialog();
      connect.setText("Friend", "ada");
      connect.setText("Document", "song.xml");
      connect.press("Connect");
      assertTrue(connect.getLines().get(0).startsWith("Refused: ada is not one of your friends"), connect.getLines().toString());

      app.runWindowCommand(8715);
      window.getOpenDialog().setText("New friend", "ada");
      window.getOpenDialog().press("Add friend");
      app.runWindowCommand(8713);
      window.getOpenDialog().setText("Friend", "ada");
      window.getOpenDialog().setText("Document", "song.xml");
      window.getOpenDialog().press("Connect");
      assertEquals("Opened song.xml", window.getOpenDialog().getTitle());
      assertEquals("Bass", app.getProjectTracks().getRootGroup().getMainTrack(0).getName());
   }

   @Test
   void quitExitsTheControllersClosesTheWindowAndEndsTheProcess()
   {
      final int[] ended = {0};
      app.setProcessEnd(() -> ended[0]++);
      final List<byte[]> sent = host.getMidiOutputDevice().getSentMessages();
      final int before = sent.size();
      app.runWindowCommand(8714);
      assertEquals(1, ended[0]);
      assertTrue(window.isClosed());
      assertTrue(sent.size() > before);
      final byte[] reset = sent.get(sent.size() - 1);
      assertArrayEquals(new byte[] {0x40, 0x02, 0x01, (byte) 0xF7}, java.util.Arrays.copyOfRange(reset, reset.length - 4, reset.length));
   }

   @Test
   void preferencesAreChangedThroughTheirSettersAndHold()
   {
      app.runWindowCommand(8715);
      WindowDialog preferences = window.getOpenDialog();
      preferences.setText("Meter floor in dB (-20 to 0)", "-35");
      preferences.setChecked("Hide the computer keyboard toggle", true);
      preferences.setChecked("1 Chain Selector: enabled", true);
      preferences.setText("New friend", "lin");
      preferences.press("Add friend");
      preferences.setText("New friend", "kim");
      preferences.press("Add friend");
      preferences.press("Remove lin");
      preferences.press("Close");
      assertNull(window.getOpenDialog());

      assertEquals(-20, app.getPreferences().getMinGain());
      assertTrue(app.getPreferences().hideKeyboardToggle().getBoolValue());
      final Device selector = app.getWorkspace().getSelectedDevice();
      assertTrue(app.getPreferences().getDevicePreferences(selector, "1 Chain Selector").isEnabled());
      assertEquals(1, CollaborationPreferences.INSTANCE.getIntValue(app.getPreferences().getCollaborationSettings(), 3470));

      app.runWindowCommand(8715);
      preferences = window.getOpenDialog();
      assertEquals("-20", preferences.getText("Meter floor in dB (-20 to 0)"));
      assertTrue(preferences.isChecked("Hide the computer keyboard toggle"));
      assertTrue(preferences.getLines().contains("  kim"));
      app.getPreferences().hideKeyboardToggle().set(false);
      app.getPreferences().setMinGain(-10);
   }

   @Test
   void fullScreenTogglesTheWindow()
   {
      // The window is kept from one document to the next, full screen or not.
      final boolean before = window.isFullscreen();
      app.runWindowCommand(8717);
      assertEquals(!before, window.isFullscreen());
      app.runWindowCommand(8717);
      assertEquals(before, window.isFullscreen());
   }

   @Test
   void thePanelsShowWhatTheProgramHolds()
   {
      host.println("script says hello");
      app.runWindowCommand(8716);
      assertEquals("script says hello", window.getOpenDialog().getLines().get(window.getOpenDialog().getLines().size() - 1));
      app.runWindowCommand(8718);
      assertTrue(window.getOpenDialog().getLines().get(0).startsWith("Packaged content: "));
      // The content registry hands the panel its packages: the library's packaged multi-samples.
      assertTrue(window.getOpenDialog().getLines().stream().anyMatch(line -> line.matches(
         "Package \\d+: packaged_multi_samples, MULTI_SAMPLES, .*Multi-Samples")), window.getOpenDialog().getLines().toString());
      app.runWindowCommand(8719);
      assertTrue(window.getOpenDialog().getLines().get(0).startsWith("DSP load "), window.getOpenDialog().getLines().toString());
      app.runWindowCommand(8720);
      assertTrue(window.getOpenDialog().getLines().contains("  ControllerSurfaceExtension"));
      app.runWindowCommand(8721);
      assertTrue(window.getOpenDialog().getLines().contains("  Transport createTransport()"));
      app.runWindowCommand(8722);
      assertEquals(List.of("Open https://www.example.com/support in a browser."), window.getOpenDialog().getLines());
      app.runWindowCommand(8723);
      assertEquals("Questions and Answers", window.getOpenDialog().getTitle());
      app.runWindowCommand(8724);
      assertEquals("Upgrade", window.getOpenDialog().getTitle());
   }

   @Test
   void saveClipWritesTheClipFileAndRefusesABlankName() throws Exception
   {
      // On the clip's strip, right of the track headers and under the page's tool row.
      window.popup(window.getPageBounds().getX() + ArrangePage.HEADER_WIDTH + 50,
                   window.getPageBounds().getY() + ArrangePage.TOOL_HEIGHT + 5, KeyModifiers.NONE);
      window.chooseMenuItem("Save Clip...");
      final WindowDialog save = window.getOpenDialog();
      save.setText("Folder", new File(folder, "Clips").getPath());
      save.setText("Name", "  ");
      save.press("Save");
      assertTrue(save.getLines().contains("The file needs a name"));
      save.setText("Name", "Loop");
      save.press("Save");
      assertFalse(save.isOpen());

      final PropertyDocument clip = DocumentFile.read(new File(folder, "Clips/Loop.clip"), app.getDocumentUpgraders());
      assertEquals("Clip 1", clip.getRoot().get(ProjectDocumentReader.NAME));
      assertEquals(4.0, clip.getRoot().get(unnamed.ClipFileWriter.LENGTH));
      assertEquals(3, ((ElementList) clip.getRoot().get(unnamed.ClipFileWriter.DEVICES)).size());
   }
}
