/*
 * A singleton child type description, built once under its fixed key and shared through INSTANCE.
 */
package unnamed;

public final class SamplesLocationFactory extends ChildTypeInfo
{
   public static final SamplesLocationFactory INSTANCE = new SamplesLocationFactory();

   private SamplesLocationFactory()
   {
      super("samples_location_factory", 0);
   }
}
