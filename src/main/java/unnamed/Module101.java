/*
 * Exposes one shared INSTANCE, built privately with key module_101 and 0.
 */
package unnamed;

public final class Module101 extends ChildTypeInfo
{
   public static final Module101 INSTANCE = new Module101();

   private Module101()
   {
      super("module_101", 0);
   }
}
