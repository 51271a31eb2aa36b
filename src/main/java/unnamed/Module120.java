/*
 * The only instance of a ChildTypeInfo named module_120 with id 0; the constructor is private.
 */
package unnamed;

public final class Module120 extends ChildTypeInfo
{
   public static final Module120 INSTANCE = new Module120();

   private Module120()
   {
      super("module_120", 0);
   }
}
