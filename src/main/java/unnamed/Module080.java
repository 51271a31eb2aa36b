/*
 * Exposes one shared INSTANCE, built privately with key module_080 and 0.
 */
package unnamed;

public final class Module080 extends ChildTypeInfo
{
   public static final Module080 INSTANCE = new Module080();

   private Module080()
   {
      super("module_080", 0);
   }
}
