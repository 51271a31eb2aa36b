/*
 * A marker type for the fonts text is drawn with; it declares no members.
 */
package unnamed;

public interface TextFont
{
}
