/*
 * Exposes one shared INSTANCE, built privately with key module_061 and 0.
 */
package unnamed;

public final class Module061 extends ChildTypeInfo
{
   public static final Module061 INSTANCE = new Module061();

   private Module061()
   {
      super("module_061", 0);
   }
}
