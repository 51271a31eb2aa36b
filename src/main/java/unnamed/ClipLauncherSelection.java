/*
 * Selection of clip launcher slots and scenes, limited to items within the selection's scope.
 * create builds, initializes and registers an instance. Item names depend on whether a slot holds
 * a clip. Changes to one property update the focused item's profile and invalidate the selection
 * when a selected item is affected. Adds, removals and level changes are forwarded to the current
 * handler when it allows them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Selection of clip launcher slots, clips and scenes.
 */
public class ClipLauncherSelection extends ItemSelection
{
    protected ClipLauncherSelection()
    {
    }

    public static ClipLauncherSelection create()
    {
        // The order matters: initialize must complete before register, and the assert checks the
        // instance ended up initialized.
        final ClipLauncherSelection slotSelection = new ClipLauncherSelection();
        slotSelection.initialize();
        slotSelection.register();
        assert Asserts.check(slotSelection.isInitialized());
        return slotSelection;
    }

    protected final void initialize()
    {
        // Base selection state is set up before setUp runs.
        super.initSelection();
        setUp();
    }

    @Override
    public SelectionHandler[]  getFactories()
    {
        return factories;
    }

    @Override
    public String getItemName(final com.drarovan.ramona.core.Device item, final boolean plural)
    {
        // An empty ClipSlot is named "slot" or "slots"; one holding a clip is named "clip" or
        // "clips".
        if (item instanceof ClipSlot)
            return plural ? (((ClipSlot) item).getClip() == null ? "slots" : "clips") : (((ClipSlot) item)
                .getClip() == null ? "slot" : "clip");
        if (item instanceof Scene)
            return plural ? "scenes" : "scene";
        return super.getItemName(item, plural);

    }

    public SelectionSnapshot toSelection()
    {
        return SelectionSnapshot.of( getItems() );
    }

    @Override
    protected boolean acceptsItem(com.drarovan.ramona.core.Binding binding)
    {
        // Both the base check and the scope check must pass. The binding is cast to ChildNode, so
        // any binding the base accepts must be one.
        if (! super.acceptsItem(binding)) {
            return false;
        } else if (((ChildNode) binding).isWithin( getScope())) {
            return true;
        } else {
            return false;
        }
    }

    public List collectItems()
    {
        // Starts from the base items, then each selected child appends its own items in selection
        // order.
        final List result = new ArrayList(this.getBaseItems());

        for ( ChildNode child : (List<ChildNode>) getItems() )
        {
            child.addItemsTo(result);
        }

        return result;
    }

    public List collectRoots()
    {
        // Same pattern as collectItems, except each child contributes its roots instead of its
        // items.
        final List result = new ArrayList(this.getBaseItems());

        for ( ChildNode child : (List<ChildNode>) getItems() )
        {
            child.addRootsTo(result);
        }

        return result;
    }

    @Override
    protected void onPropertyChanged(final SettingsWidget property, final com.drarovan.ramona.core.Binding oldValue, final com.drarovan.ramona.core.Binding newValue)
    {
        super.onPropertyChanged(property, oldValue, newValue);

        // Only the property with id 0x240 is handled. The old category is cleared before the new
        // one is set.
        if ( property.getId() == 0x240 ) {
            final NumericItem category = (NumericItem) property.getValue(oldValue);
            final ValueHolder item = (ValueHolder) oldValue;
            if (category != null) {
                this.onFieldCleared(category, item);
            }

            if (newValue != null) {
                this.onFieldSet((NumericItem) newValue, item);
            }
        }
    }

    private void onFieldSet(final NumericItem profile, final ValueHolder item)
    {
        // The profile is applied only for the focused item, and later through runLater rather than
        // inside this change callback.
        if ( item == focusedItem ) {
            runLater( () -> applyProfile( profile) );
        }

        if ( containsItem( item ) ) {
            // A change to an item that is not selected leaves the selection valid.
            invalidate();
        }
    }

    private void onFieldCleared(final NumericItem profile, final ValueHolder item)
    {

        if ( containsItem( item ) ) {
            invalidate();
        }
    }

    @Override
    protected DoubleParams createPolicy()
    {
        // The host must be a LauncherHost, or the cast throws.
        return ( (LauncherHost) getHost() ).createSelectionPolicy();
    }

    @Override
    protected void onItemsAdded()
    {
        final SelectionHandler policy = getHandler();

        // With no handler nothing happens. The handler is given the whole current item list, not
        // just the items that were added.
        if ( policy != null ) {
            final List parameters = getItems();
            if ( policy.canAdd( (Collection) parameters, (ParamState)this ) ) {
                policy.applyAdd( parameters, Double.NaN, Double.NaN, null );
            }
        }
    }

    @Override
    protected void onItemsRemoved()
    {
        final SelectionHandler policy = getHandler();

        if ( policy != null ) {
            final List parameters = getItems();
            if ( policy.canRemove( parameters, this ) ) {
                policy.applyRemove( parameters, Double.NaN, Double.NaN, null );
            }
        }
    }

    @Override
    protected void onLevelChanged(final double old)
    {
        final SelectionHandler policy = getHandler();

        if ( policy != null ) {
            final List parameters = getItems();
            if ( policy.canChangeLevel( (Collection) parameters, (ParamState)this ) ) {
                // Of the hooks, only the level change passes a real value: the previous level.
                policy.applyLevelChange( parameters, old, Double.NaN,
                    Double.NaN, null );
            }
        }
    }

    @Override
    public SelectionHandlerType[] getSlotTypes()
    {
        return getFactories();
    }

    /**
     * One handler each for slots, clips and scenes, in that order; getSlotTypes returns this same
     * array.
     */
    public static SelectionHandler[] factories =       new SelectionHandler[]{SlotSelectionHandler.getInstance(), ClipSelectionHandler.getInstance(), SceneSelectionHandler.getInstance()};

}
