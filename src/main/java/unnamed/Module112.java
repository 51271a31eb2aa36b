/*
 * Exposes one shared INSTANCE, built privately with key module_112 and 0.
 */
package unnamed;

public final class Module112 extends ChildTypeInfo
{
   public static final Module112 INSTANCE = new Module112();

   private Module112()
   {
      super("module_112", 0);
   }
}
