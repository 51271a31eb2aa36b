/*
 * Exposes one shared INSTANCE, built privately with key module_035 and 0.
 */
package unnamed;

public final class Module035 extends ChildTypeInfo
{
   public static final Module035 INSTANCE = new Module035();

   private Module035()
   {
      super("module_035", 0);
   }
}
