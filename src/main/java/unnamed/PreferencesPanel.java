/*
 * Builds a dialog whose content callback reads the current preferences and adds one control per
 * setting. Each control is wired straight to a setter, so a change is written at once. The helpers
 * make each kind of control: check binds a boolean value, number parses text and writes only text
 * that parses, and choice maps enum names in both directions. The friends section rewrites the
 * setting on removal and appends on add, refreshing the dialog after each. The devices section
 * appears only when a workspace is open.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.Project;
import com.drarovan.flt.app.WindowDialog;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.prefs.DevicePreferences;
import com.drarovan.flt.prefs.FlagStore;
import com.drarovan.flt.prefs.GridMode;
import com.drarovan.flt.prefs.MainView;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.prefs.ScrollMode;
import com.drarovan.flt.prefs.StretchMode;
import com.drarovan.flt.prefs.SyncMode;
import com.drarovan.ramona.core.SimpleBooleanValue;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The preferences panel over the application's preferences: the toolbar's and sync's switches and the sync mode, the editing,
 * meter, audio and view settings (each written through its setter, which keeps it within its range), the
 * collaboration friends (added and removed through the collaboration preferences' friends setting, 3470) and
 * the preferences of each of the project's devices.
 */
public final class PreferencesPanel
{
   private PreferencesPanel()
   {
   }

   public static WindowDialog create(final Application application)
   {
      // A one-element array, so the lambdas below can share and change the pending friend name; it
      // is made once per create.
      final String[] newFriend = {""};
      return new WindowDialog("Preferences", dialog ->
      {
         // Read inside the callback, so each build uses the application's current preferences
         // object.
         final Preferences preferences = application.getPreferences();
         dialog.addLine("Toolbar");
         check(dialog, "Hide the computer keyboard toggle", preferences.hideKeyboardToggle());
         check(dialog, "Show automation write", preferences.showAutomationWrite());
         check(dialog, "Show overdub", preferences.showOverdub());
         check(dialog, "Show launcher automation write", preferences.showLauncherAutomationWrite());
         check(dialog, "Show launcher overdub", preferences.showLauncherOverdub());
         check(dialog, "Show groove", preferences.showGroove());
         check(dialog, "Show loop section", preferences.showLoopSection());
         check(dialog, "Sync enabled", preferences.enabledValue());
         // The mode value's stored value must be a SyncMode for this cast to hold.
         choice(dialog, "Sync mode", SyncMode.values(), (SyncMode) preferences.modeValue().getValue(), preferences.modeValue()::set);

         dialog.addLine("Editing");
         dialog.addCheck("Snapping", preferences.getSnapping(), preferences::setSnapping);
         dialog.addCheck("Quantized", preferences.getQuantized(), preferences::setQuantized);
         dialog.addCheck("Looping", preferences.getLooping(), preferences::setLooping);
         // The label states a range, but this panel does no range check; any parsed double goes to
         // the setter.
         number(dialog, "Threshold (0.001 to 0.05)", preferences.getThreshold(), Double::parseDouble, preferences::setThreshold);
         choice(dialog, "Grid", GridMode.values(), preferences.getGrid(), preferences::setGrid);
         choice(dialog, "Stretch", StretchMode.values(), preferences.getStretchMode(), preferences::setStretchMode);
         choice(dialog, "Scrolling", ScrollMode.values(), preferences.getScrollMode(), preferences::setScrollMode);

         dialog.addLine("Meters");
         // Parsed as an int, so text such as -6.5 fails to parse and is dropped.
         number(dialog, "Meter floor in dB (-20 to 0)", preferences.getMinGain(), Integer::parseInt, preferences::setMinGain);
         choice(dialog, "Meter type", FlagStore.values(), preferences.getMeterType(), preferences::setMeterType);

         dialog.addLine("Audio");
         number(dialog, "Buffer size", preferences.getBufferSize(), Integer::parseInt, preferences::setBufferSize);
         number(dialog, "Latency", preferences.getLatency(), Integer::parseInt, preferences::setLatency);
         choice(dialog, "Main view", MainView.values(), preferences.getView(), preferences::setView);

         addFriends(dialog, preferences.getCollaborationSettings(), newFriend);
         addDevices(dialog, application, preferences);
         dialog.addButton("Close", dialog::close);
      });
   }

