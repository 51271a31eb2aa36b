/*
 * The only instance of a ChildTypeInfo named my_projects_location_factory with id 0; the
 * constructor is private.
 */
package unnamed;

public final class MyProjectsLocationFactory extends ChildTypeInfo
{
   public static final MyProjectsLocationFactory INSTANCE = new MyProjectsLocationFactory();

   private MyProjectsLocationFactory()
   {
      super("my_projects_location_factory", 0);
   }
}
