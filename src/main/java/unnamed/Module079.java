/*
 * Exposes one shared INSTANCE, built privately with key module_079 and 0.
 */
package unnamed;

public final class Module079 extends ChildTypeInfo
{
   public static final Module079 INSTANCE = new Module079();

   private Module079()
   {
      super("module_079", 0);
   }
}
