/*
 * Exposes one shared INSTANCE, built privately with key module_036 and 0.
 */
package unnamed;

public final class Module036 extends ChildTypeInfo
{
   public static final Module036 INSTANCE = new Module036();

   private Module036()
   {
      super("module_036", 0);
   }
}
