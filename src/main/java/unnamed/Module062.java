/*
 * Exposes one shared INSTANCE, built privately with key module_062 and 0.
 */
package unnamed;

public final class Module062 extends ChildTypeInfo
{
   public static final Module062 INSTANCE = new Module062();

   private Module062()
   {
      super("module_062", 0);
   }
}
