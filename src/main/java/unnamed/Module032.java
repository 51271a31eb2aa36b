/*
 * Exposes one shared INSTANCE, built privately with key module_032 and 0.
 */
package unnamed;

public final class Module032 extends ChildTypeInfo
{
   public static final Module032 INSTANCE = new Module032();

   private Module032()
   {
      super("module_032", 0);
   }
}
