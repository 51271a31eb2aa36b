/*
 * Exposes one shared INSTANCE, built privately with key module_104 and 0.
 */
package unnamed;

public final class Module104 extends ChildTypeInfo
{
   public static final Module104 INSTANCE = new Module104();

   private Module104()
   {
      super("module_104", 0);
   }
}
