/*
 * Names an expander visibility through the static field VISIBLE_WHEN_NEEDED.
 */
package unnamed;

public class ExpanderVisibility
{
   public static ExpanderVisibility VISIBLE_WHEN_NEEDED;

}
