/*
 * Hands out the feature descriptors for settings nodes from one shared descriptor. It uses the
 * same lazy pattern as DeviceServices, but with plain FeatureDescriptor objects. On the first
 * call, each accessor builds its descriptor with a fixed name, a fixed id and this object as
 * owner, keeps it in its field, and returns that instance from then on. Ids run from 1 to 37 in
 * alphabetical order of the names, and 0 is kept by the descriptor itself. The accessors are
 * independent and may be called in any order.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Device;
import unnamed.ChildTypeInfo;
import unnamed.FeatureDescriptor;

/**
 * Descriptor of the settings nodes: one property per setting, created on first use.
 */
public class SettingsDescriptor extends ChildTypeInfo
{
   /**
    * This is the sole instance, because the constructor is private; all 37 descriptors name it as
    * their owner.
    */
   public static final SettingsDescriptor INSTANCE = new SettingsDescriptor();

   /**
    * Each field is null until its accessor first runs and is assigned nowhere else, so once set, a
    * field keeps the same descriptor for the life of the instance.
    */
   private FeatureDescriptor m_active;
   private FeatureDescriptor m_automated;
   private FeatureDescriptor m_bufferSize;
   private FeatureDescriptor m_bypassed;
   private FeatureDescriptor m_change;
   private FeatureDescriptor m_count;
   private FeatureDescriptor m_dimmed;
   private FeatureDescriptor m_ducking;
   private FeatureDescriptor m_enabled;
   private FeatureDescriptor m_expanded;
   private FeatureDescriptor m_grid;
   private FeatureDescriptor m_hidden;
   private FeatureDescriptor m_inverted;
   private FeatureDescriptor m_latency;
   private FeatureDescriptor m_linked;
   private FeatureDescriptor m_locked;
   private FeatureDescriptor m_looping;
   private FeatureDescriptor m_meterType;
   private FeatureDescriptor m_minGain;
   private FeatureDescriptor m_mode;
   private FeatureDescriptor m_monitoring;
   private FeatureDescriptor m_offset;
   private FeatureDescriptor m_pinned;
   private FeatureDescriptor m_preFader;
   private FeatureDescriptor m_quantized;
   private FeatureDescriptor m_recording;
   private FeatureDescriptor m_retrigger;
   private FeatureDescriptor m_reversed;
   private FeatureDescriptor m_scrollMode;
   private FeatureDescriptor m_sidechain;
   private FeatureDescriptor m_snapping;
   private FeatureDescriptor m_soloed;
   private FeatureDescriptor m_step;
   private FeatureDescriptor m_stretchMode;
   private FeatureDescriptor m_threshold;
   private FeatureDescriptor m_view;
   private FeatureDescriptor m_wrap;

   private SettingsDescriptor()
   {
      // The descriptor itself is named settings and takes id 0, which none of its properties
      // reuses.
      super("settings", 0);
   }

   /** A settings node is its own handle. */
   public Device copy(final Device node)
   {
      // No copy is made: the same node is returned, so changes made through the result reach the
      // argument, and null comes back as null.
      return node;
   }

   /**
    * Ids have meaning only within their own descriptor: active is 1 here and in DeviceServices,
    * but enabled is 9 here against 8 there, and locked is 16 here against 14 there.
    */
   public FeatureDescriptor activeProperty()
   {
      // Example: the first call sees m_active null, creates the descriptor named active with id 1
      // and stores it; every later call returns that stored object.
      if (m_active == null)
         m_active = new FeatureDescriptor("active", 1, this);
      return m_active;
   }

   public FeatureDescriptor automatedProperty()
   {
      if (m_automated == null)
         m_automated = new FeatureDescriptor("automated", 2, this);
      return m_automated;
   }

   /**
    * buffer_size gets id 3 because it sorts after automated (2) and before bypassed (4).
    */
   public FeatureDescriptor bufferSizeProperty()
   {
      if (m_bufferSize == null)
         m_bufferSize = new FeatureDescriptor("buffer_size", 3, this);
      return m_bufferSize;
   }

   public FeatureDescriptor bypassedProperty()
   {
      if (m_bypassed == null)
         m_bypassed = new FeatureDescriptor("bypassed", 4, this);
      return m_bypassed;
   }

   public FeatureDescriptor changeProperty()
   {
      if (m_change == null)
         m_change = new FeatureDescriptor("change", 5, this);
      return m_change;
   }

   public FeatureDescriptor countProperty()
   {
      if (m_count == null)
         m_count = new FeatureDescriptor("count", 6, this);
      return m_count;
   }

   public FeatureDescriptor dimmedProperty()
   {
      if (m_dimmed == null)
         m_dimmed = new FeatureDescriptor("dimmed", 7, this);
      return m_dimmed;
   }

   public FeatureDescriptor duckingProperty()
   {
      if (m_ducking == null)
         m_ducking = new FeatureDescriptor("ducking", 8, this);
      return m_ducking;
   }

   public FeatureDescriptor enabledProperty()
   {
      if (m_enabled == null)
         m_enabled = new FeatureDescriptor("enabled", 9, this);
      return m_enabled;
   }

   public FeatureDescriptor expandedProperty()
   {
      if (m_expanded == null)
         m_expanded = new FeatureDescriptor("expanded", 10, this);
      return m_expanded;
   }

