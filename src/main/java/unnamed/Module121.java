/*
 * The only instance of a ChildTypeInfo named module_121 with id 0; the constructor is private.
 */
package unnamed;

public final class Module121 extends ChildTypeInfo
{
   public static final Module121 INSTANCE = new Module121();

   private Module121()
   {
      super("module_121", 0);
   }
}
