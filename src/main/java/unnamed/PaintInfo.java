/*
 * Extends Mapper and adds no members of its own.
 */
package unnamed;

public interface PaintInfo extends Mapper
{
}
