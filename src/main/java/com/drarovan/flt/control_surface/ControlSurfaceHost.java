/*
 * Serves as the ControllerHost that each extension is created with and talks to. loadExtension
 * sets a loading script and an initializing flag around init(), so calls allowed only then are
 * accepted during it, and afterwards it makes that script the active one on the UI thread.
 * selectedDeviceChanged passes the selected chain selector and chains to every cursor device made
 * by createCursorDevice, and keeps the latest pair so that later cursors start in step. println
 * writes to both the console and a log, and exit() closes OSC, stops each extension and
 * deactivates the script.
 */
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

import com.drarovan.extension.callback.ScriptEventCallback;
import com.drarovan.flt.app.Application;

import java.io.File;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.flt.control_surface.proxy.BrowserProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import unnamed.BrowsingSession;
import unnamed.LibraryNode;

/**
 * Hosts the controller extensions: creates each, runs its init(), flushes them after each batch of
 * OSC messages and stops them on exit(). Their track banks see the project the host is given; their
 * MIDI ports are port 0 of the MIDI device stand-ins.
 */
public class ControlSurfaceHost implements ControllerHost {
    /**
     * The last selected device when it is a chain selector, otherwise null; it is handed to every
     * cursor device.
     */
    private ChainSelectorState mSelectedSelector;
    private final PrintStream mConsole;
    private final HostOscModule mOscModule = new HostOscModule(this);
    private final List<ControllerExtension> mExtensions = new ArrayList<>();
    private final MidiOutputDevice mMidiOutputDevice = new MidiOutputDevice();
    private final HostMidiOut mMidiOut = new HostMidiOut(mMidiOutputDevice);
    private final HostMidiIn mMidiIn = new HostMidiIn();
    /**
     * Until setProject is called, banks see a project with no tracks and no scenes.
     */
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
    /**
     * The chains of the last selection, kept so that cursor devices created later start with them.
     */
    private List<DeviceChain> mSelectedChains = Collections.emptyList();
    /**
     * Set only while loadExtension creates and initialises an extension; addScriptEventObserver
     * attaches observers to it.
     */
    private HostScript mLoadingScript;
    private HostScript mActiveScript;
    private final List<String> mScriptLog = new ArrayList<>();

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

    /**
     * Creates the extension and runs its init(); then, on the UI thread, its control surface script
     * becomes the active one.
     */
    public ControllerExtension loadExtension(final ControllerExtensionDefinition definition) {
        final HostScript script = new HostScript();
        // Set before createInstance, so observers may be added while the extension is being
        // constructed as well as during init(). isInitializing, by contrast, is true only around
        // init().
        mLoadingScript = script;
        final ControllerExtension extension = definition.createInstance(this);
        // The extension is listed before init(), so it stays in the list, and is flushed and
        // exited, even when init() throws.
        mExtensions.add(extension);
        mInitializing = true;
        try {
            extension.init();
        } finally {
            mInitializing = false;
            mLoadingScript = null;
        }
        // Reached only after init() returns normally. The previous script is deactivated before
        // the new one is activated, so only one script is active.
        onUiThread(() -> {
            if (mActiveScript != null) {
                mActiveScript.deactivate();
            }
            script.activate();
            mActiveScript = script;
        });
        return extension;
    }

    /**
     * Loads the extensions installed in the folder: each jar file there names its definitions as services of
     * ControllerExtensionDefinition.
     */
    public void loadInstalledExtensions(final File folder) {
        // listFiles gives null when the folder is missing or cannot be listed, and then nothing
        // loads.
        final File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars == null) {
            return;
        }
        final URL[] urls = new URL[jars.length];
        for (int i = 0; i < jars.length; i++) {
            try {
                urls[i] = jars[i].toURI().toURL();
            } catch (final MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
        }
        // One class loader covers all the jars, with the host's loader as its parent, so
        // definitions resolve the same API classes the host uses. Definitions load one at a time,
        // and an exception from one stops the rest.
        final ClassLoader loader = new URLClassLoader(urls, getClass().getClassLoader());
        for (final ControllerExtensionDefinition definition : ServiceLoader.load(ControllerExtensionDefinition.class, loader)) {
            loadExtension(definition);
        }
    }

    private static void onUiThread(final Runnable action) {
        // An action already on the UI thread runs inline; any other is handed to
        // waitOnEventThread.
        if (Application.get().isUiThread()) {
            action.run();
        } else {
            ControlSurfaceObject.waitOnEventThread(action);
        }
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

    /** Stops the extensions; then, on the UI thread, the active script is deactivated. */
    public void exit() {
        // The OSC module is closed before any extension's exit() runs.
        mOscModule.close();
        for (final ControllerExtension extension : mExtensions) {
            extension.exit();
        }
        onUiThread(() -> {
            if (mActiveScript != null) {
                mActiveScript.deactivate();
                mActiveScript = null;
            }
        });
    }

    /** A cursor device that follows the document's selected device. */
    HostCursorDevice createCursorDevice() {
        final HostCursorDevice device = new HostCursorDevice(this);
        // A new cursor starts from the latest selection the host was given.
        device.setSelector(mSelectedSelector);
        device.setChains(mSelectedChains);
        mCursorDevices.add(device);
        return device;
    }

    /**
     * Called with the document's selected device and its chains whenever they change; the active chain of a chain
     * selector is its index setting.
     */
    public void selectedDeviceChanged(final Object device, final List<DeviceChain> chains) {
        mSelectedSelector = device instanceof ChainSelectorState ? (ChainSelectorState) device : null;
        // The chains are copied, so later changes to the caller's list do not reach the cursors; a
        // null list throws here.
        mSelectedChains = new ArrayList<>(chains);
        for (final HostCursorDevice cursor : mCursorDevices) {
            cursor.setSelector(mSelectedSelector);
            cursor.setChains(mSelectedChains);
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
        // Each call returns a new cursor track, and the id, name, send count, scene count and
        // follow flag are not used.
        return new HostCursorTrack(this);
    }

    @Override
    public TrackBank createMainTrackBank(final int numTracks, final int numSends, final int numScenes) {
        // The bank keeps the project current at this call, so a later setProject does not change
        // banks already created. numSends is not used.
        return new HostTrackBank(this, numTracks, numScenes, mProject);
    }

    @Override
    public MidiIn getMidiInPort(final int index) {
        // Every index returns the same input, and getMidiOutPort likewise returns the same output.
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

    /** Only during init(): the observer hears the script events of the extension's script. */
    @Override
    public void addScriptEventObserver(final ScriptEventCallback callback) {
        if (mLoadingScript == null) {
            throw new IllegalStateException("addScriptEventObserver() is only allowed during init()");
        }
        mLoadingScript.addObserver(callback);
    }

    @Override
    public void println(final String text) {
        // The log is only appended to here, and getScriptLog returns that same list rather than a
        // copy.
        mScriptLog.add(text);
        mConsole.println(text);
    }

    /** What the extensions printed, in order: the control script console shows it. */
    public List<String> getScriptLog() {
        return mScriptLog;
    }

    public List<ControllerExtension> getExtensions() {
        return mExtensions;
    }

    @Override
    public Browser createBrowser() {
        // A host built with the one-argument constructor has no library, so asking it for a
        // browser throws.
        if (mLibrary == null) {
            throw new IllegalStateException("The host has no library to browse");
        }
        // Each browser gets its own new session over the library's search sessions.
        return new BrowserProxy(mRoot, new BrowsingSession(mLibrary.getSearchSessions()));
    }
}
