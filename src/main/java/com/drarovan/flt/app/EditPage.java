/*
 * Draws one track's device chain and handles input for it, keeping only caches that sync rebuilds
 * from the document. Nearly every entry point calls sync first, which compares the current chain,
 * device list and selection with the cached racks, box widgets and inspector, and rebuilds only
 * what changed. Repainting follows describe: the page is redrawn whenever the text summary of all
 * that paint draws differs from the one stored at the last paint. A press records what was hit and
 * sets the focus, and a release turns a drag into a rack move. The focus decides which rack the
 * Edit and Add menus act on.
 */
package com.drarovan.flt.app;

import static com.drarovan.flt.app.WindowPage.fill;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.ChainSelectorPreset;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceRack;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.SimpleBooleanValue;
import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import unnamed.ChainNode;
import unnamed.Color;
import unnamed.ContextMenu;
import unnamed.DeviceBounce;
import unnamed.DeviceBoxWidget;
import unnamed.DeviceCategory;
import unnamed.DeviceFactory;
import unnamed.DeviceLike;
import unnamed.DeviceModulator;
import unnamed.DevicesSelection;
import unnamed.DrumPadBank;
import unnamed.DrumRackDevice;
import unnamed.EventType;
import unnamed.IndexValue;
import unnamed.KeyModifiers;
import unnamed.Label;
import unnamed.LayerWeight;
import unnamed.MasterDevices;
import unnamed.ModuleInspectorPanel;
import unnamed.ModePolicy;
import unnamed.ModulationTarget;
import unnamed.NoteTriggerModule;
import unnamed.ModuleMetadata;
import unnamed.Panel;
import unnamed.ParamView;
import unnamed.ParameterGroup;
import unnamed.ParameterGroupView;
import unnamed.PointerEvent;
import unnamed.RichText;
import unnamed.SampleZone;
import unnamed.SamplerDevice;
import unnamed.ToggleItem;

/**
 * The Edit page: the devices of the selected track's chain in a row, each a widget selected while its device is
 * the document's selected one; under them the selected device's part (the chain selector's layers, the drum
 * rack's pads, the sampler's zones) and, at the right, its module inspector panel. Its edits go through the
 * device racks of the chain and of the chain selector's layers, each one undo step.
 */
public class EditPage implements WindowPage
{
   private static final Color BACKGROUND = new Color(0.16f, 0.16f, 0.18f);
   private static final Color BOX = new Color(0.28f, 0.28f, 0.31f);
   private static final Color SELECTED = new Color(0.9f, 0.5f, 0.2f);
   private static final Color PICKED = new Color(0.35f, 0.45f, 0.65f);
   private static final Color FILLED = new Color(0.4f, 0.6f, 0.4f);
   private static final Color TEXT = new Color(0.95f, 0.95f, 0.95f);
   private static final Color DIM = new Color(0.6f, 0.6f, 0.6f);
   /**
    * These are page pixels. The hit tests below invert the same arithmetic the paint code uses, so
    * a change here moves the drawing and the hit areas together.
    */
   public static final double ROW_Y = 26;
   public static final double BOX_WIDTH = 170;
   public static final double BOX_HEIGHT = 54;
   public static final double DETAIL_Y = 96;
   public static final double ROW_HEIGHT = 20;
   public static final double PAD_WIDTH = 23;
   public static final double PAD_HEIGHT = 20;
   /**
    * This is the left edge of the sampler buttons and of the inspector, and also the right edge of
    * the clickable layer rows.
    */
   public static final double BUTTON_X = 380;
   public static final double BUTTON_WIDTH = 180;
   public static final double INSPECTOR_WIDTH = 250;
   private static final double INSPECTOR_HEIGHT = 120;
   /**
    * The order matters, because runSamplerButton maps index 0, 1 and 2 to load, convert and
    * create.
    */
   private static final String[] SAMPLER_BUTTONS = {"Load Samples...", "Convert to Multisample", "Create Multisample"};

   /**
    * Which part of the page was pressed last. It decides focusedRack and the extra sections of the
    * Add menu.
    */
   private enum Focus
   {
      DEVICES, LAYERS, PADS
   }

   private final Application mApp;
   /**
    * One toggle per DeviceCategory, in the enum's order, so index i matches
    * DeviceCategory.values()[i] in applyFilter and populateAddMenu.
    */
   private final List<SimpleBooleanValue> mCategories = new ArrayList<>();
   private double mWidth;
   private double mHeight;
   /**
    * The describe text from the last paint. The empty string never matches a real summary, so
    * setting it forces a repaint.
    */
   private String mShown = "";
   private DeviceChain mChain;
   /**
    * Rebuilt only when the shown chain changes, and null while there is none.
    */
   private DeviceRack mDeviceRack;
   /**
    * Exists only while the selected device is a chain selector.
    */
   private DeviceRack mLayerRack;
   private final List<DeviceBoxWidget> mBoxes = new ArrayList<>();
   /**
    * The device the current inspector panel was built for, so that sync rebuilds the panel only
    * when the selection moves.
    */
   private Device mInspected;
   private ModuleInspectorPanel mInspector;
   private Focus mFocus = Focus.DEVICES;
   /**
    * Set to -1 when a press hit no box, and reset to -1 on every release.
    */
   private int mPressedBox = -1;
   private int mPressedLayer = -1;
   // The chain selector's index the page last showed.
   private int mPlayedLayer = -1;
   private int mPressedPad = -1;
   /**
    * The last pad pressed. Unlike mPressedPad it survives the release, so the Add menu can still
    * target it.
    */
   private int mPad = -1;

