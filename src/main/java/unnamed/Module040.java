/*
 * Exposes one shared INSTANCE, built privately with key module_040 and 0.
 */
package unnamed;

public final class Module040 extends ChildTypeInfo
{
   public static final Module040 INSTANCE = new Module040();

   private Module040()
   {
      super("module_040", 0);
   }
}
