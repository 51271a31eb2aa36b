/*
 * Empty marker subtype of EntryAspect; declares no members of its own.
 */
package unnamed;

public interface EntryFlag extends EntryAspect
{
}