   public EditPage(final Application app)
   {
      mApp = app;
      for (final DeviceCategory category : DeviceCategory.values())
      {
         // Every toggle starts off, and any change rebuilds the whole type filter from all
         // toggles.
         final SimpleBooleanValue shown = new SimpleBooleanValue(category.name(), false);
         shown.addListener(event -> applyFilter());
         mCategories.add(shown);
      }
   }

   /** The chain the page shows: the selected track's; none while that track holds none or none is selected. */
   public DeviceChain getChain()
   {
      final unnamed.SlotTrack track = mApp.getSelectedTrack();
      // Null without a workspace or without a selected track.
      return mApp.getWorkspace() != null && track != null ? track.getTrackChain() : null;
   }

   public List<DeviceBoxWidget> getDeviceWidgets()
   {
      // Syncs first so that the list matches the chain; the live list is returned.
      sync();
      return mBoxes;
   }

   public ModuleInspectorPanel getInspector()
   {
      sync();
      return mInspector;
   }

   /** The pad of the drum rack that is the document's selected slot, -1 for none. */
   public int getSelectedPad()
   {
      // Checks the pads in order as row pad / 16 and column pad % 16, so pad 21 is row 1, column
      // 5. The first selected pad wins.
      final Device device = selected();
      if (!(device instanceof DrumPadBank))
         return -1;
      final DrumPadBank drums = (DrumPadBank) device;
      final Project project = (Project) mApp.getWorkspace().getDocumentRoot();
      for (int pad = 0; pad < DrumPadBank.PAD_COUNT; pad++)
         if (project.getController().isSelected(drums.getDeviceId(), pad / 16, pad % 16))
            return pad;
      return -1;
   }

   /** The document's selected device while the chain the page shows holds it, else none. */
   private Device selected()
   {
      final Workspace workspace = mApp.getWorkspace();
      final Device device = workspace != null ? workspace.getSelectedDevice() : null;
      final DeviceChain chain = getChain();
      // A selected device that lies outside the shown chain counts as none, so the page never
      // shows the part or inspector of another chain's device.
      return device != null && chain != null && chain.chainOf(device) != null ? device : null;
   }

   private static String nameOf(final Device device)
   {
      return DeviceFactory.INSTANCE.nameOf(device);
   }

   /**
    * Follows the chain's devices and the selection: a widget for each device, the rack of the selected device's
    * layers and its inspector panel.
    */
   private void sync()
   {
      final DeviceChain chain = getChain();
      // A new chain gets a new rack and the focus goes back to devices, because a layer or pad
      // focus belonged to the old chain.
      if (chain != mChain)
      {
         mChain = chain;
         mDeviceRack = chain != null ? new DeviceRack(chain) : null;
         mFocus = Focus.DEVICES;
      }
      final List<Device> devices = chain != null ? chain.getContent().getDevices() : List.of();
      // Compares the devices with the boxes by identity, position by position, so any insert,
      // removal or reorder rebuilds every box.
      boolean same = devices.size() == mBoxes.size();
      for (int i = 0; same && i < devices.size(); i++)
         same = mBoxes.get(i).getDevice() == devices.get(i);
      if (!same)
      {
         for (final DeviceBoxWidget box : mBoxes)
            box.reset();
         mBoxes.clear();
         for (final Device device : devices)
            mBoxes.add(new DeviceBoxWidget((DeviceLike) device));
      }
      final Device device = selected();
      // A different chain selector gets a new layer rack. Its current index is stored as the
      // played layer so the step below does not re-pick it at once.
      if (!(device instanceof ChainSelectorState))
         mLayerRack = null;
      else if (mLayerRack == null || mLayerRack.getLayerDevice() != device)
      {
         mLayerRack = new DeviceRack((ChainSelectorState) device);
         mPlayedLayer = ((ChainSelectorState) device).getSelectedIndex();
      }
      // A layer switched to elsewhere (the controller's cursor, OSC, an undo) is the one the Edit menu's edits pick.
      final int played = mLayerRack != null ? ((ChainSelectorState) device).getSelectedIndex() : -1;
      // Re-picks only when the index moved since the last sync and that layer is not already
      // picked. If the index goes from 0 to 2 elsewhere, the selection becomes layer 2 alone, but
      // a multi-pick that already holds layer 2 is kept.
      if (played != mPlayedLayer && played >= 0 && !mLayerRack.getSelection().contains(mLayerRack.getItems().get(played)))
         mLayerRack.setSelection(List.of(mLayerRack.getItems().get(played)));
      mPlayedLayer = played;
      // The inspector is rebuilt only when the selected device changes, and the old panel is
      // disposed first. A null device leaves no inspector.
      if (device != mInspected)
      {
         // A device selected elsewhere (the Add menu, an undo) is the one the Edit menu's edits pick.
         if (mDeviceRack != null && devices.contains(device) && !mDeviceRack.getSelection().contains(device))
            mDeviceRack.setSelection(List.of(device));
         if (mInspector != null)
            mInspector.dispose();
         mInspected = device;
         // The panel gets a supplier, so the metadata is built from this device whenever the panel
         // asks for it.
         mInspector = device != null ? ModuleInspectorPanel.create(() -> metadata(device)) : null;
      }
   }

