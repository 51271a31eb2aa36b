/*
 * Exposes one shared INSTANCE, built privately with key module_100 and 0.
 */
package unnamed;

public final class Module100 extends ChildTypeInfo
{
   public static final Module100 INSTANCE = new Module100();

   private Module100()
   {
      super("module_100", 0);
   }
}
