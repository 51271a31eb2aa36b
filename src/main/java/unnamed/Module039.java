/*
 * Exposes one shared INSTANCE, built privately with key module_039 and 0.
 */
package unnamed;

public final class Module039 extends ChildTypeInfo
{
   public static final Module039 INSTANCE = new Module039();

   private Module039()
   {
      super("module_039", 0);
   }
}
