/*
 * Declares no members of its own and only extends ModelSource.
 */
package unnamed;

public interface ModuleSource extends ModelSource
{
}
