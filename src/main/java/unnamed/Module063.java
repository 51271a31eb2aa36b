/*
 * Exposes one shared INSTANCE, built privately with key module_063 and 0.
 */
package unnamed;

public final class Module063 extends ChildTypeInfo
{
   public static final Module063 INSTANCE = new Module063();

   private Module063()
   {
      super("module_063", 0);
   }
}
