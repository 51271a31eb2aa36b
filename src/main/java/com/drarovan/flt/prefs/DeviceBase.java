/*
 * Holds a device's observable state: string and boolean properties, four ports, two ordered child
 * lists, and a fixed set of sub-objects that subclasses build through abstract factory methods.
 * Every setter follows the same path: compare the new value with the current one, record the
 * change through the inherited record calls, store the value, run the on...Changed hook, and then
 * notify the listeners registered for that property on this instance. Listeners are kept in static
 * maps that all instances share, keyed by the device; a map is created on its first add, and
 * dispose removes this device's entries from it. initialize builds and owns every sub-object,
 * while readFrom builds only the ones still null after the inherited read. Type and descriptor
 * queries all return the single DeviceServices instance.
 */
package com.drarovan.flt.prefs;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ListRef;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ChildListener;
import unnamed.ChildListenerSet;
import unnamed.ChangeSource;
import unnamed.SendSlot;
import unnamed.DeviceModel;
import unnamed.SideChildModel;
import unnamed.ValueListener;
import unnamed.Port;
import unnamed.ChildModel;
import unnamed.GainParam;
import unnamed.ReferenceStrength;
import unnamed.DescriptorInfo;
import unnamed.TypeInfo;
import unnamed.TrackBank;
import unnamed.Mixer;
import unnamed.Transport;
import unnamed.Routing;
import unnamed.PortBase;
import unnamed.ListenerList;
import unnamed.ChainSource;

/**
 * Subclasses supply the concrete sub-objects through the create methods declared below. The base
 * class only sets each one's owner and exposes it through a plain getter.
 */
