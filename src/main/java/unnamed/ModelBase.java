/*
 * Extends Model and adds no members, so it declares nothing itself.
 */
package unnamed;

public interface ModelBase extends Model
{
}
