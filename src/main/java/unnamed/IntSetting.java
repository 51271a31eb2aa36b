/*
 * Passes name, id and owner to FeatureDescriptor and stores the minimum and maximum as given, with
 * no check that the minimum is at most the maximum.
 */
package unnamed;

public class IntSetting extends FeatureDescriptor
{
   private final int minimum;
   private final int maximum;

   public IntSetting(String name, int id, ChildTypeInfo owner, Object format, int flags, int minimum, int maximum)
   {
      super(name, id, owner);
      this.minimum = minimum;
      this.maximum = maximum;
   }

   public int getMinimum()
   {
      return minimum;
   }

   public int getMaximum()
   {
      return maximum;
   }

}