   /**
    * The module the inspector panel shows: the device's kind, named by its label whatever the user named the device,
    * with its chains as inspector group.
    */
   private ModuleMetadata metadata(final Device device)
   {
      final String kind = DeviceFactory.INSTANCE.kindOf(device);
      final String name = DeviceFactory.label(kind);
      // The device's position in the shown chain, or -1 without a chain.
      final int index = mChain != null ? mChain.getContent().indexOf(device) : -1;
      final ParameterGroup main = new ParameterGroup();
      // Only chain containers get the chains group; for other devices the inspector group is null.
      final ParameterGroup chains = device instanceof ChainContainerDevice ? new ParameterGroup() : null;
      return new ModuleMetadata() {
         @Override
         public UUID getUuid()
         {
            // Built by name from the kind and index text, so the same kind at the same position
            // always gets the same id.
            return UUID.nameUUIDFromBytes((kind + index).getBytes());
         }

         @Override
         public String getKey()
         {
            return kind;
         }

         @Override
         public int getIndex()
         {
            return index;
         }

         @Override
         public String getName()
         {
            return name;
         }

         @Override
         public ParameterGroup getParameterGroup(final int group)
         {
            // Only group 0 is answered, with the empty main group.
            return group == 0 ? main : null;
         }

         @Override
         public ParameterGroup getInspectorParameterGroup()
         {
            return chains;
         }
      };
   }

   /**
    * The selected track and the chain the session's chain finds for the project window, with the chain's type, as
    * "Instrument 1  Instrument (instrument chain)"; the track's name alone while the session finds another.
    */
   public String title()
   {
      sync();
      final String track = mApp.getSelectedTrack() != null ? mApp.getSelectedTrack().getName() : "";
      final ProjectWindow window = mApp.getProjectWindow();
      // Without a session or project window, only the track name is returned.
      if (mApp.getProjectSession() == null || window == null)
         return track;
      final unnamed.DeviceChain session = mApp.getProjectSession().getDeviceChain();
      final Object found = session.lookup(window.getWindowObject());
      // The chain's label and type are added only when the lookup yields a chain node and the
      // session's source is the chain this page shows.
      return found instanceof ChainNode && session.getSource() == mChain ? track + "  " + ((ChainNode) found).getLabel() + " ("
                                          + session.getChainType().name().toLowerCase() + " chain)" : track;
   }

   /** What the page shows, as text: when it changes the page is painted again. */
   private String describe()
   {
      // Everything that paint draws feeds in here. The selections add their text forms, and the
      // message count makes a new message repaint the page.
      sync();
      final StringBuilder text = new StringBuilder();
      for (final DeviceBoxWidget box : mBoxes)
         text.append(nameOf((Device) box.getDevice())).append(kindLine((Device) box.getDevice())).append(box.isShownSelected())
             .append(',');
      final Device device = selected();
      text.append(title()).append(mFocus).append(getSelectedPad()).append(lines(device)).append(padSelection())
          .append(mInspector != null && mInspector.isDismissed());
      if (mDeviceRack != null)
         text.append(mDeviceRack.getSelection());
      if (mLayerRack != null)
         text.append(mLayerRack.getSelection());
      final Workspace workspace = mApp.getWorkspace();
      if (workspace != null)
         text.append(((Project) workspace.getDocumentRoot()).getMessages().size());
      return text.toString();
   }

   /** The second line of a device's box: whether it is disabled, inactive or locked, else its kind. */
   private static String kindLine(final Device device)
   {
      final String kind = DeviceFactory.INSTANCE.kindOf(device);
      // Devices that are not chain containers always show their kind.
      if (!(device instanceof ChainContainerDevice))
         return kind;
      final ChainContainerDevice owner = (ChainContainerDevice) device;
      // The set flags are joined and trimmed. A disabled, locked device gives "disabled  locked",
      // and with no flags set the kind is shown.
      final String state = ((owner.isEnabled() ? "" : "  disabled") + (owner.isActive() ? "" : "  inactive")
                            + (owner.isLocked() ? "  locked" : "")).trim();
      return state.isEmpty() ? kind : state;
   }

   /** Where a chain's notes come in and go out: its input and its note output. */
   private static String notes(final DeviceChain chain)
   {
      // The input is cast to a note trigger module, so every chain passed in must have one as its
      // input.
      return ((NoteTriggerModule) chain.getInput()).getName() + " > " + chain.getDestination().getDisplayName();
   }

   /** The lines of the selected device's part: its layers, its pads with chains or its zones. */
   private List<String> lines(final Device device)
   {
      final List<String> lines = new ArrayList<>();
      if (device instanceof ChainSelectorState)
      {
         // The layers are the master devices the project's walk collects from the chain selector's chains.
         final ChainSelectorState selector = (ChainSelectorState) device;
         final MasterDevices masters = ((Project) mApp.getWorkspace().getDocumentRoot()).getMasterDevices();
         selector.getWeights();
         for (final Object master : masters.collect(selector.getChains()))
         {
            final DeviceChain layer = (DeviceChain) master;
            // The selected index gets a "> " marker and the others two spaces, so the names line
            // up. Flags follow only when they are set, then the share to two decimals and the note
            // route.
            lines.add((selector.indexOf(layer) == selector.getSelectedIndex() ? "> " : "  ") + layer.getName() + "  ("
                      + layer.getSize() + " devices)" + (layer.isMuted() ? "  muted" : "") + (layer.isSolo() ? "  solo" : "")
                      + (masters.isEnabled(layer) ? "  enabled" : "") + String.format("  share %.2f",
                      selector.getWeight(layer).getShare()) + "  " + notes(layer));
         }
      }
      else if (device instanceof DrumPadBank)
         for (final DeviceChain chain : ((DrumPadBank) device).getChains())
            lines.add(chain.getIndex() + ":" + chain.getSize());
      else if (device instanceof SamplerDevice)
      {
         final SamplerDevice sampler = (SamplerDevice) device;
         for (int i = 0; i < sampler.getZones().size(); i++)
         {
            // The sample the zone's reference points at: its file and root key; the library entry its part is bound to.
            final SampleZone zone = sampler.getZones().get(i);
            final ParamView sample = zone.getResource().getReference().getParamView();
            // Parts are matched to zones by index, and zones beyond the part count show no entry.
            final List<?> entries = i < sampler.getPartCount()
               ? ((com.drarovan.flt.document.core.master.device.DevicePart) sampler.getParts().get(i)).getAssignedEntries()
               : List.of();
            lines.add(zone.getKeyLow() + "-" + zone.getKeyHigh() + "  " + sample.getFile().getName()
                      + (sample.getByteValue() >= 0 ? "  root " + sample.getByteValue() : "") + (entries.isEmpty() ? "" : "  entry "
                      + ((com.drarovan.flt.library.metadata.master.LibraryEntry) entries.get(0)).getFile().getName()));
         }
         // Files that failed to load are listed by file name only.
         for (final String failed : ((SamplerDevice) device).getFailedFiles())
            lines.add("missing: " + new File(failed).getName());
         // The modulators on the sampler, each with the parameters it modulates.
         for (final DeviceModulator modulator : sampler.getModulators())
            for (final ModulationTarget target : modulator.getTargets())
               lines.add(modulator.getName() + " > " + target.getName() + String.format(" %.2f", target.getAmount()));
      }
      return lines;
   }

