/*
 * The only instance of a ChildTypeInfo named module_124 with id 0; the constructor is private.
 */
package unnamed;

public final class Module124 extends ChildTypeInfo
{
   public static final Module124 INSTANCE = new Module124();

   private Module124()
   {
      super("module_124", 0);
   }
}
