/*
 * Joins ClipObject and ClipView into one type with no added members.
 */
package unnamed;

public interface ArrangerClip extends ClipObject, ClipView
{
}
