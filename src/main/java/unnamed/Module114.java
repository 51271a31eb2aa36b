/*
 * The only instance of a ChildTypeInfo named module_114 with id 0; the constructor is private.
 */
package unnamed;

public final class Module114 extends ChildTypeInfo
{
   public static final Module114 INSTANCE = new Module114();

   private Module114()
   {
      super("module_114", 0);
   }
}
