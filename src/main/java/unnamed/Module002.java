/*
 * Exposes one shared INSTANCE, built privately with key module_002 and 0.
 */
package unnamed;

public final class Module002 extends ChildTypeInfo
{
   public static final Module002 INSTANCE = new Module002();

   private Module002()
   {
      super("module_002", 0);
   }
}
