/*
 * Holds five boolean settings, each stored as a public current value, a private default and its
 * own ListenerList. Each setter writes the new value first and then notifies only that field's
 * listeners, passing this, the new value and the old value. Listeners are told only when the value
 * really changes, so setting the same value again stays silent. Defaults are stored and read on
 * their own: setting one never changes the current value or fires anything. bind and finish,
 * required by ValueHolder, have empty bodies.
 */
package unnamed;

// The values of a hideable panel layout: each field with its default and the listeners of its changes.
public class HideablePanelState implements ValueHolder
{
   /**
    * Public, so a direct write to the field skips the listeners; only setCanBeHidden notifies.
    */
   public boolean canBeHidden;

   /**
    * Kept apart from canBeHidden; no shown code copies a default into its current value.
    */
   private boolean defaultCanBeHidden;

   /**
    * Final and created with the object, so the add, remove and fire calls below never meet a null
    * list.
    */
   private final ListenerList canBeHiddenListeners = new ListenerList();

   public boolean isShownByDefault;

   private boolean defaultIsShownByDefault;

   private final ListenerList isShownByDefaultListeners = new ListenerList();

   public boolean showToggleButtonOnLeftSide;

   private boolean defaultShowToggleButtonOnLeftSide;

   private final ListenerList showToggleButtonOnLeftSideListeners = new ListenerList();

   public boolean showToggleAsSeparateSection;

   private boolean defaultShowToggleAsSeparateSection;

   private final ListenerList showToggleAsSeparateSectionListeners = new ListenerList();

   public boolean canBeHiddenDueToWindowSize;

   private boolean defaultCanBeHiddenDueToWindowSize;

   private final ListenerList canBeHiddenDueToWindowSizeListeners = new ListenerList();

   public boolean getCanBeHidden()
   {
      return canBeHidden;
   }

   /**
    * Stores before firing, so a listener that calls getCanBeHidden already sees the new value. For
    * example, false to true fires once with (this, TRUE, FALSE), while true to true fires nothing.
    */
   public void setCanBeHidden(boolean newValue)
   {
      // Captured before the write so it can be compared and reported as the previous value.
      final boolean old = canBeHidden;
      canBeHidden = newValue;
      if (old != newValue)
         canBeHiddenListeners.fireValueChanged(this, Boolean.valueOf(newValue), Boolean.valueOf(old));
   }

   /**
    * Only records the default: it fires no listener and leaves canBeHidden as it is.
    */
   public void setDefaultCanBeHidden(boolean newValue)
   {
      defaultCanBeHidden = newValue;
   }

   public boolean getDefaultCanBeHidden()
   {
      return defaultCanBeHidden;
   }

   /**
    * Listeners hear only changes made through setCanBeHidden, not direct writes to the public
    * field.
    */
   public void addCanBeHiddenListener(ValueListener listener)
   {
      canBeHiddenListeners.addListener(listener);
   }

   public void removeCanBeHiddenListener(ValueListener listener)
   {
      canBeHiddenListeners.removeListener(listener);
   }

   public boolean getIsShownByDefault()
   {
      return isShownByDefault;
   }

   /**
    * Same store-then-notify-on-change rule as setCanBeHidden, reported to
    * isShownByDefaultListeners only.
    */
   public void setIsShownByDefault(boolean newValue)
   {
      final boolean old = isShownByDefault;
      isShownByDefault = newValue;
      if (old != newValue)
         isShownByDefaultListeners.fireValueChanged(this, Boolean.valueOf(newValue), Boolean.valueOf(old));
   }

   /**
    * Changes neither isShownByDefault nor any listener.
    */
   public void setDefaultIsShownByDefault(boolean newValue)
   {
      defaultIsShownByDefault = newValue;
   }

   public boolean getDefaultIsShownByDefault()
   {
      return defaultIsShownByDefault;
   }

   public void addIsShownByDefaultListener(ValueListener listener)
   {
      isShownByDefaultListeners.addListener(listener);
   }

   public void removeIsShownByDefaultListener(ValueListener listener)
   {
      isShownByDefaultListeners.removeListener(listener);
   }

