/*
 * Exposes one shared INSTANCE, built privately with key module_011 and 0.
 */
package unnamed;

public final class Module011 extends ChildTypeInfo
{
   public static final Module011 INSTANCE = new Module011();

   private Module011()
   {
      super("module_011", 0);
   }
}
