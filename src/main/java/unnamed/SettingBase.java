package unnamed;

import com.drarovan.ramona.core.EnumRef;

public class SettingBase extends com.drarovan.ramona.core.Binding
{
   public Mode getMode()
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
   private final Thread mOwnerThread = Thread.currentThread();

   /** True on the thread that created the widget. */
   public boolean isOwnerThread()
   {
      return Thread.currentThread() == mOwnerThread;
   }
   public void notifyChange(FeatureDescriptor key, AbstractTrackWidget widget, Object value)
   {
   }
}
