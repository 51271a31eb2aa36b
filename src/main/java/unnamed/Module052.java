/*
 * Exposes one shared INSTANCE, built privately with key module_052 and 0.
 */
package unnamed;

public final class Module052 extends ChildTypeInfo
{
   public static final Module052 INSTANCE = new Module052();

   private Module052()
   {
      super("module_052", 0);
   }
}
