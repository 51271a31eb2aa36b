/*
 * setParent takes a change source and a binding but records neither.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * A bank of the session's items (its clips, markers or meters): an ordered container of child nodes.
 */
public class ItemBank extends ContainerNode
{
   public void setParent(ChangeSource changeSource, Binding binding)
   {
   }
}
