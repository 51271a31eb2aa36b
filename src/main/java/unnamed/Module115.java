/*
 * The only instance of a ChildTypeInfo named module_115 with id 0; the constructor is private.
 */
package unnamed;

public final class Module115 extends ChildTypeInfo
{
   public static final Module115 INSTANCE = new Module115();

   private Module115()
   {
      super("module_115", 0);
   }
}
