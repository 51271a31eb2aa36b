/*
 * Adds a sealed flag, disposal checks and an owner-thread check to AbstractNode, and passes
 * pre-change notices on to recordChange. The long run of getters and to-conversions all return
 * null or false in this class, so callers get nothing from them unless a subclass overrides them.
 * The thread that constructs an instance is captured once and compared on every isOwnerThread
 * call.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.EnumRef;

/**
 * A setting of a panel: it may be read and written until it is disposed; a sealed setting takes no
 * more listeners.
 */
public abstract class SettingBase extends AbstractNode
{
   /**
    * Starts false; only setSealed changes it.
    */
   private boolean mSealed;

   public boolean isAccessible()
   {
      return canAccess();
   }

   public boolean isSealed()
   {
      return mSealed;
   }

   protected void setSealed(final boolean sealed)
   {
      mSealed = sealed;
   }

   /**
    * Called before a field of the setting changes, while it still holds the old value; the field's
    * change is recorded for undo like any other node's.
    */
   protected void notifyChanging(final FeatureDescriptor field, final Binding node, final Object newValue)
   {
      recordChange(field, node, newValue);
   }

   /**
    * This and every getter and conversion below it, down to toScope, is a fixed null or false at
    * this level.
    */
   public Object getMode()
   {
      return null;
   }
   public Routing getRouting()
   {
      return null;
   }
   public EnumRef createDisplayModeEvent()
   {
      return null;
   }
   public ModePolicy getDisplayMode()
   {
      return null;
   }
   public EnumRef createStateEvent()
   {
      return null;
   }
   public ModePolicy getState()
   {
      return null;
   }
   public boolean isEnabled()
   {
      return false;
   }
   public SettingHost toContext()
   {
      return null;
   }
   public SettingBase toParentTrack()
   {
      return null;
   }
   public ChildTypeInfo toBaseContext()
   {
      return null;
   }
   public com.drarovan.ramona.core.Device toTrack()
   {
      return null;
   }
   public Context2 toHost()
   {
      return null;
   }
   public AbstractNode toDevice()
   {
      return null;
   }
   public Kind toOwner()
   {
      return null;
   }
   public CoreListener toSource()
   {
      return null;
   }
   public com.drarovan.ramona.core.Binding toTarget()
   {
      return null;
   }
   public AvailIdSet toScope()
   {
      return null;
   }
   /** True once the widget is disposed. */
   public boolean isReleased()
   {
      return isDisposed();
   }
   /**
    * Captured by the field initializer during construction, so a setting built on a background
    * thread has that thread as its owner.
    */
   private final Thread mOwnerThread = Thread.currentThread();

   /** True on the thread that created the widget. */
   public boolean isOwnerThread()
   {
      return Thread.currentThread() == mOwnerThread;
   }
   /**
    * The body is empty, so a call does nothing unless a subclass overrides it.
    */
   public void notifyChange(FeatureDescriptor key, AbstractTrackWidget widget, Object value)
   {
   }
}
