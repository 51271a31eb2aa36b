package com.drarovan.flt.control_surface.proxy;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.InputGrabber;

/**
 * An object the host hands an extension. Extensions call it on their own threads (the control
 * surface threads); it touches the program's objects only on the document thread, through exec.
 */
public class ControlSurfaceObject {
    private static volatile Thread sDocumentThread;
    private static final ExecutorService DOCUMENT_THREAD = Executors.newSingleThreadExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "Document thread");
        thread.setDaemon(true);
        sDocumentThread = thread;
        return thread;
    });
    private static final Set<String> DEPRECATION_WARNINGS = ConcurrentHashMap.newKeySet();
    private static volatile InputGrabber sScriptInputGrabber;

    private final ControlSurfaceObject mParent;

    protected ControlSurfaceObject(final ControlSurfaceObject parent) {
        mParent = parent;
    }

    public ControlSurfaceObject getParent() {
        return mParent;
    }

    /** The active control surface script grabs the input of every control surface object; null: none. */
    public static void setControlSurfaceScriptInputGrabber(final InputGrabber grabber) {
        sScriptInputGrabber = grabber;
    }

    public static InputGrabber getControlSurfaceScriptInputGrabber() {
        return sScriptInputGrabber;
    }

    protected boolean isDocumentThread() {
        return Thread.currentThread() == sDocumentThread;
    }

    protected boolean isControlSurfaceThread() {
        return !isDocumentThread();
    }

    /** Runs the action on the document thread and returns once it has run. */
    protected void exec(final Runnable action) {
        if (isDocumentThread()) {
            action.run();
            return;
        }
        try {
            DOCUMENT_THREAD.submit(action).get();
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (final ExecutionException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException runtime) {
                throw runtime;
            }
            if (cause instanceof Error error) {
                throw error;
            }
            throw new IllegalStateException(cause);
        }
    }

    /** Like exec, for a move the extension asked for at this moment. */
    protected void execWithTime(final Runnable action) {
        exec(action);
    }

    /** Warns once per message that the extension uses a method deprecated since API version major.minor. */
    protected void deprecated(final int major, final int minor, final String message) {
        if (DEPRECATION_WARNINGS.add(message)) {
            System.err.println("Deprecated since API " + major + "." + minor + ": " + message);
        }
    }

    /** Starts observing the given program object; the proxies here recompute on each target change. */
    protected void connectObservers(final Object source) {
    }

    protected void disconnectObservers(final Object source) {
    }
}