   @Override
   public void layout(final double width, final double height)
   {
      mWidth = width;
      mHeight = height;
      // Clearing the last summary makes the next isRepaintNeeded true after any resize.
      mShown = "";
   }

   // The row of devices, and under it the selected device's part beside the inspector.
   @Override
   public java.awt.Dimension getContentSize()
   {
      final Device device = selected();
      // For pads, the height is the bottom of the last pad row; otherwise it is the start of the
      // part plus one row per line. With 4 lines that is 96 + 4 * 20 = 176.
      final double part = device instanceof DrumPadBank ? padY(DrumPadBank.PAD_COUNT - 1) + PAD_HEIGHT
                          : DETAIL_Y + lines(device).size() * ROW_HEIGHT;
      // The width is the larger of the slot after the last box and the inspector's right edge plus
      // margin. Three boxes give boxX(3) = 542 against 380 + 250 + 8 = 638, so 638. The
      // inspector's bottom, 178 + 120 = 298, beats 176, giving a height of 306.
      return new java.awt.Dimension((int) Math.max(boxX(mBoxes.size()), BUTTON_X + INSPECTOR_WIDTH + 8),
                                    (int) Math.max(part, inspectorTop() + INSPECTOR_HEIGHT) + 8);
   }

   @Override
   public boolean isRepaintNeeded()
   {
      return !describe().equals(mShown);
   }

   @Override
   public void paint(final GraphicsContext graphics)
   {
      // Stored before drawing, from the same describe that isRepaintNeeded compares against.
      mShown = describe();
      fill(graphics, BACKGROUND, 0, 0, mWidth, mHeight);
      final Workspace workspace = mApp.getWorkspace();
      // Without a workspace, only the background is drawn.
      if (workspace == null)
         return;
      final List<String> messages = ((Project) workspace.getDocumentRoot()).getMessages();
      final String shown = mApp.getSelectedTrack() == null ? "No track selected"
                           : title() + (mChain == null ? ": no device chain" : ": " + mBoxes.size() + " devices");
      // Only the latest project message is appended to the header.
      graphics.drawText(8, 16, shown + (messages.isEmpty() ? "" : "    " + messages.get(messages.size() - 1)), TEXT);
      for (int i = 0; i < mBoxes.size(); i++)
      {
         final DeviceBoxWidget box = mBoxes.get(i);
         final double x = boxX(i);
         // mBoxes is non-empty only when sync found a chain, which also created mDeviceRack, so
         // the rack exists whenever this loop runs.
         final boolean picked = mDeviceRack.getSelection().contains(box.getDevice());
         // Shown-selected wins over picked, and picked wins over plain.
         fill(graphics, box.isShownSelected() ? SELECTED : picked ? PICKED : BOX, x, ROW_Y, BOX_WIDTH, BOX_HEIGHT);
         graphics.drawText(x + 6, ROW_Y + 18, nameOf((Device) box.getDevice()), TEXT);
         graphics.drawText(x + 6, ROW_Y + 38, kindLine((Device) box.getDevice()), box.isShownSelected() ? TEXT : DIM);
      }
      final Device device = selected();
      if (device instanceof DrumPadBank)
         paintPads(graphics, (DrumPadBank) device);
      else
      {
         final List<String> lines = lines(device);
         for (int i = 0; i < lines.size(); i++)
         {
            final double y = DETAIL_Y + i * ROW_HEIGHT;
            // Row i is highlighted when the selector's chain i is picked. The cast runs only when
            // a layer rack exists, and sync keeps one only for a chain selector.
            final boolean picked = mLayerRack != null && mLayerRack.getSelection().contains(
               ((ChainSelectorState) device).getChain(i));
            if (picked)
               fill(graphics, PICKED, 8, y, BUTTON_X - 16, ROW_HEIGHT - 2);
            graphics.drawText(12, y + 14, lines.get(i), TEXT);
         }
      }
      if (device instanceof SamplerDevice)
         for (int i = 0; i < SAMPLER_BUTTONS.length; i++)
         {
            fill(graphics, BOX, BUTTON_X, buttonY(i), BUTTON_WIDTH, ROW_HEIGHT);
            graphics.drawText(BUTTON_X + 6, buttonY(i) + 14, SAMPLER_BUTTONS[i], TEXT);
         }
      paintInspector(graphics);
   }

