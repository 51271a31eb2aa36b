/*
 * Exposes one shared INSTANCE, built privately with key module_014 and 0.
 */
package unnamed;

public final class Module014 extends ChildTypeInfo
{
   public static final Module014 INSTANCE = new Module014();

   private Module014()
   {
      super("module_014", 0);
   }
}
