/*
 * Exposes one shared INSTANCE, built privately with key module_020 and 0.
 */
package unnamed;

public final class Module020 extends ChildTypeInfo
{
   public static final Module020 INSTANCE = new Module020();

   private Module020()
   {
      super("module_020", 0);
   }
}
