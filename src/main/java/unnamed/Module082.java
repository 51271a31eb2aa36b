/*
 * Exposes one shared INSTANCE, built privately with key module_082 and 0.
 */
package unnamed;

public final class Module082 extends ChildTypeInfo
{
   public static final Module082 INSTANCE = new Module082();

   private Module082()
   {
      super("module_082", 0);
   }
}
