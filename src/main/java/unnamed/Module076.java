/*
 * Exposes one shared INSTANCE, built privately with key module_076 and 0.
 */
package unnamed;

public final class Module076 extends ChildTypeInfo
{
   public static final Module076 INSTANCE = new Module076();

   private Module076()
   {
      super("module_076", 0);
   }
}