   /** The devices of the document's selection on a pad of the drum rack, by name. */
   private String padSelection()
   {
      final Workspace workspace = mApp.getWorkspace();
      final Object selection = workspace != null ? ((Project) workspace.getDocumentRoot()).getSelection() : null;
      if (!(selection instanceof DevicesSelection))
         return "";
      // The owner's priority is printed as the pad number.
      final StringBuilder text = new StringBuilder("Pad " + ((DrumRackDevice) ((DevicesSelection) selection).getOwner())
         .getPriority() + " selected:");
      for (final Object device : ((DevicesSelection) selection).getItems())
         text.append(' ').append(nameOf((Device) device));
      // With no items the text reads like "Pad 3 selected: no devices".
      return ((DevicesSelection) selection).getItems().isEmpty() ? text + " no devices" : text.toString();
   }

   private void paintPads(final GraphicsContext graphics, final DrumPadBank drums)
   {
      // The selection text sits on the row after the last pad row.
      graphics.drawText(8, padY(DrumPadBank.PAD_COUNT) + 14, padSelection(), TEXT);
      final int selectedPad = getSelectedPad();
      for (int pad = 0; pad < DrumPadBank.PAD_COUNT; pad++)
      {
         final double x = padX(pad);
         final double y = padY(pad);
         // Pads holding a chain are drawn green. Each cell is 2 pixels smaller than its slot,
         // which leaves a gap between pads.
         fill(graphics, drums.getPad(pad).getDevice() != null ? FILLED : BOX, x, y, PAD_WIDTH - 2, PAD_HEIGHT - 2);
         if (pad == selectedPad)
         {
            graphics.setColor(SELECTED);
            graphics.setLineWidth(2);
            // Inset by one pixel so the 2-pixel outline stays inside the cell.
            graphics.rectangle(x + 1, y + 1, PAD_WIDTH - 4, PAD_HEIGHT - 4);
            graphics.stroke();
         }
         graphics.drawText(x + 1, y + 13, String.valueOf(pad), TEXT);
      }
   }

   /** The inspector panel's title and its parts, as the module inspector built them. */
   private void paintInspector(final GraphicsContext graphics)
   {
      // A dismissed panel stays hidden until sync builds a new one for another device.
      if (mInspector == null || mInspector.isDismissed())
         return;
      // Under the sampler's buttons, beside the part of the selected device.
      final double x = BUTTON_X;
      final double top = inspectorTop();
      // The width is clipped to what the page leaves after an 8-pixel margin.
      fill(graphics, BOX, x, top, Math.min(INSPECTOR_WIDTH, mWidth - x - 8), INSPECTOR_HEIGHT);
      graphics.drawText(x + 6, top + 16, mInspector.getTitle(), TEXT);
      double y = top + 36;
      // One line per child, 18 pixels apart. Children of unknown kinds take a blank line.
      for (final Object part : ((Panel) mInspector.getContent()).getChildren())
      {
         final String text = part instanceof RichText ? ((RichText) part).getPath()
                             : part instanceof Label ? ((Label) part).getText()
                             : part instanceof ParameterGroupView ? "parameters" : "";
         graphics.drawText(x + 6, y, text, DIM);
         y += 18;
      }
   }

   public static double boxX(final int index)
   {
      // Boxes are BOX_WIDTH wide with 8-pixel gaps, so box 2 starts at 8 + 2 * 178 = 364.
      return 8 + index * (BOX_WIDTH + 8);
   }

   public static double padX(final int pad)
   {
      // Sixteen pads per row, so pad 21 starts at x 8 + 5 * 23 = 123 and, in padY, at y 96 + 1 *
      // 20 = 116.
      return 8 + pad % 16 * PAD_WIDTH;
   }

   public static double padY(final int pad)
   {
      return DETAIL_Y + pad / 16 * PAD_HEIGHT;
   }

   public static double buttonY(final int button)
   {
      // Buttons are one row tall with 6 pixels between them, so button 2 is at 96 + 2 * 26 = 148.
      return DETAIL_Y + button * (ROW_HEIGHT + 6);
   }

   public static double inspectorTop()
   {
      // Just below where a fourth button would start: 96 + 3 * 26 + 4 = 178.
      return buttonY(SAMPLER_BUTTONS.length) + 4;
   }

   private int boxAt(final double x, final double y)
   {
      if (y < ROW_Y || y >= ROW_Y + BOX_HEIGHT || x < 8)
         return -1;
      // Inverts boxX. A point in the gap gives -1. At x 180 the index is 0, but 180 - 8 = 172 is
      // not below 170, so the point misses.
      final int index = (int) ((x - 8) / (BOX_WIDTH + 8));
      return index < mBoxes.size() && x - boxX(index) < BOX_WIDTH ? index : -1;
   }

   /** The slot between boxes a box dropped at x goes to. */
   private int slotAt(final double x)
   {
      // Rounds to the nearest box boundary and clamps it to 0 through the box count. At x 300,
      // (300 - 8) / 178 = 1.64 rounds to slot 2.
      return Math.max(0, Math.min(mBoxes.size(), (int) Math.round((x - 8) / (BOX_WIDTH + 8))));
   }

   private int layerAt(final double x, final double y)
   {
      if (mLayerRack == null || x < 8 || x >= BUTTON_X || y < DETAIL_Y)
         return -1;
      // Rows are counted from DETAIL_Y, and only rows that have a layer in the rack count.
      final int index = (int) ((y - DETAIL_Y) / ROW_HEIGHT);
      return index < mLayerRack.getItems().size() ? index : -1;
   }

