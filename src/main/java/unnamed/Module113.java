/*
 * The only instance of a ChildTypeInfo named module_113 with id 0; the constructor is private.
 */
package unnamed;

public final class Module113 extends ChildTypeInfo
{
   public static final Module113 INSTANCE = new Module113();

   private Module113()
   {
      super("module_113", 0);
   }
}
