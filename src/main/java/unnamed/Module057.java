/*
 * Exposes one shared INSTANCE, built privately with key module_057 and 0.
 */
package unnamed;

public final class Module057 extends ChildTypeInfo
{
   public static final Module057 INSTANCE = new Module057();

   private Module057()
   {
      super("module_057", 0);
   }
}
