/*
 * Exposes one shared INSTANCE, built privately with key module_060 and 0.
 */
package unnamed;

public final class Module060 extends ChildTypeInfo
{
   public static final Module060 INSTANCE = new Module060();

   private Module060()
   {
      super("module_060", 0);
   }
}
