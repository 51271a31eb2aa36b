/*
 * Declares no members; everything comes from BaseValueSource.
 */
package unnamed;

public interface ValueSource extends BaseValueSource
{
}
