/*
 * Integer-valued state that can apply an edit over a start-end range and be attached to an owner.
 */
package unnamed;

public interface SecondaryPort extends State
{
   void applyEdit(EditContext context, int start, int end);
   int getValue();
   void attach(Object key, AbstractChannelNode owner);
   void setValue(int value);
}
