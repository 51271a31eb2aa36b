/*
 * An interface without members; it carries only its type.
 */
package unnamed;

public interface BoxFactory
{
}
