/*
 * Exposes one shared INSTANCE, built privately with key module_074 and 0.
 */
package unnamed;

public final class Module074 extends ChildTypeInfo
{
   public static final Module074 INSTANCE = new Module074();

   private Module074()
   {
      super("module_074", 0);
   }
}
