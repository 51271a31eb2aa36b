/*
 * Exposes one shared INSTANCE, built privately with key module_108 and 0.
 */
package unnamed;

public final class Module108 extends ChildTypeInfo
{
   public static final Module108 INSTANCE = new Module108();

   private Module108()
   {
      super("module_108", 0);
   }
}
