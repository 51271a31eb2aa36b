/*
 * Exposes one shared INSTANCE, built privately with key module_085 and 0.
 */
package unnamed;

public final class Module085 extends ChildTypeInfo
{
   public static final Module085 INSTANCE = new Module085();

   private Module085()
   {
      super("module_085", 0);
   }
}
