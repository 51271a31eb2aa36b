/*
 * Holds a static ChildTypeInfo slot that starts null; this class never assigns it.
 */
package unnamed;

public class ColorDescriptor
{
   public static ChildTypeInfo INSTANCE;

}
