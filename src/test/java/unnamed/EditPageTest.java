/*
 * Opens the start's Edit page through StartDevices and drives it with presses, releases, popups
 * and menu choices given relative to the page bounds. It then checks the document, the undo
 * history's step names and what the page shows. Every test calls open first, which fills the
 * window, page and bounds fields that the helpers and the after-each cleanup use. Most checks end
 * with StartDevices.undo, which shows each action to be one undo step and returns the chain of
 * selector, drum rack and sampler to its start for the next check.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.EditPage;
import com.drarovan.flt.app.ProjectWindow;
import com.drarovan.flt.app.WindowPage.EditCommand;
import com.drarovan.flt.document.core.master.device.Device;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The Edit page as the start builds it, driven through the window's own dispatch.
class EditPageTest
{
   /**
    * Temporary folder for the sample files the sampler test writes; one named file is never
    * created, so a failed load can be seen.
    */
   @TempDir
   Path mFolder;

   private StartDevices mStart;
   private ProjectWindow mWindow;
   private EditPage mPage;
   private Rectangle2D mBounds;

   /**
    * Must run first in every test: the helpers offset by mBounds, and the after-each cleanup
    * dereferences mWindow, which stays null until this runs.
    */
   private void open()
   {
      mStart = new StartDevices();
      mWindow = mStart.openEditPage();
      mPage = (EditPage) mWindow.getSelectedPage();
      mBounds = mWindow.getPageBounds();
   }

   @org.junit.jupiter.api.AfterEach
   void closeTheWindowGroup()
   {
      // The application is one for all tests: its page events lose the window group's listener.
      mWindow.getWindowObject().windowGroup.dispose();
   }

   /**
    * Coordinates are given relative to the page while the window takes absolute ones, so the page
    * origin is added.
    */
   private void press(final double x, final double y, final KeyModifiers modifiers)
   {
      mWindow.press(mBounds.getX() + x, mBounds.getY() + y, modifiers);
   }

   private void release(final double x, final double y, final KeyModifiers modifiers)
   {
      mWindow.release(mBounds.getX() + x, mBounds.getY() + y, modifiers);
   }

   private void click(final double x, final double y)
   {
      press(x, y, KeyModifiers.NONE);
      release(x, y, KeyModifiers.NONE);
   }

   /**
    * Device boxes sit 178 apart starting at x 18, all at y 40, so index 2 is clicked at x 374.
    */
   private void clickDevice(final int index)
   {
      click(18 + index * 178, 40);
   }

   @Test
   void devicesAreSelectedAddedMovedCopiedPastedDuplicatedGroupedAndDeletedEachOneUndoStep()
   {
      open();
      // The session's chain finds the instrument track's chain for the window; it is an instrument chain.
      assertEquals("Instrument 1  Instrument (instrument chain)", mPage.title());
      final List<Device> devices = mStart.chain.getContent().getDevices();
      clickDevice(2);
      assertSame(mStart.sampler, mStart.app.getWorkspace().getSelectedDevice());
      assertTrue(mPage.getDeviceWidgets().get(2).isShownSelected());
      assertEquals("Sampler (sampler)", mPage.getInspector().getTitle());
      // A press on the inspector panel activates it: it is dismissed, no longer shown, until another device is selected.
      final int x = (int) (mBounds.getX() + EditPage.BUTTON_X + 2), y = (int) (mBounds.getY() + EditPage.inspectorTop() + 2);
      // The pixel is read before the click, so the dismissal can be seen as a change of colour.
      final int shown = mStart.app.getWindowImage().getRGB(x, y);
      click(EditPage.BUTTON_X + 5, EditPage.inspectorTop() + 5);
      assertTrue(mPage.getInspector().isDismissed());
      assertNotEquals(shown, mStart.app.getWindowImage().getRGB(x, y));

      final ContextMenu add = new ContextMenu();
      mWindow.populateAddMenu(add);
      // The new drum rack goes to the end of the chain at index 3 and becomes the selected device.
      Menu.choose(add.find("Drum Rack"));
      assertEquals(4, devices.size());
      assertSame(devices.get(3), mStart.app.getWorkspace().getSelectedDevice());
      assertTrue(StartDevices.undo());
      // The page's device type toggles filter the kinds the Add menu lists.
      Menu.choose(add.find("Audio Effect"));
      final ContextMenu effects = new ContextMenu();
      mWindow.populateAddMenu(effects);
      assertTrue(effects.getLabels().contains("Chain Selector"));
      assertTrue(!effects.getLabels().contains("Sampler"));
      Menu.choose(add.find("Audio Effect"));

      // The sampler dragged before the chain selector moves there.
      press(18 + 2 * 178, 40, KeyModifiers.NONE);
      // Releasing at x 10, left of the first box at 18, drops the sampler in front of every other
      // device.
      release(10, 40, KeyModifiers.NONE);
      assertSame(mStart.sampler, devices.get(0));
      assertTrue(StartDevices.undo());

      mPage.getEditAction(EditCommand.COPY).run();
      // The paste lands at the end as a new sampler, not the instance that was copied.
      mPage.getEditAction(EditCommand.PASTE).run();
      assertEquals(4, devices.size());
      assertTrue(devices.get(3) instanceof SamplerDevice && devices.get(3) != mStart.sampler);
      assertTrue(StartDevices.undo());
      // The window's Edit > Duplicate (listed after Paste while the clipboard holds a device) names its own step.
      final ContextMenu edit = new ContextMenu();
      mWindow.populateEditMenu(edit);
      mWindow.showMenu(edit, 0, 0);
      mWindow.chooseMenuItem("Duplicate");
      assertEquals("Duplicate Device", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      mPage.getEditAction(EditCommand.DELETE).run();
      assertEquals(2, devices.size());
      assertTrue(StartDevices.undo());

      // A primary-modified click on box 1 adds the drum rack to the current selection; the group
      // made below holds the drum rack and the sampler, as the assertion checks.
      press(18 + 178, 40, KeyModifiers.PRIMARY);
      release(18 + 178, 40, KeyModifiers.PRIMARY);
      mWindow.popup(mBounds.getX() + 18 + 178, mBounds.getY() + 40, KeyModifiers.NONE);
      mWindow.chooseMenuItem("Group Devices");
      assertEquals(2, devices.size());
      assertEquals(List.of(mStart.drums, mStart.sampler),
                   ((com.drarovan.flt.document.core.master.device.ChainSelectorState) devices.get(1)).getChain(0)
                      .getContent().getDevices());
      assertTrue(StartDevices.undo());
      assertEquals(List.of(mStart.selector, mStart.drums, mStart.sampler), devices);

      // A device renamed in its dialog: the box follows, the inspector names and describes its kind.
      mWindow.popup(mBounds.getX() + 18 + 178, mBounds.getY() + 40, KeyModifiers.NONE);
      mWindow.chooseMenuItem("Rename...");
      mWindow.getOpenDialog().setText("Name", "Kit A ");
      mWindow.getOpenDialog().press("Rename");
      // The trailing space in "Kit A " is trimmed.
      assertEquals("Kit A", mStart.drums.getName());
      assertEquals("Drum Rack (drum_rack)", mPage.getInspector().getTitle());
      assertEquals("A chain for each of its 128 pads.",
                   ((RichText) ((Panel) mPage.getInspector().getContent()).getChildren().get(0)).getPath());
      assertEquals("Rename Device", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertEquals("Drum Rack", mStart.drums.getName());

      // The engine renders the tap the bounce boundary resolves on the device: before its audio effects.
      mWindow.popup(mBounds.getX() + 18 + 178, mBounds.getY() + 40, KeyModifiers.NONE);
      mWindow.chooseMenuItem("Bounce Device");
      // The latest project message reports the bounce and the tap it used.
      assertEquals("Bounced Drum Rack: Drum Rack audio effects",
                   mStart.project.getMessages().get(mStart.project.getMessages().size() - 1));
   }

   @Test
   void layersSwitchAndAreDuplicatedPadsAreCopiedAndLayeredAndTheSamplerLoadsFiles() throws Exception
   {
      open();
      // A click 25 below the top of the detail area picks layer index 1, which is itself an undo
      // step named Select Chain.
      click(20, EditPage.DETAIL_Y + 25);
      assertEquals(1, mStart.selector.getSelectedIndex());
      assertEquals("Select Chain", StartDevices.undoName());
      mPage.getEditAction(EditCommand.DUPLICATE).run();
      assertEquals(4, mStart.selector.chainCount());
      assertEquals("Duplicate Layer", StartDevices.undoName());
      // Two undos take back the duplicate and then the layer selection.
      assertTrue(StartDevices.undo());
      assertTrue(StartDevices.undo());
      assertEquals(0, mStart.selector.getSelectedIndex());

      clickDevice(1);
      // Pad 36's row plus 5 to land inside the cell; the same height is reused for pads 37, 38 and
      // 40, which share the row.
      final double y36 = EditPage.padY(36) + 5;
      mWindow.popup(mBounds.getX() + EditPage.padX(36) + 5, mBounds.getY() + y36, KeyModifiers.NONE);
      mWindow.chooseMenuItem("Mute Pad 36");
      // A primary-modified drag from pad 36 to pad 38 copies the pad's chain instead of moving it.
      press(EditPage.padX(36) + 5, y36, KeyModifiers.PRIMARY);
      release(EditPage.padX(38) + 5, y36, KeyModifiers.PRIMARY);
      // The copy takes the pad's mixing state.
      assertTrue(mStart.drums.getPad(38).getDevice().isMuted());
      // The pad dropped on is the document's selected slot: row 2, column 6 of the rack's grid.
      assertEquals(38, mPage.getSelectedPad());
      assertTrue(mStart.project.getController().isSelected(mStart.drums.getDeviceId(), 2, 6));
      assertEquals("drum_rack", mStart.drums.getDeviceId().toString());
      assertEquals("Copy Drum Pad", StartDevices.undoName());
      // Undoing the copy leaves pad 38 empty, and the next step down is the earlier mute.
      assertTrue(StartDevices.undo());
      assertNull(mStart.drums.getPad(38).getDevice());
      assertEquals("Change muted", StartDevices.undoName());

      // The Add menu puts a device on the pad pressed last; with shift held, its devices are layered onto another pad.
      click(EditPage.padX(36) + 5, y36);
      final ContextMenu add = new ContextMenu();
      mWindow.populateAddMenu(add);
      // The item names the pad pressed last, 36, and puts a new sampler into that pad's chain.
      Menu.choose(add.find("Sampler on Pad 36"));
      final Device sampler = mStart.drums.getPad(36).getDevice().getContent().getDevice(0);
      assertTrue(sampler instanceof SamplerDevice && sampler != mStart.sampler);
      // A shift drag layers pad 36's devices onto pad 40 in one step; undo takes it back while pad
      // 36 keeps its sampler.
      press(EditPage.padX(36) + 5, y36, KeyModifiers.SHIFT);
      release(EditPage.padX(40) + 5, y36, KeyModifiers.SHIFT);
      assertEquals(List.of(sampler), mStart.drums.getPad(40).getDevice().getContent().getDevices());
      assertEquals("Layer Devices", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertNull(mStart.drums.getPad(40).getDevice());
      assertEquals(List.of(sampler), mStart.drums.getPad(36).getDevice().getContent().getDevices());
      // A chain added to an empty pad from its menu is one step.
      mWindow.popup(mBounds.getX() + EditPage.padX(37) + 5, mBounds.getY() + y36, KeyModifiers.NONE);
      mWindow.chooseMenuItem("Add Chain to Pad 37");
      assertEquals(37, mStart.drums.getPad(37).getDevice().getIndex());
      assertEquals("Add Drum Device Chain", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertNull(mStart.drums.getPad(37).getDevice());
      // Redo puts the chain back on pad 37 and into the rack's list of chains.
      assertTrue(com.drarovan.ramona.core.UndoHistory.get().redo());
      assertTrue(mStart.drums.getChains().contains(mStart.drums.getPad(37).getDevice()));

      clickDevice(2);
      // Two files of 64 and 32 zero bytes; gone.wav is never written, so its load fails and only
      // two zones are made.
      final File kick = Files.write(mFolder.resolve("kick.wav"), new byte[64]).toFile();
      final File snare = Files.write(mFolder.resolve("snare.wav"), new byte[32]).toFile();
      loadSamples(kick, snare, new File(mFolder.toFile(), "gone.wav"));
      // Loads are queued, and draining them here makes their zones exist before the checks.
      mStart.drainSamplerLoads();
      assertEquals(2, mStart.sampler.getZones().size());
      // Each zone plays the sample its reference points at, rooted on its key.
      final ParamView sample = mStart.sampler.getZones().get(1).getResource().getReference().getParamView();
      assertEquals(snare, sample.getFile());
      // The second file, snare, gets byte value 37.
      assertEquals(37, sample.getByteValue());
      assertTrue(mStart.project.getMessages().get(0).endsWith("gone.wav"));
      // The failed file is reported by a project message ending in its name, and the page asks for
      // a repaint.
      assertTrue(mPage.isRepaintNeeded());
      // One undo removes both zones, so the whole load was a single step.
      assertTrue(StartDevices.undo());
      assertTrue(mStart.sampler.getZones().isEmpty());
   }

   @Test
   void aDeviceIsDisabledDeactivatedAndLockedFromItsMenuEachOneStepAndLockedTakesNoLayer()
   {
      open();
      // Each item is its own undo step, named like the item.
      for (final String item : List.of("Disable Device", "Deactivate Device", "Lock Device"))
      {
         mWindow.popup(mBounds.getX() + 18, mBounds.getY() + 40, KeyModifiers.NONE);
         mWindow.chooseMenuItem(item);
         assertEquals(item, StartDevices.undoName());
      }
      assertTrue(!mStart.selector.isEnabled() && !mStart.selector.isActive() && mStart.selector.isLocked());
      mWindow.popup(mBounds.getX() + 20, mBounds.getY() + EditPage.DETAIL_Y + 5, KeyModifiers.NONE);
      mWindow.chooseMenuItem("Add Layer");
      // With the selector locked, Add Layer neither adds a chain nor records a step: the count
      // stays 3 and the last step is still Lock Device.
      assertEquals(3, mStart.selector.chainCount());
      assertEquals("Lock Device", StartDevices.undoName());
      assertTrue(StartDevices.undo() && StartDevices.undo() && StartDevices.undo());
      assertTrue(mStart.selector.isEnabled() && mStart.selector.isActive() && !mStart.selector.isLocked());
      mWindow.popup(mBounds.getX() + 20, mBounds.getY() + EditPage.DETAIL_Y + 5, KeyModifiers.NONE);
      mWindow.chooseMenuItem("Add Layer");
      // Once the undos have unlocked the selector, the same item adds the fourth layer.
      assertEquals(4, mStart.selector.chainCount());
   }

   @Test
   void undoingALayerRenameLeavesTheLayerNamedByItsPlace()
   {
      open();
      // first is the top layer row, and third lies two row heights below it.
      final double x = mBounds.getX() + 20, first = EditPage.DETAIL_Y + 5, third = first + 2 * EditPage.ROW_HEIGHT;
      mWindow.popup(x, mBounds.getY() + first, KeyModifiers.NONE);
      mWindow.chooseMenuItem("Mute Layer");
      press(20, first, KeyModifiers.NONE);
      release(20, third, KeyModifiers.NONE);
      mWindow.popup(x, mBounds.getY() + first, KeyModifiers.NONE);
      mWindow.chooseMenuItem("Rename Layer...");
      mWindow.getOpenDialog().setText("Name", "Alpha");
      mWindow.getOpenDialog().press("Rename");
      press(20, first, KeyModifiers.NONE);
      release(20, third, KeyModifiers.NONE);
      assertEquals(List.of("layer 1", "layer 2", "Alpha"), mStart.selector.getChainNames());
      // Three undos take back the second move, the rename and the first move; the mute on chain 0
      // remains, and each name falls back to the one given by the layer's place.
      assertTrue(StartDevices.undo() && StartDevices.undo() && StartDevices.undo());
      assertEquals(List.of("layer 1", "layer 2", "layer 3"), mStart.selector.getChainNames());
      assertTrue(mStart.selector.getChain(0).isMuted());
   }

   /** Presses (or popup-clicks) the track's header on the Arrange page, which is shown first. */
   private void pressHeader(final AbstractTrack track, final boolean popup)
   {
      final Rectangle2D tab = mWindow.getTabBounds(0);
      mWindow.click(tab.getCenterX(), tab.getCenterY());
      final Rectangle2D page = mWindow.getPageBounds();
      // The lane bounds are relative to the page, so the page's y is added; x 10 falls in the
      // header.
      final double y = page.getY() + ((com.drarovan.flt.app.ArrangePage) mWindow.getPage("Arrange")).getLaneBounds(track).getCenterY();
      if (popup)
         mWindow.popup(page.getX() + 10, y, KeyModifiers.NONE);
      else
         mWindow.click(page.getX() + 10, y);
   }

   private void showEditPage()
   {
      // Tab 2 brings the Edit page back after the Arrange page has been shown.
      final Rectangle2D tab = mWindow.getTabBounds(2);
      mWindow.click(tab.getCenterX(), tab.getCenterY());
   }

   @Test
   void thePageShowsTheTrackPickedLastAndTheAddMenuGivesATrackWithoutAChainOneUndoTakesAway()
   {
      open();
      final SlotTrack instrument = mStart.app.getInstrumentTrack();
      assertSame(mStart.chain, mPage.getChain());
      assertEquals(3, mPage.getDeviceWidgets().size());
      // The picked track removed, the page shows no track; undo brings its devices back on the page.
      pressHeader(instrument, true);
      mWindow.chooseMenuItem("Remove track");
      showEditPage();
      assertNull(mPage.getChain());
      // With no track to show, the page has no chain and no device boxes.
      assertTrue(mPage.getDeviceWidgets().isEmpty());
      assertTrue(StartDevices.undo());
      assertEquals(3, mPage.getDeviceWidgets().size());

      // Audio 1 has no chain: the Add menu gives it one in the step that inserts the device.
      final SlotTrack audio = (SlotTrack) mStart.app.getProjectTracks().getRootGroup().getMainTrack(0);
      pressHeader(audio, false);
      showEditPage();
      assertEquals("Audio 1", mPage.title());
      assertNull(mPage.getChain());
      final ContextMenu add = new ContextMenu();
      mWindow.populateAddMenu(add);
      Menu.choose(add.find("Sampler"));
      final Device sampler = audio.getTrackChain().getContent().getDevice(0);
      assertSame(sampler, mStart.app.getWorkspace().getSelectedDevice());
      assertSame(mStart.project, sampler.getHost());
      assertEquals(List.of(sampler), mPage.getDeviceWidgets().stream().map(box -> box.getDevice()).toList());
      // The instrument chain still holds its three devices; only the audio track gained a chain.
      assertEquals(3, mStart.chain.getSize());
      assertEquals("Insert Device", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      // One undo takes back both the insertion and the chain created for it, and the sampler loses
      // its host.
      assertNull(audio.getTrackChain());
      assertNull(sampler.getHost());
      assertTrue(mPage.getDeviceWidgets().isEmpty());
      assertEquals("Insert Device", com.drarovan.ramona.core.UndoHistory.get().getRedoName());
   }

   @Test
   void samplesLoadedFromTheLibraryBindTheirEntriesThoughTheSamplerEnteredTheProjectFirst() throws Exception
   {
      open();
      // The files come into the library after the start's sampler entered the project.
      final File folder = new File(mStart.app.getLibrary().getRootFolders().get(0), "Loaded entries");
      // The folder may remain from an earlier run, so an existing directory is accepted as well as
      // a fresh one.
      assertTrue(folder.isDirectory() || folder.mkdirs());
      final File kick = Files.write(new File(folder, "kick.wav").toPath(), new byte[64]).toFile();
      final File snare = Files.write(new File(folder, "snare.wav").toPath(), new byte[32]).toFile();
      try
      {
         clickDevice(2);
         loadSamples(kick, snare);
         mStart.drainSamplerLoads();
         // Each zone's part is bound to its file's entry, which the page shows on the zone's line.
         final List<File> entries = new java.util.ArrayList<>();
         for (final Object part : mStart.sampler.getParts())
            entries.add(((com.drarovan.flt.document.core.master.device.DevicePart) part).getAssignedEntries().get(0).getFile());
         assertEquals(List.of(kick, snare), entries);
      }
      finally
      {
         // The files live in the shared library folder rather than the temporary one, so they are
         // removed even when a check fails.
         kick.delete();
         snare.delete();
         folder.delete();
      }
   }

   /** Presses the sampler's Load Samples... with the window's file dialog choosing these files. */
   private void loadSamples(final File... files)
   {
      // The chooser answers a multi-file request with the given files and returns null for a
      // single-file request.
      mWindow.setFileChooser(new ProjectWindow.FileChooser()
      {
         @Override
         public File choose(final String title, final boolean save)
         {
            return null;
         }

         @Override
         public File[] chooseAll(final String title)
         {
            return files;
         }
      });
      click(EditPage.BUTTON_X + 5, EditPage.buttonY(0) + 5);
   }
}
