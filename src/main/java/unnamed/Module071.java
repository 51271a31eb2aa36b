/*
 * Exposes one shared INSTANCE, built privately with key module_071 and 0.
 */
package unnamed;

public final class Module071 extends ChildTypeInfo
{
   public static final Module071 INSTANCE = new Module071();

   private Module071()
   {
      super("module_071", 0);
   }
}
