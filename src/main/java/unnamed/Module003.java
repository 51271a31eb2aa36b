/*
 * Exposes one shared INSTANCE, built privately with key module_003 and 0.
 */
package unnamed;

public final class Module003 extends ChildTypeInfo
{
   public static final Module003 INSTANCE = new Module003();

   private Module003()
   {
      super("module_003", 0);
   }
}
