/*
 * Marker interface adding no members to ValueSource.
 */
package unnamed;

public interface ValueSource2 extends ValueSource
{
}
