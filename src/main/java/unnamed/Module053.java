/*
 * Exposes one shared INSTANCE, built privately with key module_053 and 0.
 */
package unnamed;

public final class Module053 extends ChildTypeInfo
{
   public static final Module053 INSTANCE = new Module053();

   private Module053()
   {
      super("module_053", 0);
   }
}
