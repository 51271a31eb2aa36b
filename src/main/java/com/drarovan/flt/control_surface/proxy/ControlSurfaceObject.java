/*
 * Base class of every proxy: it keeps the parent chain, moves work onto Swing's event thread, and
 * wires cursors to program objects that report a position. Subclasses use exec for work that
 * touches program objects. In the code shown, connectObservers is called from inside exec, which
 * matters because the observer map has no synchronization.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Cursor;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CursorPosition;
import unnamed.InputGrabber;

/**
 * An object the host hands an extension. Extensions call it on their own threads (the control
 * surface threads); it touches the program's objects only on the document thread, the program's UI
 * thread (Swing's event thread), through exec.
 */
public class ControlSurfaceObject {
    /**
     * Shared by all objects and threads, so each message is printed at most once per run,
     * whichever object reports it.
     */
    private static final Set<String> DEPRECATION_WARNINGS = ConcurrentHashMap.newKeySet();
    /**
     * volatile so that a grabber set on one thread is seen at once by the others.
     */
    private static volatile InputGrabber sScriptInputGrabber;

    private final ControlSurfaceObject mParent;
    /**
     * Keyed by identity, so two equal but distinct sources get separate entries; each entry holds
     * the listener registered on that source.
     */
    private final Map<Object, Runnable> mObservers = new IdentityHashMap<>();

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
        return EventQueue.isDispatchThread();
    }

    protected boolean isControlSurfaceThread() {
        return !isDocumentThread();
    }

    /** Runs the action on the document thread and returns once it has run. */
    protected void exec(final Runnable action) {
        // Runs inline on the event thread itself, because invokeAndWait called from that thread
        // throws instead of running the action.
        if (isDocumentThread()) {
            action.run();
            return;
        }
        waitOnEventThread(action);
    }

    /** Runs the action on Swing's event thread and returns once it has run; what it throws is thrown here. */
    public static void waitOnEventThread(final Runnable action) {
        try {
            EventQueue.invokeAndWait(action);
        } catch (final InterruptedException e) {
            // On interrupt the flag is restored and the method returns without knowing whether the
            // action ran.
            Thread.currentThread().interrupt();
        } catch (final InvocationTargetException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException runtime) {
                throw runtime;
            }
            if (cause instanceof Error error) {
                throw error;
            }
            // Any other cause is wrapped unchecked, so callers only ever see unchecked throwables.
            throw new IllegalStateException(cause);
        }
    }

    /** Like exec, for a move the extension asked for at this moment. */
    protected void execWithTime(final Runnable action) {
        exec(action);
    }

    /** Warns once per message that the extension uses a method deprecated since API version major.minor. */
    protected void deprecated(final int major, final int minor, final String message) {
        // add returns false for a message already seen, so repeats print nothing.
        if (DEPRECATION_WARNINGS.add(message)) {
            System.err.println("Deprecated since API " + major + "." + minor + ": " + message);
        }
    }

    /**
     * Starts observing the given program object: a cursor recomputes its hasNext and hasPrevious
     * from the object's position now and on each of its changes.
     */
    protected void connectObservers(final Object source) {
        // Does nothing unless the source reports a position and this object is a Cursor. The
        // cursor's hasNext and hasPrevious must be ComputedBooleanValue, or the casts fail.
        if (source instanceof CursorPosition position && this instanceof Cursor cursor) {
            final Runnable recompute = () -> {
                ((ComputedBooleanValue) cursor.hasNext()).setBoolValue(position.hasNext());
                ((ComputedBooleanValue) cursor.hasPrevious()).setBoolValue(position.hasPrevious());
            };
            // The same Runnable is stored so that disconnectObservers can remove exactly the
            // listener that was added.
            mObservers.put(source, recompute);
            position.addPositionListener(recompute);
            // Run once now so the flags are right before the first position change.
            recompute.run();
        }
    }

    protected void disconnectObservers(final Object source) {
        // A source that was never connected gives null here and nothing happens. Every stored
        // entry came from a CursorPosition, so the cast holds.
        final Runnable recompute = mObservers.remove(source);
        if (recompute != null) {
            ((CursorPosition) source).removePositionListener(recompute);
        }
    }
}
