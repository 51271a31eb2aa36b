/*
 * A Lane that applies edits over a range and attaches to owners by key.
 */
package unnamed;

public interface LanePort extends Lane
{
   void applyEdit(EditContext context, int start, int end);
   void attach(Object key, AbstractChannelNode owner);
}
