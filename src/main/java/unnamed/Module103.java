/*
 * Exposes one shared INSTANCE, built privately with key module_103 and 0.
 */
package unnamed;

public final class Module103 extends ChildTypeInfo
{
   public static final Module103 INSTANCE = new Module103();

   private Module103()
   {
      super("module_103", 0);
   }
}
