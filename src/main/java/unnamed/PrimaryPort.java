/*
 * Holds a value, attaches to an owner under a key, and applies edits over a range.
 */
package unnamed;

public interface PrimaryPort extends Primary
{
   void applyEdit(EditContext context, int start, int end);
   Object getValue();
   void attach(Object key, AbstractChannelNode owner);
   void setValue(Object value);
}
