/*
 * Gives an AbstractMixer the fixed set of keys for a track strip's ports, flags and lists, each a
 * static descriptor with its own name and number. create parents the mixer under its track before
 * initMixer runs, and the mixer counts as active only while it has a parent.
 */
package unnamed;

/**
 * The mixer strip of a track: volume, pan, mute, its audio port and a send to each effect track.
 */
public class TrackMixer extends AbstractMixer implements TrackedParent
{
   // The volume port's value is a property the undo history reads and writes back (pan and mute are parameters
   // that record themselves); the lists insert and remove through the mixer, so undo and redo put sends and send
   // slots back where they were.
   private static final FeatureDescriptor PRIMARY_PORT = new PropertyField<AbstractChannelNode>(
      "volume", 1, null, mixer -> mixer.getPrimaryPort().getValue(), (mixer, value) -> mixer.getPrimaryPort().setValue(value));
   private static final FeatureDescriptor SECONDARY_PORT = new FeatureDescriptor("pan", 2, null);
   private static final FeatureDescriptor TERTIARY_PORT = new FeatureDescriptor("mute", 3, null);
   private static final FeatureDescriptor LANE_PORT = new FeatureDescriptor("audio", 4, null);
   private static final FeatureDescriptor ENABLED = new FeatureDescriptor("enabled", 5, null);
   private static final FeatureDescriptor ARMED = new FeatureDescriptor("armed", 6, null);
   private static final FeatureDescriptor CHILDREN = new ChildListKey<AbstractChannelNode, Child>(
      "children", 7, AbstractChannelNode::insertChild, AbstractChannelNode::removeChild);
   private static final FeatureDescriptor ITEMS = new ChildListKey<AbstractChannelNode, Item>(
      "items", 8, AbstractChannelNode::insertItem, TrackMixer::takeItem);
   private static final FeatureDescriptor COUNT = new FeatureDescriptor("count", 9, null);
   private static final FeatureDescriptor FLAG = new FeatureDescriptor("flag", 10, null);
   private static final FeatureDescriptor EVENT = new FeatureDescriptor("event", 11, null);

   /**
    * Counts refreshMixer calls; a refresh does no other work here.
    */
   private int mRefreshCount;

   /** Takes the send out as removeItem does, keeping the send slots removeItem clears. */
   private static void takeItem(final AbstractChannelNode mixer, final Item send)
   {
      // The children are copied before removeItem runs and put back at their old indices, so slots
      // [a, b] return as a at 0 and b at 1.
      final java.util.List<Object> slots = new java.util.ArrayList<>(mixer.getChildren());
      mixer.removeItem(send, true);
      for (int i = 0; i < slots.size(); i++)
         mixer.insertChild((Child) slots.get(i), i);
   }

   public static TrackMixer create(final AbstractNode2 track)
   {
      // The parent comes before initMixer, so initialization already finds an active mixer under
      // its track.
      final TrackMixer mixer = new TrackMixer();
      mixer.setParent(null, track);
      mixer.initMixer();
      return mixer;
   }

   @Override
   public boolean isMixerActive()
   {
      // Active exactly while a parent is set; a null parent makes it inactive.
      return getParent() != null;
   }

   @Override
   public void refreshMixer()
   {
      mRefreshCount++;
   }

   public int getRefreshCount()
   {
      return mRefreshCount;
   }

   /** The mixer is its own owner: it hosts the keys of its ports and lists. */
   @Override
   public AbstractMixer getOwner()
   {
      return this;
   }

   @Override
   public Host getHost()
   {
      // The mixer is its own host as well as its own owner.
      return this;
   }

   @Override
   public FeatureDescriptor primaryPortKey()
   {
      // Every TrackMixer returns the same static descriptors, so its keys are identical objects
      // across all track mixers.
      return PRIMARY_PORT;
   }

   @Override
   public FeatureDescriptor secondaryPortKey()
   {
      return SECONDARY_PORT;
   }

   @Override
   public FeatureDescriptor tertiaryPortKey()
   {
      return TERTIARY_PORT;
   }

   @Override
   public FeatureDescriptor lanePortKey()
   {
      return LANE_PORT;
   }

   @Override
   public FeatureDescriptor enabledKey()
   {
      return ENABLED;
   }

   @Override
   public FeatureDescriptor armedKey()
   {
      return ARMED;
   }

   @Override
   public FeatureDescriptor childrenKey()
   {
      return CHILDREN;
   }

   @Override
   public FeatureDescriptor itemsKey()
   {
      return ITEMS;
   }

   @Override
   public FeatureDescriptor countKey()
   {
      return COUNT;
   }

   @Override
   public FeatureDescriptor flagKey()
   {
      return FLAG;
   }

   @Override
   public FeatureDescriptor eventKey()
   {
      return EVENT;
   }
}
