package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.UndoRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class DeviceContainerTest
{
   /** A container whose do* methods work on its device list, as a device rack's would. */
   private static final class Rack extends Device
   {
      final List<String> mCalls = new ArrayList<>();
      final List<AbstractTrack> mClipboard = new ArrayList<>();

      @Override protected void doInsertDevices(final List list, final boolean cleared)
      {
         for (final Object device : list)
            insertDevice((AbstractTrack) device, deviceCount());
      }

      @Override protected void doRemoveChildren(final List list, final boolean cleared)
      {
         for (final Object device : list)
            removeDevice((AbstractTrack) device, true);
      }

      @Override protected void doMoveItems(final List list, final int index, final boolean overwrite, final ParamEntity entity,
                                           final ActionInfo info)
      {
         mCalls.add("move to " + index);
         for (final Object device : list)
            removeDevice((AbstractTrack) device, false);
         int at = index;
         for (final Object device : list)
            insertDevice((AbstractTrack) device, at++);
      }

      @Override protected void doCopyItems(final List list, final int flags, final boolean overwrite, final ParamEntity entity,
                                           final ActionInfo info)
      {
         mCalls.add("copy " + list.size());
         for (final Object device : list)
            mClipboard.add((AbstractTrack) device);
      }

      @Override protected void doDropItems(final List list, final int index, final boolean overwrite, final ParamEntity entity,
                                           final ActionInfo info)
      {
         mCalls.add("paste at " + index);
         int at = index;
         for (final Object name : list)
            insertDevice(new MainTrack((String) name, 0), at++);
      }

      @Override public NodeContext getContext() { return TrackNodeContext.INSTANCE; }
      @Override protected PrimaryChain createPrimaryChain() { return null; }
      @Override protected Channel createChannel() { return null; }
      @Override protected Modulator createModulator() { return null; }
      @Override protected Automation createAutomation() { return null; }
      @Override protected void doSetChildAt(final int i, final ParamEntity entity) { }
      @Override protected void doInsertChildAt(final int i, final ParamEntity entity) { }
      @Override protected void doClearChildren() { }
      @Override protected void doReplaceIndices(final int[] indices) { }
      @Override protected void doClearIndices() { }
      @Override protected void doSetList(final List list) { }
      @Override protected void clearAllSends() { }
      @Override protected void doInsertIndices(final int[] indices, final int i) { }
      @Override protected void applyDevice(final Device device, final boolean signal, final ApplyOptions options) { }
      @Override protected void applyLayerTrack(final LayerPadsMarker track, final ApplyOptions options) { }
      @Override protected void doDropFiles(final String[] files, final int flags, final ParamEntity entity, final ActionInfo info) { }
      @Override protected void doLoadFiles(final String[] files, final int flags, final ParamEntity entity, final ActionInfo info) { }
      @Override protected void doDropItemsAtGrid(final List list, final ChildNode node, final int flags, final int key, final boolean value,
                                                 final boolean overwrite, final ClipLauncherSelection selection, final ActionInfo info) { }
      @Override protected void doDropItemsAtTime(final List list, final ChildNode node, final int flags, final double value,
                                                 final boolean overwrite, final DoubleParams params, final ActionInfo info) { }
      @Override protected void doDropItemsAtPosition(final List list, final ChildItem2 item, final int flags, final double value,
                                                     final boolean overwrite, final boolean overwrite2, final DoubleParams params,
                                                     final ActionInfo info) { }
      @Override protected void doDropItemsAtIndex(final List list, final ChildItem2 item, final int flags, final int key,
                                                  final boolean overwrite, final ClipLauncherSelection selection, final ActionInfo info) { }
      @Override protected void doInsertTrack(final AbstractTrack child, final int flags, final boolean overwrite, final ParamEntity entity) { }
      @Override protected void doInsertList(final List list, final int flags, final boolean overwrite, final ParamEntity entity) { }
      @Override protected void doDropFilesAtIndex(final String[] files, final int flags, final int key, final boolean overwrite,
                                                  final ClipLauncherSelection selection, final ActionInfo info) { }
      @Override protected void doDropFilesAtTime(final String[] files, final int flags, final double value, final boolean overwrite,
                                                 final DoubleParams params, final ActionInfo info) { }
      @Override protected void doSetActive(final int flags, final ParamEntity entity) { }
      @Override protected void doSetMuted(final double value, final double duration) { }
      @Override protected void doSetVolume(final double value) { }
      @Override protected void doSetIndex(final int index) { }
      @Override public Device findDevice(final String path) { return null; }
      @Override public LayerPadsMarker findTrack(final String path) { return null; }
      @Override public LayerPadsMarker getSecondaryTrack() { return null; }
      @Override public LayerPadsMarker getPrimaryTrack() { return null; }
      @Override public ClipSlotList getClipSlots() { return null; }
      @Override public boolean setArmed(final boolean armed) { return false; }
      @Override public int getFixedCount() { return 0; }
      @Override public void addFixedSlots(final int count) { }
      @Override public void removeFixedSlots(final int count) { }
      @Override public ChildNode getChildAt(final int i) { return null; }
      @Override public ChildNode getSlotAt(final int i) { return null; }
      @Override public List getScenes() { return null; }
      @Override protected void setIndices(final int[] indices, final int i) { }
      @Override public void forEachScene(final Consumer action) { }
      @Override public boolean isSceneEmpty(final int i) { return true; }
      @Override public int getFirstSelectedIndex() { return -1; }
      @Override public int getLastSelectedIndex() { return -1; }
      @Override public boolean canAcceptDrop(final AbstractNode2 node) { return false; }
      @Override public void setIndexInternal(final int index) { }
      @Override protected void attachSlot(final int index, final TrackGroup group) { }
      @Override protected void flushAllSlots(final DeviceVisitor visitor) { }
      @Override public Stream streamScenes() { return Stream.empty(); }
      @Override public boolean isCollapsed() { return false; }
      @Override public void removeSceneAt(final int i) { }
      @Override protected void addScenesAt(final DeviceVisitor visitor, final int[] indices, final int i) { }
      @Override protected void removeIndices(final int[] indices) { }
      @Override public void clearScenes() { }
      @Override public void addSceneSet(final Set scenes) { }
      @Override public int getLastIndex() { return -1; }
      @Override protected void doRemove() { }
      @Override protected void doMove() { }
      @Override protected void doDuplicate() { }
      @Override public AbstractTrack getParentNode() { return null; }
      @Override public LayerPadsMarker asLayerPadsMarker() { return null; }
   }

   private static List<String> names(final List devices)
   {
      final List<String> names = new ArrayList<>();
      for (final Object device : devices)
         names.add(((MainTrack) device).getName());
      return names;
   }

   @Test
   void devicesAreOwnedInOrderAndListenersHearEachChange()
   {
      final Rack rack = new Rack();
      final List<String> heard = new ArrayList<>();
      rack.addDeviceListener(new ChildListener() {
         @Override
         public void childrenInserted(final ChildRef list, final int index, final int count)
         {
            heard.add("+" + index + (list.getOwner() == rack ? "" : "?"));
         }

         @Override
         public void childrenRemoved(final ChildRef list, final int index, final int count)
         {
            heard.add("-" + index + "x" + count);
         }
      });
      final MainTrack a = new MainTrack("a", 0);
      final MainTrack b = new MainTrack("b", 0);
      rack.addDevice(b);
      rack.addDevice(a, 0);
      assertEquals(List.of("a", "b"), names(rack.getDevices()));
      assertSame(rack, a.getParent());
      assertEquals(1, rack.indexOfDevice(b));
      assertThrows(UnsupportedOperationException.class, () -> rack.getDevices().add(a));
      // A device is owned by one container only.
      assertThrows(AssertionError.class, () -> rack.insertDevice(a, 0));

      rack.removeDevice(a, true);
      assertNull(a.getParent());
      assertEquals(List.of("b"), names(rack.getDevices()));
      assertEquals(List.of("+0", "+0", "-0x1"), heard);
   }

   @Test
   void actionsRunTheirDoMethodsAndTheRecordedOnesUndo()
   {
      final TrackDocument document = new TrackDocument(2);
      final UndoRecorder undo = document.getUndoRecorder();
      final Rack rack = new Rack();
      rack.setParent(null, document.getRootGroup());
      final MainTrack a = new MainTrack("a", 0);
      final MainTrack b = new MainTrack("b", 0);
      final MainTrack c = new MainTrack("c", 0);

      rack.insertDevices(List.of(a, b, c), false);
      assertEquals(List.of("a", "b", "c"), names(rack.getDevices()));
      rack.removeChildren(List.of(b), false);
      assertEquals(List.of("a", "c"), names(rack.getDevices()));
      undo.undo();
      assertEquals(List.of("a", "b", "c"), names(rack.getDevices()));
      undo.undo();
      assertEquals(List.of(), rack.getDevices());
      undo.redo();
      assertEquals(List.of("a", "b", "c"), names(rack.getDevices()));

      // Move, copy and paste go straight to their do methods; only the list changes they make are recorded.
      rack.moveItems(List.of(c), 0, false, null, null);
      rack.copyItems(List.of(a, b), 0, false, null, null);
      rack.dropItems(List.of("a copy", "b copy"), 3, false, null, null);
      assertEquals(List.of("c", "a", "b", "a copy", "b copy"), names(rack.getDevices()));
      assertEquals(List.of(a, b), rack.mClipboard);
      assertEquals(List.of("move to 0", "copy 2", "paste at 3"), rack.mCalls);
      undo.undo();
      assertEquals(List.of("c", "a", "b", "a copy"), names(rack.getDevices()));
   }
}
