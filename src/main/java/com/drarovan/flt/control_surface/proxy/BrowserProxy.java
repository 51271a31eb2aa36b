/*
 * Creates cursors for an extension and connects them to the program's browsing session on the
 * document thread before returning them. A session cursor is bound once to the browsing session. A
 * result cursor binds to the current search session and rebinds on every session change event.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.extension.controller.api.CursorBrowsingSession;

import unnamed.BrowsingSession;
import unnamed.EventListener;
import unnamed.EventPayload;
import unnamed.SearchSession;

/**
 * The library browser an extension asked for: its cursors follow the browsing session's current
 * search session and its current result.
 */
public class BrowserProxy extends ControlSurfaceObject implements Browser {
    private final BrowsingSession mBrowsingSession;
    /**
     * Numbers session cursors from 0 in creation order; it is read and incremented on the calling
     * thread, outside exec.
     */
    private int mNextId;

    public BrowserProxy(final ControlSurfaceObject parent, final BrowsingSession browsingSession) {
        super(parent);
        mBrowsingSession = browsingSession;
    }

    @Override
    public CursorBrowsingSession createCursorSession() {
        final CursorBrowsingSessionProxy cursor = new CursorBrowsingSessionProxy(this, this, mNextId++, 0);
        // exec blocks until the connection is made, so the cursor is already connected when the
        // extension gets it.
        exec(() -> cursor.connectToBrowsingSession(mBrowsingSession));
        return cursor;
    }

    /** The result cursor follows the current search session: it reconnects when that changes. */
    @Override
    public CursorBrowserResultItem createCursorResult() {
        final CursorBrowserResultItemProxy cursor = new CursorBrowserResultItemProxy(new BrowserResultsColumnProxy(this));
        exec(() -> {
            // With no current search session, the cursor stays unconnected until the first change
            // event.
            final SearchSession current = mBrowsingSession.getCurrentSearchSession();
            if (current != null) {
                cursor.connectToSearchSession(current);
            }
            mBrowsingSession.addListener(new EventListener<EventPayload>() {
                @Override
                public void eventOccurred(final EventPayload event) {
                    // Leaves the old search session first, so the cursor is never connected to two
                    // sessions at once.
                    if (cursor.mSession != null) {
                        cursor.disconnectFromSearchSession(cursor.mSession);
                    }
                    // A null event value leaves the cursor unconnected.
                    if (event.getValue() != null) {
                        cursor.connectToSearchSession((SearchSession) event.getValue());
                    }
                }
            });
        });
        return cursor;
    }
}
