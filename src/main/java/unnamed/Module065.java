/*
 * Exposes one shared INSTANCE, built privately with key module_065 and 0.
 */
package unnamed;

public final class Module065 extends ChildTypeInfo
{
   public static final Module065 INSTANCE = new Module065();

   private Module065()
   {
      super("module_065", 0);
   }
}
