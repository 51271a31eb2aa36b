/*
 * Exposes one shared INSTANCE, built privately with key module_064 and 0.
 */
package unnamed;

public final class Module064 extends ChildTypeInfo
{
   public static final Module064 INSTANCE = new Module064();

   private Module064()
   {
      super("module_064", 0);
   }
}
