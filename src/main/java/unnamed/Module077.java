/*
 * Exposes one shared INSTANCE, built privately with key module_077 and 0.
 */
package unnamed;

public final class Module077 extends ChildTypeInfo
{
   public static final Module077 INSTANCE = new Module077();

   private Module077()
   {
      super("module_077", 0);
   }
}
