/*
 * Exposes one shared INSTANCE, built privately with key module_009 and 0.
 */
package unnamed;

public final class Module009 extends ChildTypeInfo
{
   public static final Module009 INSTANCE = new Module009();

   private Module009()
   {
      super("module_009", 0);
   }
}
