/*
 * Exposes one shared INSTANCE, built privately with key module_038 and 0.
 */
package unnamed;

public final class Module038 extends ChildTypeInfo
{
   public static final Module038 INSTANCE = new Module038();

   private Module038()
   {
      super("module_038", 0);
   }
}
