/*
 * Exposes one shared INSTANCE, built privately with key module_028 and 0.
 */
package unnamed;

public final class Module028 extends ChildTypeInfo
{
   public static final Module028 INSTANCE = new Module028();

   private Module028()
   {
      super("module_028", 0);
   }
}
