/*
 * Sends each script event to every observer in the order the observers were added. The code here
 * has no way to remove an observer.
 */
package com.drarovan.flt.control_surface;

import com.drarovan.extension.callback.ScriptEventCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ControlSurfaceScript;
import unnamed.ScriptEvent;

/**
 * The control surface script of one loaded extension: while active, its script events go to the
 * observers the extension added.
 */
class HostScript extends ControlSurfaceScript {
    /**
     * A copy-on-write list lets observers be added from another thread while onEvent is looping:
     * the loop walks a snapshot, so an observer added during a dispatch sees only later events.
     */
    private final List<ScriptEventCallback> mObservers = new CopyOnWriteArrayList<>();

    void addObserver(final ScriptEventCallback observer) {
        mObservers.add(observer);
    }

    @Override
    public void onEvent(final ScriptEvent event) {
        for (final ScriptEventCallback observer : mObservers) {
            observer.scriptEvent(event);
        }
    }
}
