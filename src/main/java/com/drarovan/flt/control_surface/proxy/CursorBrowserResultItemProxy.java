/*
 * Acts as a cursor over the current item of a search session, forwarding first, last, next and
 * previous selection requests to that session. While connected, a listener on the session makes
 * each item event retarget this proxy. Sibling item banks are made by the column once per key and
 * cached, and each time an item becomes the target every cached bank is scrolled to it. Only one
 * session may be connected at a time, and the hasNext and hasPrevious values start out false.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.BrowserResultsItemBank;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import java.util.Iterator;

import unnamed.Assertions;
import unnamed.BrowserResultItem;
import unnamed.EventListener;
import unnamed.EventPayload;
import unnamed.HashItemBankMap;
import unnamed.ItemBankMap;
import unnamed.SearchSession;

public class CursorBrowserResultItemProxy extends BrowserResultsItemProxy implements CursorBrowserResultItem {
    /**
     * Added on connect and removed on disconnect; each event carries the session's new current
     * item, which becomes this proxy's target.
     */
    private EventListener mCursorResultListener = new EventListener<EventPayload>() {

        @Override
        public void eventOccurred(EventPayload event) {
            BrowserResultItem item = (BrowserResultItem) event.getValue();
            setTarget(item);
        }
    };
    /**
     * Null while no search session is connected; each selection request checks it and does nothing
     * when it is null.
     */
    SearchSession mSession;
    private final ComputedBooleanValue mCanSelectPrevious;
    private final ComputedBooleanValue mCanSelectNext;
    private ItemBankMap mItemBankMap = new HashItemBankMap();

    public CursorBrowserResultItemProxy(BrowserResultsColumnProxy proxy) {
        super(proxy);
        mCanSelectNext = new ComputedBooleanValue(this, false);
        mCanSelectPrevious = new ComputedBooleanValue(this, false);
    }

    @Override
    public BrowserResultsColumnProxy getColumn() {
        return (BrowserResultsColumnProxy) super.getColumn();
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
    public BrowserResultsItemBank createSiblingsBank(int i) {
        // Asking twice for the same key, say 8, returns the bank made the first time, so the
        // column creates one bank per key and later target changes keep scrolling it.
        if (mItemBankMap.containsKey(i)) {
            return (BrowserResultsItemBank) mItemBankMap.get(i) ;
        }
        BrowserResultsItemBankProxy proxy = getColumn().createItemBank(i);
        mItemBankMap.put(i, proxy);
        return proxy ;
    }

    @Override
    public void selectPrevious() {
        assert Assertions.check(isControlSurfaceThread());
        // The request is deferred through execWithTime; this method asserts the control-surface
        // thread while the deferred body asserts the document thread.
        execWithTime(() -> doSelectNextOrPrevious(false));
    }

    @Override
    public void selectNext() {
        assert Assertions.check(isControlSurfaceThread());
        execWithTime(() -> doSelectNextOrPrevious(true));
    }

    private void doSelectNextOrPrevious(boolean next) {
        assert Assertions.check(isDocumentThread());
        if(mSession != null) {
            if(next) {
                mSession.selectNext();
            } else {
                mSession.selectPrevious();
            }
        }
    }

    @Override
    public void selectFirst() {
        exec(new Runnable() {

            @Override
            public void run() {
                if(mSession != null) {
                    mSession.selectFirst();
                }
            }});
    }

    @Override
    public void selectLast() {
        exec(new Runnable() {
            @Override
            public void run() {
                if(mSession != null) {
                    mSession.selectLast();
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

    public void connectToSearchSession(SearchSession session) {
        assert Assertions.check(session != null);
        // A second connect without disconnecting first fails this assertion.
        assert Assertions.check(mSession == null);
        mSession = session;
        mSession.addListener(mCursorResultListener);
        BrowserResultItem item = session.getCurrentItem();
        if (item != null) {
            setTarget(item);
        }
        connectObservers(session);
    }

    public void disconnectFromSearchSession(SearchSession session) {
        assert Assertions.check(session != null);
        assert Assertions.check(session == mSession);
        // Teardown reverses connect: observers first, then the target is cleared only if the
        // session has a current item, then the listener is removed.
        disconnectObservers(session);
        if (session.getCurrentItem() != null) {
            setTarget(null);
        }
        session.removeListener(mCursorResultListener);
        mSession = null;
    }

    @Override
    protected void connectToTarget(BrowserResultItem item) {
        super.connectToTarget(item);
        Iterator iterator = mItemBankMap.values().iterator();
        while (iterator.hasNext()) {
            ((BrowserResultsItemBankProxy) iterator.next()).scrollToItem(item);
        }

    }

    @Override
    protected void disconnectFromTarget(BrowserResultItem item) {
        super.disconnectFromTarget(item);
    }


}
