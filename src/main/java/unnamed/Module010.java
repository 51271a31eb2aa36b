/*
 * Exposes one shared INSTANCE, built privately with key module_010 and 0.
 */
package unnamed;

public final class Module010 extends ChildTypeInfo
{
   public static final Module010 INSTANCE = new Module010();

   private Module010()
   {
      super("module_010", 0);
   }
}
