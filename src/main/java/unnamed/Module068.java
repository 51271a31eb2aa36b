/*
 * Exposes one shared INSTANCE, built privately with key module_068 and 0.
 */
package unnamed;

public final class Module068 extends ChildTypeInfo
{
   public static final Module068 INSTANCE = new Module068();

   private Module068()
   {
      super("module_068", 0);
   }
}
