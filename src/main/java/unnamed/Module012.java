/*
 * Exposes one shared INSTANCE, built privately with key module_012 and 0.
 */
package unnamed;

public final class Module012 extends ChildTypeInfo
{
   public static final Module012 INSTANCE = new Module012();

   private Module012()
   {
      super("module_012", 0);
   }
}
