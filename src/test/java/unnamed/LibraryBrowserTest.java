/*
 * Opens a project window through the start's steps. It then puts a Drums folder into the first
 * library root, holding two WAV files and a Kits folder with an h2p preset, and drives the browser
 * pane with clicks and keys at pane-relative points. Tests check the folder tree's rows, search
 * results, paging with the cursor keys, a press below the last row, and picking an audio file onto
 * the selected track. A click or key takes effect only after settle runs the event queue and
 * updates the window.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ProjectWindow;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The library browser at the left of the project window, as the start builds it, driven through the window's dispatch.
class LibraryBrowserTest
{
    /**
     * Set before each test: the app, its window, the browser pane's bounds within the window, and
     * the Drums folder the tests fill.
     */
    private Application app;
    private ProjectWindow window;
    private Rectangle2D pane;
    private File drums;

    @BeforeEach
    void openTheWindowWithAFolderInTheLibrary() throws Exception
    {
        app = Application.create();
        // Only the start steps the browser needs, in the order they must run.
        StartSteps.run(app, "installServices", "createPreferences", "installLibrary", "openProject", "buildProjectTracks",
                       "createClipTimeline", "openBrowser", "openProjectWindow", "openWindowGroup");
        // The browser's first searches, which walk the library, are over before its folders change.
        StartSteps.settle();
        window = app.getProjectWindow();
        pane = window.getBrowserBounds();
        // Drums lives in the library's first root folder.
        drums = new File(app.getLibrary().getRootFolders().get(0), "Drums");
        if (drums.exists())
            try (var files = Files.walk(drums.toPath()))
            {
                // Any Drums already there is deleted deepest path first, because a folder must be
                // empty before File.delete removes it.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        assertTrue(new File(drums, "Kits").mkdirs());
        Files.write(new File(drums, "Kick 01.wav").toPath(), new byte[2 * 88200]);
        Files.write(new File(drums, "snare.wav").toPath(), new byte[100]);
        Files.write(new File(drums, "Kits/kick.h2p").toPath(), new byte[4]);
        // The update lets the browser see the new files before a test begins.
        window.update();
    }

    private void click(final double x, final int row) throws Exception
    {
        // Rows are ROW high from the pane's top, and 5 below a row's top lands inside that row.
        window.click(pane.getX() + x, pane.getY() + row * LibraryBrowserPane.ROW + 5);
        settle();
    }

    // Runs the searches and refreshes the press or the keys posted, then repaints what asked.
    private void settle() throws Exception
    {
        // The first empty task lets posted work run; the second waits for whatever that work
        // posted in turn.
        EventQueue.invokeAndWait(() -> { });
        EventQueue.invokeAndWait(() -> { });
        window.update();
    }

    private int pixel(final double x, final double y)
    {
        // Reads the painted window image at a point given relative to the pane.
        return app.getWindowImage().getRGB((int) (pane.getX() + x), (int) (pane.getY() + y));
    }

    @Test
    void aFolderMadeOnDiskWhileTheLibraryIsExpandedShowsAtOnceAndTheWindowGoesOn() throws Exception
    {
        final TreeView folders = app.getProjectSession().getBrowser().getFolders();
        final File loops = new File(drums.getParentFile(), "Loops");
        // Loops must be absent so the expanded tree starts at three rows.
        loops.delete();
        // Pane row 1 is the tree's row 0, the library folder, so x 5 hits its arrow; the rows
        // become library, Drums and projects.
        click(5, 1);
        assertEquals(3, folders.getRowCount());
        assertTrue(loops.mkdir());
        window.update();
        assertEquals(4, folders.getRowCount());
        // Loops sorts after Drums, taking tree row 2.
        assertEquals(loops, folders.getPathForRow(2).getItem());
        // Pane row 3 is tree row 2, Loops, and a press on its name selects it.
        click(60, 3);
        assertTrue(folders.getTreeState().isSelected(folders.getPathForRow(2)));
        // A selected folder deleted on disk still loses its row on the next update.
        assertTrue(loops.delete());
        window.update();
        assertEquals(3, folders.getRowCount());
    }

    @Test
    void typingEscapeAndTheCursorKeysRunTheSessionsActionsAndItsListenersHearEachChange() throws Exception
    {
        final File hits = new File(drums, "Hits");
        assertTrue(hits.mkdir());
        for (int i = 0; i < 10; i++)
            Files.write(new File(hits, "hit " + i + ".wav").toPath(), new byte[4]);
        window.update();
        click(5, 1);
        click(LibraryBrowserPane.INDENT + 5, 2);
        // Hits sorts before Kits, so the press on pane row 3 selects Hits once Drums is expanded.
        click(60, 3);
        final SearchSessionState session = app.getProjectSession().getBrowser().getSession();
        assertTrue(session.isWidgetShown());
        final List<Object> results = new java.util.ArrayList<>();
        final List<Object> selected = new java.util.ArrayList<>();
        // Events 6046 and 6052 are collected into results and selected; the counts below are how
        // many of each were heard.
        SearchSession.INSTANCE.addSessionEventListener(session, 6046, results::add);
        SearchSession.INSTANCE.addSessionEventListener(session, 6052, selected::add);
        for (final char c : "hit".toCharArray())
            window.key(KeyEvent.getExtendedKeyCodeForChar(c), c, KeyModifiers.NONE);
        settle();
        // Three characters typed give three results events, one per character.
        assertEquals(3, results.size());
        // All ten files in Hits match "hit".
        assertEquals(10, session.getHitCount());

        // Eight results fit the pane: the last one is on the second page, which the page keys turn too.
        final int[] keys = {KeyEvent.VK_END, KeyEvent.VK_UP, KeyEvent.VK_UP, KeyEvent.VK_PAGE_DOWN};
        // End goes to index 9 on page 2 and the first Up to 8, still on page 2. The second Up
        // reaches 7 on page 1, which holds indexes 0 to 7. Page Down turns back to page 2 but
        // leaves the cursor on hit 7, so three cursor changes are heard.
        final long[] pages = {2, 2, 1, 2};
        for (int i = 0; i < keys.length; i++)
        {
            window.key(keys[i], KeyEvent.CHAR_UNDEFINED, KeyModifiers.NONE);
            assertEquals(pages[i], session.getCurrentPageNumber());
        }
        assertEquals("hit 7.wav", ((LibraryFileResult) session.getCursorFileResult()).getFileName());
        assertEquals(3, selected.size());

        window.key(KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED, KeyModifiers.NONE);
        settle();
        // Escape clears the search, which is one more results event, and returns to page 1.
        assertEquals("", session.getSearchString());
        assertEquals(4, results.size());
        assertEquals(1, session.getCurrentPageNumber());
    }

    @Test
    void aPressBelowTheLastShownResultPicksNoResultOfTheNextPage() throws Exception
    {
        final Browser browser = app.getProjectSession().getBrowser();
        click(5, 1);
        click(LibraryBrowserPane.INDENT + 5, 2);
        // Pane row 2 is tree row 1, so this press selects Drums.
        click(60, 2);
        // Drums and its Kits folder hold three files between them.
        assertEquals(3, browser.getResults().size());
        final LibraryBrowserPane browserPane = (LibraryBrowserPane) window.getBrowser();
        // 110 high: the results' header at 60, one result row from 80 to 100, an empty strip of 10 below it.
        browserPane.layout(pane.getWidth(), 110);
        final Object cursor = browser.getSession().getCursorFileResult();
        // y 105 lies in the empty strip below the only result row, so the cursor result must stay
        // as it was.
        browserPane.pointerPressed(new PointerEvent(20, 105, KeyModifiers.NONE));
        settle();
        assertSame(cursor, browser.getSession().getCursorFileResult());
    }

    @Test
    void aFolderTheUserMadeIsSearchedAndItsAudioFileGoesToTheCursorTrack() throws Exception
    {
        final Browser browser = app.getProjectSession().getBrowser();
        final TreeView folders = browser.getFolders();
        // Row 0 is the library folder (selected), row 1 the projects folder; the arrow expands the library.
        assertEquals(2, folders.getRowCount());
        click(5, 1);
        assertEquals(3, folders.getRowCount());
        // Drums, made before the test, is the library's first child.
        assertEquals(drums, folders.getPathForRow(1).getItem());
        // Kits holds no folders, so it is a leaf in the folder tree.
        assertTrue(folders.getDataModel().isLeaf(new File(drums, "Kits")));

        // Its arrow expands Drums; its name selects it: its session searches it.
        click(LibraryBrowserPane.INDENT + 5, 2);
        assertEquals(4, folders.getRowCount());
        click(60, 2);
        assertTrue(folders.getTreeState().isSelected(folders.getPathForRow(1)));
        assertEquals(3, browser.getResults().size());
        for (final char c : "KICK".toCharArray())
            window.key(c, Character.toLowerCase(c), KeyModifiers.NONE);
        settle();
        assertEquals("kick", browser.getSession().getSearchString());
        final List results = browser.getResults();
        // "kick" matches Kick 01.wav and Kits/kick.h2p but not snare.wav, so case is ignored.
        assertEquals(2, results.size());
        assertEquals("2 results", browser.getSession().getHitCountText());
        assertEquals("Kick 01.wav", ((LibraryFileResult) results.get(0)).getFileName());
        // The h2p file is typed as a u-he preset from its extension.
        assertSame(UhePresetFormat.getInstance(), ((LibraryFileResult) results.get(1)).getFormat());

        // A press on the audio file picks it: it is the session's cursor result, painted selected, and a clip on the
        // selected track, Instrument 1 at the start, beside the start's clip.
        final double resultsTop = ((LibraryBrowserPane) window.getBrowser()).resultsTop();
        final AbstractTrack audio = app.getProjectTracks().getRootGroup().getMainTrack(1);
        final Object startClip = audio.getArrangerClips().get(0);
        // The results header takes the row at resultsTop, so one row below it is the first result.
        click(20, (int) (resultsTop / LibraryBrowserPane.ROW) + 1);
        assertSame(results.get(0), browser.getSession().getCursorFileResult());
        // The selected row is painted in this colour 2 pixels into it, at x 2.
        assertEquals(new java.awt.Color(0.9f, 0.5f, 0.2f).getRGB(), pixel(2, resultsTop + LibraryBrowserPane.ROW + 2));
        assertEquals(2, audio.getArrangerClips().size());
        // The start's clip may come before or after the new one, so the picked clip is whichever
        // one is not the start's clip.
        final TrackClip picked = (TrackClip) audio.getArrangerClips().get(audio.getArrangerClips().indexOf(startClip) == 0 ? 1 : 0);
        // Named after the file, without its extension.
        assertEquals("Kick 01", picked.getName());
        assertEquals(2.0, picked.getLength(), 1e-9);

        // Backspace and escape edit the search; escape finds the folder's three files again.
        window.key(KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED, KeyModifiers.NONE);
        settle();
        assertEquals(3, browser.getResults().size());

        // The pane hears its session's results item by item: one taken out repaints it.
        browser.getSession().getFileResults().remove((ListItem) browser.getResults().get(2));
        EventQueue.invokeAndWait(() -> { });
        assertTrue(window.getBrowser().isRepaintNeeded());
    }
}
