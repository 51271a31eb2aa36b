/*
 * Holds a mutable static int NONE, defaulting to 0, and one shared PLAIN instance.
 */
package unnamed;

public class Modifiers
{
   public static int NONE;
   public static final Modifiers PLAIN = new Modifiers();
}
