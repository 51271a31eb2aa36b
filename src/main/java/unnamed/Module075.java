/*
 * Exposes one shared INSTANCE, built privately with key module_075 and 0.
 */
package unnamed;

public final class Module075 extends ChildTypeInfo
{
   public static final Module075 INSTANCE = new Module075();

   private Module075()
   {
      super("module_075", 0);
   }
}
