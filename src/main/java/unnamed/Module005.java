/*
 * Exposes one shared INSTANCE, built privately with key module_005 and 0.
 */
package unnamed;

public final class Module005 extends ChildTypeInfo
{
   public static final Module005 INSTANCE = new Module005();

   private Module005()
   {
      super("module_005", 0);
   }
}
