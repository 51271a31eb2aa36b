/*
 * Exposes one shared INSTANCE, built privately with key module_099 and 0.
 */
package unnamed;

public final class Module099 extends ChildTypeInfo
{
   public static final Module099 INSTANCE = new Module099();

   private Module099()
   {
      super("module_099", 0);
   }
}