public abstract class DeviceBase extends Binding
implements DeviceModel
{
    /**
     * Starts as an empty string, so getName has a non-null value before the first setName.
     */
    protected String name = "";
    /**
     * Static, so one map serves every device, keyed by the device itself. It stays null until the
     * first addNameListener on any instance, which is why every read checks it for null first.
     */
    private static HashMap nameListeners;

    /**
     * Like name, it starts empty so getTitle returns a non-null value before any setTitle.
     */
    protected String title = "";
    /**
     * Per-device ListenerList for title changes. It follows the same lazy, shared-map rules as
     * nameListeners.
     */
    private static HashMap titleListeners;

    protected String description = "";
    private static HashMap descriptionListeners;

    /**
     * Assigned directly by initPorts and replaced through setLeftPort. Whether this device owns
     * the port depends on the reference strength of the left port property.
     */
    protected Port leftPort;
    /**
     * The four port maps hold value listeners keyed by device, the same shape as the string
     * property maps.
     */
    private static HashMap leftPortListeners;

    protected Port rightPort;
    private static HashMap rightPortListeners;

    protected Port mainPort;
    private static HashMap mainPortListeners;

    protected Port auxPort;
    private static HashMap auxPortListeners;

    /**
     * Changed through the public setPath, unlike name and title, whose setters are protected.
     */
    protected String path = "";
    private static HashMap pathListeners;

    /**
     * These sub-object fields stay null until initialize or readFrom creates them. Each one is
     * then owned by this device under its own property from services().
     */
    protected PrimaryLink primaryLink;
    protected SecondaryLink secondaryLink;
    protected GainParam gainParam;
    protected PanParam panParam;
    protected SendBank sendBank;
    protected ControlBank controlBank;
    protected MacroBank macroBank;
    protected Modulator modulator;
    protected DeviceChain deviceChain;
    protected SendSlot sendOne;
    protected SendSlot sendTwo;
    protected SendSlot sendThree;
    protected SendSlot sendFour;
    protected Routing routing;
    protected SlotBank slotBank;
    protected ChainSource macroChainSource;
    protected Envelope envelope;
    protected LayerBank layerBank;
    /**
     * Each device maps to a ChildListenerSet rather than a ListenerList, because list changes are
     * reported as inserted or removed index ranges instead of old and new values.
     */
    private static HashMap childListeners;
    /**
     * Created on the first insert and set back to null by clearChildren. Every reader treats null
     * as an empty list.
     */
    protected List children;

    private static HashMap sideChildListeners;
    /**
     * Same lifecycle as children, but it uses the side-children property and its own listener map.
     */
    protected List sideChildren;

    protected String category = "";
    private static HashMap categoryListeners;

    protected String tag = "";
    private static HashMap tagListeners;

    /**
     * Starts false. visible and active below start true, so their first set to true does nothing.
     */
    protected boolean enabled = false;
    private static HashMap enabledListeners;

    protected boolean locked = false;
    private static HashMap lockedListeners;

    protected String label = "";
    private static HashMap labelListeners;

    /**
     * Built and owned in initialize together with the sub-objects above, even though they are
     * declared here.
     */
    protected Mixer mixer;
    protected Transport transport;

    /**
     * Starts true, so a new device ignores setVisible(true) until the value has first been changed
     * to false.
     */
    protected boolean visible = true;
    private static HashMap visibleListeners;

    protected SceneBank sceneBank;
    protected TrackBank trackBank;

    /**
     * Starts true, so the first setActive(true) on a new device records nothing and fires nothing.
     */
    protected boolean active = true;
    private static HashMap activeListeners;

    /**
     * Leaves every sub-object and port null. initialize or readFrom must run before the sub-object
     * getters return anything, and initPorts must run before the port getters do.
     */
    protected DeviceBase()
    {
    }

    /**
     * Assigns all four ports and the lock flag straight to the fields, without going through
     * setLeftPort and the other setters. No change is recorded, no port owner is set, no child is
     * registered and no listener fires. Null ports are rejected only when assertions are enabled.
     */
    protected final void initPorts( Port leftPort, Port rightPort, Port mainPort, Port auxPort,
                                    boolean locked )
    {
        assert DebugAssert.check( leftPort != null );
        this.leftPort = leftPort;
        assert DebugAssert.check( rightPort != null );
        this.rightPort = rightPort;
        assert DebugAssert.check( mainPort != null );
        this.mainPort = mainPort;
        assert DebugAssert.check( auxPort != null );
        this.auxPort = auxPort;
        // Written without applyLocked, so this value is neither recorded nor reported to the
        // locked listeners.
        this.locked = locked;
    }

    /**
     * Runs the parent's setup first. It then builds every sub-object before assigning any owner,
     * so all twenty-two fields are non-null by the time the first setOwner runs.
     */
    @Override
    protected void initialize()
    {
        super.initialize();

        // The factories run in the order listed here. A factory that reads a sub-object field
        // created further down this list sees that field as null.
        primaryLink = createPrimaryLink();
        secondaryLink = createSecondaryLink();
        gainParam = createGainParam();
        panParam = createPanParam();
        sendBank = createSendBank();
        controlBank = createControlBank();
        macroBank = createMacroBank();
        modulator = createModulator();
        deviceChain = createDeviceChain();
        sendOne = createSendOne();
        sendTwo = createSendTwo();
        sendThree = createSendThree();
        sendFour = createSendFour();
        routing = createRouting();
        slotBank = createSlotBank();
        macroChainSource = createChainSource();
        envelope = createEnvelope();
        layerBank = createLayerBank();
        mixer = createMixer();
        transport = createTransport();
        sceneBank = createSceneBank();
        trackBank = createTrackBank();

        // Each sub-object is tied to this device under the matching property from the shared
        // DeviceServices instance. The property lets the owner tell which slot holds the object.
        primaryLink.setOwner( services().primaryLinkProperty(), this );
        secondaryLink.setOwner( services().secondaryLinkProperty(), this );
        gainParam.setOwner( services().gainParamProperty(), this );
        panParam.setOwner( services().panParamProperty(), this );
        sendBank.setOwner( services().sendBankProperty(), this );
        controlBank.setOwner( services().controlBankProperty(), this );
        macroBank.setOwner( services().macroBankProperty(), this );
        modulator.setOwner( services().modulatorProperty(), this );
        deviceChain.setOwner( services().deviceChainProperty(), this );
        sendOne.setOwner( services().sendOneProperty(), this );
        sendTwo.setOwner( services().sendTwoProperty(), this );
        sendThree.setOwner( services().sendThreeProperty(), this );
        sendFour.setOwner( services().sendFourProperty(), this );
        routing.setOwner( services().routingProperty(), this );
        slotBank.setOwner( services().slotBankProperty(), this );
        macroChainSource.setOwner( services().macroChainSourceProperty(), this );
        envelope.setOwner( services().envelopeProperty(), this );
        layerBank.setOwner( services().layerBankProperty(), this );
        mixer.setOwner( services().mixerProperty(), this );
        transport.setOwner( services().transportProperty(), this );
        sceneBank.setOwner( services().sceneBankProperty(), this );
        trackBank.setOwner( services().trackBankProperty(), this );
    }

    protected abstract PrimaryLink createPrimaryLink();
    protected abstract SecondaryLink createSecondaryLink();
    protected abstract GainParam createGainParam();
    protected abstract PanParam createPanParam();
    protected abstract SendBank createSendBank();
    protected abstract ControlBank createControlBank();
    protected abstract MacroBank createMacroBank();
    protected abstract Modulator createModulator();
    protected abstract DeviceChain createDeviceChain();
    protected abstract SendSlot createSendOne();
    protected abstract SendSlot createSendTwo();
    protected abstract SendSlot createSendThree();
    protected abstract SendSlot createSendFour();
    protected abstract Routing createRouting();
    protected abstract SlotBank createSlotBank();
    protected abstract ChainSource createChainSource();
    protected abstract Envelope createEnvelope();
    protected abstract LayerBank createLayerBank();
    protected abstract Mixer createMixer();
    protected abstract Transport createTransport();
    protected abstract SceneBank createSceneBank();
    protected abstract TrackBank createTrackBank();

    /**
     * After the inherited read, every sub-object field that is still null is built and owned
     * exactly as initialize does it. Fields that are already set are left as they are, and their
     * owners are not reassigned.
     */
    @Override
    public void readFrom( DocumentReader in )
        throws InvalidDocumentException
    {
        // The inherited read runs first, so the null checks below see the fields as that read left
        // them.
        super.readFrom( in );

        // create the parts the document did not provide
        if( primaryLink == null ) {
            // Each field uses the same create-then-own pair as initialize, applied one field at a
            // time, so an owner is set only on the parts built here.
            primaryLink = createPrimaryLink();
            primaryLink.setOwner( services().primaryLinkProperty(), this );
        }
        if( secondaryLink == null ) {
            secondaryLink = createSecondaryLink();
            secondaryLink.setOwner( services().secondaryLinkProperty(), this );
        }
        if( gainParam == null ) {
            gainParam = createGainParam();
            gainParam.setOwner( services().gainParamProperty(), this );
        }
        if( panParam == null ) {
            panParam = createPanParam();
            panParam.setOwner( services().panParamProperty(), this );
        }
        if( sendBank == null ) {
            sendBank = createSendBank();
            sendBank.setOwner( services().sendBankProperty(), this );
        }
        if( controlBank == null ) {
            controlBank = createControlBank();
            controlBank.setOwner( services().controlBankProperty(), this );
        }
        if( macroBank == null ) {
            macroBank = createMacroBank();
            macroBank.setOwner( services().macroBankProperty(), this );
        }
        if( modulator == null ) {
            modulator = createModulator();
            modulator.setOwner( services().modulatorProperty(), this );
        }
        if( deviceChain == null ) {
            deviceChain = createDeviceChain();
            deviceChain.setOwner( services().deviceChainProperty(), this );
        }
        if( sendOne == null ) {
            sendOne = createSendOne();
            sendOne.setOwner( services().sendOneProperty(), this );
        }
        if( sendTwo == null ) {
            sendTwo = createSendTwo();
            sendTwo.setOwner( services().sendTwoProperty(), this );
        }
        if( sendThree == null ) {
            sendThree = createSendThree();
            sendThree.setOwner( services().sendThreeProperty(), this );
        }
        if( sendFour == null ) {
            sendFour = createSendFour();
            sendFour.setOwner( services().sendFourProperty(), this );
        }
        if( routing == null ) {
            routing = createRouting();
            routing.setOwner( services().routingProperty(), this );
        }
        if( slotBank == null ) {
            slotBank = createSlotBank();
            slotBank.setOwner( services().slotBankProperty(), this );
        }
        if( macroChainSource == null ) {
            macroChainSource = createChainSource();
            macroChainSource.setOwner( services().macroChainSourceProperty(), this );
        }
        if( envelope == null ) {
            envelope = createEnvelope();
            envelope.setOwner( services().envelopeProperty(), this );
        }
        if( layerBank == null ) {
            layerBank = createLayerBank();
            layerBank.setOwner( services().layerBankProperty(), this );
        }
        if( mixer == null ) {
            mixer = createMixer();
            mixer.setOwner( services().mixerProperty(), this );
        }
        if( transport == null ) {
            transport = createTransport();
            transport.setOwner( services().transportProperty(), this );
        }
        if( sceneBank == null ) {
            sceneBank = createSceneBank();
            sceneBank.setOwner( services().sceneBankProperty(), this );
        }
        if( trackBank == null ) {
            trackBank = createTrackBank();
            trackBank.setOwner( services().trackBankProperty(), this );
        }
    }

    /**
     * Removes this device's entry from every property and list listener map, so the static maps no
     * longer refer to it, and then lets the parent dispose. A map that was never created is
     * skipped. The maps themselves stay in place even if they become empty.
     */
    @Override
    public void dispose()
    {
        // When assertions are enabled, disposing the same device twice fails here.
        assert DebugAssert.check( !isDisposed() );
        if( nameListeners != null ) {
            nameListeners.remove( this );
        }
        if( titleListeners != null ) {
            titleListeners.remove( this );
        }

        if( descriptionListeners != null ) {
            descriptionListeners.remove( this );
        }

        if( leftPortListeners != null ) {
            leftPortListeners.remove( this );
        }

        if( rightPortListeners != null ) {
            rightPortListeners.remove( this );
        }

        if( mainPortListeners != null ) {
            mainPortListeners.remove( this );
        }

        if( auxPortListeners != null ) {
            auxPortListeners.remove( this );
        }

        if( pathListeners != null ) {
            pathListeners.remove( this );
        }

        if( childListeners != null ) {
            childListeners.remove( this );
        }

        if( sideChildListeners != null ) {
            sideChildListeners.remove( this );
        }

        if( categoryListeners != null ) {
            categoryListeners.remove( this );
        }

        if( tagListeners != null ) {
            tagListeners.remove( this );
        }

        if( enabledListeners != null ) {
            enabledListeners.remove( this );
        }

        if( lockedListeners != null ) {
            lockedListeners.remove( this );
        }

        if( labelListeners != null ) {
            labelListeners.remove( this );
        }

        if( visibleListeners != null ) {
            visibleListeners.remove( this );
        }

        if( activeListeners != null ) {
            activeListeners.remove( this );
        }

        // The parent runs last, after every listener entry for this device has been dropped.
        super.dispose();
    }

    /**
     * Asks the shared DeviceServices for the entity registered for this device. asBinding,
     * asDevice and clone all return the result of this same lookup.
     */
    public Entity asEntity()
    {
        return (Entity)DeviceServices.INSTANCE.lookup( (Device)(Entity)this );
    }

    /**
     * Every instance returns the same DeviceServices.INSTANCE. It supplies the property
     * descriptors used for change recording, ownership and listener events.
     */
    public DeviceServices services()
    {
        return DeviceServices.INSTANCE;
    }

    /**
     * Builds a new StringRef for this device and its name property on every call. setName passes
     * one to its listeners as the source of the event.
     */
    public StringRef createNameValue()
    {
        assert DebugAssert.check( isValid() );
        return new StringRef( this, services().nameProperty() );
    }

    public String getName()
    {
        assert DebugAssert.check( isValid() );
        return name;
    }

    /**
     * Protected, unlike the public setters for path or category. An equal string does nothing. For
     * example, setting "Bass" when the name is already "Bass" returns at once, while setting
     * "Lead" records "Lead", stores it, calls onNameChanged("Bass"), and then fires with new value
     * "Lead" and old value "Bass".
     */
    protected void setName( String name )
    {
        assert isValid();
        assert name != null;
        // equals is called on the argument, so with assertions off a null name throws
        // NullPointerException here before anything changes.
        if( !name.equals( this.name ) ) {
            // The change is recorded while the field still holds the old value, and only then is
            // the field written.
            recordStringChange( services().nameProperty(), this, name );
            String oldName = this.name;
            this.name = name;
            // The hook runs before the listeners, so a subclass override reacts first and already
            // sees the new field value.
            onNameChanged( oldName );
            // If no listener has been added to any device, the map is null and notification is
            // skipped.
            if( nameListeners != null ) {
                ListenerList listeners = (ListenerList)nameListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( createNameValue(), name, oldName );
                }
            }
        }
    }

    /**
     * Does nothing beyond the validity check. A subclass overrides it to react to a rename; it
     * receives the previous name while the field already holds the new one.
     */
    protected void onNameChanged( String oldValue )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Creates the shared map on first use and this device's ListenerList on its first listener.
     * When assertions are enabled, a disposed device is rejected.
     */
    public void addNameListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        // This lazy creation is not synchronized, so adding listeners from several threads can
        // race on the shared map.
        if( nameListeners == null ) {
            nameListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)nameListeners.get( this );
        // The first listener for this device creates its list; later adds reuse that list.
        if( listeners == null ) {
            listeners = new ListenerList();
            nameListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * When the last listener is removed, this device's entry is dropped so the map holds no empty
     * lists. Calling it before any map exists fails the assertion; with assertions off it is
     * silently ignored.
     */
    public void removeNameListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        // Unlike the port variants, a null listener is not asserted against here.
        assert DebugAssert.check( nameListeners != null );
        if( nameListeners != null ) {
            ListenerList listeners = (ListenerList)nameListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                // Removing the entry at zero listeners means the next add starts a fresh list.
                if( listeners.getListenerCount() == 0 ) {
                    nameListeners.remove( this );
                }
            }
        }
    }

    /**
     * A new StringRef on the title property, used as the event source by setTitle.
     */
    public StringRef createTitleValue()
    {
        assert DebugAssert.check( isValid() );
        return new StringRef( this, services().titleProperty() );
    }

    public String getTitle()
    {
        assert DebugAssert.check( isValid() );
        return title;
    }

    /**
     * Same compare, record, store, hook and notify order as setName, using the title property and
     * its listener map.
     */
    protected void setTitle( String title )
    {
        assert isValid();
        assert title != null;
        if( !title.equals( this.title ) ) {
            recordStringChange( services().titleProperty(), this, title );
            String oldTitle = this.title;
            this.title = title;
            onTitleChanged( oldTitle );
            if( titleListeners != null ) {
                ListenerList listeners = (ListenerList)titleListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( createTitleValue(), title, oldTitle );
                }
            }
        }
    }

    /**
     * Empty hook that receives the previous title after the field has already changed.
     */
    protected void onTitleChanged( String oldValue )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the shared title map and this device's list, as addNameListener does.
     */
    public void addTitleListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( titleListeners == null ) {
            titleListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)titleListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            titleListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's title entry once its last listener is gone.
     */
    public void removeTitleListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( titleListeners != null );
        if( titleListeners != null ) {
            ListenerList listeners = (ListenerList)titleListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    titleListeners.remove( this );
                }
            }
        }
    }

    /**
     * A new StringRef on the description property, used as the event source by setDescription.
     */
    public StringRef createDescriptionValue()
    {
        assert DebugAssert.check( isValid() );
        return new StringRef( this, services().descriptionProperty() );
    }

    public String getDescription()
    {
        assert DebugAssert.check( isValid() );
        return description;
    }

    /**
     * Protected; same order as setName. An unchanged description is a no-op, and a null one throws
     * from equals when assertions are off.
     */
    protected void setDescription( String description )
    {
        assert isValid();
        assert description != null;
        if( !description.equals( this.description ) ) {
            recordStringChange( services().descriptionProperty(), this, description );
            String oldDescription = this.description;
            this.description = description;
            onDescriptionChanged( oldDescription );
            if( descriptionListeners != null ) {
                ListenerList listeners = (ListenerList)descriptionListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( createDescriptionValue(), description, oldDescription );
                }
            }
        }
    }

    /**
     * Empty hook that receives the old description.
     */
    protected void onDescriptionChanged( String oldValue )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Same lazy creation of the map and list as the other value properties.
     */
    public void addDescriptionListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( descriptionListeners == null ) {
            descriptionListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)descriptionListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            descriptionListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Removes this device's description entry when its list becomes empty.
     */
    public void removeDescriptionListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( descriptionListeners != null );
        if( descriptionListeners != null ) {
            ListenerList listeners = (ListenerList)descriptionListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    descriptionListeners.remove( this );
                }
            }
        }
    }

    /**
     * Returns the port set by initPorts or the latest setLeftPort, or null if neither has run.
     */
    public Port getLeftPort()
    {
        assert DebugAssert.check( isValid() );
        return leftPort;
    }

    /**
     * Entry point for callers that hold a PortBase. The value must be a Port, or the cast in the
     * call below throws ClassCastException.
     */
    public void setLeftPortFromBase(PortBase value )
    {
        assert DebugAssert.check( isValid() );
        // The validity check appears both before and after this type check, so the first failure
        // reported is about validity.
        assert DebugAssert.check( value instanceof Port );
        assert DebugAssert.check( isValid() );
        setLeftPort((Port)value);
    }

    /**
     * A port equal to the current one, as judged by equals, changes nothing. There is no
     * createLeftPortValue, so the ObjectRef for the event is built inline. Example with a strong
     * property, replacing port A by port B: record B, store B, make B owned and registered, call
     * the hook with A, fire with B and A, then clear A's owner.
     */
    protected void setLeftPort( Port port )
    {
        // The null check is only an assertion; with assertions off, port.equals below throws
        // NullPointerException on null.
        assert port != null;
        assert port instanceof Port;
        assert isValid();
        // with a strong reference this object owns the referenced port
        boolean strongReference = services().leftPortProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        // equals is called on the new port, so a subclass of Port that overrides equals decides
        // what counts as a change.
        if( !port.equals( this.leftPort ) ) {
            // Recorded before the field is written, with false as the last argument for every port
            // change in this class.
            recordReferenceChange( services().leftPortProperty(), this, port, false );
            Port oldLeftPort = this.leftPort;
            this.leftPort = port;
            // The new port is owned and registered before the hook and listeners run, so they see
            // it already attached to this device.
            if( port != null && strongReference ) {
                port.setOwner( services().leftPortProperty(), this );
                registerChild( port );
            }
            // The hook gets the old port, which at this point still has this device as its owner.
            onLeftPortChanged(oldLeftPort);
            // Listeners receive a new ObjectRef each time, followed by the new port and then the
            // old one.
            if( leftPortListeners != null ) {
                ListenerList listeners = (ListenerList)leftPortListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( new ObjectRef( this, services().leftPortProperty() ), port, oldLeftPort );
                }
            }
            // The old port is released only after notification. With a weak reference, neither
            // port's owner is touched at any step.
            if( oldLeftPort != null && strongReference ) {
                oldLeftPort.setOwner( (ChangeSource) null, (Binding) null );
            }
        }
    }

    /**
     * Empty hook that receives the replaced left port.
     */
    protected void onLeftPortChanged(Port oldLeftPort)
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the left port map and this device's list.
     */
    public void addLeftPortListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( leftPortListeners == null ) {
            leftPortListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)leftPortListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            leftPortListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Unlike the string removers, this also asserts that the listener is non-null.
     */
    public void removeLeftPortListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( leftPortListeners != null );
        if( leftPortListeners != null ) {
            ListenerList listeners = (ListenerList)leftPortListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    leftPortListeners.remove( this );
                }
            }
        }
    }

    /**
     * Returns the right port from initPorts or the latest setRightPort.
     */
    public Port getRightPort()
    {
        assert DebugAssert.check( isValid() );
        return rightPort;
    }

    /**
     * Builds the same kind of ObjectRef that setRightPort builds inline for its events.
     */
    public ObjectRef createRightPortValue()
    {
        assert DebugAssert.check( isValid() );
        return new ObjectRef( this, services().rightPortProperty() );
    }

    /**
     * The value must be a Port, or the cast below throws ClassCastException.
     */
    public void setRightPortFromBase(PortBase value )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( value instanceof Port );
        assert DebugAssert.check( isValid() );
        setRightPort((Port)value);
    }

    /**
     * Mirrors setLeftPort step for step, using the right port property and map.
     */
    protected void setRightPort( Port port )
    {
        assert port != null;
        assert port instanceof Port;
        assert isValid();
        // Ownership is taken over only when the right port property is strong.
        boolean strongReference = services().rightPortProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        if( !port.equals( this.rightPort ) ) {
            recordReferenceChange( services().rightPortProperty(), this, port, false );
            Port oldRightPort = this.rightPort;
            this.rightPort = port;
            if( port != null && strongReference ) {
                port.setOwner( services().rightPortProperty(), this );
                registerChild( port );
            }
            onRightPortChanged(oldRightPort);
            if( rightPortListeners != null ) {
                ListenerList listeners = (ListenerList)rightPortListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( new ObjectRef( this, services().rightPortProperty() ), port, oldRightPort );
                }
            }
            // The previous right port loses its owner last, after listeners have run.
            if( oldRightPort != null && strongReference ) {
                oldRightPort.setOwner( (ChangeSource) null, (Binding) null );
            }
        }
    }

    /**
     * Empty hook that receives the replaced right port.
     */
    protected void onRightPortChanged(Port oldRightPort)
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazy creation, as for the left port.
     */
    public void addRightPortListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( rightPortListeners == null ) {
            rightPortListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)rightPortListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            rightPortListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's right-port entry at zero listeners.
     */
    public void removeRightPortListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( rightPortListeners != null );
        if( rightPortListeners != null ) {
            ListenerList listeners = (ListenerList)rightPortListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    rightPortListeners.remove( this );
                }
            }
        }
    }

    /**
     * Returns the main port from initPorts or the latest setMainPort.
     */
    public Port getMainPort()
    {
        assert DebugAssert.check( isValid() );
        return mainPort;
    }

    /**
     * A new ObjectRef on the main port property on every call.
     */
    public ObjectRef createMainPortValue()
    {
        assert DebugAssert.check( isValid() );
        return new ObjectRef( this, services().mainPortProperty() );
    }

    public void setMainPortFromBase(PortBase value )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( value instanceof Port );
        assert DebugAssert.check( isValid() );
        setMainPort((Port)value);
    }

    /**
     * Mirrors setLeftPort, using the main port property.
     */
    protected void setMainPort( Port port )
    {
        assert port != null;
        assert port instanceof Port;
        assert isValid();
        boolean strongReference = services().mainPortProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        if( !port.equals( this.mainPort ) ) {
            recordReferenceChange( services().mainPortProperty(), this, port, false );
            Port oldMainPort = this.mainPort;
            this.mainPort = port;
            if( port != null && strongReference ) {
                port.setOwner( services().mainPortProperty(), this );
                registerChild( port );
            }
            onMainPortChanged(oldMainPort);
            if( mainPortListeners != null ) {
                ListenerList listeners = (ListenerList)mainPortListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( new ObjectRef( this, services().mainPortProperty() ), port, oldMainPort );
                }
            }
            // With a strong reference, the replaced main port is released only after the listeners
            // have run.
            if( oldMainPort != null && strongReference ) {
                oldMainPort.setOwner( (ChangeSource) null, (Binding) null );
            }
        }
    }

    protected void onMainPortChanged(Port oldMainPort)
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the main port map and this device's list.
     */
    public void addMainPortListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( mainPortListeners == null ) {
            mainPortListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)mainPortListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            mainPortListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's main-port entry when its list becomes empty.
     */
    public void removeMainPortListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( mainPortListeners != null );
        if( mainPortListeners != null ) {
            ListenerList listeners = (ListenerList)mainPortListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    mainPortListeners.remove( this );
                }
            }
        }
    }

    /**
     * Returns the aux port from initPorts or the latest setAuxPort.
     */
    public Port getAuxPort()
    {
        assert DebugAssert.check( isValid() );
        return auxPort;
    }

    /**
     * A new ObjectRef on the aux port property on every call.
     */
    public ObjectRef createAuxPortValue()
    {
        assert DebugAssert.check( isValid() );
        return new ObjectRef( this, services().auxPortProperty() );
    }

    public void setAuxPortFromBase(PortBase value )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( value instanceof Port );
        assert DebugAssert.check( isValid() );
        setAuxPort((Port)value);
    }

    /**
     * Mirrors setLeftPort, using the aux port property.
     */
    protected void setAuxPort( Port port )
    {
        assert port != null;
        assert port instanceof Port;
        assert isValid();
        boolean strongReference = services().auxPortProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        if( !port.equals( this.auxPort ) ) {
            recordReferenceChange( services().auxPortProperty(), this, port, false );
            Port oldAuxPort = this.auxPort;
            this.auxPort = port;
            if( port != null && strongReference ) {
                port.setOwner( services().auxPortProperty(), this );
                registerChild( port );
            }
            onAuxPortChanged(oldAuxPort);
            if( auxPortListeners != null ) {
                ListenerList listeners = (ListenerList)auxPortListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( new ObjectRef( this, services().auxPortProperty() ), port, oldAuxPort );
                }
            }
            // With a strong reference, the old aux port's owner is cleared after notification.
            if( oldAuxPort != null && strongReference ) {
                oldAuxPort.setOwner( (ChangeSource) null, (Binding) null );
            }
        }
    }

    protected void onAuxPortChanged(Port oldAuxPort)
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazy creation, as for the other ports.
     */
    public void addAuxPortListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( auxPortListeners == null ) {
            auxPortListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)auxPortListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            auxPortListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's aux-port entry at zero listeners.
     */
    public void removeAuxPortListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( auxPortListeners != null );
        if( auxPortListeners != null ) {
            ListenerList listeners = (ListenerList)auxPortListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    auxPortListeners.remove( this );
                }
            }
        }
    }

    /**
     * A new StringRef on the path property, used by applyPath as the event source.
     */
    public StringRef createPathValue()
    {
        assert DebugAssert.check( isValid() );
        return new StringRef( this, services().pathProperty() );
    }

    /**
     * Returns an empty string until a path is set.
     */
    public String getPath()
    {
        assert DebugAssert.check( isValid() );
        return path;
    }

    /**
     * Public entry that delegates to applyPath, which a subclass can override.
     */
    public void setPath( String path )
    {
        assert isValid();
        applyPath( path );
    }

    /**
     * Same order as setName: an equal path is a no-op, otherwise record, store, call onPathChanged
     * with the old path, and notify.
     */
    protected void applyPath( String path )
    {
        assert isValid();
        assert path != null;
        // equals is called on the argument, so a null path throws NullPointerException when
        // assertions are off.
        if( !path.equals( this.path ) ) {
            recordStringChange( services().pathProperty(), this, path );
            String oldPath = this.path;
            this.path = path;
            onPathChanged( oldPath );
            if( pathListeners != null ) {
                ListenerList listeners = (ListenerList)pathListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( createPathValue(), path, oldPath );
                }
            }
        }
    }

    /**
     * Empty hook that receives the previous path.
     */
    protected void onPathChanged( String oldValue )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the path map and this device's list.
     */
    public void addPathListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( pathListeners == null ) {
            pathListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)pathListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            pathListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's path entry at zero listeners.
     */
    public void removePathListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( pathListeners != null );
        if( pathListeners != null ) {
            ListenerList listeners = (ListenerList)pathListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    pathListeners.remove( this );
                }
            }
        }
    }

    /**
     * The sub-object getters from here on have no validity assertion, unlike the property getters,
     * and return null before initialize or readFrom has run.
     */
    public PrimaryLink getPrimaryLink()
    {
        return primaryLink;
    }

    public SecondaryLink getSecondaryLink()
    {
        return secondaryLink;
    }

    public GainParam getGainParam()
    {
        return gainParam;
    }

    public PanParam getPanParam()
    {
        return panParam;
    }

    public SendBank getSendBank()
    {
        return sendBank;
    }

    public ControlBank getControlBank()
    {
        return controlBank;
    }

    public MacroBank getMacroBank()
    {
        return macroBank;
    }

    public Modulator getModulator()
    {
        return modulator;
    }

    public DeviceChain getDeviceChain()
    {
        return deviceChain;
    }

    public SendSlot getSendOne()
    {
        return sendOne;
    }

    public SendSlot getSendTwo()
    {
        return sendTwo;
    }

    public SendSlot getSendThree()
    {
        return sendThree;
    }

    public SendSlot getSendFour()
    {
        return sendFour;
    }

    public Routing getRouting()
    {
        return routing;
    }

    public SlotBank getSlotBank()
    {
        return slotBank;
    }

    public ChainSource getMacroChainSource()
    {
        return macroChainSource;
    }

    public Envelope getEnvelope()
    {
        return envelope;
    }

    public LayerBank getLayerBank()
    {
        return layerBank;
    }

    /**
     * Returns a read-only view rather than a copy, so later inserts show through it and any
     * attempt to modify it throws UnsupportedOperationException. A view taken before clearChildren
     * keeps showing the old elements, because clearing replaces the field with null instead of
     * emptying the list.
     */
    public List getChildren()
    {
        assert DebugAssert.check( isValid() );
        // With no list yet, the shared empty list is returned.
        return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList( children );
    }

    public ListRef createChildrenValue()
    {
        assert DebugAssert.check( isValid() );
        return new ListRef( this, services().childrenProperty() );
    }

    /**
     * Reports 0 while the list is null, for example on a new device or after clearChildren.
     */
    public int getChildCount()
    {
        assert DebugAssert.check( isValid() );
        return children == null ? 0 : children.size();
    }

    /**
     * The index is checked only by assertions. With them off, a bad index throws
     * IndexOutOfBoundsException and a null list throws NullPointerException.
     */
    public Child getChild( int index )
    {
        assert DebugAssert.check( index >= 0 );
        assert DebugAssert.check( index < getChildCount() );
        assert DebugAssert.check( isValid() );
        // The cast assumes every element is a Child, which holds because insertChild takes only a
        // Child.
        return (Child)children.get( index );
    }

    /**
     * Uses the list's equals-based indexOf and returns -1 when no list exists.
     */
    public int indexOfChild( ChildModel child )
    {
        assert DebugAssert.check( child != null );
        assert DebugAssert.check( child instanceof Child );
        assert DebugAssert.check( isValid() );
        return children == null ? -1 : children.indexOf( child );
    }

    /**
     * Public entry that forwards to insertChild. appendChild goes through this method, so
     * overriding it also changes appends.
     */
    public void addChild(Child child, int index )
    {
        assert DebugAssert.check( isValid() );
        insertChild( child, index );
    }

    /**
     * Final. It inserts at the current count; for example, with three children the new one lands
     * at index 3.
     */
    public final void appendChild(Child child )
    {
        assert DebugAssert.check( isValid() );
        addChild( child, getChildCount() );
    }

    /**
     * A null child always throws, even with assertions off. The other rules (not already present,
     * no owner yet, index within 0 to count) are only asserted. For example, inserting C at 0 into
     * [A, B] gives [C, A, B] and fires inserted(0, 1).
     */
    public void insertChild( Child child, int index )
    {
        // The only check here that still runs with assertions disabled.
        if( child == null ) {
            throw new IllegalArgumentException();
        }
        // Each child appears at most once and has at most one owner, which is why a child must be
        // released before it is inserted again.
        assert DebugAssert.check( children == null || !children.contains( child ) );
        assert DebugAssert.check( child.getOwner() == null );
        assert DebugAssert.check( index >= 0 && index <= getChildCount() );
        assert DebugAssert.check( isValid() );
        // The list is created on the first insert and only then.
        if( children == null ) {
            children = new ArrayList();
        }
        // Recorded before the list changes, with the position the child is about to take.
        recordInsert( services().childrenProperty(), this, child, index );
        children.add( index, child );
        // The owner is set after the child is in the list, so the list and ownership agree before
        // registration and events.
        child.setOwner( services().childrenProperty(), this );
        registerChild( child );
        // Events carry a new ListRef, the insertion index and a count of 1.
        if( childListeners != null ) {
            ChildListenerSet listeners = (ChildListenerSet)childListeners.get( this );
            if( listeners != null ) {
                listeners.fireInserted( new ListRef( this, services().childrenProperty() ), index, 1 );
            }
        }
    }

    /**
     * Listeners are told before the child leaves the list, so during fireRemoved the child is
     * still at that index and still owned. Afterwards it is removed by position and its owner is
     * cleared. keepChild is passed only to recordRemove.
     */
    protected void removeChildAt(Child child, int index, boolean keepChild )
    {
        assert DebugAssert.check( child != null );
        assert DebugAssert.check( children != null );
        assert DebugAssert.check( children.contains( child ) );
        assert DebugAssert.check( child.getOwner() == this );
        assert DebugAssert.check( index >= 0 && index < children.size() );
        // The caller must pass the child's real index; removal below uses the index, not a search.
        assert DebugAssert.check( children.get( index ).equals( child ) );
        assert DebugAssert.check( isValid() );
        // Recorded while the list still contains the child.
        recordRemove( services().childrenProperty(), this, child, index, keepChild );
        // Unlike insertChild, the event fires before the list changes.
        if( childListeners != null ) {
            ChildListenerSet listeners = (ChildListenerSet)childListeners.get( this );
            if( listeners != null ) {
                listeners.fireRemoved( new ListRef( this, services().childrenProperty() ), index, 1 );
            }
        }
        // Removal by position, so an equal but different element elsewhere in the list is left
        // alone.
        children.remove( index );
        // The child's owner is cleared only after it has left the list.
        child.setOwner( (ChangeSource) null, (Binding) null );
    }

    /**
     * Does nothing when the list is null or empty, so no clear is recorded and no event fires.
     * Otherwise it records one clear, fires one removed event covering the whole range (five
     * children fire removed(0, 5)), clears each child's owner, and sets the field back to null.
     */
    protected void clearChildren()
    {
        assert DebugAssert.check( isValid() );
        if( children != null ) {
            // An empty but existing list is left in place rather than set to null.
            if( !children.isEmpty() ) {
                // A single clear record stands for all elements, rather than one remove per child.
                recordClear( services().childrenProperty(), this );
                if( childListeners != null ) {
                    ChildListenerSet listeners = (ChildListenerSet)childListeners.get( this );
                    if( listeners != null ) {
                        // Fired before owners are cleared, while the list still holds every
                        // element.
                        listeners.fireRemoved( new ListRef( this, services().childrenProperty() ), 0, children.size() );
                    }
                }
                // Owners are cleared in list order while iterating; the list itself is not
                // modified during the loop.
                Iterator iterator = children.iterator();
                while( iterator.hasNext() ) {
                    Child next = (Child)iterator.next();
                    next.setOwner( (ChangeSource) null, (Binding) null );
                }
                // The list is dropped rather than emptied, so the next insertChild creates a new
                // one.
                children = null;
            }
        }
    }

    /**
     * Lazily creates the children map and this device's ChildListenerSet. Each registration passes
     * a new ListRef for the children property along with the listener.
     */
    public void addChildrenListener( ChildListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( childListeners == null ) {
            childListeners = new HashMap();
        }
        ChildListenerSet listeners = (ChildListenerSet)childListeners.get( this );
        if( listeners == null ) {
            listeners = new ChildListenerSet();
            childListeners.put( this, listeners );
        }
        // The set is given the list reference as well as the listener; removal builds another
        // reference the same way.
        listeners.addListener( createChildrenValue(), listener );
    }

    /**
     * Drops this device's entry once the set reports that it is empty.
     */
    public void removeChildrenListener( ChildListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( childListeners != null );
        if( childListeners != null ) {
            ChildListenerSet listeners = (ChildListenerSet)childListeners.get( this );
            if( listeners != null ) {
                // A new ListRef is built for the removal, just as one is built when adding.
                listeners.removeListener( createChildrenValue(), listener );
                // Emptiness is judged by the set's isEmpty rather than by a listener count.
                if( listeners.isEmpty() ) {
                    childListeners.remove( this );
                }
            }
        }
    }

    /**
     * Read-only view of the side children, with the same view and null behavior as getChildren.
     */
    public List getSideChildren()
    {
        assert DebugAssert.check( isValid() );
        return sideChildren == null ? Collections.EMPTY_LIST : Collections.unmodifiableList( sideChildren );
    }

    public ListRef createSideChildrenValue()
    {
        assert DebugAssert.check( isValid() );
        return new ListRef( this, services().sideChildrenProperty() );
    }

    /**
     * Reports 0 while the side list is null.
     */
    public int getSideChildCount()
    {
        assert DebugAssert.check( isValid() );
        return sideChildren == null ? 0 : sideChildren.size();
    }

    /**
     * The index is checked only by assertions, as in getChild.
     */
    public SideChild getSideChild( int index )
    {
        assert DebugAssert.check( index >= 0 );
        assert DebugAssert.check( index < getSideChildCount() );
        assert DebugAssert.check( isValid() );
        return (SideChild)sideChildren.get( index );
    }

    /**
     * Returns -1 when the side list has not been created.
     */
    public int indexOfSideChild( SideChildModel child )
    {
        assert DebugAssert.check( child != null );
        assert DebugAssert.check( child instanceof SideChild );
        assert DebugAssert.check( isValid() );
        return sideChildren == null ? -1 : sideChildren.indexOf( child );
    }

    /**
     * Public entry that forwards to insertSideChild.
     */
    public void addSideChild(SideChild child, int index )
    {
        assert DebugAssert.check( isValid() );
        insertSideChild( child, index );
    }

    /**
     * Looks up the child's index itself and then removes at that index. A child not in the list
     * gives -1, which the assertions in removeSideChildAt reject; a null list throws
     * NullPointerException at the lookup.
     */
    public void removeSideChild(SideChild child, boolean keepChild )
    {
        assert DebugAssert.check( isValid() );
        // keepChild is passed on unchanged to removeSideChildAt, which hands it to recordRemove.
        removeSideChildAt( child, sideChildren.indexOf( child ), keepChild );
    }

    /**
     * Same contract and order as insertChild, using the side-children property and its listener
     * map: record, add, own, register, then fire inserted(index, 1).
     */
    public void insertSideChild( SideChild child, int index )
    {
        if( child == null ) {
            throw new IllegalArgumentException();
        }
        assert DebugAssert.check( sideChildren == null || !sideChildren.contains( child ) );
        assert DebugAssert.check( child.getOwner() == null );
        assert DebugAssert.check( index >= 0 && index <= getSideChildCount() );
        assert DebugAssert.check( isValid() );
        if( sideChildren == null ) {
            sideChildren = new ArrayList();
        }
        recordInsert( services().sideChildrenProperty(), this, child, index );
        sideChildren.add( index, child );
        child.setOwner( services().sideChildrenProperty(), this );
        registerChild( child );
        if( sideChildListeners != null ) {
            ChildListenerSet listeners = (ChildListenerSet)sideChildListeners.get( this );
            if( listeners != null ) {
                listeners.fireInserted( new ListRef( this, services().sideChildrenProperty() ), index, 1 );
            }
        }
    }

    /**
     * Same order as removeChildAt: record, notify while the child is still listed, remove by
     * index, then clear the owner.
     */
    protected void removeSideChildAt( SideChild child, int index, boolean keepChild )
    {
        assert DebugAssert.check( child != null );
        assert DebugAssert.check( sideChildren != null );
        assert DebugAssert.check( sideChildren.contains( child ) );
        assert DebugAssert.check( child.getOwner() == this );
        assert DebugAssert.check( index >= 0 && index < sideChildren.size() );
        assert DebugAssert.check( sideChildren.get( index ).equals( child ) );
        assert DebugAssert.check( isValid() );
        // Recorded while the side list still holds the child at that index.
        recordRemove( services().sideChildrenProperty(), this, child, index, keepChild );
        if( sideChildListeners != null ) {
            ChildListenerSet listeners = (ChildListenerSet)sideChildListeners.get( this );
            if( listeners != null ) {
                listeners.fireRemoved(
                new ListRef( this, services().sideChildrenProperty() ),
                index, 1 );
            }
        }
        // Removal by position, after the listeners have seen the child still in place.
        sideChildren.remove( index );
        child.setOwner( (ChangeSource) null, (Binding) null );
    }

    /**
     * Same as clearChildren for the side list: nothing happens when the list is null or empty,
     * otherwise one clear record, one removed event over the whole range, owners cleared, and the
     * field set to null.
     */
    protected void clearSideChildren()
    {
        assert DebugAssert.check( isValid() );
        if( sideChildren != null ) {
            if( !sideChildren.isEmpty() ) {
                recordClear( services().sideChildrenProperty(), this );
                if( sideChildListeners != null ) {
                    ChildListenerSet listeners = (ChildListenerSet)sideChildListeners.get( this );
                    if( listeners != null ) {
                        listeners.fireRemoved( new ListRef( this, services().sideChildrenProperty() ),
                                       0, sideChildren.size() );
                    }
                }
                Iterator iterator = sideChildren.iterator();
                while( iterator.hasNext() ) {
                    SideChild next = (SideChild)iterator.next();
                    next.setOwner( (ChangeSource) null, (Binding) null );
                }
                // Dropped rather than emptied, so earlier views keep their elements and the next
                // insert creates a new list.
                sideChildren = null;
            }
        }
    }

    /**
     * Lazily creates the side-children map and this device's set, passing a new ListRef with each
     * listener.
     */
    public void addSideChildrenListener( ChildListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( sideChildListeners == null ) {
            sideChildListeners = new HashMap();
        }
        ChildListenerSet listeners = (ChildListenerSet)sideChildListeners.get( this );
        if( listeners == null ) {
            listeners = new ChildListenerSet();
            sideChildListeners.put( this, listeners );
        }
        listeners.addListener( createSideChildrenValue(), listener );
    }

    /**
     * Drops this device's side entry when its set reports that it is empty.
     */
    public void removeSideChildrenListener( ChildListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( sideChildListeners != null );
        if( sideChildListeners != null ) {
            ChildListenerSet listeners = (ChildListenerSet)sideChildListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( createSideChildrenValue(), listener );
                if( listeners.isEmpty() ) {
                    sideChildListeners.remove( this );
                }
            }
        }
    }

    /**
     * A new StringRef on the category property, used by applyCategory as the event source.
     */
    public StringRef createCategoryValue()
    {
        assert DebugAssert.check( isValid() );
        return new StringRef( this, services().categoryProperty() );
    }

    public String getCategory()
    {
        assert DebugAssert.check( isValid() );
        return category;
    }

    /**
     * Public entry that delegates to applyCategory.
     */
    public void setCategory( String category )
    {
        assert isValid();
        applyCategory( category );
    }

    /**
     * Same compare, record, store, hook and notify order as setName, using the category property.
     */
    protected void applyCategory( String category )
    {
        assert isValid();
        assert category != null;
        // equals is called on the argument, so a null category throws NullPointerException when
        // assertions are off.
        if( !category.equals( this.category ) ) {
            recordStringChange( services().categoryProperty(), this, category );
            String oldCategory = this.category;
            this.category = category;
            onCategoryChanged( oldCategory );
            if( categoryListeners != null ) {
                ListenerList listeners = (ListenerList)categoryListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( createCategoryValue(), category, oldCategory );
                }
            }
        }
    }

    /**
     * Empty hook that receives the previous category.
     */
    protected void onCategoryChanged( String oldValue )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the category map and this device's list.
     */
    public void addCategoryListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( categoryListeners == null ) {
            categoryListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)categoryListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            categoryListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's category entry at zero listeners.
     */
    public void removeCategoryListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( categoryListeners != null );
        if( categoryListeners != null ) {
            ListenerList listeners = (ListenerList)categoryListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    categoryListeners.remove( this );
                }
            }
        }
    }

    /**
     * Public entry that delegates to applyLabel.
     */
    public void setLabel( String label )
    {
        assert isValid();
        applyLabel( label );
    }

    /**
     * Same order as setName, using the label property. The event source comes from
     * createLabelValue, which is declared further down.
     */
    protected void applyLabel( String label )
    {
        assert isValid();
        assert label != null;
        if( !label.equals( this.label ) ) {
            recordStringChange( services().labelProperty(), this, label );
            String oldLabel = this.label;
            this.label = label;
            onLabelChanged( oldLabel );
            if( labelListeners != null ) {
                ListenerList listeners = (ListenerList)labelListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( createLabelValue(), label, oldLabel );
                }
            }
        }
    }

    /**
     * Empty hook that receives the previous label.
     */
    protected void onLabelChanged( String oldValue )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the label map and this device's list.
     */
    public void addLabelListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( labelListeners == null ) {
            labelListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)labelListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            labelListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's label entry at zero listeners.
     */
    public void removeLabelListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( labelListeners != null );
        if( labelListeners != null ) {
            ListenerList listeners = (ListenerList)labelListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    labelListeners.remove( this );
                }
            }
        }
    }

    /**
     * A new StringRef on the label property on every call.
     */
    public StringRef createLabelValue()
    {
        assert DebugAssert.check( isValid() );
        return new StringRef( this, services().labelProperty() );
    }

    public String getLabel()
    {
        assert DebugAssert.check( isValid() );
        return label;
    }

    /**
     * Protected, and this class offers no public tag setter. The order matches setName: an equal
     * tag is a no-op, otherwise record, store, call onTagChanged with the old tag, and notify.
     */
    protected void setTag( String value )
    {
        assert isValid();
        assert value != null;
        // equals is called on the argument, so a null tag throws NullPointerException when
        // assertions are off.
        if( !value.equals( tag ) ) {
            recordStringChange( services().tagProperty(), this, value );
            String oldValue = tag;
            tag = value;
            onTagChanged( oldValue );
            if( tagListeners != null ) {
                ListenerList listeners = (ListenerList)tagListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( createTagValue(), value, oldValue );
                }
            }
        }
    }

    /**
     * Empty hook that receives the previous tag.
     */
    protected void onTagChanged( String oldTag )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the tag map and this device's list.
     */
    public void addTagListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( tagListeners == null ) {
            tagListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)tagListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            tagListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's tag entry at zero listeners.
     */
    public void removeTagListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( tagListeners != null );
        if( tagListeners != null ) {
            ListenerList listeners = (ListenerList)tagListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    tagListeners.remove( this );
                }
            }
        }
    }

    /**
     * A new StringRef on the tag property, used by setTag for its events.
     */
    public StringRef createTagValue()
    {
        assert DebugAssert.check( isValid() );
        return new StringRef( this, services().tagProperty() );
    }

    public String getTag()
    {
        assert DebugAssert.check( isValid() );
        return tag;
    }

    /**
     * A new BooleanRef on the enabled property, used as the event source by applyEnabled.
     */
    public BooleanRef createEnabledValue()
    {
        assert DebugAssert.check( isValid() );
        return new BooleanRef( this, services().enabledProperty() );
    }

    /**
     * Returns false on a new device until it is enabled.
     */
    public boolean isEnabled()
    {
        assert DebugAssert.check( isValid() );
        return enabled;
    }

    /**
     * Public entry that delegates to applyEnabled.
     */
    public void setEnabled( boolean enabled )
    {
        assert isValid();
        applyEnabled( enabled );
    }

    /**
     * Booleans are compared with !=, so setting the current value does nothing. Toggling from
     * false records true, stores it, calls onEnabledChanged(false), and fires with true and false.
     */
    protected void applyEnabled( boolean value )
    {
        assert isValid();
        // Only an actual flip gets past this check, so repeated calls with the same value add no
        // records.
        if( value != enabled ) {
            recordBooleanChange( services().enabledProperty(), this, value );
            boolean oldEnabled = enabled;
            enabled = value;
            onEnabledChanged( oldEnabled );
            if( enabledListeners != null ) {
                ListenerList listeners = (ListenerList)enabledListeners.get( this );
                if( listeners != null ) {
                    // Listeners receive the new value first and the old value second, the same
                    // order as the string properties.
                    listeners.fireValueChanged( createEnabledValue(), value, oldEnabled );
                }
            }
        }
    }

    /**
     * Empty hook that receives the previous enabled state.
     */
    protected void onEnabledChanged( boolean oldValue )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the enabled map and this device's list.
     */
    public void addEnabledListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( enabledListeners == null ) {
            enabledListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)enabledListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            enabledListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's enabled entry at zero listeners.
     */
    public void removeEnabledListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( enabledListeners != null );
        if( enabledListeners != null ) {
            ListenerList listeners = (ListenerList)enabledListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    enabledListeners.remove( this );
                }
            }
        }
    }

    /**
     * A new BooleanRef on the locked property on every call.
     */
    public BooleanRef createLockedValue()
    {
        assert DebugAssert.check( isValid() );
        return new BooleanRef( this, services().lockedProperty() );
    }

    public boolean isLocked()
    {
        assert DebugAssert.check( isValid() );
        return locked;
    }

    /**
     * Public entry that delegates to applyLocked.
     */
    public void setLocked( boolean locked )
    {
        assert isValid();
        applyLocked( locked );
    }

    /**
     * Starts from whatever initPorts stored. A change made here is recorded and reported, unlike
     * the value set in initPorts.
     */
    protected void applyLocked( boolean value )
    {
        assert isValid();
        if( value != locked ) {
            recordBooleanChange( services().lockedProperty(), this, value );
            boolean oldLocked = locked;
            locked = value;
            onLockedChanged( oldLocked );
            if( lockedListeners != null ) {
                ListenerList listeners = (ListenerList)lockedListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( createLockedValue(), value, oldLocked );
                }
            }
        }
    }

    /**
     * Empty hook that receives the previous locked state.
     */
    protected void onLockedChanged( boolean oldValue )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the locked map and this device's list.
     */
    public void addLockedListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( lockedListeners == null ) {
            lockedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)lockedListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            lockedListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's locked entry at zero listeners.
     */
    public void removeLockedListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( lockedListeners != null );
        if( lockedListeners != null ) {
            ListenerList listeners = (ListenerList)lockedListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    lockedListeners.remove( this );
                }
            }
        }
    }

    /**
     * Returns null before initialize or readFrom has built the mixer.
     */
    public Mixer getMixer()
    {
        return mixer;
    }

    public Transport getTransport()
    {
        return transport;
    }

    /**
     * A new BooleanRef on the visible property on every call.
     */
    public BooleanRef createVisibleValue()
    {
        assert DebugAssert.check( isValid() );
        return new BooleanRef( this, services().visibleProperty() );
    }

    public boolean isVisible()
    {
        assert DebugAssert.check( isValid() );
        return visible;
    }

    /**
     * Public entry that delegates to applyVisible.
     */
    public void setVisible(boolean visible )
    {
        assert isValid();
        applyVisible(visible);
    }

    /**
     * Same flip-only logic as applyEnabled. Because visible starts true, the first effective call
     * is setVisible(false), which fires with false and true.
     */
    protected void applyVisible(boolean value )
    {
        assert isValid();
        // Setting the value the device already has records nothing and calls no hook.
        if( value != visible ) {
            recordBooleanChange( services().visibleProperty(), this, value );
            boolean oldVisible = visible;
            visible = value;
            onVisibleChanged( oldVisible );
            if( visibleListeners != null ) {
                ListenerList listeners = (ListenerList)visibleListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( createVisibleValue(), value, oldVisible );
                }
            }
        }
    }

    /**
     * Empty hook that receives the previous visibility.
     */
    protected void onVisibleChanged( boolean oldValue )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the visible map and this device's list.
     */
    public void addVisibleListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( visibleListeners == null ) {
            visibleListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)visibleListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            visibleListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's visible entry at zero listeners.
     */
    public void removeVisibleListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( visibleListeners != null );
        if( visibleListeners != null ) {
            ListenerList listeners = (ListenerList)visibleListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    visibleListeners.remove( this );
                }
            }
        }
    }

    /**
     * Returns null before initialize or readFrom has built the scene bank.
     */
    public SceneBank getSceneBank()
    {
        return sceneBank;
    }

    public TrackBank getTrackBank()
    {
        return trackBank;
    }

    /**
     * A new BooleanRef on the active property, used by applyActive.
     */
    public BooleanRef createActiveValue()
    {
        assert DebugAssert.check( isValid() );
        return new BooleanRef( this, services().activeProperty() );
    }

    public boolean isActive()
    {
        assert DebugAssert.check( isValid() );
        return active;
    }

    /**
     * Public entry that delegates to applyActive.
     */
    public void setActive(boolean active )
    {
        assert isValid();
        applyActive(active);
    }

    /**
     * Same flip-only logic as applyEnabled. active starts true, so setActive(false) is the first
     * call that records and fires anything.
     */
    protected void applyActive(boolean value )
    {
        assert isValid();
        // An unchanged value returns without recording, calling the hook or notifying.
        if( value != active ) {
            recordBooleanChange( services().activeProperty(), this, value );
            boolean oldActive = active;
            active = value;
            onActiveChanged( oldActive );
            if( activeListeners != null ) {
                ListenerList listeners = (ListenerList)activeListeners.get( this );
                if( listeners != null ) {
                    listeners.fireValueChanged( createActiveValue(), value, oldActive );
                }
            }
        }
    }

    /**
     * Empty hook that receives the previous active state.
     */
    protected void onActiveChanged( boolean oldValue )
    {
        assert DebugAssert.check( isValid() );
    }

    /**
     * Lazily creates the active map and this device's list.
     */
    public void addActiveListener( ValueListener listener )
    {
        assert DebugAssert.check( listener != null );
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( !isDisposed() );
        if( activeListeners == null ) {
            activeListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)activeListeners.get( this );
        if( listeners == null ) {
            listeners = new ListenerList();
            activeListeners.put( this, listeners );
        }
        listeners.addListener( listener );
    }

    /**
     * Drops this device's active entry at zero listeners.
     */
    public void removeActiveListener( ValueListener listener )
    {
        assert DebugAssert.check( isValid() );
        assert DebugAssert.check( activeListeners != null );
        if( activeListeners != null ) {
            ListenerList listeners = (ListenerList)activeListeners.get( this );
            if( listeners != null ) {
                listeners.removeListener( listener );
                if( listeners.getListenerCount() == 0 ) {
                    activeListeners.remove( this );
                }
            }
        }
    }

    /**
     * Returns the entity looked up by asEntity rather than this object itself.
     */
    @Override
    public Binding asBinding()
    {
        return asEntity();
    }

    /**
     * services() serves as the TypeInfo, so every device reports the same shared object.
     */
    @Override
    public TypeInfo getTypeInfo()
    {
        return services();
    }

    /**
     * The same lookup as asBinding, returned as a Device.
     */
    @Override
    public Device asDevice()
    {
        return asEntity();
    }

    /**
     * The same shared services object answers here as it does in getTypeInfo.
     */
    @Override
    public DescriptorInfo getDescriptorInfo()
    {
        return services();
    }

    /**
     * Returns asEntity() instead of building a new object, so the result shares all of its state
     * with this device.
     */
    @Override
    public Object clone()
    {
        return asEntity();
    }
}
