/*
 * Exposes one shared INSTANCE, built privately with key module_044 and 0.
 */
package unnamed;

public final class Module044 extends ChildTypeInfo
{
   public static final Module044 INSTANCE = new Module044();

   private Module044()
   {
      super("module_044", 0);
   }
}
