/*
 * Exposes one shared INSTANCE, built privately with key module_049 and 0.
 */
package unnamed;

public final class Module049 extends ChildTypeInfo
{
   public static final Module049 INSTANCE = new Module049();

   private Module049()
   {
      super("module_049", 0);
   }
}
