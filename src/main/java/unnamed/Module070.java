/*
 * Exposes one shared INSTANCE, built privately with key module_070 and 0.
 */
package unnamed;

public final class Module070 extends ChildTypeInfo
{
   public static final Module070 INSTANCE = new Module070();

   private Module070()
   {
      super("module_070", 0);
   }
}
