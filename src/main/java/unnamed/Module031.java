/*
 * Exposes one shared INSTANCE, built privately with key module_031 and 0.
 */
package unnamed;

public final class Module031 extends ChildTypeInfo
{
   public static final Module031 INSTANCE = new Module031();

   private Module031()
   {
      super("module_031", 0);
   }
}
