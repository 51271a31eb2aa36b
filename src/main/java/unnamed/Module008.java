/*
 * Exposes one shared INSTANCE, built privately with key module_008 and 0.
 */
package unnamed;

public final class Module008 extends ChildTypeInfo
{
   public static final Module008 INSTANCE = new Module008();

   private Module008()
   {
      super("module_008", 0);
   }
}
