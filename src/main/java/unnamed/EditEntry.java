/*
 * An edit entry that names the target it applies to.
 */
package unnamed;

public interface EditEntry
{
   EditTarget getTarget();
}
