/*
 * Exposes one shared INSTANCE, built privately with key module_017 and 0.
 */
package unnamed;

public final class Module017 extends ChildTypeInfo
{
   public static final Module017 INSTANCE = new Module017();

   private Module017()
   {
      super("module_017", 0);
   }
}
