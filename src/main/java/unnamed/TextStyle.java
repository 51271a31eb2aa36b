/*
 * A style for text, adding no members to Style.
 */
package unnamed;

public interface TextStyle extends Style
{
}
