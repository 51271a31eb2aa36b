/*
 * Exposes one shared INSTANCE, built privately with key module_015 and 0.
 */
package unnamed;

public final class Module015 extends ChildTypeInfo
{
   public static final Module015 INSTANCE = new Module015();

   private Module015()
   {
      super("module_015", 0);
   }
}
