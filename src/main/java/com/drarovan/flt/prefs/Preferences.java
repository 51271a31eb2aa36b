/*
 * Holds the application's preference values as fields and acts as its own toolbar and sync
 * preferences. It also keeps two maps: per-device preferences, made on first request and keyed by
 * object identity, and page preferences keyed by group id, which are filled only through
 * setPagePrefs.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.SimpleBooleanValue;
import com.drarovan.ramona.core.SimpleValue;

/**
 * The application's preferences; they keep their values while the program runs.
 * The toolbar and sync preferences are among them.
 */
public class Preferences extends Settings implements ToolbarPreferences, SyncPreferences
{
   /**
    * The defaults are: hide_keyboard_toggle and sync_enabled start false, the toolbar show flags
    * start true, and sync_mode starts with a fixed SyncMode constant.
    */
   private final SimpleBooleanValue hideKeyboardToggle = new SimpleBooleanValue("hide_keyboard_toggle", false);
   private final SimpleBooleanValue showAutomationWrite = new SimpleBooleanValue("automation_write", true);
   private final SimpleBooleanValue showOverdub = new SimpleBooleanValue("overdub", true);
   private final SimpleBooleanValue showLauncherAutomationWrite = new SimpleBooleanValue("launcher_automation_write", true);
   private final SimpleBooleanValue showLauncherOverdub = new SimpleBooleanValue("launcher_overdub", true);
   private final SimpleBooleanValue showGroove = new SimpleBooleanValue("groove", true);
   private final SimpleBooleanValue showLoopSection = new SimpleBooleanValue("loop_section", true);
   private final SimpleBooleanValue syncEnabled = new SimpleBooleanValue("sync_enabled", false);
   private final SimpleValue syncMode = new SimpleValue("sync_mode", SyncMode.ABLETON_LINK);

   /**
    * Returns this object, so toolbar settings read through the result are the very fields below,
    * not a copy.
    */
   public ToolbarPreferences getToolbarPreferences()
   {
      return this;
   }

   public SyncPreferences getSyncPreferences()
   {
      return this;
   }

   /**
    * Each accessor here returns the same final field object on every call, never a new one.
    */
   public SimpleBooleanValue hideKeyboardToggle()
   {
      return hideKeyboardToggle;
   }

   public SimpleBooleanValue showAutomationWrite()
   {
      return showAutomationWrite;
   }

   public SimpleBooleanValue showOverdub()
   {
      return showOverdub;
   }

   public SimpleBooleanValue showLauncherAutomationWrite()
   {
      return showLauncherAutomationWrite;
   }

   public SimpleBooleanValue showLauncherOverdub()
   {
      return showLauncherOverdub;
   }

   public SimpleBooleanValue showGroove()
   {
      return showGroove;
   }

   public SimpleBooleanValue showLoopSection()
   {
      return showLoopSection;
   }

   public SimpleValue modeValue()
   {
      return syncMode;
   }

   public SimpleBooleanValue enabledValue()
   {
      return syncEnabled;
   }

   // The preferences of each of the project's devices, made for it when first asked.
   private final java.util.Map<Object, DevicePreferences> devicePreferences = new java.util.IdentityHashMap<>();

   /**
    * computeIfAbsent runs the factory only when the device has no entry yet, so the name counts
    * only on the first call. For example, asking for device D with name "A" and then with "B"
    * returns the same preferences, still named "A". Keys are compared by identity, so two distinct
    * but equal device objects get separate preferences.
    */
   public DevicePreferences getDevicePreferences(final com.drarovan.flt.document.core.master.device.Device device, final String name)
   {
      return devicePreferences.computeIfAbsent(device, key -> DevicePreferences.create(name));
   }

   // The friends the program collaborates with on remote documents.
   public unnamed.CollaborationSettings getCollaborationSettings()
   {
      // The result comes from the shared CollaborationPreferences instance, not from any state
      // held by this object.
      return unnamed.CollaborationPreferences.INSTANCE.getSettings();
   }

   // The saved slot windows of each window group, by the group's id.
   private final java.util.Map<Integer, PagePrefs> pagePrefs = new java.util.HashMap<>();

   /**
    * Returns null when no PagePrefs was ever stored for the id; only setPagePrefs adds entries.
    */
   public PagePrefs getPagePrefs(int id, unnamed.ProjectBindings bindings)
   {
      return pagePrefs.get(id);
   }

   public void setPagePrefs(PagePrefs prefs)
   {
      // The key comes from the object's own id, so a later PagePrefs with the same id replaces the
      // earlier one, and a null argument fails on getId().
      pagePrefs.put(prefs.getId(), prefs);
   }
}
