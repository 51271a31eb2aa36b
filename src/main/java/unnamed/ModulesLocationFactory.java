/*
 * The only instance of a ChildTypeInfo named modules_location_factory with id 0; the constructor
 * is private.
 */
package unnamed;

public final class ModulesLocationFactory extends ChildTypeInfo
{
   public static final ModulesLocationFactory INSTANCE = new ModulesLocationFactory();

   private ModulesLocationFactory()
   {
      super("modules_location_factory", 0);
   }
}
