/*
 * Exposes one shared INSTANCE, built privately with key module_018 and 0.
 */
package unnamed;

public final class Module018 extends ChildTypeInfo
{
   public static final Module018 INSTANCE = new Module018();

   private Module018()
   {
      super("module_018", 0);
   }
}
