/*
 * Exposes one shared INSTANCE, built privately with key module_046 and 0.
 */
package unnamed;

public final class Module046 extends ChildTypeInfo
{
   public static final Module046 INSTANCE = new Module046();

   private Module046()
   {
      super("module_046", 0);
   }
}
