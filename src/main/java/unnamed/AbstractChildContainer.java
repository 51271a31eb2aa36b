/*
 * Keeps an ordered list of child nodes for a container. The list is created on the first insert,
 * and clearing sets it back to null; every reader treats null as empty. addChild calls addChildAt
 * at the current count, which calls insertChild. removeChild finds the node's index and passes
 * both the node and the index to removeChildAt. The copy and factory overrides all go through
 * asNode and the shared ContainerNodeFactory instance. The preconditions sit inside assert
 * statements, so they run only when assertions are enabled.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractChildContainer extends Binding
  implements ChildContainer
{
  /**
   * Null until the first insert and again after releaseChildren, so every method that reads it
   * must handle null.
   */
  protected List children;

  protected AbstractChildContainer()
  {
  }

  protected final void initialize() {
  }

  public ContainerNode asNode() {
    return (ContainerNode) ContainerNodeFactory.INSTANCE.copy((Device) (ContainerNode) this);
  }

  public ContainerNodeFactory getFactory() {
    return ContainerNodeFactory.INSTANCE;
  }

  public List getChildren() {
    assert (ModelAsserts.check(isValid()));
    // Callers get a read-only view of the live list, so they cannot add or remove children except
    // through this class.
    return (this.children == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
  }

  public int getChildCount() {
    assert (ModelAsserts.check(isValid()));
    return (this.children == null) ? 0 : this.children.size();
  }

  public ChildNode getChild(int index) {
    assert (ModelAsserts.check(index >= 0));
    assert (ModelAsserts.check(index < getChildCount()));
    assert (ModelAsserts.check(isValid()));
    // Relies on the index being in 0..count-1, as the checks above state.
    return ((ChildNode)this.children.get(index));
  }

  public int indexOfChild(TreeNode node) {
    assert (ModelAsserts.check(node != null));
    assert (ModelAsserts.check(node instanceof ChildNode));
    assert (ModelAsserts.check(isValid()));
    // Gives -1 when nothing has been added yet, matching List.indexOf for a node that is not
    // present.
    return ((this.children == null) ? -1 : this.children.indexOf(node));
  }

  public void addChildAt(ChildNode node, int index) {
    assert (ModelAsserts.check(isValid()));
    insertChild(node, index);
  }

  public final void addChild(ChildNode node) {
    assert (ModelAsserts.check(isValid()));
    // Passing the count as the index appends: with 3 children, the node goes in at index 3.
    addChildAt(node, getChildCount());
  }

  public void clearChildren() {
    assert (ModelAsserts.check(isValid()));
    releaseChildren();
  }

  public void removeChild(ChildNode child) {
    assert (ModelAsserts.check(isValid()));
    // The index is computed here so that removeChildAt can check that the entry at that index
    // equals the child.
    removeChildAt(child, this.children.indexOf(child));
  }

  public void insertChild(ChildNode e, int index)
  {
    if (e == null) {
      throw new IllegalArgumentException();
    }
    assert (ModelAsserts.check((this.children == null) || (!this.children.contains(e))));
    assert (ModelAsserts.check((index >= 0) && (index <= getChildCount())));
    assert (ModelAsserts.check(isValid()));
    if (this.children == null) {
      this.children = new ArrayList();
    }
    this.children.add(index, e);
  }

  protected void removeChildAt(ChildNode e, int index)
  {
    assert (ModelAsserts.check(e != null));
    assert (ModelAsserts.check(this.children != null));
    assert (ModelAsserts.check(this.children.contains(e)));
    assert (ModelAsserts.check((index >= 0) && (index < this.children.size())));
    assert (ModelAsserts.check(((ChildNode)this.children.get(index)).equals(e)));
    assert (ModelAsserts.check(isValid()));
    this.children.remove(index);
  }

  protected void releaseChildren() {
    assert (ModelAsserts.check(isValid()));
    // A null or already empty list has nothing to drop.
    if ((this.children == null) || (this.children.isEmpty()))
      return;
    // The list is dropped rather than cleared, so the count reads 0 and the next insert builds a
    // fresh list.
    this.children = null;
  }

  @Override
  public Binding copyBinding()
  {
    // copyBinding, copyDevice and clone all return the copy that asNode makes through the factory.
    return asNode();
  }

  @Override
  public DeviceFactory getDeviceFactory() {
    return getFactory();
  }

  @Override
  public Device copyDevice() {
    return asNode();
  }

  @Override
  public BindingFactory getBindingFactory() {
    return getFactory();
  }

  @Override
  public Object clone() {
    return asNode();
  }
}
