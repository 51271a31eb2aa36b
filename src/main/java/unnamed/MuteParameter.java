package unnamed;

/**
 * A channel strip's mute: a mutable parameter (muted, soloed, strength) hung under the strip that made it; the
 * port is on while the strip is muted.
 */
public class MuteParameter extends ParameterProxy implements TertiaryPort
{
   private String mId;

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
   public Object isOn()
   {
      return Boolean.valueOf(isMuted());
   }

   @Override
   public void setOn(final Object on)
   {
      setMuted(Boolean.TRUE.equals(on));
   }

   /** The port's value is its on state. */
   @Override
   public Object getValue()
   {
      return isOn();
   }

   @Override
   public void setValue(final Object value)
   {
      setOn(value);
   }

   @Override
   public void attach(final Object key, final AbstractChannelNode owner)
   {
      setParent(key instanceof FeatureDescriptor ? (FeatureDescriptor) key : null, owner);
   }

   @Override
   public void applyEdit(final EditContext context, final int start, final int end)
   {
   }
}
