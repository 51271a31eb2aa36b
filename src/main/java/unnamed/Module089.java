/*
 * Exposes one shared INSTANCE, built privately with key module_089 and 0.
 */
package unnamed;

public final class Module089 extends ChildTypeInfo
{
   public static final Module089 INSTANCE = new Module089();

   private Module089()
   {
      super("module_089", 0);
   }
}
