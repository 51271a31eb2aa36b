/*
 * Exposes one shared INSTANCE, built privately with key module_110 and 0.
 */
package unnamed;

public final class Module110 extends ChildTypeInfo
{
   public static final Module110 INSTANCE = new Module110();

   private Module110()
   {
      super("module_110", 0);
   }
}
