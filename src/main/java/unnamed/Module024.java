/*
 * Exposes one shared INSTANCE, built privately with key module_024 and 0.
 */
package unnamed;

public final class Module024 extends ChildTypeInfo
{
   public static final Module024 INSTANCE = new Module024();

   private Module024()
   {
      super("module_024", 0);
   }
}
