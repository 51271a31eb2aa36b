/*
 * The only instance of a ChildTypeInfo named module_122 with id 0; the constructor is private.
 */
package unnamed;

public final class Module122 extends ChildTypeInfo
{
   public static final Module122 INSTANCE = new Module122();

   private Module122()
   {
      super("module_122", 0);
   }
}
