/*
 * Exposes one shared INSTANCE, built privately with key module_109 and 0.
 */
package unnamed;

public final class Module109 extends ChildTypeInfo
{
   public static final Module109 INSTANCE = new Module109();

   private Module109()
   {
      super("module_109", 0);
   }
}