   private int padAt(final double x, final double y)
   {
      if (!(selected() instanceof DrumPadBank) || x < 8 || x >= 8 + 16 * PAD_WIDTH || y < DETAIL_Y)
         return -1;
      // At x 130, y 120 the row is 1 and the column is 122 / 23 = 5, giving pad 21.
      final int pad = (int) ((y - DETAIL_Y) / PAD_HEIGHT) * 16 + (int) ((x - 8) / PAD_WIDTH);
      return pad < DrumPadBank.PAD_COUNT ? pad : -1;
   }

   private int buttonAt(final double x, final double y)
   {
      if (!(selected() instanceof SamplerDevice) || x < BUTTON_X || x >= BUTTON_X + BUTTON_WIDTH)
         return -1;
      for (int i = 0; i < SAMPLER_BUTTONS.length; i++)
         if (y >= buttonY(i) && y < buttonY(i) + ROW_HEIGHT)
            return i;
      return -1;
   }

   private static boolean holds(final KeyModifiers modifiers, final KeyModifiers key)
   {
      // True when adding the key changes nothing, that is, when the modifiers already hold it.
      return modifiers.plus(key).equals(modifiers);
   }

   private static <T> List<Object> picked(final List<Object> selection, final Object item, final boolean add)
   {
      // With add set, the current selection is the start; otherwise the start is empty. The item
      // is then toggled. A plain press gives [item]. An add-press on an item already picked
      // removes it.
      final List<Object> picked = new ArrayList<>(add ? selection : List.of());
      if (!picked.remove(item))
         picked.add(item);
      return picked;
   }

   /**
    * A press on a device selects it (with the primary key held it joins the picked devices); on a layer it picks
    * the layer and switches the chain selector to it; on a pad it picks the pad; on a button it runs it; on the
    * inspector panel it activates the panel, which dismisses it until another device is selected.
    */
   @Override
   public void pointerPressed(final PointerEvent event)
   {
      sync();
      final double x = event.getX();
      final double y = event.getY();
      final boolean add = holds(event.getModifiers(), KeyModifiers.PRIMARY);
      // All three hit tests run, and their areas do not overlap, so at most one of them matches.
      mPressedBox = boxAt(x, y);
      mPressedLayer = layerAt(x, y);
      mPressedPad = padAt(x, y);
      if (mPressedBox >= 0)
      {
         final DeviceBoxWidget box = mBoxes.get(mPressedBox);
         mFocus = Focus.DEVICES;
         mDeviceRack.setSelection(picked(mDeviceRack.getSelection(), box.getDevice(), add));
         box.press();
      }
      else if (mPressedLayer >= 0)
      {
         mFocus = Focus.LAYERS;
         mLayerRack.setSelection(picked(mLayerRack.getSelection(), mLayerRack.getItems().get(mPressedLayer), add));
         final IndexValue index = new IndexValue();
         index.setIndex(mPressedLayer);
         // Switches the chain selector to the pressed layer through the preset's parameter, with
         // the index wrapped in an IndexValue.
         ChainSelectorPreset.INSTANCE.applyParam(mLayerRack.getLayerDevice(), 7345, index);
      }
      else if (mPressedPad >= 0)
      {
         mFocus = Focus.PADS;
         mPad = mPressedPad;
         // The pad's devices become the document's selection, which makes the pad the selected slot.
         final DrumRackDevice pad = ((DrumPadBank) selected()).getPad(mPressedPad);
         // A pad without a chain calls finish instead.
         if (pad.getDevice() != null)
            pad.setSelectedDevices(pad.getDevice().getContent().getDevices());
         else
            pad.finish();
      }
      else if (buttonAt(x, y) >= 0)
         runSamplerButton(buttonAt(x, y));
      else if (mInspector != null && x >= BUTTON_X && x < BUTTON_X + INSPECTOR_WIDTH && y >= inspectorTop()
               && y < inspectorTop() + INSPECTOR_HEIGHT)
         mInspector.fireEvent(EventType.ACTIVATE);
   }

   /**
    * A device released between other devices moves there, a layer released on another layer moves to it. A pad
    * released on another pad moves its chain there, copies it with the primary key held, and with shift held
    * layers its devices onto that pad.
    */
   @Override
   public void pointerReleased(final PointerEvent event)
   {
      final double x = event.getX();
      final double y = event.getY();
      // A box counts only when it is released inside the device row. Slots i and i + 1 are both
      // beside box i, so dropping box 1 at slot 1 or 2 leaves it in place, while slot 3 moves it.
      if (mPressedBox >= 0 && y >= ROW_Y && y < ROW_Y + BOX_HEIGHT)
      {
         final int slot = slotAt(x);
         if (slot != mPressedBox && slot != mPressedBox + 1)
            mDeviceRack.moveItems(List.of(mBoxes.get(mPressedBox).getDevice()), slot, false, null, null);
      }
      else if (mPressedLayer >= 0 && layerAt(x, y) >= 0 && layerAt(x, y) != mPressedLayer)
      {
         final int target = layerAt(x, y);
         // A move down inserts after the target, because the insert index still counts the moved
         // layer. Layer 0 dropped on layer 2 goes to index 3.
         mLayerRack.moveItems(List.of(mLayerRack.getItems().get(mPressedLayer)),
                              target > mPressedLayer ? target + 1 : target, false, null, null);
      }
      else if (mPressedPad >= 0 && padAt(x, y) >= 0 && padAt(x, y) != mPressedPad)
         dropPad(mPressedPad, padAt(x, y), event.getModifiers());
      // All three presses are cleared on every release, whether or not anything moved.
      mPressedBox = -1;
      mPressedLayer = -1;
      mPressedPad = -1;
   }

