/*
 * Exposes one shared INSTANCE, built privately with key module_083 and 0.
 */
package unnamed;

public final class Module083 extends ChildTypeInfo
{
   public static final Module083 INSTANCE = new Module083();

   private Module083()
   {
      super("module_083", 0);
   }
}
