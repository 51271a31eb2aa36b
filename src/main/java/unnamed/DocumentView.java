/*
 * Declares DocumentView as a DocumentViewBase that adds no members.
 */
package unnamed;

public interface DocumentView extends DocumentViewBase
{
}
