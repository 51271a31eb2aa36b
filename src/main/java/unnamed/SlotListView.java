/*
 * A node that builds one WindowObject child per slot of its hosting context, binds each child to a
 * project binding, and holds the current slot as its value. rebuild restores bindings, layout and
 * window state from saved page preferences when they cover every slot, and otherwise binds slot i
 * to binding i; saveState writes the same data back. Changing the value detaches the document
 * handle of the slot being left and reattaches the one entered. A lazily created popup can be
 * shown, toggled, hidden and restored. create runs initialize, rebuild and a validity check in
 * that order.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.flt.prefs.PagePrefs;
import com.drarovan.windowing_system.WindowState;

public class SlotListView extends AbstractLinkedNode
{
    /**
     * Added to the application's page events in initialize and removed in dispose through this
     * same field.
     */
    private final ChildListener pageListener = new SlotListListener ( this );
    /**
     * Created on the first showPopup and reused afterwards; dispose releases it and resets it to
     * null.
     */
    private Popup popup;
    /**
     * Set by hidePopup when it hides an open popup and cleared by showPopup and togglePopup.
     * restorePopup reopens the popup only while this is set.
     */
    private boolean pendingRestore;
    /**
     * The child window that anchors the popup; while it is null, child 0 is used instead.
     */
    private WindowObject selectedSlot;
    /**
     * Slots whose handles setValue has detached and not yet reattached. Membership keeps detach
     * and attach from running twice for the same slot.
     */
    Set pendingDetachSlots = new HashSet ();

    public static SlotListView create ( final HostingContext hosting_context )
    {
        final SlotListView slots_view = new SlotListView ();
        slots_view.initialize ( hosting_context );
        slots_view.rebuild ();
        assert Assertions.check ( slots_view.isValid () );
        return slots_view;
    }

    protected SlotListView ()
    {
    }

    /**
     * Sets the context before registering the listener; rebuild reads context, so this must run
     * first.
     */
    protected final void initialize ( final HostingContext hosting_context )
    {
        setContext ( hosting_context );
        Application.getInstance ().getPageEvents ().addListener ( pageListener );
    }

    @Override
    public void rebuild ()
    {
        super.rebuild ();

        final ProjectBindings projectBindings = Application.getInstance ().getProject ().getBindings ();

        final int freeIndicesCount = projectBindings.getFreeIndicesCount ();

        // The clamps below use freeIndicesCount - 1 as their upper bound, so at least one binding
        // is required.
        assert Assertions.check ( freeIndicesCount >= 1 );

        // Saved preferences are used only when they exist and hold at least as many slot entries
        // as the context has slots; otherwise every slot gets the default binding below.
        final PagePrefs pagePrefs = Application.getInstance ().getPreferences ().getPagePrefs ( context.getId (), projectBindings );
        if ( pagePrefs != null && pagePrefs.getSlotCount () >= context.getSlotCount () )
        {
            for ( int index = 0; index < context.getSlotCount (); ++ index )
            {
                SlotDescription slotDescription = context.getSlot ( index );
                com.drarovan.flt.prefs.SlotPrefs controllerPref = pagePrefs.getSlotPrefs ( index );

                final WindowObject view = WindowObject.create ( this, index, slotDescription );
                // A saved binding index of -1 falls back to the slot's own index, and either value
                // is clamped into 0 to freeIndicesCount - 1. Example: with 3 free indices, a saved
                // index of 5 becomes 2, and slot 4 saved with -1 also becomes 2.
                final SlotBinding binding = projectBindings.get ( MathUtil.clamp ( controllerPref.getBindingIndex () == -1? index: controllerPref.getBindingIndex (), 0,
                                                                      freeIndicesCount - 1 ) );

                view.setBinding ( ( DisplayBinding ) binding );
                // Saved pivot and position are applied only when controllerPref.matches accepts
                // the chosen binding; otherwise the window keeps what WindowObject.create gave it.
                if ( controllerPref.matches ( binding ) )
                {
                    final int contentPivotX = controllerPref.getContentPivotX ();
                    final int contentPivotY = controllerPref.getContentPivotY ();
                    view.setContentPivot ( new ContentPivot ( contentPivotX, contentPivotY ) );

                    final int px = controllerPref.getPositionX ();
                    final int py = controllerPref.getPositionY ();
                    view.setPosition ( new WindowPosition ( px, py ) );
                }

                assert Assertions.check ( view.getBinding () == binding );

                // Minimized takes precedence: the maximized state is applied only when the slot
                // was not saved as minimized.
                if ( controllerPref.isMinimized () )
                    view.setMinimized ( controllerPref.isMinimized () );
                else
                if ( controllerPref.isMaximized () )
                    view.setWindowState ( WindowState.MAXIMIZED );

                addChild ( view );
            }
        }
        else
        {
            for ( int index = 0; index < context.getSlotCount (); ++ index )
            {
                final WindowObject view = WindowObject.create ( this, index, context.getSlot ( index ) );
                // Example: with 2 free indices and 4 slots, slots 0 to 3 get bindings 0, 1, 1 and
                // 1.
                final int bindingIndex = MathUtil.clamp ( index, 0, freeIndicesCount - 1 );
                view.setBinding ( ( DisplayBinding ) projectBindings.get ( bindingIndex ) );
                addChild ( view );
            }
        }
    }

    @Override
    public void dispose ()
    {
        Application.getInstance ().getPageEvents ().removeListener ( pageListener );

        for ( final WindowObject windowObject : ( java.util.List<WindowObject> ) getChildren () )
            windowObject.dispose ();

        if ( popup != null )
        {
            popup.dispose ();
            popup = null;
        }
    }

    @Override
    protected void onActiveChanged ( final boolean active )
    {
        super.onActiveChanged ( active );

        // Reads the active field after the superclass handler has run, so the children receive
        // that stored state rather than the argument.
        for ( final WindowObject windowObject : ( java.util.List<WindowObject> ) getChildren () )
            windowObject.setActive ( this.active );
    }

    @Override
    protected void onValueChanged ( final NodeValue newValue )
    {
        super.onValueChanged ( newValue );
        // Runs after the superclass has stored the new value, then publishes it as the
        // application's current slot and refreshes the status bar.
        Application.getInstance ().setCurrentSlot ( value );
        Application.getInstance ().getStatusBar ().update ();
    }

    public void activate ( final boolean forceSelect )
    {
        // Marking child 0 as selected requires at least one child.
        if ( forceSelect )
            getChild ( 0 ).selected = true;

        setActive ( true );
    }

    public void activate ()
    {
        activate ( false );
    }

    public void refreshAll ()
    {
        for ( final WindowObject windowObject : ( java.util.List<WindowObject> ) getChildren () )
            windowObject.repaint ();
    }

    public PagePrefs saveState ()
    {
        final ProjectBindings projectBindings = Application.getInstance ().getProject ().getBindings ();
        final PagePrefs pagePrefs = PagePrefs.create ( context.getId (), projectBindings );
        for ( final WindowObject windowObject : ( java.util.List<WindowObject> ) getChildren () )
            pagePrefs.add ( com.drarovan.flt.prefs.SlotPrefs.of ( windowObject ) );
        return pagePrefs;
    }

    public void selectNext ()
    {
        selectNextSlot ( false );
    }

    public void selectNextSlot ( final boolean forceReturn )
    {
        final SlotList ids = Application.getInstance ().getSlots ();

        // With fewer than two slots there is nothing to move to, so the value stays unchanged.
        if ( ids.size () < 2 )
            return;

        final int selectedIndex = ids.indexOf ( getValue () );
        assert Assertions.check ( selectedIndex >= 0 );

        // Example: with 3 slots and the current one at index 2, (2 + 1) % 3 wraps to index 0.
        if ( selectedIndex >= 0 && ids.size () > 0 )
            selectSlot ( ( Slot ) ids.get ( ( selectedIndex + 1 ) % ids.size () ), forceReturn );
    }

    public void selectSlot ( final int index, final boolean forceReturn )
    {
        final SlotList ids = Application.getInstance ().getSlots ();

        // Out-of-range indices are ignored instead of throwing.
        if ( index < 0 || index >= ids.size () )
            return;

        selectSlot ( ( Slot ) ids.get ( index ), forceReturn );
    }

    public void selectPrevious ()
    {
        selectPreviousSlot ( false );
    }

    public void selectPreviousSlot ( final boolean forceReturn )
    {
        final SlotList ids = Application.getInstance ().getSlots ();

        if ( ids.size () < 2 )
            return;

        final int selectedIndex = ids.indexOf ( getValue () );
        assert Assertions.check ( selectedIndex >= 0 );

        if ( selectedIndex >= 0 && ids.size () > 0 )
        {
            // Example: in a list of 4, index 0 wraps to 3, and index 2 moves to 1.
            final int newIndex = selectedIndex == 0 ? ids.size () - 1 : selectedIndex - 1;
            selectSlot ( ( Slot ) ids.get ( newIndex ), forceReturn );
        }
    }

    public void selectSlot ( final Slot slot, final boolean forceReturn )
    {
        setValue ( slot );

        // Focus is requested only when forceReturn is set, and only after setValue has run.
        if ( forceReturn )
            slot.getHandle ().focus ( ( FocusOrigin ) null );
    }

    @Override
    public void setValue ( final ValueSource value )
    {
        // A non-null slot without a handle is rejected, and the method returns without changing
        // the value.
        if ( value != null )
        {
            assert Assertions.check ( value.getHandle () != null );

            if ( value.getHandle () == null )
                return;
        }

        // Setting the same slot again does nothing, so no handle is detached or attached.
        if ( value != this.value )
        {
            // Detach the handle of the slot that is being left, at most once
            if ( this.value != null && !pendingDetachSlots.contains ( this.value ) )
            {
                final DocumentHandle handle = this.value.getHandle ();
                assert Assertions.check ( handle != null );

                if ( handle != null )
                {
                    pendingDetachSlots.add ( this.value );
                    handle.detach ();
                }
            }

            super.setValue ( value );

            assert Assertions.check ( this.value == value );

            // Reattaches the entered slot only if it was detached earlier, and removes it from the
            // set so its next departure can detach it again. Example: moving from A to B detaches
            // A; moving back to A detaches B and reattaches A.
            if ( this.value != null && pendingDetachSlots.contains ( this.value ) )
            {
                final DocumentHandle handle = this.value.getHandle ();
                assert Assertions.check ( handle != null );

                if ( handle != null )
                {
                    pendingDetachSlots.remove ( this.value );
                    handle.attach ();
                }
            }

        }
    }

    public void showPopup ()
    {
        if ( popup == null )
        {
            // Anchors the popup to the selected slot window, or to child 0 when none has been
            // selected.
            final PopupAnchor win = selectedSlot != null? ( PopupAnchor ) selectedSlot: ( PopupAnchor ) getChild ( 0 );

            popup = Popup.create ();
            popup.setContent ( WindowObject.popupHeader.create () );
            popup.setAnchor ( win );
            popup.setAutoHide ( true );
            // The mapper centres the popup at half the binding width while keeping the requested
            // y.
            popup.setPlacement ( new SlotCoordinateMapper ( this ) );

            final Panel panel = Panel.create ();
            panel.setListener ( new SlotPanelListener ( this ) );
            FlagView.bind ( panel.getFlags (), getValueRef () );

            popup.setContent ( panel );
        }

        popup.setVisible ( true );
        popup.toFront ();

        // Showing clears any pending restore, so a later restorePopup does not reopen the popup
        // again.
        pendingRestore = false;
    }

    public void togglePopup ()
    {
        if ( popup == null )
        {
            showPopup ();
        }
        else
        {
            // With an existing popup this only flips visibility; the popup is not rebuilt.
            popup.setVisible ( !popup.isVisible () );
            pendingRestore = false;
        }

        assert Assertions.check ( !pendingRestore );
    }

    public WindowObject getSelectedSlot ()
    {
        return selectedSlot;
    }

    public void setSelectedSlot ( final WindowObject window )
    {
        assert Assertions.check ( window != null );
        // The window must be one of this view's children; this is checked only with assertions
        // enabled.
        assert Assertions.check ( indexOfChild ( ( ChildNode ) window ) >= 0 );

        selectedSlot = window;
    }

    public void hidePopup ()
    {
        // Returns early when there is no popup or it is not open, so pendingRestore is set only
        // when an open popup was hidden.
        if ( popup == null || !popup.isOpen () )
            return;

        popup.setVisible ( false );
        pendingRestore = true;
    }

    public void restorePopup ()
    {
        // showPopup clears pendingRestore, which the assertion below relies on.
        if ( pendingRestore )
            showPopup ();

        assert Assertions.check ( !pendingRestore );
    }
}