   private void dropPad(final int from, final int to, final KeyModifiers modifiers)
   {
      final DrumPadBank drums = (DrumPadBank) selected();
      final DeviceChain chain = drums.getPad(from).getDevice();
      // Dropping an empty pad does nothing.
      if (chain == null)
         return;
      final DrumRackDevice target = drums.getPad(to);
      // Shift swaps the source's devices onto the target pad. Otherwise the chain is inserted
      // there, copied when the primary key is held.
      if (holds(modifiers, KeyModifiers.SHIFT))
         target.swapItems(new ArrayList<>(chain.getContent().getDevices()), false, null);
      else
         target.insertItems(List.of(chain), chain, holds(modifiers, KeyModifiers.PRIMARY), null);
      // The target becomes the selected slot, as row to / 16 and column to % 16.
      drums.selectSlot(to / 16, to % 16);
   }

   private void runSamplerButton(final int button)
   {
      final SamplerDevice sampler = (SamplerDevice) selected();
      if (button == 0)
      {
         final File[] files = mApp.getProjectWindow().chooseFiles("Load Samples");
         // Cancelling the chooser, or choosing nothing, loads nothing.
         if (files.length > 0)
         {
            final String[] paths = new String[files.length];
            for (int i = 0; i < files.length; i++)
               paths[i] = files[i].getPath();
            sampler.loadFiles(paths, null);
         }
      }
      else if (button == 1)
         sampler.convert();
      else
         sampler.createMultisample(sampler.getZones(), 0, 127);
   }

   /** The rack the Edit menu's edits apply to: the layers' while one was pressed last, else the devices'. */
   private DeviceRack focusedRack()
   {
      sync();
      // The layer rack applies only while layers have the focus and a rack exists. Otherwise the
      // device rack is used, which is null without a chain.
      return mFocus == Focus.LAYERS && mLayerRack != null ? mLayerRack : mDeviceRack;
   }

   @Override
   public Runnable getEditAction(final EditCommand command)
   {
      final DeviceRack rack = focusedRack();
      if (rack == null)
         return null;
      // Read once here, so the returned actions work on the selection as it was when they were
      // asked for.
      final List<Object> selection = rack.getSelection();
      switch (command)
      {
         case COPY:
            return selection.isEmpty() ? null : () -> rack.copyItems(selection, 0, false, null, null);
         case PASTE:
            return DeviceRack.getClipboard().isEmpty() ? null
                   : () -> rack.dropItems(new ArrayList<>(DeviceRack.getClipboard()), rack.getInsertIndex(), false, null, null);
         case DUPLICATE:
            return selection.isEmpty() ? null : rack::commitDuplicate;
         case DELETE:
            return selection.isEmpty() ? null : () -> rack.removeChildren(selection, false);
         default:
            return null;
      }
   }

   /**
    * The device types of the filter the window's device list goes through, as toggles; while the chain selector's
    * layers are in focus, a new layer of each kind the filter lets through.
    */
   @Override
   public void populateAddMenu(final ContextMenu menu)
   {
      sync();
      menu.addHeader("Device types");
      // One toggle per category, in enum order, bound to the same values applyFilter reads.
      for (int i = 0; i < mCategories.size(); i++)
         menu.addItem(ToggleItem.create(DeviceFactory.label(DeviceCategory.values()[i].name().toLowerCase()),
                                        mCategories.get(i)));
      if (mFocus == Focus.LAYERS && mLayerRack != null)
      {
         menu.addHeader("Layer");
         for (final String kind : DeviceFactory.INSTANCE.getKinds())
            menu.addItem("New " + DeviceFactory.label(kind) + " Layer",
                         () -> mLayerRack.insertDevices(List.of(kind), false));
      }
      // After a press on a pad, a device of each kind onto that pad ("Add Device To Pad").
      if (mFocus == Focus.PADS && selected() instanceof DrumPadBank)
      {
         // Uses the pad from the last press, which a release does not clear.
         final DrumRackDevice pad = ((DrumPadBank) selected()).getPad(mPad);
         menu.addHeader("Pad " + mPad);
         for (final String kind : DeviceFactory.INSTANCE.getKinds())
            menu.addItem(DeviceFactory.label(kind) + " on Pad " + mPad,
                         () -> pad.putItems(List.of(DeviceFactory.INSTANCE.create(kind)), null));
      }
   }

   private void applyFilter()
   {
      // Rebuilt from every toggle each time. With all toggles off, the filter gets an empty set.
      final Set<DeviceCategory> types = EnumSet.noneOf(DeviceCategory.class);
      for (int i = 0; i < mCategories.size(); i++)
         if (mCategories.get(i).getBoolValue())
            types.add(DeviceCategory.values()[i]);
      DeviceFactory.INSTANCE.getTypeFilter().setTypes(types);
   }

