package unnamed;

/**
 * A channel strip's pan: a ranged parameter from -100 (left) to 100 (right), hung under the strip that made it, so
 * its changes are recorded in the strip's document and its listeners hear undo and redo.
 */
public class PanParameter extends RangedParameter implements SecondaryPort, ObservableParameter
{
   private String mId;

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
      setParent(key instanceof FeatureDescriptor ? (FeatureDescriptor) key : null, owner);
   }

   @Override
   public void applyEdit(final EditContext context, final int start, final int end)
   {
   }
}
