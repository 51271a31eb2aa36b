/*
 * Declares no members; implementing types add whatever they need.
 */
package unnamed;

public interface Font
{
}