   /**
    * Grouping, moving and adding on the devices or the layers; resetting a pad; the sampler's buttons.
    */
   @Override
   public void populateContextMenu(final ContextMenu menu, final double x, final double y, final KeyModifiers modifiers)
   {
      sync();
      // A popup click on a device that is not picked picks and selects it.
      if (boxAt(x, y) >= 0 && !mDeviceRack.getSelection().contains(mBoxes.get(boxAt(x, y)).getDevice()))
      {
         mFocus = Focus.DEVICES;
         mDeviceRack.setSelection(List.of(mBoxes.get(boxAt(x, y)).getDevice()));
         mBoxes.get(boxAt(x, y)).press();
      }
      final Device device = selected();
      if (boxAt(x, y) >= 0)
      {
         // Read after the click's own pick, so the items below act on it.
         final List<Object> selection = mDeviceRack.getSelection();
         menu.addItem("Group Devices", () -> mDeviceRack.insertList(selection, 0, false, null));
         menu.addItem("Move Left", () -> mDeviceRack.moveItems(selection,
            Math.max(0, mChain.getContent().indexOf((Device) selection.get(0)) - 1), false, null, null));
         menu.addItem("Move Right", () -> mDeviceRack.moveItems(selection, mDeviceRack.getInsertIndex() + 1, false,
                                                                null, null));
         if (device instanceof ChainContainerDevice)
            menu.addItem("Rename...", () -> rename(nameOf(device), ((ChainContainerDevice) device)::setName));
         if (device instanceof ChainContainerDevice)
            menu.addItem("Bounce Device", () -> DeviceBounce.bounce((ChainContainerDevice) device, nameOf(device),
                                                                    device.getHost()));
         if (device instanceof ChainContainerDevice)
            for (final ModePolicy mode : ModePolicy.values())
               menu.addItem("Mode " + DeviceFactory.label(mode.name().toLowerCase())
                             + (((ChainContainerDevice) device).getMode().getValue() == mode ? " (on)" : ""),
                             () -> ((ChainContainerDevice) device).getMode().setValue(mode));
         if (device instanceof ChainContainerDevice)
         {
            final ChainContainerDevice owner = (ChainContainerDevice) device;
            menu.addItem(owner.isEnabled() ? "Disable Device" : "Enable Device", () -> owner.setEnabled(!owner.isEnabled()));
            menu.addItem(owner.isActive() ? "Deactivate Device" : "Activate Device", () -> owner.setActive(!owner.isActive()));
            menu.addItem(owner.isLocked() ? "Unlock Device" : "Lock Device", () -> owner.setLocked(!owner.isLocked()));
         }
      }
      else if (layerAt(x, y) >= 0 || mLayerRack != null && y >= DETAIL_Y && x < BUTTON_X)
      {
         final List<Object> selection = mLayerRack.getSelection();
         menu.addItem("Add Layer", ((ChainSelectorState) device)::addChain);
         if (!selection.isEmpty())
            menu.addItem("Group Layers", () -> mLayerRack.insertList(selection, 0, false, null));
         if (layerAt(x, y) >= 0)
         {
            final DeviceChain layer = (DeviceChain) mLayerRack.getItems().get(layerAt(x, y));
            menu.addItem("Rename Layer...", () -> rename(layer.getName(), layer::setName));
            menu.addItem(layer.isMuted() ? "Unmute Layer" : "Mute Layer", () -> layer.setMuted(!layer.isMuted()));
            menu.addItem(layer.isSolo() ? "Unsolo Layer" : "Solo Layer", () -> layer.setSolo(!layer.isSolo()));
            final MasterDevices masters = ((Project) mApp.getWorkspace().getDocumentRoot()).getMasterDevices();
            final LayerWeight weight = ((ChainSelectorState) device).getWeight(layer);
            menu.addItem("Raise Weight", () -> weight.setWeight(weight.getNumericValue() + 1));
            // Lower is offered only from 1 up, so this item never takes the weight below 0.
            if (weight.getNumericValue() >= 1)
               menu.addItem("Lower Weight", () -> weight.setWeight(weight.getNumericValue() - 1));
            // Enabling is offered only for toggleable layers.
            if (layer.isToggleable())
               menu.addItem(masters.isEnabled(layer) ? "Disable Layer" : "Enable Layer",
                            () -> masters.setEnabled(layer, !masters.isEnabled(layer)));
         }
      }
      else if (padAt(x, y) >= 0)
      {
         final DrumRackDevice pad = ((DrumPadBank) device).getPad(padAt(x, y));
         // This item runs the pad's reset.
         menu.addItem("Add Chain to Pad " + padAt(x, y), pad::reset);
         final DeviceChain chain = pad.getDevice();
         if (chain != null)
            menu.addItem((chain.isMuted() ? "Unmute Pad " : "Mute Pad ") + padAt(x, y), () -> chain.setMuted(!chain.isMuted()));
      }
      else if (device instanceof SamplerDevice)
      {
         for (int i = 0; i < SAMPLER_BUTTONS.length; i++)
         {
            // A copy of the loop index, because the lambda needs an effectively final value.
            final int button = i;
            menu.addItem(SAMPLER_BUTTONS[i], () -> runSamplerButton(button));
         }
         final SamplerDevice sampler = (SamplerDevice) device;
         menu.addItem("Add Modulator", sampler::addModulator);
         if (!sampler.getModulators().isEmpty())
            menu.addItem("Remove Modulators", () -> sampler.removeModulators(new ArrayList<>(sampler.getModulators())));
      }
   }

   /**
    * A dialog of the device's or layer's name: Rename sets the name typed, one undo step; an empty one takes the
    * name away, so the device or layer is called by its kind or its place again.
    */
   private void rename(final String name, final java.util.function.Consumer<String> setName)
   {
      // A one-element array, so the text listener's lambda can replace the value.
      final String[] typed = {name};
      mApp.getProjectWindow().showDialog(new WindowDialog("Rename", dialog ->
      {
         dialog.addText("Name", typed[0], text -> typed[0] = text);
         dialog.addButton("Rename", () ->
         {
            dialog.close();
            // The typed name is trimmed. An unchanged name sets nothing, and an empty one is
            // passed on as null.
            final String entered = typed[0].trim();
            if (!entered.equals(name))
               setName.accept(entered.isEmpty() ? null : entered);
         });
         dialog.addButton("Cancel", dialog::close);
      }));
   }
}
