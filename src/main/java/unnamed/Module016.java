/*
 * Exposes one shared INSTANCE, built privately with key module_016 and 0.
 */
package unnamed;

public final class Module016 extends ChildTypeInfo
{
   public static final Module016 INSTANCE = new Module016();

   private Module016()
   {
      super("module_016", 0);
   }
}
