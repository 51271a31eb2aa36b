package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.control_surface.HostCursorDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.LibraryNode;
import unnamed.OwnerKind;
import unnamed.SearchSessionState;

class ControllerCursorsTest {
    private final LibraryNode mLibrary = LibraryNode.create();
    private final List<SearchSessionState> mSessions = new ArrayList<>();
    private CursorBrowsingSession mSessionCursor;
    private CursorBrowserResultItem mResultCursor;
    private CursorDeviceLayer mLayerCursor;
    private CursorDevice mDevice;

    /** An extension whose init() asks the host for a browser with both cursors and for a cursor layer. */
    private void load() {
        for (int i = 0; i < 3; i++) {
            final SearchSessionState session = new SearchSessionState();
            mLibrary.getSearchSessions().addChild(session);
            mSessions.add(session);
        }
        new ControlSurfaceHost(System.out, mLibrary).loadExtension(new ControllerExtensionDefinition() {
            @Override
            public ControllerExtension createInstance(final ControllerHost host) {
                return new ControllerExtension(this, host) {
                    @Override
                    public void init() {
                        final Browser browser = host.createBrowser();
                        mSessionCursor = browser.createCursorSession();
                        mResultCursor = browser.createCursorResult();
                        mDevice = host.createCursorTrack("t", "t", 0, 0, true).createCursorDevice();
                        mLayerCursor = mDevice.createCursorLayer();
                        mSessionCursor.hasNext().markInterested();
                        mLayerCursor.name().markInterested();
                    }

                    @Override
                    public void exit() {
                    }

                    @Override
                    public void flush() {
                    }
                };
            }
        });
    }

    private void assertSessionCursor(final SearchSessionState expected, final boolean hasPrevious, final boolean hasNext) {
        final CursorBrowsingSessionProxy proxy = (CursorBrowsingSessionProxy) mSessionCursor;
        assertSame(expected, ((unnamed.BrowsingSearchSession) proxy.getTarget()).getState());
        assertEquals(hasPrevious, mSessionCursor.hasPrevious().get());
        assertEquals(hasNext, mSessionCursor.hasNext().get());
    }

    @Test
    void theBrowsingSessionCursorFollowsTheLibrarysSearchSessions() {
        load();
        // Each move disconnects the old target (both flags false) before connecting the new one.
        final List<Boolean> heard = new ArrayList<>();
        mSessionCursor.addCanSelectNextObserver(heard::add);
        assertSessionCursor(mSessions.get(0), false, true);
        mSessionCursor.selectPrevious();
        assertSessionCursor(mSessions.get(0), false, true);
        mSessionCursor.selectNext();
        assertSessionCursor(mSessions.get(1), true, true);
        mSessionCursor.selectLast();
        assertSessionCursor(mSessions.get(2), true, false);
        mSessionCursor.selectNext();
        assertSessionCursor(mSessions.get(2), true, false);
        mSessionCursor.selectFirst();
        assertSessionCursor(mSessions.get(0), false, true);
        assertEquals(List.of(false, true, false, true), heard);
    }

    @Test
    void theResultCursorMovesOverTheCurrentSessionsResults() {
        load();
        final OwnerKind first = new OwnerKind();
        final OwnerKind second = new OwnerKind();
        mSessions.get(0).insertSelectedFileResult(first, 0);
        mSessions.get(0).insertSelectedFileResult(second, 1);
        final CursorBrowserResultItemProxy proxy = (CursorBrowserResultItemProxy) mResultCursor;
        assertNull(proxy.getTarget());

        mResultCursor.selectNext();
        assertSame(first, proxy.getTarget());
        mResultCursor.selectLast();
        assertSame(second, proxy.getTarget());
        assertSame(second, mSessions.get(0).getCursorFileResult());
        mResultCursor.selectPrevious();
        assertSame(first, proxy.getTarget());
        assertSame(mResultCursor.createSiblingsBank(4), mResultCursor.createSiblingsBank(4));

        // The next session has no cursor result yet: the cursor leaves the old one and has none.
        mSessionCursor.selectNext();
        assertSame(mSessions.get(1), ((unnamed.BrowsingSearchSession) proxy.mSession).getState());
        assertNull(proxy.getTarget());
        final OwnerKind other = new OwnerKind();
        mSessions.get(1).insertSelectedFileResult(other, 0);
        mResultCursor.selectFirst();
        assertSame(other, proxy.getTarget());
    }

    @Test
    void theDeviceLayerCursorMovesTheSelectedLayer() {
        load();
        assertEquals("", mLayerCursor.name().get());
        ((HostCursorDevice) mDevice).setChainNames(List.of("Kick", "Snare", "Hat"));
        assertEquals("Kick", mLayerCursor.name().get());
        assertFalse(mLayerCursor.hasPrevious().get());
        mLayerCursor.selectNext();
        assertEquals("Snare", mLayerCursor.name().get());
        assertTrue(mLayerCursor.hasPrevious().get() && mLayerCursor.hasNext().get());
        mLayerCursor.selectLast();
        mLayerCursor.selectNext();
        assertEquals("Hat", mLayerCursor.name().get());
        assertFalse(mLayerCursor.hasNext().get());
        mLayerCursor.selectFirst();
        assertEquals("Kick", mLayerCursor.name().get());
        assertSame(unnamed.DeviceLayer.class, ((CursorDeviceLayerProxy) mLayerCursor).getTargetType());
    }

    @Test
    void aMoveFromTheDocumentThreadIsRefused() {
        load();
        final CursorBrowserResultItemProxy proxy = (CursorBrowserResultItemProxy) mResultCursor;
        assertThrows(AssertionError.class, () -> proxy.exec(mResultCursor::selectNext));
    }
}
