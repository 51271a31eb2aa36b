/*
 * Exposes one shared INSTANCE, built privately with key module_050 and 0.
 */
package unnamed;

public final class Module050 extends ChildTypeInfo
{
   public static final Module050 INSTANCE = new Module050();

   private Module050()
   {
      super("module_050", 0);
   }
}
