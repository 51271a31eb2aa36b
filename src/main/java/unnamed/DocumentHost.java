/*
 * Declares DocumentHost as a DocumentHostBase that adds no members.
 */
package unnamed;

public interface DocumentHost extends DocumentHostBase
{
}
