/*
 * Exposes one shared INSTANCE, built privately with key module_095 and 0.
 */
package unnamed;

public final class Module095 extends ChildTypeInfo
{
   public static final Module095 INSTANCE = new Module095();

   private Module095()
   {
      super("module_095", 0);
   }
}
