package unnamed;

/**
 * Holds one mutable static int, TREE, which is 0 until assigned.
 */
public class WidgetTags
{
   public static int TREE;

}
