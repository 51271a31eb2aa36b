/*
 * Exposes one shared INSTANCE, built privately with key module_043 and 0.
 */
package unnamed;

public final class Module043 extends ChildTypeInfo
{
   public static final Module043 INSTANCE = new Module043();

   private Module043()
   {
      super("module_043", 0);
   }
}
