/*
 * Exposes one shared INSTANCE, built privately with key module_078 and 0.
 */
package unnamed;

public final class Module078 extends ChildTypeInfo
{
   public static final Module078 INSTANCE = new Module078();

   private Module078()
   {
      super("module_078", 0);
   }
}
