/*
 * Holds one ParameterId for each property of a parameter object, numbered 1 to 28 in the
 * alphabetical order of their names, and each reached through its own accessor. Ids built with a
 * getter and setter can read and write the property on an AbstractParameter3. The rest carry only
 * a name and a number. INSTANCE is one shared registry, but the constructor is public and every
 * instance builds its own set of id objects.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

/**
 * The registry of a parameter object's properties: one id for each, which its events carry and its parts are
 * bound under.
 */
public class ParameterRegistry extends ChildTypeInfo implements RegistryBase, RegistryOwner
{
   /**
    * Its ids are built as instance fields while this object is constructed during class
    * initialization.
    */
   public static final ParameterRegistry INSTANCE = new ParameterRegistry();

   /**
    * Each setter casts the incoming value to the property's type, so a value of another type fails
    * with ClassCastException; setting active from a String throws.
    */
   private final ParameterId mActive = new ParameterId("active", 1, AbstractParameter3::isActive,
            (node, value) -> node.setActive((Boolean) value));
   private final ParameterId mArmed = new ParameterId("armed", 2, AbstractParameter3::isArmed,
            (node, value) -> node.setArmed((Boolean) value));
   private final ParameterId mAudible = new ParameterId("audible", 3, AbstractParameter3::isAudible,
            (node, value) -> node.setAudible((Boolean) value));
   private final ParameterId mBypassed = new ParameterId("bypassed", 4, AbstractParameter3::isBypassed,
            (node, value) -> node.setBypassed((Boolean) value));
   private final ParameterId mChannelFilter = new ParameterId("channel_filter", 5, AbstractParameter3::getChannelFilter,
            (node, value) -> node.setChannelFilter((ChannelFilter) value));
   /**
    * These nine ids have no getter or setter: children, content event, content, engine, lane,
    * output target, routing, track and visible. They can be named and numbered but not read or
    * written through the id.
    */
   private final ParameterId mChildren = new ParameterId("children", 6);
   private final ParameterId mContentEvent = new ParameterId("content_event", 7);
   private final ParameterId mContent = new ParameterId("content", 8);
   private final ParameterId mEnabled = new ParameterId("enabled", 9, AbstractParameter3::isEnabled,
            (node, value) -> node.setEnabled((Boolean) value));
   private final ParameterId mEngine = new ParameterId("engine", 10);
   private final ParameterId mExpanded = new ParameterId("expanded", 11, AbstractParameter3::isExpanded,
            (node, value) -> node.setExpanded((Boolean) value));
   private final ParameterId mLabel = new ParameterId("label", 12, AbstractParameter3::getLabel,
            (node, value) -> node.setLabel((String) value));
   private final ParameterId mLane = new ParameterId("lane", 13);
   private final ParameterId mLocked = new ParameterId("locked", 14, AbstractParameter3::isLocked,
            (node, value) -> node.setLocked((Boolean) value));
   private final ParameterId mLooping = new ParameterId("looping", 15, AbstractParameter3::isLooping,
            (node, value) -> node.setLooping((Boolean) value));
   private final ParameterId mMapped = new ParameterId("mapped", 16, AbstractParameter3::isMapped,
            (node, value) -> node.setMapped((Boolean) value));
   private final ParameterId mMode = new ParameterId("mode", 17, AbstractParameter3::getMode,
            (node, value) -> node.setMode((Mode) value));
   private final ParameterId mNoteFilter = new ParameterId("note_filter", 18, AbstractParameter3::getNoteFilter,
            (node, value) -> node.setNoteFilter((NoteFilter) value));
   /**
    * Offset, priority and voice count values are cast to Integer before the setter runs.
    */
   private final ParameterId mOffset = new ParameterId("offset", 19, AbstractParameter3::getOffset,
            (node, value) -> node.setOffset((Integer) value));
   private final ParameterId mOutputTarget = new ParameterId("output_target", 20);
   private final ParameterId mPriority = new ParameterId("priority", 21, AbstractParameter3::getPriority,
            (node, value) -> node.setPriority((Integer) value));
   private final ParameterId mRouting = new ParameterId("routing", 22);
   private final ParameterId mSelected = new ParameterId("selected", 23, AbstractParameter3::isSelected,
            (node, value) -> node.setSelected((Boolean) value));
   /**
    * The selection is read and written as an int array of indices; the cast passes the same array
    * on.
    */
   private final ParameterId mSelection = new ParameterId("selection", 24, AbstractParameter3::getSelectionIndices,
            (node, value) -> node.setSelectionIndices((int[]) value));
   private final ParameterId mSoloed = new ParameterId("soloed", 25, AbstractParameter3::isSoloed,
            (node, value) -> node.setSoloed((Boolean) value));
   private final ParameterId mTrack = new ParameterId("track", 26);
   private final ParameterId mVisible = new ParameterId("visible", 27);
   private final ParameterId mVoiceCount = new ParameterId("voice_count", 28, AbstractParameter3::getVoiceCount,
            (node, value) -> node.setVoiceCount((Integer) value));

   /**
    * Named parameter_registry with id 0. A new instance's ids are distinct objects from
    * INSTANCE's.
    */
   public ParameterRegistry()
   {
      super("parameter_registry", 0);
   }

   /** The object as its plugin view: the object itself. */
   public Object toPluginView(final Device device)
   {
      // A null device comes back as null.
      return device;
   }

   /**
    * Each accessor returns the same id object on every call for a given registry.
    */
   public ParameterId activeId()
   {
      return mActive;
   }

   public ParameterId armedId()
   {
      return mArmed;
   }

   public ParameterId audibleId()
   {
      return mAudible;
   }

   public ParameterId bypassedId()
   {
      return mBypassed;
   }

   public ParameterId channelFilterId()
   {
      return mChannelFilter;
   }

   public ParameterId childrenId()
   {
      return mChildren;
   }

   public ParameterId contentEventId()
   {
      return mContentEvent;
   }

   public ParameterId contentId()
   {
      return mContent;
   }

   public ParameterId enabledId()
   {
      return mEnabled;
   }

   public ParameterId engineId()
   {
      return mEngine;
   }

   public ParameterId expandedId()
   {
      return mExpanded;
   }

   public ParameterId labelId()
   {
      return mLabel;
   }

   public ParameterId laneId()
   {
      return mLane;
   }

   public ParameterId lockedId()
   {
      return mLocked;
   }

   public ParameterId loopingId()
   {
      return mLooping;
   }

   public ParameterId mappedId()
   {
      return mMapped;
   }

   public ParameterId modeId()
   {
      return mMode;
   }

   public ParameterId noteFilterId()
   {
      return mNoteFilter;
   }

   public ParameterId offsetId()
   {
      return mOffset;
   }

   public ParameterId outputTargetId()
   {
      return mOutputTarget;
   }

   public ParameterId priorityId()
   {
      return mPriority;
   }

   public ParameterId routingId()
   {
      return mRouting;
   }

   public ParameterId selectedId()
   {
      return mSelected;
   }

   public ParameterId selectionId()
   {
      return mSelection;
   }

   public ParameterId soloedId()
   {
      return mSoloed;
   }

   public ParameterId trackId()
   {
      return mTrack;
   }

   public ParameterId visibleId()
   {
      return mVisible;
   }

   public ParameterId voiceCountId()
   {
      return mVoiceCount;
   }
}
