package com.drarovan.flt.control_surface;

import com.drarovan.extension.api.opensoundcontrol.OscModule;
import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.CursorTrack;
import com.drarovan.extension.controller.api.MasterTrack;
import com.drarovan.extension.controller.api.Transport;
import com.drarovan.flt.control_surface.osc.HostOscModule;
import com.drarovan.flt.control_surface.proxy.BrowserProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.io.PrintStream;

import unnamed.BrowsingSession;
import unnamed.LibraryNode;

/**
 * Hosts one controller extension: creates it, runs its init(), flushes it after each batch of OSC
 * messages and stops it on exit().
 */
public class ControlSurfaceHost implements ControllerHost {
    private final PrintStream mConsole;
    private final HostOscModule mOscModule = new HostOscModule(this);
    private final ControlSurfaceObject mRoot = new ControlSurfaceObject(null) {
    };
    private final LibraryNode mLibrary;
    private ControllerExtension mExtension;
    private boolean mInitializing;

    public ControlSurfaceHost(final PrintStream console) {
        this(console, null);
    }

    /** The browsers the extensions ask for walk the search sessions of the given library. */
    public ControlSurfaceHost(final PrintStream console, final LibraryNode library) {
        mConsole = console;
        mLibrary = library;
    }

    /** The parent of the objects the host hands its extension. */
    ControlSurfaceObject getRoot() {
        return mRoot;
    }

    public ControllerExtension loadExtension(final ControllerExtensionDefinition definition) {
        mExtension = definition.createInstance(this);
        mInitializing = true;
        try {
            mExtension.init();
        } finally {
            mInitializing = false;
        }
        return mExtension;
    }

    /** Values may only be marked interested while this is true. */
    public boolean isInitializing() {
        return mInitializing;
    }

    public void flush() {
        mExtension.flush();
    }

    public void exit() {
        mOscModule.close();
        if (mExtension != null) {
            mExtension.exit();
        }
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
    public Browser createBrowser() {
        if (mLibrary == null) {
            throw new IllegalStateException("The host has no library to browse");
        }
        return new BrowserProxy(mRoot, new BrowsingSession(mLibrary.getSearchSessions()));
    }

    @Override
    public OscModule getOscModule() {
        return mOscModule;
    }

    @Override
    public void println(final String text) {
        mConsole.println(text);
    }
}
