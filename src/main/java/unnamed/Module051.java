/*
 * Exposes one shared INSTANCE, built privately with key module_051 and 0.
 */
package unnamed;

public final class Module051 extends ChildTypeInfo
{
   public static final Module051 INSTANCE = new Module051();

   private Module051()
   {
      super("module_051", 0);
   }
}
