/*
 * Has no members; implementing it adds no obligations to a class.
 */
package unnamed;

public interface ClipName
{
}
