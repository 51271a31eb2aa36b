/*
 * Adds nothing to ClipObject; it only names a subtype of it.
 */
package unnamed;

public interface IntCallback extends ClipObject
{
}
