package unnamed;

/**
 * A setting of a type descriptor: its name, its id and the descriptor that owns it.
 */
public class FeatureDescriptor
{
   private final String mName;
   private final int mId;

   public FeatureDescriptor(final String name, final int id, final ChildTypeInfo owner)
   {
      mName = name;
      mId = id;
   }

   public String getName()
   {
      return mName;
   }

   public int getId()
   {
      return mId;
   }

   public void setAttribute(final String name, final Boolean value)
   {
   }
}
