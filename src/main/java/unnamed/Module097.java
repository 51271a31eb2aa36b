/*
 * Exposes one shared INSTANCE, built privately with key module_097 and 0.
 */
package unnamed;

public final class Module097 extends ChildTypeInfo
{
   public static final Module097 INSTANCE = new Module097();

   private Module097()
   {
      super("module_097", 0);
   }
}
