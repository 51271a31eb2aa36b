/*
 * Exposes one shared INSTANCE, built privately with key module_023 and 0.
 */
package unnamed;

public final class Module023 extends ChildTypeInfo
{
   public static final Module023 INSTANCE = new Module023();

   private Module023()
   {
      super("module_023", 0);
   }
}
