/*
 * The only instance of a ChildTypeInfo named module_123 with id 0; the constructor is private.
 */
package unnamed;

public final class Module123 extends ChildTypeInfo
{
   public static final Module123 INSTANCE = new Module123();

   private Module123()
   {
      super("module_123", 0);
   }
}
