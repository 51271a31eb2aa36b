/*
 * Exposes one shared INSTANCE, built privately with key module_026 and 0.
 */
package unnamed;

public final class Module026 extends ChildTypeInfo
{
   public static final Module026 INSTANCE = new Module026();

   private Module026()
   {
      super("module_026", 0);
   }
}
