/*
 * Declares no members; an AbstractBooleanState that also takes the UuidObject and UuidEntity
 * types.
 */
package unnamed;

public class SourceView extends AbstractBooleanState implements UuidObject, UuidEntity
{
}
