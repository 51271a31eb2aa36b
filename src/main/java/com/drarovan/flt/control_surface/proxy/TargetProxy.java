/*
 * Holds one target at a time and tells the subclass hooks and then the followers whenever it
 * changes. setTarget does nothing for the same instance. It calls disconnectFromTarget while
 * getTarget still returns the old target, and connectToTarget after the field already holds the
 * new one. Followers hear every change, including a change to null, but only after the hooks have
 * run.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A proxy that stands for one program object at a time, its target. Targets change on the document
 * thread: the old one is disconnected, then the new one connected, then the followers are told.
 */
public abstract class TargetProxy<T> extends ControlSurfaceObject {
    /**
     * Copy-on-write, so a follower can add another follower while being notified; the new one is
     * first called on the next change.
     */
    private final List<Consumer<T>> mFollowers = new CopyOnWriteArrayList<>();
    private T mTarget;

    protected TargetProxy(final ControlSurfaceObject parent) {
        super(parent);
    }

    public T getTarget() {
        return mTarget;
    }

    public void setTarget(final T target) {
        // Identity comparison: an equal but distinct object still goes through disconnect and
        // reconnect.
        if (target == mTarget) {
            return;
        }
        if (mTarget != null) {
            disconnectFromTarget(mTarget);
        }
        mTarget = target;
        if (target != null) {
            connectToTarget(target);
        }
        // Called in the order they were added, on the thread that called setTarget.
        for (final Consumer<T> follower : mFollowers) {
            follower.accept(target);
        }
    }

    public void clearTarget() {
        setTarget(null);
    }

    /** The follower hears each new target (null when the target is cleared). */
    public void addTargetFollower(final Consumer<T> follower) {
        mFollowers.add(follower);
    }

    public Class getTargetType() {
        return Object.class;
    }

    protected void connectToTarget(final T target) {
    }

    protected void disconnectFromTarget(final T target) {
    }
}
