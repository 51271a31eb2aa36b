/*
 * Exposes one shared INSTANCE, built privately with key module_041 and 0.
 */
package unnamed;

public final class Module041 extends ChildTypeInfo
{
   public static final Module041 INSTANCE = new Module041();

   private Module041()
   {
      super("module_041", 0);
   }
}
