/*
 * Holds a dashboard button's window, primary and secondary bindings and clip launcher, each with
 * its own ListenerList. Every setter keeps the old reference, stores the new one, and fires only
 * when the two are different objects, passing this state, the new value and the old one. Getters
 * return the stored references typed as Binding.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

// The state of a dashboard button: the window it opens, its primary and secondary bindings and its clip
// launcher; each told to its listeners when it changes.
public class ButtonWidgetState extends ComponentState
{
   /**
    * Public, so a direct write skips windowListeners; setWindowObject is the path that notifies.
    */
   public WindowObject windowObject;
   private PropertyBinding primaryBinding;
   private PropertyBinding secondaryBinding;
   private ClipLauncher clipLauncher;
   private final ListenerList windowListeners = new ListenerList();
   private final ListenerList primaryListeners = new ListenerList();
   private final ListenerList secondaryListeners = new ListenerList();
   private final ListenerList clipListeners = new ListenerList();

   public Binding getWindowRef()
   {
      return windowObject;
   }

   public void setWindowRef(WindowRef window)
   {
      // Anything passed must be a WindowObject or null; another WindowRef throws
      // ClassCastException here.
      setWindowObject((WindowObject) window);
   }

   public void setWindowObject(WindowObject window)
   {
      final WindowObject old = windowObject;
      windowObject = window;
      // Compares by identity: setting the same object twice fires once, while an equal but
      // distinct object fires again.
      if (old != window)
         windowListeners.fireValueChanged(this, window, old);
   }

   public Binding getPrimaryBinding()
   {
      // Casts the stored PropertyBinding to Binding, so the stored object must also be a Binding.
      return (Binding) primaryBinding;
   }

   public void setPrimaryBinding(PropertyBinding binding)
   {
      final PropertyBinding old = primaryBinding;
      primaryBinding = binding;
      if (old != binding)
         primaryListeners.fireValueChanged(this, binding, old);
   }

   public Binding getSecondaryBinding()
   {
      return (Binding) secondaryBinding;
   }

   public void setSecondaryBinding(PropertyBinding binding)
   {
      final PropertyBinding old = secondaryBinding;
      secondaryBinding = binding;
      if (old != binding)
         secondaryListeners.fireValueChanged(this, binding, old);
   }

   public Binding getClipBinding()
   {
      return clipLauncher;
   }

   public void setClipLauncher(ClipLauncher launcher)
   {
      final ClipLauncher old = clipLauncher;
      clipLauncher = launcher;
      if (old != launcher)
         clipListeners.fireValueChanged(this, launcher, old);
   }

   public void addWindowListener(ValueListener listener)
   {
      windowListeners.addListener(listener);
   }

   public void removeWindowListener(ValueListener listener)
   {
      windowListeners.removeListener(listener);
   }

   public void addPrimaryListener(ValueListener listener)
   {
      primaryListeners.addListener(listener);
   }

   public void removePrimaryListener(ValueListener listener)
   {
      primaryListeners.removeListener(listener);
   }

   public void addSecondaryListener(ValueListener listener)
   {
      secondaryListeners.addListener(listener);
   }

   public void removeSecondaryListener(ValueListener listener)
   {
      secondaryListeners.removeListener(listener);
   }

   public void addClipListener(ValueListener listener)
   {
      clipListeners.addListener(listener);
   }

   public void removeClipListener(ValueListener listener)
   {
      clipListeners.removeListener(listener);
   }

   public int getWindowListenerCount()
   {
      // Counts only window listeners; the primary, secondary and clip lists are not included.
      return windowListeners.getListenerCount();
   }
}
