/*
 * Exposes one shared INSTANCE, built privately with key module_013 and 0.
 */
package unnamed;

public final class Module013 extends ChildTypeInfo
{
   public static final Module013 INSTANCE = new Module013();

   private Module013()
   {
      super("module_013", 0);
   }
}
