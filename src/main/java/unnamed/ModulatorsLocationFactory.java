/*
 * Exposes one shared INSTANCE, created through a private constructor that passes a fixed key and
 * 0.
 */
package unnamed;

public final class ModulatorsLocationFactory extends ChildTypeInfo
{
   public static final ModulatorsLocationFactory INSTANCE = new ModulatorsLocationFactory();

   private ModulatorsLocationFactory()
   {
      super("modulators_location_factory", 0);
   }
}