   private static void check(final WindowDialog dialog, final String label, final SimpleBooleanValue value)
   {
      // Shows the value as it is now and writes back through set on each toggle.
      dialog.addCheck(label, value.getBoolValue(), value::set);
   }

   // A text field whose value is written once it reads as a number.
   private static <T> void number(final WindowDialog dialog, final String label, final T value, final Function<String, T> parse,
                                  final Consumer<T> setter)
   {
      dialog.addText(label, String.valueOf(value), text ->
      {
         try
         {
            // The text is trimmed first, so " 256 " writes 256, while "abc" throws
            // NumberFormatException and is ignored; any other exception from the setter
            // propagates.
            setter.accept(parse.apply(text.trim()));
         }
         catch (final NumberFormatException e)
         {
            // Not a number yet: nothing is written.
         }
      });
   }

   private static <E extends Enum<E>> void choice(final WindowDialog dialog, final String label, final E[] values, final E value,
                                                  final Consumer<E> setter)
   {
      final List<String> names = new ArrayList<>();
      for (final E each : values)
         names.add(each.name());
      // Values become enum names for display and are mapped back with Enum.valueOf on the current
      // value's class, so value must not be null.
      dialog.addChoice(label, names, value.name(), name -> setter.accept(Enum.valueOf(value.getDeclaringClass(), name)));
   }

   private static void addFriends(final WindowDialog dialog, final CollaborationSettings settings, final String[] newFriend)
   {
      final CollaborationPreferences type = CollaborationPreferences.INSTANCE;
      // Every call below addresses the friends setting by this numeric id.
      final int friends = type.getFriendsDefinition().getId();
      dialog.addLine("Collaboration: friends who share documents");
      // Copied once, so each remove button acts on the list as it was when this section was built.
      final List<FriendEntry> entries = new ArrayList<>(settings.getFriends());
      for (final FriendEntry friend : entries)
      {
         dialog.addLine("  " + friend.getUserName());
         dialog.addButton("Remove " + friend.getUserName(), () ->
         {
            // The setting has no removal: it is cleared and the others set again in their order.
            type.clearValue(settings, friends);
            // The comparison is by reference, so another entry with the same user name stays. The
            // index comes from getIntValue before each set, and removing B from A, B and C sets A
            // then C, keeping their order.
            for (final FriendEntry other : entries)
               if (other != friend)
                  type.setItemAt(settings, friends, other, type.getIntValue(settings, friends));
            dialog.refresh();
         });
      }
      // Cleared each time this section is built, matching the empty text field added next.
      newFriend[0] = "";
      dialog.addText("New friend", "", text -> newFriend[0] = text);
      dialog.addButton("Add friend", () ->
      {
         final String name = newFriend[0].trim();
         // Blank or space-only names are ignored; no duplicate check is made, so the same name can
         // be added twice.
         if (name.isEmpty())
            return;
         // Appends at the index getIntValue gives, the same way the remove path re-adds the
         // remaining friends.
         type.setItemAt(settings, friends, new FriendEntry(name), type.getIntValue(settings, friends));
         dialog.refresh();
      });
   }

   private static void addDevices(final WindowDialog dialog, final Application application, final Preferences preferences)
   {
      // Without a workspace there is no project to read, so the whole devices section is left out.
      if (application.getWorkspace() == null)
         return;
      dialog.addLine("Devices of the project");
      // The document root is cast to Project, and the devices are those of its instrument chain's
      // content.
      final List<Device> devices = ((Project) application.getWorkspace().getDocumentRoot()).getInstrumentChain().getContent().getDevices();
      for (int i = 0; i < devices.size(); i++)
      {
         final Device device = devices.get(i);
         // Labels count from 1, so the first device reads "1 " followed by its factory name, and
         // this label is passed to getDevicePreferences along with the device.
         final String name = (i + 1) + " " + DeviceFactory.INSTANCE.nameOf(device);
         final DevicePreferences each = preferences.getDevicePreferences(device, name);
         // Four checks per device, each writing straight to that device's preferences.
         dialog.addCheck(name + ": enabled", each.isEnabled(), each::setEnabled);
         dialog.addCheck(name + ": visible", each.isVisible(), each::setVisible);
         dialog.addCheck(name + ": locked", each.isLocked(), each::setLocked);
         dialog.addCheck(name + ": active", each.isActive(), each::setActive);
      }
   }
}
