/*
 * Exposes one shared INSTANCE, built privately with key module_084 and 0.
 */
package unnamed;

public final class Module084 extends ChildTypeInfo
{
   public static final Module084 INSTANCE = new Module084();

   private Module084()
   {
      super("module_084", 0);
   }
}
