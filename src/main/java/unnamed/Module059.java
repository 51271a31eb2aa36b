/*
 * Exposes one shared INSTANCE, built privately with key module_059 and 0.
 */
package unnamed;

public final class Module059 extends ChildTypeInfo
{
   public static final Module059 INSTANCE = new Module059();

   private Module059()
   {
      super("module_059", 0);
   }
}
