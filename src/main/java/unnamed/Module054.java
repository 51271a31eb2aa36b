/*
 * Exposes one shared INSTANCE, built privately with key module_054 and 0.
 */
package unnamed;

public final class Module054 extends ChildTypeInfo
{
   public static final Module054 INSTANCE = new Module054();

   private Module054()
   {
      super("module_054", 0);
   }
}
