/*
 * Exposes one shared INSTANCE, built privately with key module_021 and 0.
 */
package unnamed;

public final class Module021 extends ChildTypeInfo
{
   public static final Module021 INSTANCE = new Module021();

   private Module021()
   {
      super("module_021", 0);
   }
}
