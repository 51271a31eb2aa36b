/*
 * Exposes one shared INSTANCE, built privately with key module_056 and 0.
 */
package unnamed;

public final class Module056 extends ChildTypeInfo
{
   public static final Module056 INSTANCE = new Module056();

   private Module056()
   {
      super("module_056", 0);
   }
}
