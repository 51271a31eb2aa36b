/*
 * Exposes one shared INSTANCE, built privately with key module_029 and 0.
 */
package unnamed;

public final class Module029 extends ChildTypeInfo
{
   public static final Module029 INSTANCE = new Module029();

   private Module029()
   {
      super("module_029", 0);
   }
}
