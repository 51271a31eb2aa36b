/*
 * Holds a tool's current mode, default mode and mode listeners. setInitialMode sets both modes
 * without telling anyone, while setEditMode changes only the current mode and calls onModeSet.
 * Listeners hear nothing unless a subclass calls notifyModeChanged with int values it chooses.
 * finishCreation only sets the flag that isInitialized reads.
 */
package unnamed;

// A timeline tool with an edit mode; listeners hear each change of mode.
public abstract class EditTool
{
   protected EditMode defaultMode;
   private EditMode mEditMode;
   private boolean mInitialized;
   private final ListenerList mModeListeners = new ListenerList();

   protected EditTool()
   {
   }

   protected void initBase()
   {
   }

   // The first mode is also the default mode; setting it tells nobody.
   protected void setInitialMode(final EditMode mode)
   {
      mEditMode = mode;
      defaultMode = mode;
   }

   public void finishCreation()
   {
      mInitialized = true;
   }

   public boolean isInitialized()
   {
      return mInitialized;
   }

   public EditMode getEditMode()
   {
      return mEditMode;
   }

   public void setEditMode(final EditMode mode)
   {
      // Setting the mode the tool already has does nothing, so onModeSet is not called for a
      // repeated value.
      if (mode != mEditMode)
      {
         mEditMode = mode;
         onModeSet(mode);
      }
   }

   /**
    * Hook for subclasses; it does nothing here and does not reach the listeners.
    */
   protected void onModeSet(final EditMode newMode)
   {
   }

   public void addModeListener(final ValueListener listener)
   {
      mModeListeners.addListener(listener);
   }

   protected void notifyModeChanged(final int mode, final int defaultMode)
   {
      // Each listener receives this tool together with the new mode and the default mode, as ints.
      mModeListeners.fireValueChanged(this, mode, defaultMode);
   }

   public abstract int getMode();

   public abstract void setMode(int mode);

   public abstract boolean canStart(EventCallback callback);

   public abstract boolean canUpdate(EventCallback callback);

   public abstract boolean canEnd(EventCallback callback);

   public abstract boolean canCancel(EventCallback callback);

   public abstract boolean canHandle(EventCallback callback);

   public abstract int getObjectSelectionOrdinal();

   public abstract int getTimeSelectionOrdinal();

   public abstract int getCreateOrdinal();

   public abstract int getEraseOrdinal();

   public abstract int getCutOrdinal();
}
