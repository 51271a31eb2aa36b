/*
 * Exposes one shared INSTANCE, built privately with key module_090 and 0.
 */
package unnamed;

public final class Module090 extends ChildTypeInfo
{
   public static final Module090 INSTANCE = new Module090();

   private Module090()
   {
      super("module_090", 0);
   }
}
