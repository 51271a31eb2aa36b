/*
 * Exposes one shared INSTANCE, built privately with key module_022 and 0.
 */
package unnamed;

public final class Module022 extends ChildTypeInfo
{
   public static final Module022 INSTANCE = new Module022();

   private Module022()
   {
      super("module_022", 0);
   }
}
