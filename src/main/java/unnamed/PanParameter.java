/*
 * Built through the static create method, since the constructor is protected; the id string stays
 * null until setId is called.
 */
package unnamed;

/**
 * A channel's pan position, -100 (left) to 100 (right): a ranged parameter hanging under its mixer, so its
 * setter records each change in the mixer's document.
 */
public class PanParameter extends RangedParameter implements SecondaryPort
{
   private String mId;

   protected PanParameter()
   {
   }

   public static PanParameter create()
   {
      return new PanParameter();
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
      // The key must be a FeatureDescriptor; any other non-null object fails with
      // ClassCastException before a parent is set.
      setParent((FeatureDescriptor) key, owner);
   }

   /**
    * Does nothing here, so an edit from start to end leaves this parameter unchanged.
    */
   @Override
   public void applyEdit(final EditContext context, final int start, final int end)
   {
   }
}