   /**
    * grid (11) and scroll_mode (29) are plain descriptors; this class ties neither of them to the
    * GridMode or ScrollMode enums.
    */
   public FeatureDescriptor gridProperty()
   {
      if (m_grid == null)
         m_grid = new FeatureDescriptor("grid", 11, this);
      return m_grid;
   }

   public FeatureDescriptor hiddenProperty()
   {
      if (m_hidden == null)
         m_hidden = new FeatureDescriptor("hidden", 12, this);
      return m_hidden;
   }

   public FeatureDescriptor invertedProperty()
   {
      if (m_inverted == null)
         m_inverted = new FeatureDescriptor("inverted", 13, this);
      return m_inverted;
   }

   public FeatureDescriptor latencyProperty()
   {
      if (m_latency == null)
         m_latency = new FeatureDescriptor("latency", 14, this);
      return m_latency;
   }

   public FeatureDescriptor linkedProperty()
   {
      if (m_linked == null)
         m_linked = new FeatureDescriptor("linked", 15, this);
      return m_linked;
   }

   public FeatureDescriptor lockedProperty()
   {
      if (m_locked == null)
         m_locked = new FeatureDescriptor("locked", 16, this);
      return m_locked;
   }

   public FeatureDescriptor loopingProperty()
   {
      if (m_looping == null)
         m_looping = new FeatureDescriptor("looping", 17, this);
      return m_looping;
   }

   public FeatureDescriptor meterTypeProperty()
   {
      if (m_meterType == null)
         m_meterType = new FeatureDescriptor("meter_type", 18, this);
      return m_meterType;
   }

   public FeatureDescriptor minGainProperty()
   {
      if (m_minGain == null)
         m_minGain = new FeatureDescriptor("min_gain", 19, this);
      return m_minGain;
   }

   /**
    * mode (20) is separate from scroll_mode (29) and stretch_mode (34); each name gets its own
    * descriptor.
    */
   public FeatureDescriptor modeProperty()
   {
      if (m_mode == null)
         m_mode = new FeatureDescriptor("mode", 20, this);
      return m_mode;
   }

   public FeatureDescriptor monitoringProperty()
   {
      if (m_monitoring == null)
         m_monitoring = new FeatureDescriptor("monitoring", 21, this);
      return m_monitoring;
   }

   public FeatureDescriptor offsetProperty()
   {
      if (m_offset == null)
         m_offset = new FeatureDescriptor("offset", 22, this);
      return m_offset;
   }

   public FeatureDescriptor pinnedProperty()
   {
      if (m_pinned == null)
         m_pinned = new FeatureDescriptor("pinned", 23, this);
      return m_pinned;
   }

   /**
    * pre_fader sorts after pinned, so it takes 24 while pinned takes 23.
    */
   public FeatureDescriptor preFaderProperty()
   {
      if (m_preFader == null)
         m_preFader = new FeatureDescriptor("pre_fader", 24, this);
      return m_preFader;
   }

   public FeatureDescriptor quantizedProperty()
   {
      if (m_quantized == null)
         m_quantized = new FeatureDescriptor("quantized", 25, this);
      return m_quantized;
   }

   public FeatureDescriptor recordingProperty()
   {
      if (m_recording == null)
         m_recording = new FeatureDescriptor("recording", 26, this);
      return m_recording;
   }

   public FeatureDescriptor retriggerProperty()
   {
      if (m_retrigger == null)
         m_retrigger = new FeatureDescriptor("retrigger", 27, this);
      return m_retrigger;
   }

   public FeatureDescriptor reversedProperty()
   {
      if (m_reversed == null)
         m_reversed = new FeatureDescriptor("reversed", 28, this);
      return m_reversed;
   }

   public FeatureDescriptor scrollModeProperty()
   {
      if (m_scrollMode == null)
         m_scrollMode = new FeatureDescriptor("scroll_mode", 29, this);
      return m_scrollMode;
   }

   public FeatureDescriptor sidechainProperty()
   {
      if (m_sidechain == null)
         m_sidechain = new FeatureDescriptor("sidechain", 30, this);
      return m_sidechain;
   }

   public FeatureDescriptor snappingProperty()
   {
      if (m_snapping == null)
         m_snapping = new FeatureDescriptor("snapping", 31, this);
      return m_snapping;
   }

   public FeatureDescriptor soloedProperty()
   {
      if (m_soloed == null)
         m_soloed = new FeatureDescriptor("soloed", 32, this);
      return m_soloed;
   }

   /**
    * step takes 33 and stretch_mode takes 34 because "step" sorts before "stretch".
    */
   public FeatureDescriptor stepProperty()
   {
      if (m_step == null)
         m_step = new FeatureDescriptor("step", 33, this);
      return m_step;
   }

   public FeatureDescriptor stretchModeProperty()
   {
      if (m_stretchMode == null)
         m_stretchMode = new FeatureDescriptor("stretch_mode", 34, this);
      return m_stretchMode;
   }

   public FeatureDescriptor thresholdProperty()
   {
      if (m_threshold == null)
         m_threshold = new FeatureDescriptor("threshold", 35, this);
      return m_threshold;
   }

   public FeatureDescriptor viewProperty()
   {
      if (m_view == null)
         m_view = new FeatureDescriptor("view", 36, this);
      return m_view;
   }

   /**
    * wrap holds the top id, 37, and the 37 descriptors use every id from 1 to 37 exactly once.
    */
   public FeatureDescriptor wrapProperty()
   {
      if (m_wrap == null)
         m_wrap = new FeatureDescriptor("wrap", 37, this);
      return m_wrap;
   }
}
