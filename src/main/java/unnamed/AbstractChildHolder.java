/*
 * Keeps an ordered list of child items for a binding, created on the first insert and set back to
 * null when cleared, and reports inserts and removals to listeners. Listener sets live in one
 * static map shared by all holders and keyed by the holder itself, so a holder with no listeners
 * has no map entry. addChild and addChildAt both end in insertChild, and each notification carries
 * a fresh Reference along with an index and a count. The child and listener methods check
 * isAccessible first, and adding a listener also requires that the holder not be attached.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Reference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractChildHolder extends Binding implements ChildContainer
{
    /**
     * True when assertions are off for this class; each guard below runs its Assert.check only
     * when this is false, so with assertions off none of the checks run.
     */
    static final boolean assertionsDisabled = !AbstractChildHolder.class.desiredAssertionStatus();
    protected OwnerRef ownerRef;
    protected OwnerKind ownerKind;
    /**
     * Static and keyed by holder instance, so every holder shares one map; it stays null until the
     * first listener is added, which is why each notifying method tests it first.
     */
    private static HashMap listenerMap;
    /**
     * Null until the first insert and reset to null by clearChildren, so every reader treats null
     * as an empty list.
     */
    protected List children;

    protected AbstractChildHolder()
    {
    }

    /**
     * Both arguments must be non-null when assertions are on; the owner is stored before the kind
     * is checked, so a null kind fails after ownerRef has already changed.
     */
    protected final void setOwner(OwnerRef owner, OwnerKind kind)
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(owner != null))
            {
                throw new AssertionError();
            }
        }
        ownerRef = owner;
        if (!assertionsDisabled)
        {
            if (!Assert.check(kind != null))
            {
                throw new AssertionError();
            }
        }
        ownerKind = kind;
    }

    /**
     * Must run while not attached; drops this holder's listener set from the shared map before the
     * superclass detaches, so the static map no longer holds this holder.
     */
    @Override
    public void detachChildren()
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(!isAttached()))
            {
                throw new AssertionError();
            }
        }
        if (listenerMap != null)
        {
            listenerMap.remove(this);
        }
        super.detachChildren();
    }

    /**
     * Casts this holder through ObjectHandle and Device and asks the shared factory for a handle;
     * clone, getHandle and getDevice all return this result.
     */
    public ObjectHandle asHandle()
    {
        return (ObjectHandle)ObjectFactory.INSTANCE.createHandle(((Device) ((ObjectHandle) (this))));
    }

    public ObjectFactory getFactory()
    {
        return ObjectFactory.INSTANCE;
    }

    public OwnerRef getOwnerRef()
    {
        return ownerRef;
    }

    public OwnerKind getOwnerKind()
    {
        return ownerKind;
    }

    /**
     * Returns a read-only view of the live list, so later inserts show through it; when no child
     * was ever added or the list was cleared, the shared empty list comes back instead.
     */
    public List getChildren()
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        return children != null ? Collections.unmodifiableList(children) : Collections.EMPTY_LIST;
    }

    /**
     * Each call pairs this holder with a new widget state from the factory; the notifying methods
     * build the same pair inline.
     */
    public Reference createReference()
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        return new Reference(this, getFactory().createWidgetState());
    }

    @Override
    public int childCount()
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        return children == null ? 0 : children.size();
    }

    /**
     * Valid indexes run from 0 to childCount() minus one; no list is created here, so the call
     * needs at least one child present.
     */
    public ChildItem getChild(int index)
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(index >= 0))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(index < childCount()))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        return (ChildItem)children.get(index);
    }

    /**
     * The token must be a ChildItem; lookup uses List.indexOf, so the first equal child wins, and
     * -1 means not found or no children yet.
     */
    public int indexOfChild(ChildToken token)
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(token != null))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(token instanceof ChildItem))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        return children == null ? -1 : children.indexOf(token);
    }

    /**
     * Overridable entry point for inserts; insertChild does the argument checks, the insert and
     * the notification.
     */
    public void addChildAt(ChildItem item, int insertionIndex)
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        insertChild(item, insertionIndex);
    }

    /**
     * Appends by inserting at childCount(): with two children present the item lands at index 2.
     */
    public final void addChild(ChildItem item)
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        addChildAt(item, childCount());
    }

    /**
     * A null item throws IllegalArgumentException even with assertions off; duplicates and indexes
     * outside 0..childCount() are checked only by the assertions.
     */
    public void insertChild(ChildItem item, int insertionIndex)
    {
        if (item == null)
        {
            throw new IllegalArgumentException();
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(((children == null) || (!children.contains(item)))))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check((insertionIndex >= 0) && (insertionIndex <= childCount())))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        // Created on demand so holders that never get children carry no list.
        if (children == null)
        {
            children = new ArrayList();
        }
        children.add(insertionIndex, item);
        // Listeners are told after the list changes, so a listener reading the children sees the
        // new item at insertionIndex, with a count of 1.
        if (listenerMap != null)
        {
            ChildListenerSet set = (ChildListenerSet)listenerMap.get(this);
            if (set != null)
            {
                set.notifyInserted(new Reference(this, getFactory().createWidgetState()), insertionIndex, 1);
            }
        }
    }

    /**
     * The caller supplies both the item and its index, and the assertions check that they agree;
     * removal itself is by position, not by search.
     */
    protected void removeChild(ChildItem item, int removalIndex)
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(item != null))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(children != null))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(children.contains(item)))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check((removalIndex >= 0) && (removalIndex < children.size())))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(((ChildItem)children.get(removalIndex)).equals(item)))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        // Unlike insertion, notification comes before the list changes, so listeners can still
        // read the child at removalIndex that is about to go.
        if (listenerMap != null)
        {
            ChildListenerSet set = (ChildListenerSet)listenerMap.get(this);
            if (set != null)
            {
                set.notifyRemoved(new Reference(this, getFactory().createWidgetState()), removalIndex, 1);
            }
        }
        // The int argument selects the positional remove overload.
        children.remove(removalIndex);
    }

    /**
     * An absent or empty list returns early with no notification; otherwise one notifyRemoved
     * covers the whole range, e.g. three children give start 0 and count 3, sent before the list
     * is dropped.
     */
    protected void clearChildren()
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        if ((children == null) || (children.isEmpty()))
        {
            return;
        }
        if (listenerMap != null)
        {
            ChildListenerSet set = (ChildListenerSet)listenerMap.get(this);
            if (set != null)
            {
                set.notifyRemoved(new Reference(this, getFactory().createWidgetState()), 0, children.size());
            }
        }
        // Dropping the list instead of emptying it returns the holder to the null state it had
        // before the first insert.
        children = null;
    }

    /**
     * Creates the shared map and this holder's set on first use, then registers the listener with
     * a fresh Reference.
     */
    public void addChildListener(ChildListener l)
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(l != null))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(!isAttached()))
            {
                throw new AssertionError();
            }
        }
        if (listenerMap == null)
        {
            listenerMap = new HashMap();
        }
        ChildListenerSet set = (ChildListenerSet)listenerMap.get(this);
        if (set == null)
        {
            set = new ChildListenerSet();
            listenerMap.put(this, set);
        }
        set.add(createReference(), l);
    }

    /**
     * Asserts that the map exists, yet still tolerates its absence when assertions are off; once a
     * set becomes empty its entry is removed, so the static map keeps only holders that have
     * listeners.
     */
    public void removeChildListener(ChildListener l)
    {
        if (!assertionsDisabled)
        {
            if (!Assert.check(l != null))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(isAccessible()))
            {
                throw new AssertionError();
            }
        }
        if (!assertionsDisabled)
        {
            if (!Assert.check(listenerMap != null))
            {
                throw new AssertionError();
            }
        }
        if (listenerMap != null)
        {
            ChildListenerSet set = (ChildListenerSet)listenerMap.get(this);
            if (set != null)
            {
                set.remove(createReference(), l);
                if (set.isEmpty())
                {
                    listenerMap.remove(this);
                }
            }
        }
    }

    /**
     * The shared factory serves as the ID set, and getChildTypeInfo returns it as well.
     */
    @Override
    public AvailIdSet getAvailIdSet()
    {
        return getFactory();
    }

    @Override
    public Object clone()
    {
        return asHandle();
    }

    @Override
    public Binding getHandle()
    {
        return asHandle();
    }

    /**
     * Goes through getChild, so the same index and access checks apply.
     */
    @Override
    public ChildToken getChildToken(int index)
    {
        return (ChildToken) getChild(index);
    }

    @Override
    public ChildTypeInfo getChildTypeInfo()
    {
        return getFactory();
    }

    @Override
    public Device getDevice()
    {
        return asHandle();
    }
}
