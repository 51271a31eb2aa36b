/*
 * Sets a sample's rate through a document's undo recorder and checks the clamp, the listener and
 * undo and redo.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.UndoRecorder;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FileBackedParameterTest
{
    @Test
    void rateIsRecordedClampedHeardAndReplayed()
    {
        TrackDocument document = new TrackDocument(1);
        UndoRecorder recorder = document.getUndoRecorder();
        ParamView sample = new ParamView();
        sample.setParent(null, document);
        List<Object> heard = new ArrayList<>();
        sample.addRateListener(heard::add);

        sample.setRate(1.5);

        // 1.5 is clamped to 1.0; undo returns the starting rate of 0.0, and the set, the undo and
        // the redo are each heard.
        assertEquals(1.0, sample.getRate());
        assertEquals(List.of(1.0), heard);
        recorder.undo();
        assertEquals(0.0, sample.getRate());
        recorder.redo();
        assertEquals(1.0, sample.getRate());
        assertEquals(List.of(1.0, 0.0, 1.0), heard);
        assertSame(sample, sample.asResource());
    }
}
