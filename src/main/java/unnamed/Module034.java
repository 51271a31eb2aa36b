/*
 * Exposes one shared INSTANCE, built privately with key module_034 and 0.
 */
package unnamed;

public final class Module034 extends ChildTypeInfo
{
   public static final Module034 INSTANCE = new Module034();

   private Module034()
   {
      super("module_034", 0);
   }
}
