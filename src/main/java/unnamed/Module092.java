/*
 * Exposes one shared INSTANCE, built privately with key module_092 and 0.
 */
package unnamed;

public final class Module092 extends ChildTypeInfo
{
   public static final Module092 INSTANCE = new Module092();

   private Module092()
   {
      super("module_092", 0);
   }
}
