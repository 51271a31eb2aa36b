/*
 * Loads a controller extension into a control surface host, opens the Edit page, and checks that
 * the extension's cursor layer and chain selector follow the page's chain selector and move it in
 * turn. Each test calls open first. It builds the host and the start, and its extension's init
 * fills mSelector and mLayer. The window group is disposed after every test. Page actions are
 * clicks and popup menu items at heights measured from the page's detail area.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.ChainSelector;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.EditPage;
import com.drarovan.flt.app.ProjectWindow;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import java.awt.geom.Rectangle2D;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// An extension's cursor device over the chain selectors of the Edit page, which the window's dispatch drives.
class LayerCursorTest
{
   /**
    * Filled by open: the started devices, the Edit page's window, and the selector and layer the
    * extension's init creates.
    */
   private StartDevices mStart;
   private ProjectWindow mWindow;
   private ChainSelector mSelector;
   private CursorDeviceLayer mLayer;

   private void open()
   {
      Application.create();
      final ControlSurfaceHost host = new ControlSurfaceHost(System.out);
      // The extension creates a cursor track and its cursor device, then marks the chain index and
      // the active chain's name as interested before any test reads them.
      host.loadExtension(new ControllerExtensionDefinition() {
         @Override
         public ControllerExtension createInstance(final ControllerHost controllerHost)
         {
            return new ControllerExtension(this, controllerHost) {
               @Override
               public void init()
               {
                  final CursorDevice device = controllerHost.createCursorTrack("t", "t", 0, 0, true).createCursorDevice();
                  mSelector = device.createChainSelector();
                  mSelector.activeChainIndex().markInterested();
                  mSelector.activeChain().name().markInterested();
                  mLayer = device.createCursorLayer();
               }

               @Override
               public void exit()
               {
               }

               @Override
               public void flush()
               {
               }
            };
         }
      });
      // The Edit page is opened last; later steps reach the workspace and the page's selector
      // through mStart.
      mStart = new StartDevices(host);
      mWindow = mStart.openEditPage();
   }

   @AfterEach
   void closeTheWindowGroup()
   {
      // Reads mWindow, so every test must have called open before it ends.
      mWindow.getWindowObject().windowGroup.dispose();
   }

   /** Clicks the page's point, or popup-clicks it and chooses the item. */
   private void onPage(final double y, final String item)
   {
      // Points are relative to the page bounds, 20 in from the left and y down from the top.
      final Rectangle2D page = mWindow.getPageBounds();
      if (item == null)
         mWindow.click(page.getX() + 20, page.getY() + y);
      else
      {
         // A popup with no modifiers, then the named item of the menu it shows.
         mWindow.popup(page.getX() + 20, page.getY() + y, KeyModifiers.NONE);
         mWindow.chooseMenuItem(item);
      }
   }

   @Test
   void aNewChainSelectorsLayersAreMarkedAtTheIndexTheCursorReads()
   {
      open();
      // Filling the window's Add menu and choosing Chain Selector puts a new chain selector on the
      // page as the selected device.
      final ContextMenu add = new ContextMenu();
      mWindow.populateAddMenu(add);
      Menu.choose(add.find("Chain Selector"));
      // Two Add Layer popups on the first detail row add two layers to the new selector.
      onPage(EditPage.DETAIL_Y + 5, "Add Layer");
      onPage(EditPage.DETAIL_Y + 5, "Add Layer");
      // The page marks the layer at the device's index: the one the cursor's chain selector reads.
      assertEquals(0, ((ChainSelectorState) mStart.app.getWorkspace().getSelectedDevice()).getSelectedIndex());
      // Index 0 and the name "layer 1" on both the page's device and the extension's selector show
      // that both read the same index.
      assertEquals(0, mSelector.activeChainIndex().get());
      assertEquals("layer 1", mSelector.activeChain().name().get());
   }

   @Test
   void theLayerCursorMovesWithThePagesLayerAndFollowsARename()
   {
      open();
      // A cursor move selects the layer on the page, one step (on the UI thread, after the move).
      mLayer.selectLast();
      StartSteps.settle();
      // Index 2 is the third layer, and the move is one undo step named "Select Chain".
      assertEquals(2, mStart.selector.getSelectedIndex());
      assertEquals("Select Chain", StartDevices.undoName());
      // The third detail row is the layer the cursor now points at.
      onPage(EditPage.DETAIL_Y + 2 * EditPage.ROW_HEIGHT + 5, "Rename Layer...");
      mWindow.getOpenDialog().setText("Name", "Bass");
      mWindow.getOpenDialog().press("Rename");
      assertEquals("Bass", mLayer.name().get());
      assertEquals("Bass", mSelector.activeChain().name().get());
      // Undoing the rename puts back "layer 3", and both the cursor layer and the chain selector
      // hear it.
      assertTrue(StartDevices.undo());
      assertEquals("layer 3", mLayer.name().get());
      assertEquals("layer 3", mSelector.activeChain().name().get());
      // A layer pressed on the page moves the cursor there.
      onPage(EditPage.DETAIL_Y + 5, null);
      assertEquals("layer 1", mLayer.name().get());
      // From layer 1 there is a following layer, so hasNext is true.
      assertTrue(mLayer.hasNext().get());
      // The layer the cursor moves to is the one the page's Edit > Delete takes.
      final List<?> chains = List.copyOf(mStart.selector.getChains());
      mLayer.selectNext();
      StartSteps.settle();
      final ContextMenu edit = new ContextMenu();
      mWindow.populateEditMenu(edit);
      mWindow.showMenu(edit, 0, 0);
      mWindow.chooseMenuItem("Delete");
      // Deleting the second chain leaves the first and the third, in order.
      assertEquals(List.of(chains.get(0), chains.get(2)), mStart.selector.getChains());
   }
}
