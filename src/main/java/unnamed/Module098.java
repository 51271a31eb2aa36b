/*
 * Exposes one shared INSTANCE, built privately with key module_098 and 0.
 */
package unnamed;

public final class Module098 extends ChildTypeInfo
{
   public static final Module098 INSTANCE = new Module098();

   private Module098()
   {
      super("module_098", 0);
   }
}
