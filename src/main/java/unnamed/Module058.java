/*
 * Exposes one shared INSTANCE, built privately with key module_058 and 0.
 */
package unnamed;

public final class Module058 extends ChildTypeInfo
{
   public static final Module058 INSTANCE = new Module058();

   private Module058()
   {
      super("module_058", 0);
   }
}
