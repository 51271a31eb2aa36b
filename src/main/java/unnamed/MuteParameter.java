/*
 * isOn reads this parameter's own mute state. setOn writes to the grandparent instead when the
 * grandparent is an AbstractObservableItem, so reading the switch reflects that item's mute only
 * if something carries it back here. The id is a plain settable label.
 */
package unnamed;

/**
 * A channel's mute switch: a mutable parameter hanging under its mixer. The mixer of a track mutes through its
 * track's own mute, one step of the document, which the switch follows.
 */
public class MuteParameter extends ParameterProxy implements TertiaryPort
{
   private String mId;

   protected MuteParameter()
   {
   }

   public static MuteParameter create()
   {
      return new MuteParameter();
   }

   public void setId(final String id)
   {
      mId = id;
   }

   public String getId()
   {
      return mId;
   }

   @Override
   public void attach(final Object key, final AbstractChannelNode owner)
   {
      // The key is cast to FeatureDescriptor, so a key of any other type fails with
      // ClassCastException.
      setParent((FeatureDescriptor) key, owner);
   }

   @Override
   public boolean isOn()
   {
      return isMuted();
   }

   @Override
   public void setOn(final boolean on)
   {
      // Both links are checked: with no parent, or with a parent whose own parent is not an
      // AbstractObservableItem, the parameter mutes itself.
      if (getParent() != null && getParent().getParent() instanceof AbstractObservableItem)
         ((AbstractObservableItem) getParent().getParent()).setMuted(on);
      else
         setMuted(on);
   }

   @Override
   public void applyEdit(final EditContext context, final int start, final int end)
   {
   }
}
