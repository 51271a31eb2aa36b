/*
 * The horizontal placements a text can take within its width.
 */
package unnamed;

public enum TextAlign
{
   LEFT, CENTER, RIGHT
}
