/*
 * Declares an interface without methods or constants for implementers.
 */
package unnamed;

public interface ClipObject
{
}
