/*
 * Lets a matcher read an item's secondary id so it can be compared with an id set.
 */
package unnamed;

public interface SecondaryIdMatchTarget extends MatchTarget
{
   String getSecondaryId(Object item);
}
