/*
 * The only instance of a ChildTypeInfo named multi_samples_location_factory with id 0; the
 * constructor is private.
 */
package unnamed;

public final class MultiSamplesLocationFactory extends ChildTypeInfo
{
   public static final MultiSamplesLocationFactory INSTANCE = new MultiSamplesLocationFactory();

   private MultiSamplesLocationFactory()
   {
      super("multi_samples_location_factory", 0);
   }
}
