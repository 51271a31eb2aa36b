/*
 * A single observable value owned by a channel node under a key. setValue records into an undo
 * recorder only when attach has given the port an owner and the key is a FeatureDescriptor;
 * otherwise it just stores the value and notifies. Within a recorded change the order is record,
 * store, notify listeners with the new and old value, then end the change, so listener reactions
 * fall inside the same recorded change.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.UndoRecorder;

import java.util.Objects;

/**
 * A port of a channel node: attached to its owner under a key, it holds one value. A change of the value is
 * recorded in the owner's document under the port's key, and its listeners hear it.
 */
public class ChannelPort
{
   private Object mKey;
   private AbstractChannelNode mOwner;
   private String mId;
   private Object mValue;
   private final ListenerList mListeners = new ListenerList();

   /**
    * The first value is set without notifying anyone.
    */
   protected ChannelPort(final Object value)
   {
      mValue = value;
   }

   public void attach(final Object key, final AbstractChannelNode owner)
   {
      mKey = key;
      mOwner = owner;
   }

   public Object getKey()
   {
      return mKey;
   }

   public AbstractChannelNode getOwner()
   {
      return mOwner;
   }

   public void setId(final String id)
   {
      mId = id;
   }

   public String getId()
   {
      return mId;
   }

   public Object getValue()
   {
      return mValue;
   }

   /** Sets the value; the same value again changes and records nothing. */
   public void setValue(final Object value)
   {
      // Objects.equals counts two nulls as equal, so null over null is skipped too and no listener
      // hears it.
      if (Objects.equals(value, mValue))
         return;
      final UndoRecorder recorder = mOwner == null || !(mKey instanceof FeatureDescriptor) ? null : UndoRecorder.forObject(mOwner);
      if (recorder != null)
         recorder.recordChange(new ChildRef(mOwner, (FeatureDescriptor) mKey), value);
      final Object old = mValue;
      mValue = value;
      mListeners.fireValueChanged(this, value, old);
      if (recorder != null)
         recorder.endChange();
   }

   public void addListener(final ValueListener listener)
   {
      mListeners.addListener(listener);
   }

   public void removeListener(final ValueListener listener)
   {
      mListeners.removeListener(listener);
   }

   public void applyEdit(final EditContext context, final int start, final int end)
   {
   }
}
