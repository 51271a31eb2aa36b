/*
 * Exposes one shared INSTANCE, built privately with key module_037 and 0.
 */
package unnamed;

public final class Module037 extends ChildTypeInfo
{
   public static final Module037 INSTANCE = new Module037();

   private Module037()
   {
      super("module_037", 0);
   }
}
