/*
 * Keeps eight binding fields and one settings value, each paired with its own ListenerList. A
 * setter reads the old value, writes the new one, and then fires that field's list with the new
 * value before the old one. It fires only when the reference changed, so a distinct but equal
 * object still notifies. Getters cast the stored value to Binding. Listeners are added, removed
 * and counted per field. setSettingsDefault, and direct writes to the package-visible settings
 * field, change the value without firing.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

// The state of a widget: its bindings, clip launcher and settings, each told to its own listeners on a real change.
public class WidgetState extends ComponentState implements LevelView, EnabledView
{
   private PropertyBinding primary;
   private ClipLauncher clipLauncher;
   private PropertyBinding secondary;
   private PropertyBinding tertiary;
   private PropertyBinding quaternary;
   private PropertyBinding quinary;
   private PropertyBinding senary;
   private ExtraBinding extra;
   /**
    * Package-visible, so code in this package can assign it directly and bypass settingsListeners;
    * setSettings is the notifying path.
    */
   ShareSetting settings;
   /**
    * One list per field: a setter fires only its own field's list, so a primary listener never
    * hears a settings or clip launcher change.
    */
   private final ListenerList primaryListeners = new ListenerList();
   private final ListenerList clipLauncherListeners = new ListenerList();
   private final ListenerList secondaryListeners = new ListenerList();
   private final ListenerList tertiaryListeners = new ListenerList();
   private final ListenerList quaternaryListeners = new ListenerList();
   private final ListenerList quinaryListeners = new ListenerList();
   private final ListenerList senaryListeners = new ListenerList();
   private final ListenerList extraListeners = new ListenerList();
   private final ListenerList settingsListeners = new ListenerList();

   /**
    * Every binding and the settings start as null, and every listener list starts empty.
    */
   public static WidgetState createDefault()
   {
      return new WidgetState();
   }

   public Binding getPrimary()
   {
      // The cast runs at read time: a null field returns null, and a stored value that is not a
      // Binding throws ClassCastException.
      return (Binding) primary;
   }

   public void setPrimary(PropertyBinding value)
   {
      // The old value is captured before the write so listeners receive both. With primary null,
      // setting object A fires (A, null); setting A again fires nothing.
      final PropertyBinding old = primary;
      primary = value;
      // Identity comparison, not equals: a distinct but equal binding still notifies, while null
      // replaced by null does not.
      if (old != value)
         primaryListeners.fireValueChanged(this, value, old);
   }

   public Binding getClipLauncher()
   {
      return (Binding) clipLauncher;
   }

   public void setClipLauncher(ClipLauncher value)
   {
      final ClipLauncher old = clipLauncher;
      clipLauncher = value;
      // Same identity check as setPrimary: only a different object reaches clipLauncherListeners.
      if (old != value)
         clipLauncherListeners.fireValueChanged(this, value, old);
   }

   public Binding getSecondary()
   {
      return (Binding) secondary;
   }

   public void setSecondary(PropertyBinding value)
   {
      final PropertyBinding old = secondary;
      secondary = value;
      if (old != value)
         secondaryListeners.fireValueChanged(this, value, old);
   }

   public Binding getTertiary()
   {
      return (Binding) tertiary;
   }

   public Binding getQuaternary()
   {
      return (Binding) quaternary;
   }

   public void setQuaternary(PropertyBinding value)
   {
      final PropertyBinding old = quaternary;
      quaternary = value;
      if (old != value)
         quaternaryListeners.fireValueChanged(this, value, old);
   }

   public Binding getQuinary()
   {
      return (Binding) quinary;
   }

   public Binding getSenary()
   {
      return (Binding) senary;
   }

   public Binding getExtra()
   {
      return (Binding) extra;
   }

   public void setExtra(ExtraBinding value)
   {
      final ExtraBinding old = extra;
      extra = value;
      if (old != value)
         extraListeners.fireValueChanged(this, value, old);
   }

   public ShareSetting getSettings()
   {
      // Returned as is, with no cast, unlike the binding getters.
      return settings;
   }

   public void setSettings(ShareSetting value)
   {
      final ShareSetting old = settings;
      settings = value;
      // Listeners get the new settings first, then the old, matching the order used by every other
      // setter here.
      if (old != value)
         settingsListeners.fireValueChanged(this, value, old);
   }

   public void setSettingsDefault(ShareSetting value)
   {
      // Assigns without comparing or firing, so listeners already attached hear nothing until a
      // later setSettings passes a different object.
      settings = value;
   }

   public void addPrimaryListener(ValueListener listener)
   {
      primaryListeners.addListener(listener);
   }

   public void removePrimaryListener(ValueListener listener)
   {
      primaryListeners.removeListener(listener);
   }

   public int getPrimaryListenerCount()
   {
      // A count of zero means a primary change notifies no one.
      return primaryListeners.getListenerCount();
   }

   public void addClipLauncherListener(ValueListener listener)
   {
      clipLauncherListeners.addListener(listener);
   }

   public void removeClipLauncherListener(ValueListener listener)
   {
      clipLauncherListeners.removeListener(listener);
   }

   public int getClipLauncherListenerCount()
   {
      return clipLauncherListeners.getListenerCount();
   }

   public void addSecondaryListener(ValueListener listener)
   {
      secondaryListeners.addListener(listener);
   }

   public void removeSecondaryListener(ValueListener listener)
   {
      secondaryListeners.removeListener(listener);
   }

   public int getSecondaryListenerCount()
   {
      return secondaryListeners.getListenerCount();
   }

   public void addTertiaryListener(ValueListener listener)
   {
      tertiaryListeners.addListener(listener);
   }

   public void removeTertiaryListener(ValueListener listener)
   {
      tertiaryListeners.removeListener(listener);
   }

   public int getTertiaryListenerCount()
   {
      return tertiaryListeners.getListenerCount();
   }

   public void addQuaternaryListener(ValueListener listener)
   {
      quaternaryListeners.addListener(listener);
   }

   public void removeQuaternaryListener(ValueListener listener)
   {
      quaternaryListeners.removeListener(listener);
   }

   public int getQuaternaryListenerCount()
   {
      return quaternaryListeners.getListenerCount();
   }

   public void addQuinaryListener(ValueListener listener)
   {
      quinaryListeners.addListener(listener);
   }

   public void removeQuinaryListener(ValueListener listener)
   {
      quinaryListeners.removeListener(listener);
   }

   public int getQuinaryListenerCount()
   {
      return quinaryListeners.getListenerCount();
   }

   public void addSenaryListener(ValueListener listener)
   {
      senaryListeners.addListener(listener);
   }

   public void removeSenaryListener(ValueListener listener)
   {
      senaryListeners.removeListener(listener);
   }

   public int getSenaryListenerCount()
   {
      return senaryListeners.getListenerCount();
   }

   public void addExtraListener(ValueListener listener)
   {
      extraListeners.addListener(listener);
   }

   public void removeExtraListener(ValueListener listener)
   {
      extraListeners.removeListener(listener);
   }

   public int getExtraListenerCount()
   {
      return extraListeners.getListenerCount();
   }

   public void addSettingsListener(ValueListener listener)
   {
      settingsListeners.addListener(listener);
   }

   public void removeSettingsListener(ValueListener listener)
   {
      settingsListeners.removeListener(listener);
   }

   public int getSettingsListenerCount()
   {
      // Counts only settingsListeners; setSettingsDefault never reaches them whatever the count.
      return settingsListeners.getListenerCount();
   }
}
