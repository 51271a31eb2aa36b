/*
 * Exposes one shared INSTANCE, built privately with key module_006 and 0.
 */
package unnamed;

public final class Module006 extends ChildTypeInfo
{
   public static final Module006 INSTANCE = new Module006();

   private Module006()
   {
      super("module_006", 0);
   }
}
