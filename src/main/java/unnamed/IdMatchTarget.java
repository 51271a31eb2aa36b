/*
 * Extends MatchTarget with a way to read a string id from any item.
 */
package unnamed;

public interface IdMatchTarget extends MatchTarget
{
   String getId(Object item);
}
