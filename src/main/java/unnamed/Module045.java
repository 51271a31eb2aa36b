/*
 * Exposes one shared INSTANCE, built privately with key module_045 and 0.
 */
package unnamed;

public final class Module045 extends ChildTypeInfo
{
   public static final Module045 INSTANCE = new Module045();

   private Module045()
   {
      super("module_045", 0);
   }
}
