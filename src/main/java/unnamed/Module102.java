/*
 * Exposes one shared INSTANCE, built privately with key module_102 and 0.
 */
package unnamed;

public final class Module102 extends ChildTypeInfo
{
   public static final Module102 INSTANCE = new Module102();

   private Module102()
   {
      super("module_102", 0);
   }
}
