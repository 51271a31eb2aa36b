/*
 * The only instance of a ChildTypeInfo named module_117 with id 0; the constructor is private.
 */
package unnamed;

public final class Module117 extends ChildTypeInfo
{
   public static final Module117 INSTANCE = new Module117();

   private Module117()
   {
      super("module_117", 0);
   }
}
