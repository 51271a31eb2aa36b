package com.drarovan.flt.control_surface;

import com.drarovan.flt.document.core.master.device.ChainSelectorState;

import com.drarovan.extension.api.opensoundcontrol.OscModule;
import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.CursorTrack;
import com.drarovan.extension.controller.api.MasterTrack;
import com.drarovan.extension.controller.api.Transport;
import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.extension.controller.api.MidiOut;
import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.flt.control_surface.midi.HostMidiIn;
import com.drarovan.flt.control_surface.midi.HostMidiOut;
import com.drarovan.flt.control_surface.midi.MidiOutputDevice;
import com.drarovan.flt.control_surface.osc.HostOscModule;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.flt.control_surface.proxy.BrowserProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import unnamed.BrowsingSession;
import unnamed.LibraryNode;

/**
 * Hosts the controller extensions: creates each, runs its init(), flushes them after each batch of
 * OSC messages and stops them on exit(). Their track banks see the project the host is given; their
 * MIDI ports are port 0 of the MIDI device stand-ins.
 */
public class ControlSurfaceHost implements ControllerHost {
    private ChainSelectorState mSelectedSelector;
    private final PrintStream mConsole;
    private final HostOscModule mOscModule = new HostOscModule(this);
    private final List<ControllerExtension> mExtensions = new ArrayList<>();
    private final MidiOutputDevice mMidiOutputDevice = new MidiOutputDevice();
    private final HostMidiOut mMidiOut = new HostMidiOut(mMidiOutputDevice);
    private final HostMidiIn mMidiIn = new HostMidiIn();
    private ProjectTracks mProject = new ProjectTracks() {
        @Override
        public int getTrackCount() {
            return 0;
        }

        @Override
        public int getSceneCount() {
            return 0;
        }
    };
    private final ControlSurfaceObject mRoot = new ControlSurfaceObject(null) {
    };
    private final LibraryNode mLibrary;
    private boolean mInitializing;
    private final List<HostCursorDevice> mCursorDevices = new ArrayList<>();
    private List<String> mSelectedChainNames = Collections.emptyList();

    public ControlSurfaceHost(final PrintStream console) {
        this(console, null);
    }

    /** The browsers the extensions ask for walk the search sessions of the given library. */
    public ControlSurfaceHost(final PrintStream console, final LibraryNode library) {
        mConsole = console;
        mLibrary = library;
    }

    /** The parent of the objects the host hands its extensions. */
    ControlSurfaceObject getRoot() {
        return mRoot;
    }

    /** The project whose tracks and scenes the extensions' banks show. */
    public void setProject(final ProjectTracks project) {
        mProject = project;
    }

    public ControllerExtension loadExtension(final ControllerExtensionDefinition definition) {
        final ControllerExtension extension = definition.createInstance(this);
        mExtensions.add(extension);
        mInitializing = true;
        try {
            extension.init();
        } finally {
            mInitializing = false;
        }
        return extension;
    }

    /** Values may only be marked interested while this is true. */
    public boolean isInitializing() {
        return mInitializing;
    }

    public void flush() {
        for (final ControllerExtension extension : mExtensions) {
            extension.flush();
        }
    }

    public void exit() {
        mOscModule.close();
        for (final ControllerExtension extension : mExtensions) {
            extension.exit();
        }
    }

    /** A cursor device that follows the document's selected device. */
    HostCursorDevice createCursorDevice() {
        final HostCursorDevice device = new HostCursorDevice(this);
        device.setSelector(mSelectedSelector);
        device.setChainNames(mSelectedChainNames);
        mCursorDevices.add(device);
        return device;
    }

    /**
     * Called with the document's selected device and its chain names whenever they change; the active chain of a
     * chain selector is its index setting.
     */
    public void selectedDeviceChanged(final Object device, final List<String> chainNames) {
        mSelectedSelector = device instanceof ChainSelectorState ? (ChainSelectorState) device : null;
        for (final HostCursorDevice cursor : mCursorDevices) {
            cursor.setSelector(mSelectedSelector);
        }
        selectedDeviceChanged(chainNames);
    }

    /** Called with the chain names of the document's selected device whenever they change. */
    public void selectedDeviceChanged(final List<String> chainNames) {
        mSelectedChainNames = new ArrayList<>(chainNames);
        for (final HostCursorDevice device : mCursorDevices) {
            device.setChainNames(mSelectedChainNames);
        }
    }

    public MidiOutputDevice getMidiOutputDevice() {
        return mMidiOutputDevice;
    }

    /** The input side of the MIDI device stand-in: messages given here reach the extensions. */
    public HostMidiIn getMidiIn() {
        return mMidiIn;
    }

    @Override
    public Transport createTransport() {
        return new Transport() {
        };
    }

    @Override
    public MasterTrack createMasterTrack(final int numScenes) {
        return new MasterTrack() {
        };
    }

    @Override
    public CursorTrack createCursorTrack(final String id, final String name, final int numSends, final int numScenes,
            final boolean shouldFollowSelection) {
        return new HostCursorTrack(this);
    }

    @Override
    public TrackBank createMainTrackBank(final int numTracks, final int numSends, final int numScenes) {
        return new HostTrackBank(this, numTracks, numScenes, mProject);
    }

    @Override
    public MidiIn getMidiInPort(final int index) {
        return mMidiIn;
    }

    @Override
    public MidiOut getMidiOutPort(final int index) {
        return mMidiOut;
    }

    @Override
    public OscModule getOscModule() {
        return mOscModule;
    }

    @Override
    public void println(final String text) {
        mConsole.println(text);
    }

    @Override
    public Browser createBrowser() {
        if (mLibrary == null) {
            throw new IllegalStateException("The host has no library to browse");
        }
        return new BrowserProxy(mRoot, new BrowsingSession(mLibrary.getSearchSessions()));
    }
}
