/*
 * Builds its list of lanes once, in the constructor, by walking the track tree depth-first, and
 * also serves as the clip source for overlap arranging. getItems wraps the clips of each track
 * lane in cached ArrangedClip wrappers and ties each wrapper to a per-track OverlapNode. arrange
 * clears those groups, then either creates a ClipArranger over this source or refreshes the one it
 * has. getArrangedClips and getArrangedEnd then read the result back. Both identity maps keep one
 * wrapper per clip and one group per track across arranges, so results persist until the next
 * arrange.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.flt.document.core.iface.LaneModel;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The lanes of the arranger: one a track, in the order of the track tree (a group's tracks after it), each
 * made by the view factory of the track's arranger object, and under a track one a device of its chain. Each
 * track has its header widget state (its track view) and its arrangement, whose timeline lays its clips out.
 * The lanes are the domain controller their views are made under.
 */
public class ArrangerLanes implements DomainController, ClipSource
{
   /**
    * The full height of a track lane; compact mode halves it to 16.
    */
   public static final long TRACK_HEIGHT = 32;
   /**
    * The fixed height of every device lane, whatever mode the track is in.
    */
   public static final long DEVICE_HEIGHT = 16;

   /** One lane: its view (a track's lane view, or a device's holder), its track and, for a device lane, its device. */
   public static final class Entry
   {
      private final LevelRef mNode;
      private final AbstractTrack mTrack;
      private final Object mDevice;
      private final TrackView mHeader;
      private final PlayerTrackArrangementNode mArrangement;
      /**
       * The nesting level: 0 for root tracks, one more for each enclosing group, and a track's
       * device lanes sit one level deeper than the track itself.
       */
      private final int mDepth;

      Entry(final LevelRef node, final AbstractTrack track, final Object device, final TrackView header,
            final PlayerTrackArrangementNode arrangement, final int depth)
      {
         mNode = node;
         mTrack = track;
         mDevice = device;
         // Device lanes share their track's header and arrangement, so a mode change resizes only
         // the track lane while device lanes stay at 16.
         mHeader = header;
         mArrangement = arrangement;
         mDepth = depth;
      }

      public LevelRef getNode()
      {
         return mNode;
      }

      public AbstractTrack getTrack()
      {
         return mTrack;
      }

      public Object getDevice()
      {
         return mDevice;
      }

      public TrackView getHeader()
      {
         return mHeader;
      }

      public PlayerTrackArrangementNode getArrangement()
      {
         return mArrangement;
      }

      public int getDepth()
      {
         return mDepth;
      }

      public boolean isTrackLane()
      {
         // Decided by the class of the node, not by whether mDevice is set.
         return mNode instanceof LaneView;
      }

      /** A track lane is compact while its header's mode is. */
      public long getHeight()
      {
         return isTrackLane() ? mArrangement.getHeight() : DEVICE_HEIGHT;
      }

      public String getName()
      {
         // Device lanes take the device factory's name for their device; track lanes take the
         // track's own name.
         return mDevice != null ? DeviceFactory.INSTANCE.nameOf(mDevice) : mTrack.getName();
      }
   }

   /** The arranger object of one track: its container's node is the track's arrangement. */
   private static final class TrackObject extends ArrangerObjectNode implements NodeContainer
   {
      private final PlayerTrackArrangementNode mArrangement;

      TrackObject(final PlayerTrackArrangementNode arrangement)
      {
         mArrangement = arrangement;
      }

      @Override
      public NodeContainer getContainer()
      {
         // Acts as its own container, and the node of that container is the track's arrangement.
         return this;
      }

      @Override
      public LevelRef getNode()
      {
         return mArrangement;
      }

      @Override
      public DocumentNode getChild(final String id)
      {
         // Resolves no child for any id.
         return null;
      }
   }

   /** An arranger clip as the overlap arranger sees it: from its start to the end arranging gives it. */
   private static final class ArrangedClip implements ArrangeItem
   {
      private final TrackClip mClip;
      /**
       * getItems sets this on every call to the group of the clip's current track.
       */
      private OverlapNode mGroup;
      /**
       * getItems sets this to the clip's own end before arranging, and arranging may then extend
       * it.
       */
      private double mEnd;

      ArrangedClip(final TrackClip clip)
      {
         mClip = clip;
      }

      @Override
      public Object getParentGroup()
      {
         return mGroup;
      }

      @Override
      public double getValue()
      {
         // The clip's start is read live, so a clip that has moved reports its new start.
         return mClip.getStart();
      }

      @Override
      public double getEnd()
      {
         return mEnd;
      }

      @Override
      public Object lookup(final int index, final Object value)
      {
         // Returns this wrapper whatever the index and value are.
         return this;
      }

      @Override
      public void setEnd(final double end)
      {
         mEnd = end;
      }
   }

   private final TrackDocument mTracks;
   /**
    * Filled once by the constructor; later changes to the tracks or devices do not rebuild it.
    */
   private final List<Entry> mEntries = new ArrayList<>();
   /**
    * Keyed by identity, so each track keeps one group for the life of this object, even after all
    * of its clips have moved away.
    */
   private final Map<AbstractTrack, OverlapNode> mGroups = new IdentityHashMap<>();
   /**
    * Holds one wrapper per clip object, created the first time the clip is seen and reused
    * afterwards, so arranged ends persist between calls.
    */
   private final Map<TrackClip, ArrangedClip> mArranged = new IdentityHashMap<>();
   /**
    * Null until the first arrange call creates it.
    */
   private ClipArranger mArranger;

