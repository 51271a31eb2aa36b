/*
 * Exposes one shared INSTANCE, built privately with key module_033 and 0.
 */
package unnamed;

public final class Module033 extends ChildTypeInfo
{
   public static final Module033 INSTANCE = new Module033();

   private Module033()
   {
      super("module_033", 0);
   }
}
