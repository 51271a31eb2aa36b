/*
 * Exposes one shared INSTANCE, built privately with key module_030 and 0.
 */
package unnamed;

public final class Module030 extends ChildTypeInfo
{
   public static final Module030 INSTANCE = new Module030();

   private Module030()
   {
      super("module_030", 0);
   }
}
