/*
 * The only instance of a ChildTypeInfo named module_119 with id 0; the constructor is private.
 */
package unnamed;

public final class Module119 extends ChildTypeInfo
{
   public static final Module119 INSTANCE = new Module119();

   private Module119()
   {
      super("module_119", 0);
   }
}
