/*
 * An interface without members that serves purely as a type.
 */
package unnamed;

public interface FontSource
{
}
