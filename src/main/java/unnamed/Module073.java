/*
 * Exposes one shared INSTANCE, built privately with key module_073 and 0.
 */
package unnamed;

public final class Module073 extends ChildTypeInfo
{
   public static final Module073 INSTANCE = new Module073();

   private Module073()
   {
      super("module_073", 0);
   }
}
