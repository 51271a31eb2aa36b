/*
 * The only instance of a ChildTypeInfo named module_118 with id 0; the constructor is private.
 */
package unnamed;

public final class Module118 extends ChildTypeInfo
{
   public static final Module118 INSTANCE = new Module118();

   private Module118()
   {
      super("module_118", 0);
   }
}