   public ArrangerLanes(final TrackDocument tracks)
   {
      mTracks = tracks;
      // Root tracks start at depth 0.
      addTracks(tracks.getRootGroup().getChildren(), 0);
   }

   /**
    * Each track lane's clips, each from its own start to its own end; the overlap arranger then lets a clip
    * that starts within another one run on to cover it.
    */
   @Override
   public List getItems()
   {
      final List<ArrangeItem> items = new ArrayList<>();
      // Only track lanes contribute clips, so each track's clips are collected once even though
      // its device lanes repeat the track.
      for (final Entry entry : mEntries)
         if (entry.isTrackLane())
            for (final TrackClip clip : entry.getTrack().getArrangerClips())
            {
               // A clip is arranged with the clips of the track it is on now.
               final ArrangedClip item = mArranged.computeIfAbsent(clip, ArrangedClip::new);
               item.mGroup = group(entry.getTrack());
               // The end is the start plus the span between the markers: start 4, start marker 1
               // and end marker 3 give 4 + 3 - 1 = 6, and this is reset on each call.
               item.setEnd(clip.getStart() + clip.getEndMarker().getPosition() - clip.getStartMarker().getPosition());
               items.add(item);
            }
      return items;
   }

   private OverlapNode group(final AbstractTrack track)
   {
      // Created lazily, each group wrapping its own new OverlapTrack, the first time getItems or
      // getArrangedClips asks for that track.
      return mGroups.computeIfAbsent(track, t -> new OverlapNode(new OverlapTrack()));
   }

   @Override
   public int[] getLayerIds()
   {
      // A single layer with id 0, the same layer that getArrangedClips queries.
      return new int[] {0};
   }

   @Override
   public DeviceHost2 getHost()
   {
      // The track document serves as the host.
      return mTracks;
   }

   // No context waits for the arranging to complete.
   @Override
   public ClipContext getContext()
   {
      return null;
   }

   /** Arranges the clips as they are now: the first time through a new clip arranger, then by its refresh. */
   public void arrange()
   {
      // A track whose clips all went elsewhere keeps none arranged.
      for (final OverlapNode group : mGroups.values())
         group.clear();
      // The groups are already empty at this point, so the first arranging and every later refresh
      // both start from empty groups.
      if (mArranger == null)
         mArranger = ClipArranger.create(this);
      else
         mArranger.refresh();
   }

   /** The track's clips in the order arranging put them, each painted over the ones before it. */
   public List<TrackClip> getArrangedClips(final AbstractTrack track)
   {
      final List<TrackClip> clips = new ArrayList<>();
      // Calling group here creates an empty group for a track not seen before; a null layer gives
      // an empty list.
      final OverlapNode layer = group(track).getTrack().query(0, null, false);
      if (layer != null)
         for (final Object item : layer.getItems())
            clips.add(((ArrangedClip) item).mClip);
      return clips;
   }

   /** The end arranging gave the clip. */
   public double getArrangedEnd(final TrackClip clip)
   {
      // Throws NullPointerException for a clip that has never passed through getItems, because no
      // wrapper exists for it.
      return mArranged.get(clip).getEnd();
   }

   private void addTracks(final List tracks, final int depth)
   {
      for (final Object item : tracks)
      {
         final AbstractTrack track = (AbstractTrack) item;
         // Each track gets its own arrangement node from the binding factory of the widget type.
         final PlayerTrackArrangementNode arrangement = (PlayerTrackArrangementNode) PlayerTrackArrangementWidgetType.INSTANCE.createBinding();
         final TrackView header = track.createTrackView();
         // Starts at full height; the listener on the next line keeps it in step with the header's
         // mode.
         arrangement.setHeight(TRACK_HEIGHT);
         // Compact mode gives 32 / 2 = 16, and any other mode restores 32.
         header.addModeListener(mode -> arrangement.setHeight(mode == Mode.COMPACT ? TRACK_HEIGHT / 2 : TRACK_HEIGHT));
         // One factory per track, so the track lane and its device lanes share one arranger object
         // for that track.
         final ViewFactory factory = new ViewFactory(new TrackObject(arrangement), this);
         final LaneModel trackLane = () -> track;
         // The track's own lane goes in before its devices and child tracks, which gives pre-order
         // lanes.
         mEntries.add(new Entry(factory.createNode(trackLane, this), track, null, header, arrangement, depth));
         // Only a SlotTrack has a device chain; other tracks get no device lanes.
         final DeviceChain chain = track instanceof SlotTrack ? ((SlotTrack) track).getTrackChain() : null;
         if (chain != null)
            for (final Object device : chain.getContent().getDeviceList())
            {
               // The model of each device lane returns the device object.
               final LaneModel deviceLane = () -> device;
               mEntries.add(new Entry(factory.createNode(deviceLane, this), track, device, header, arrangement, depth + 1));
            }
         // A group's child tracks follow its device lanes, one level deeper.
         if (track instanceof GroupTrackNode)
            addTracks(((GroupTrackNode) track).getChildren(), depth + 1);
      }
   }

   public List<Entry> getEntries()
   {
      // Returns the list itself, not a copy.
      return mEntries;
   }
}
