/*
 * Exposes one shared INSTANCE, built privately with key module_091 and 0.
 */
package unnamed;

public final class Module091 extends ChildTypeInfo
{
   public static final Module091 INSTANCE = new Module091();

   private Module091()
   {
      super("module_091", 0);
   }
}
