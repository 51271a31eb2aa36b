/*
 * The only instance of a ChildTypeInfo named module_116 with id 0; the constructor is private.
 */
package unnamed;

public final class Module116 extends ChildTypeInfo
{
   public static final Module116 INSTANCE = new Module116();

   private Module116()
   {
      super("module_116", 0);
   }
}
