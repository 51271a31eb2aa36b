package unnamed;

/**
 * A port of a channel node: attached to its owner under a key, it holds one value.
 */
public class ChannelPort
{
   private Object mKey;
   private AbstractChannelNode mOwner;
   private String mId;
   private Object mValue;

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

   public void setValue(final Object value)
   {
      mValue = value;
   }

   public Object isOn()
   {
      return mValue;
   }

   public void setOn(final Object on)
   {
      mValue = on;
   }

   public void applyEdit(final EditContext context, final int start, final int end)
   {
   }
}
