/*
 * Acts as a cursor over the search sessions of a browsing session, moving by index within it. A
 * listener on the browsing session turns each current-search-session event into a new target.
 * Every target change recomputes hasNext and hasPrevious: connecting sets them from the session's
 * position, and disconnecting resets both to false. connectToBrowsingSession stores the browsing
 * session before any target is set, because connectToTarget reads it, and
 * disconnectFromBrowsingSession clears the target before dropping it.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import unnamed.Assertions;
import unnamed.BrowsingSession;
import unnamed.EventListener;
import unnamed.EventPayload;
import unnamed.SearchSession;

public class CursorBrowsingSessionProxy extends GenericBrowsingSessionProxy implements CursorBrowsingSession {
    private EventListener mCurrentSearchSessionListener = new EventListener<EventPayload>() {
        @Override
        public void eventOccurred(EventPayload event) {
            SearchSession searchSession = (SearchSession) event.getValue();
            setTarget(searchSession);
        }
    };
    private final ComputedBooleanValue mCanSelectPrevious;
    private final ComputedBooleanValue mCanSelectNext;
    /**
     * Null when no browsing session is connected; every selection runnable checks it first.
     */
    BrowsingSession mBrowsingSession;
    
    protected CursorBrowsingSessionProxy(ControlSurfaceObject object, BrowserProxy proxy, int id, int sessionType) {
        super(object, proxy, id, sessionType);
        mCanSelectNext = new ComputedBooleanValue(this, false);
        mCanSelectPrevious = new ComputedBooleanValue(this, false);
    }

    @Override
    public BooleanValue hasNext() {
        return mCanSelectNext;
    }

    @Override
    public BooleanValue hasPrevious() {
        return mCanSelectPrevious;
    }

    @Override
    public void selectPrevious() {
        exec(new Runnable() {

            @Override
            public void run() {
                if(mBrowsingSession != null) {
                    int pos = mBrowsingSession.getIndex();
                    // At index 0 nothing happens, so the cursor does not wrap around to the end.
                    if(pos>0){
                        mBrowsingSession.setIndex(pos - 1);
                    }
                }                
            }});
    }

    @Override
    public void selectNext() {
        exec(new Runnable() {

            @Override
            public void run() {
                if(mBrowsingSession != null) {
                    int pos = mBrowsingSession.getIndex();
                    // With size 3 the index only rises from 0 or 1; at 2, or in an empty session
                    // where the bound is -1, nothing happens.
                    if(pos<mBrowsingSession.size() -1){
                        mBrowsingSession.setIndex(pos + 1);
                    }
                }                
            }});
    }

    @Override
    public void selectFirst() {
        exec(new Runnable() {

            @Override
            public void run() {
                // The size check keeps an empty session from being set to index 0 here or to -1 in
                // selectLast.
                if(mBrowsingSession != null && mBrowsingSession.size() > 0) {
                    mBrowsingSession.setIndex(0);
                }                
            }});
    }

    @Override
    public void selectLast() {
        exec(new Runnable() {

            @Override
            public void run() {
                if(mBrowsingSession != null && mBrowsingSession.size() > 0) {
                    mBrowsingSession.setIndex(mBrowsingSession.size() - 1);
                }                
            }});
    }

    @Override
    public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
        // Logs a deprecation notice, then adds the observer to the same value that hasPrevious
        // returns.
        deprecated(1, 2, "Use hasPrevious() instead");
        mCanSelectPrevious.addValueObserver(callback);
    }

    @Override
    public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
        deprecated(1, 2, "Use hasNext() instead");
        mCanSelectNext.addValueObserver(callback);
    }

    public void connectToBrowsingSession(BrowsingSession browsingSession) {
        assert Assertions.verify(browsingSession != null);
        // Stored before setTarget below, since connectToTarget reads mBrowsingSession to compute
        // the flags.
        mBrowsingSession = browsingSession;
        mBrowsingSession.addListener(mCurrentSearchSessionListener);
        SearchSession searchSession = browsingSession.getCurrentSearchSession();
        if(searchSession != null) {
            setTarget(searchSession);
        }
        connectObservers(browsingSession);
    }
    
    public void disconnectFromBrowsingSession(BrowsingSession browsingSession) {
        assert Assertions.verify(browsingSession != null);
        // The target is cleared while mBrowsingSession is still set, and only if there is a
        // current search session to disconnect from.
        if(browsingSession.getCurrentSearchSession() != null) {
            setTarget(null);
        }
        browsingSession.removeListener(mCurrentSearchSessionListener);
        disconnectObservers(browsingSession);
        mBrowsingSession = null;
    }

    @Override
    protected void connectToTarget(SearchSession searchSession) {
        assert Assertions.verify(searchSession != null);
        super.connectToTarget(searchSession);
        // With three search sessions and the target at index 1, both flags become true; at index 0
        // next is true and previous false; with a single session both are false.
        mCanSelectNext.setBoolValue(mBrowsingSession.indexOf(searchSession) < mBrowsingSession.size() -1);
        mCanSelectPrevious.setBoolValue(mBrowsingSession.indexOf(searchSession) > 0);
    }

    @Override
    protected void disconnectFromTarget(SearchSession searchSession) {
        assert Assertions.verify(searchSession != null);
        // Both flags drop to false before the superclass disconnects the session.
        mCanSelectNext.setBoolValue(false);
        mCanSelectPrevious.setBoolValue(false);
        super.disconnectFromTarget(searchSession);
    }

}
