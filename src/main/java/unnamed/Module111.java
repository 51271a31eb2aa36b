/*
 * Exposes one shared INSTANCE, built privately with key module_111 and 0.
 */
package unnamed;

public final class Module111 extends ChildTypeInfo
{
   public static final Module111 INSTANCE = new Module111();

   private Module111()
   {
      super("module_111", 0);
   }
}
