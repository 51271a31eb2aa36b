/*
 * Exposes one shared INSTANCE, built privately with key module_087 and 0.
 */
package unnamed;

public final class Module087 extends ChildTypeInfo
{
   public static final Module087 INSTANCE = new Module087();

   private Module087()
   {
      super("module_087", 0);
   }
}
