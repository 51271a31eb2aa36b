/*
 * Exposes one shared INSTANCE, built privately with key module_004 and 0.
 */
package unnamed;

public final class Module004 extends ChildTypeInfo
{
   public static final Module004 INSTANCE = new Module004();

   private Module004()
   {
      super("module_004", 0);
   }
}
