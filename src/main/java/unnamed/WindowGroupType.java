package unnamed;

/**
 * Holds a mutable static ChildTypeInfo INSTANCE, null until something assigns it.
 */
public class WindowGroupType
{
   public static ChildTypeInfo INSTANCE;

}
