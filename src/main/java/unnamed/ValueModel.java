/*
 * Extends ValueModelBase and declares nothing further.
 */
package unnamed;

public interface ValueModel extends ValueModelBase
{
}
