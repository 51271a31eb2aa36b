/*
 * The constructor is private, so INSTANCE, named templates_location_factory, is the only instance
 * there is.
 */
package unnamed;

public final class TemplatesLocationFactory extends ChildTypeInfo
{
   public static final TemplatesLocationFactory INSTANCE = new TemplatesLocationFactory();

   private TemplatesLocationFactory()
   {
      super("templates_location_factory", 0);
   }
}
