/*
 * Exposes one shared INSTANCE, built privately with key module_001 and 0.
 */
package unnamed;

public final class Module001 extends ChildTypeInfo
{
   public static final Module001 INSTANCE = new Module001();

   private Module001()
   {
      super("module_001", 0);
   }
}
