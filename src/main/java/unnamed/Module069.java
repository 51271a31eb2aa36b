/*
 * Exposes one shared INSTANCE, built privately with key module_069 and 0.
 */
package unnamed;

public final class Module069 extends ChildTypeInfo
{
   public static final Module069 INSTANCE = new Module069();

   private Module069()
   {
      super("module_069", 0);
   }
}
