/*
 * Supplies one content object on request.
 */
package unnamed;

public interface ContentSource
{
   Object getContent();
}
