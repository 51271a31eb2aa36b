package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.UndoRecorder;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FileBackedParameterTest
{
    @AfterEach
    void noRecorder()
    {
        UndoRecorder.setCurrent(null);
    }

    @Test
    void rateIsRecordedClampedHeardAndReplayed()
    {
        UndoRecorder recorder = new UndoRecorder();
        UndoRecorder.setCurrent(recorder);
        ParamView sample = new ParamView();
        List<Object> heard = new ArrayList<>();
        sample.addRateListener(heard::add);

        sample.setRate(1.5);

        assertEquals(1.0, sample.getRate());
        assertEquals(List.of(1.0), heard);
        Object[] change = recorder.getSteps().get(0).get(0);
        assertSame(sample, ((ChildRef)change[0]).getOwner());
        assertSame(ParamType2.INSTANCE.rateProperty(), ((ChildRef)change[0]).getSetting());
        assertEquals(1.5, change[1]);
        recorder.undo();
        assertEquals(0.0, sample.getRate());
        recorder.redo();
        assertEquals(1.0, sample.getRate());
        assertSame(sample, sample.asResource());
    }
}
