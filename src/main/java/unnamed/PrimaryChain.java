/*
 * A Chain subtype that adds no members of its own.
 */
package unnamed;

public class PrimaryChain extends Chain
{
}
