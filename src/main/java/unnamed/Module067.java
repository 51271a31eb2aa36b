/*
 * Exposes one shared INSTANCE, built privately with key module_067 and 0.
 */
package unnamed;

public final class Module067 extends ChildTypeInfo
{
   public static final Module067 INSTANCE = new Module067();

   private Module067()
   {
      super("module_067", 0);
   }
}
