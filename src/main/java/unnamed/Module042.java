/*
 * Exposes one shared INSTANCE, built privately with key module_042 and 0.
 */
package unnamed;

public final class Module042 extends ChildTypeInfo
{
   public static final Module042 INSTANCE = new Module042();

   private Module042()
   {
      super("module_042", 0);
   }
}
