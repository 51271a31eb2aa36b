/*
 * Exposes one shared INSTANCE, built privately with key module_047 and 0.
 */
package unnamed;

public final class Module047 extends ChildTypeInfo
{
   public static final Module047 INSTANCE = new Module047();

   private Module047()
   {
      super("module_047", 0);
   }
}
