/*
 * Exposes one shared INSTANCE, built privately with key module_086 and 0.
 */
package unnamed;

public final class Module086 extends ChildTypeInfo
{
   public static final Module086 INSTANCE = new Module086();

   private Module086()
   {
      super("module_086", 0);
   }
}
