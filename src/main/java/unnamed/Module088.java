/*
 * Exposes one shared INSTANCE, built privately with key module_088 and 0.
 */
package unnamed;

public final class Module088 extends ChildTypeInfo
{
   public static final Module088 INSTANCE = new Module088();

   private Module088()
   {
      super("module_088", 0);
   }
}
