/*
 * Exposes one shared INSTANCE, built privately with key module_096 and 0.
 */
package unnamed;

public final class Module096 extends ChildTypeInfo
{
   public static final Module096 INSTANCE = new Module096();

   private Module096()
   {
      super("module_096", 0);
   }
}
