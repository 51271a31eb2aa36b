/*
 * Exposes one shared INSTANCE, built privately with key module_048 and 0.
 */
package unnamed;

public final class Module048 extends ChildTypeInfo
{
   public static final Module048 INSTANCE = new Module048();

   private Module048()
   {
      super("module_048", 0);
   }
}
