/*
 * Tests the host's cursor proxies for browsing sessions, browser results and device layers against
 * a real file library in a temporary folder. load() writes three files, opens search sessions over
 * the root, drums and bass folders, runs an empty search in each, and loads an extension whose
 * init() asks the host for the cursors. The tests move the cursors and check the proxies' targets
 * and their hasPrevious and hasNext flags. Searches and new sessions run on the AWT event thread
 * through EventQueue.invokeAndWait; one test runs a move through a proxy's exec, and one loads an
 * extension from a jar.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.app.Application;
import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.Cursor;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.BrowsingSearchSession;
import unnamed.LibraryFileResult;
import unnamed.LibraryNode;
import unnamed.SearchSessionState;

public class ControllerCursorsTest {
    @TempDir
    Path mFolder;
    /**
     * A fresh library for each test, as JUnit builds a new instance of the class for each test
     * method.
     */
    private final LibraryNode mLibrary = LibraryNode.create();
    /**
     * Filled in load() in the order root, Drums, Bass; the tests compare cursor targets with these
     * by identity.
     */
    private final List<SearchSessionState> mSessions = new ArrayList<>();
    private ControlSurfaceHost mHost;
    private CursorBrowsingSession mSessionCursor;
    private CursorBrowserResultItem mResultCursor;
    private CursorDeviceLayer mLayerCursor;

    /**
     * A library of three files with a search session over its root, its drums and its bass folders,
     * and an extension whose init() asks the host for a browser with both cursors and a cursor layer.
     */
    private void load() throws Exception {
        for (final String file : new String[] {"Drums/kick.wav", "Drums/snare.wav", "Bass/warm.h2p"}) {
            // Parent folders are made first because Files.write does not create them.
            Files.createDirectories(mFolder.resolve(file).getParent());
            Files.write(mFolder.resolve(file), new byte[16]);
        }
        mLibrary.setMyLibraryRootName(mFolder.toString());
        // The empty name resolves to mFolder itself, so the first session covers the whole
        // library.
        for (final String folder : new String[] {"", "Drums", "Bass"}) {
            mSessions.add(mLibrary.createSearchSession(mFolder.resolve(folder).toFile()));
            search(mSessions.get(mSessions.size() - 1), "");
        }
        Application.create();
        // The host is given this library, so the browser the extension asks for walks the sessions
        // made above.
        mHost = new ControlSurfaceHost(System.out, mLibrary);
        mHost.loadExtension(new ControllerExtensionDefinition() {
            @Override
            public ControllerExtension createInstance(final ControllerHost host) {
                return new ControllerExtension(this, host) {
                    @Override
                    public void init() {
                        final Browser browser = host.createBrowser();
                        mSessionCursor = browser.createCursorSession();
                        mResultCursor = browser.createCursorResult();
                        final CursorDevice device = host.createCursorTrack("t", "t", 0, 0, true).createCursorDevice();
                        mLayerCursor = device.createCursorLayer();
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

    private static void search(final SearchSessionState session, final String text) throws Exception {
        // Setting the text and requesting the search happen together in one task on the event
        // thread.
        EventQueue.invokeAndWait(() -> {
            session.setSearchString(text);
            session.requestSearch();
        });
        // The empty task is handled only after every event queued before it, so whatever
        // requestSearch posted to the event queue has run when search returns.
        EventQueue.invokeAndWait(() -> { });
    }

    /**
     * The messages tell which of the two flags failed.
     */
    private static void assertFlags(final Cursor cursor, final boolean hasPrevious, final boolean hasNext) {
        assertEquals(hasPrevious, cursor.hasPrevious().get(), "hasPrevious");
        assertEquals(hasNext, cursor.hasNext().get(), "hasNext");
    }

    private SearchSessionState sessionTarget() {
        // Unwraps the proxy, then the browsing session, to reach the state object the library
        // handed out in load().
        return ((BrowsingSearchSession) ((CursorBrowsingSessionProxy) mSessionCursor).getTarget()).getState();
    }

    private String resultTarget() {
        final LibraryFileResult result = (LibraryFileResult) ((CursorBrowserResultItemProxy) mResultCursor).getTarget();
        // Null while the cursor points at no result.
        return result == null ? null : result.getFileName();
    }

    @Test
    void theBrowsingSessionCursorWalksTheLibrarysSearchSessions() throws Exception {
        load();
        // Each move disconnects the old target (both flags false) before connecting the new one.
        final List<Boolean> heard = new ArrayList<>();
        mSessionCursor.addCanSelectNextObserver(heard::add);
        assertSame(mSessions.get(0), sessionTarget());
        // On the first of three sessions there is no previous one but a next one, and
        // selectPrevious below leaves it there.
        assertFlags(mSessionCursor, false, true);
        mSessionCursor.selectPrevious();
        assertFlags(mSessionCursor, false, true);
        mSessionCursor.selectNext();
        assertSame(mSessions.get(1), sessionTarget());
        assertFlags(mSessionCursor, true, true);
        mSessionCursor.selectLast();
        // selectLast then selectNext still ends on the bass session, the last of the three.
        mSessionCursor.selectNext();
        assertSame(mSessions.get(2), sessionTarget());
        assertFlags(mSessionCursor, true, false);
        assertEquals(List.of(false, true, false), heard);

        // A session made later is heard at once: the cursor can move on to it.
        EventQueue.invokeAndWait(() -> mLibrary.createSearchSession(mFolder.toFile()));
        // The cursor still sits on the third session, yet hasNext turns true for the fourth.
        assertFlags(mSessionCursor, true, true);
        mSessionCursor.selectFirst();
        assertFlags(mSessionCursor, false, true);
    }

    @Test
    void theResultCursorWalksTheCurrentSessionsResults() throws Exception {
        load();
        // Before any move the result cursor has no target, yet hasNext is already true.
        assertNull(resultTarget());
        assertFlags(mResultCursor, false, true);
        mResultCursor.selectNext();
        // The first move lands on warm.h2p; with snare.wav last and kick.wav before it, the root
        // session lists warm.h2p, kick.wav, snare.wav.
        assertEquals("warm.h2p", resultTarget());
        assertFlags(mResultCursor, false, true);
        mResultCursor.selectLast();
        assertEquals("snare.wav", resultTarget());
        assertFlags(mResultCursor, true, false);
        mResultCursor.selectPrevious();
        assertEquals("kick.wav", resultTarget());
        // Two banks of the same size from one cursor are the same object.
        assertSame(mResultCursor.createSiblingsBank(4), mResultCursor.createSiblingsBank(4));

        // A new search keeps the cursor on a result still found and recomputes the flags.
        search(mSessions.get(0), "kick");
        assertEquals("kick.wav", resultTarget());
        // Searching for "kick" leaves one result, so the cursor keeps kick.wav and both flags turn
        // false.
        assertFlags(mResultCursor, false, false);

        // The drums session has no cursor result yet: the result cursor follows the session cursor.
        mSessionCursor.selectNext();
        assertNull(resultTarget());
        assertFlags(mResultCursor, false, true);
        mResultCursor.selectFirst();
        // In the drums session the first result is kick.wav.
        assertEquals("kick.wav", resultTarget());
    }

    @Test
    void theDeviceLayerCursorHoldsTheSelectedDevicesChains() throws Exception {
        load();
        // Before any chains reach the host the layer cursor's name is empty.
        assertEquals("", mLayerCursor.name().get());
        final ChainSelectorState device = new ChainSelectorState();
        for (int i = 0; i < 3; i++) {
            device.addChain();
        }
        // The selection is told on the program's UI thread, the one that made the application.
        mHost.selectedDeviceChanged(null, device.getChains());
        // The cursor takes the first of the chains it is given.
        assertEquals("layer 1", mLayerCursor.name().get());
        assertFlags(mLayerCursor, false, true);
        mLayerCursor.selectNext();
        assertEquals("layer 2", mLayerCursor.name().get());
        assertFlags(mLayerCursor, true, true);
        // The proxy's target is a DeviceLayer over the device's second chain, the one the cursor
        // moved to.
        assertSame(device.getChain(1), ((unnamed.DeviceLayer) ((CursorDeviceLayerProxy) mLayerCursor).getTarget()).getChain());

        // A chain inserted before it and the last one gone: the cursor stays on its chain, now the last.
        device.addChain();
        // The list given is layer 4, layer 1, layer 2: layer 3 is left out and layer 4 comes
        // first, so layer 2 moves from index 1 to the last index 2.
        mHost.selectedDeviceChanged(null, List.of(device.getChain(3), device.getChain(0), device.getChain(1)));
        assertEquals("layer 2", mLayerCursor.name().get());
        assertFlags(mLayerCursor, true, false);
        mLayerCursor.selectFirst();
        assertEquals("layer 4", mLayerCursor.name().get());
    }

    @Test
    void aMoveFromTheDocumentThreadIsRefused() throws Exception {
        load();
        final CursorBrowserResultItemProxy proxy = (CursorBrowserResultItemProxy) mResultCursor;
        // The method reference is handed to exec rather than called, so the move happens inside
        // exec, and that is where the AssertionError comes from.
        assertThrows(AssertionError.class, () -> proxy.exec(mResultCursor::selectNext));
    }

    /** An extension installed as a jar file: its init() asks the host for a browser's session cursor. */
    public static final class InstalledExtension extends ControllerExtensionDefinition {
        /**
         * Static because the host makes the instance from the jar's service entry; the test never
         * holds it and reads the cursor from here.
         */
        static CursorBrowsingSession sSessionCursor;

        @Override
        public ControllerExtension createInstance(final ControllerHost host) {
            return new ControllerExtension(this, host) {
                @Override
                public void init() {
                    sSessionCursor = host.createBrowser().createCursorSession();
                }

                @Override
                public void exit() {
                }

                @Override
                public void flush() {
                }
            };
        }
    }

    @Test
    void anExtensionInstalledAsAJarWalksTheLibrarysSearchSessions() throws Exception {
        load();
        final Path extensions = Files.createDirectories(mFolder.resolve("Extensions"));
        // The jar holds only a META-INF/services entry naming InstalledExtension, the layout
        // java.util.ServiceLoader reads, and no class file.
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(extensions.resolve("browse.jar")))) {
            jar.putNextEntry(new JarEntry("META-INF/services/" + ControllerExtensionDefinition.class.getName()));
            jar.write(InstalledExtension.class.getName().getBytes());
        }
        mHost.loadInstalledExtensions(extensions.toFile());
        // The installed extension's cursor starts on the first session, like the one made in
        // load(), and one selectNext brings it to the drums session.
        assertFlags(InstalledExtension.sSessionCursor, false, true);
        InstalledExtension.sSessionCursor.selectNext();
        assertSame(mSessions.get(1), ((BrowsingSearchSession) ((CursorBrowsingSessionProxy) InstalledExtension.sSessionCursor).getTarget()).getState());
    }
}
