/*
 * Exposes one shared INSTANCE, built privately with key module_105 and 0.
 */
package unnamed;

public final class Module105 extends ChildTypeInfo
{
   public static final Module105 INSTANCE = new Module105();

   private Module105()
   {
      super("module_105", 0);
   }
}
