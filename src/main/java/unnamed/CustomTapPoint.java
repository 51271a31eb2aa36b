/*
 * Anything that can hand out its AudioTap through getTap.
 */
package unnamed;

public interface CustomTapPoint
{
   AudioTap getTap();
}
