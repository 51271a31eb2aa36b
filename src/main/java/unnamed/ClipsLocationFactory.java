/*
 * The private constructor leaves INSTANCE as the only object of this ChildTypeInfo subclass.
 */
package unnamed;

public final class ClipsLocationFactory extends ChildTypeInfo
{
   public static final ClipsLocationFactory INSTANCE = new ClipsLocationFactory();

   private ClipsLocationFactory()
   {
      super("clips_location_factory", 0);
   }
}
