/*
 * Exposes one shared INSTANCE, built privately with key module_019 and 0.
 */
package unnamed;

public final class Module019 extends ChildTypeInfo
{
   public static final Module019 INSTANCE = new Module019();

   private Module019()
   {
      super("module_019", 0);
   }
}
