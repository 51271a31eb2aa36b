/*
 * Exposes one shared INSTANCE, built privately with key module_107 and 0.
 */
package unnamed;

public final class Module107 extends ChildTypeInfo
{
   public static final Module107 INSTANCE = new Module107();

   private Module107()
   {
      super("module_107", 0);
   }
}
