/*
 * A channel that can be switched on and off, attached to a key and owner, and given ranged edits.
 */
package unnamed;

public interface TertiaryPort extends Channel
{
   void applyEdit(EditContext context, int start, int end);
   boolean isOn();
   void attach(Object key, AbstractChannelNode owner);
   void setOn(boolean on);
}
