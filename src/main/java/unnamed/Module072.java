/*
 * Exposes one shared INSTANCE, built privately with key module_072 and 0.
 */
package unnamed;

public final class Module072 extends ChildTypeInfo
{
   public static final Module072 INSTANCE = new Module072();

   private Module072()
   {
      super("module_072", 0);
   }
}
