/*
 * Exposes one shared INSTANCE, built privately with key module_007 and 0.
 */
package unnamed;

public final class Module007 extends ChildTypeInfo
{
   public static final Module007 INSTANCE = new Module007();

   private Module007()
   {
      super("module_007", 0);
   }
}
