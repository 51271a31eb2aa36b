/*
 * Exposes one shared INSTANCE, built privately with key module_055 and 0.
 */
package unnamed;

public final class Module055 extends ChildTypeInfo
{
   public static final Module055 INSTANCE = new Module055();

   private Module055()
   {
      super("module_055", 0);
   }
}
