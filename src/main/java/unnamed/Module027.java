/*
 * Exposes one shared INSTANCE, built privately with key module_027 and 0.
 */
package unnamed;

public final class Module027 extends ChildTypeInfo
{
   public static final Module027 INSTANCE = new Module027();

   private Module027()
   {
      super("module_027", 0);
   }
}
