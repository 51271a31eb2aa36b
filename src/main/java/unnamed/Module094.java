/*
 * Exposes one shared INSTANCE, built privately with key module_094 and 0.
 */
package unnamed;

public final class Module094 extends ChildTypeInfo
{
   public static final Module094 INSTANCE = new Module094();

   private Module094()
   {
      super("module_094", 0);
   }
}
