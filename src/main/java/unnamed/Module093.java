/*
 * Exposes one shared INSTANCE, built privately with key module_093 and 0.
 */
package unnamed;

public final class Module093 extends ChildTypeInfo
{
   public static final Module093 INSTANCE = new Module093();

   private Module093()
   {
      super("module_093", 0);
   }
}
