/*
 * Exposes one shared INSTANCE, built privately with key module_081 and 0.
 */
package unnamed;

public final class Module081 extends ChildTypeInfo
{
   public static final Module081 INSTANCE = new Module081();

   private Module081()
   {
      super("module_081", 0);
   }
}