   public boolean getShowToggleButtonOnLeftSide()
   {
      return showToggleButtonOnLeftSide;
   }

   /**
    * Fires showToggleButtonOnLeftSideListeners only when the stored value actually flips.
    */
   public void setShowToggleButtonOnLeftSide(boolean newValue)
   {
      final boolean old = showToggleButtonOnLeftSide;
      showToggleButtonOnLeftSide = newValue;
      if (old != newValue)
         showToggleButtonOnLeftSideListeners.fireValueChanged(this, Boolean.valueOf(newValue), Boolean.valueOf(old));
   }

   /**
    * Stores the default alone, with no notification.
    */
   public void setDefaultShowToggleButtonOnLeftSide(boolean newValue)
   {
      defaultShowToggleButtonOnLeftSide = newValue;
   }

   public boolean getDefaultShowToggleButtonOnLeftSide()
   {
      return defaultShowToggleButtonOnLeftSide;
   }

   public void addShowToggleButtonOnLeftSideListener(ValueListener listener)
   {
      showToggleButtonOnLeftSideListeners.addListener(listener);
   }

   public void removeShowToggleButtonOnLeftSideListener(ValueListener listener)
   {
      showToggleButtonOnLeftSideListeners.removeListener(listener);
   }

   public boolean getShowToggleAsSeparateSection()
   {
      return showToggleAsSeparateSection;
   }

   /**
    * Notifies with the new value first and the old value second, matching the other setters.
    */
   public void setShowToggleAsSeparateSection(boolean newValue)
   {
      final boolean old = showToggleAsSeparateSection;
      showToggleAsSeparateSection = newValue;
      if (old != newValue)
         showToggleAsSeparateSectionListeners.fireValueChanged(this, Boolean.valueOf(newValue), Boolean.valueOf(old));
   }

   /**
    * Default only; the live value and its listeners are untouched.
    */
   public void setDefaultShowToggleAsSeparateSection(boolean newValue)
   {
      defaultShowToggleAsSeparateSection = newValue;
   }

   public boolean getDefaultShowToggleAsSeparateSection()
   {
      return defaultShowToggleAsSeparateSection;
   }

   public void addShowToggleAsSeparateSectionListener(ValueListener listener)
   {
      showToggleAsSeparateSectionListeners.addListener(listener);
   }

   public void removeShowToggleAsSeparateSectionListener(ValueListener listener)
   {
      showToggleAsSeparateSectionListeners.removeListener(listener);
   }

   public boolean getCanBeHiddenDueToWindowSize()
   {
      return canBeHiddenDueToWindowSize;
   }

   /**
    * Compares old and new so that repeated equal sets raise no event.
    */
   public void setCanBeHiddenDueToWindowSize(boolean newValue)
   {
      final boolean old = canBeHiddenDueToWindowSize;
      canBeHiddenDueToWindowSize = newValue;
      if (old != newValue)
         canBeHiddenDueToWindowSizeListeners.fireValueChanged(this, Boolean.valueOf(newValue), Boolean.valueOf(old));
   }

   /**
    * Stores the default with no effect on the current value.
    */
   public void setDefaultCanBeHiddenDueToWindowSize(boolean newValue)
   {
      defaultCanBeHiddenDueToWindowSize = newValue;
   }

   public boolean getDefaultCanBeHiddenDueToWindowSize()
   {
      return defaultCanBeHiddenDueToWindowSize;
   }

   public void addCanBeHiddenDueToWindowSizeListener(ValueListener listener)
   {
      canBeHiddenDueToWindowSizeListeners.addListener(listener);
   }

   public void removeCanBeHiddenDueToWindowSizeListener(ValueListener listener)
   {
      canBeHiddenDueToWindowSizeListeners.removeListener(listener);
   }

   /**
    * Empty body: nothing is read from the setter, and no field changes.
    */
   public void bind(ItemSetter setter)
   {
   }

   /**
    * Empty body, so calling it has no effect on any value or listener.
    */
   public void finish()
   {
   }
}
