/*
 * Exposes one shared INSTANCE, built privately with key module_025 and 0.
 */
package unnamed;

public final class Module025 extends ChildTypeInfo
{
   public static final Module025 INSTANCE = new Module025();

   private Module025()
   {
      super("module_025", 0);
   }
}
