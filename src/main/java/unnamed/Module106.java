/*
 * Exposes one shared INSTANCE, built privately with key module_106 and 0.
 */
package unnamed;

public final class Module106 extends ChildTypeInfo
{
   public static final Module106 INSTANCE = new Module106();

   private Module106()
   {
      super("module_106", 0);
   }
}
