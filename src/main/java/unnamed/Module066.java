/*
 * Exposes one shared INSTANCE, built privately with key module_066 and 0.
 */
package unnamed;

public final class Module066 extends ChildTypeInfo
{
   public static final Module066 INSTANCE = new Module066();

   private Module066()
   {
      super("module_066", 0);
   }
}
