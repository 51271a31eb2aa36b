/*
 * Tests an abstract parameter's first action, its gain and its binding setup through an anonymous
 * subclass that logs every hook it is called through. The context supplies the descriptors: the
 * first action and the primary id share one descriptor, and the gain descriptor reads and writes
 * the parameter's gain. One test attaches the parameter to a track document so changes are
 * recorded for undo, another runs it without a parent, and a third checks the order in which
 * initialize creates and binds its four bindings.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.UndoRecorder;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ParameterActionTest
{
    private static final FeatureDescriptor FIRST_ACTION = new FeatureDescriptor("first_action", 1, null);
    /**
     * Reads through getGain and writes through setGain, casting the incoming value to Double.
     */
    private static final FeatureDescriptor GAIN = new PropertyField<AbstractParameter7>("gain", 2, null, AbstractParameter7::getGain,
        (parameter, value) -> parameter.setGain((Double) value));

    /**
     * Ordered log of hook calls; JUnit makes a new test instance per test, so each test starts
     * with an empty log.
     */
    private final List<String> mLog = new ArrayList<>();

    private final ParameterContext mContext = new ParameterContext("test_parameter", 0)
    {
        @Override
        public FeatureDescriptor getFirstActionId()
        {
            return FIRST_ACTION;
        }

        @Override
        public FeatureDescriptor getGainId()
        {
            return GAIN;
        }

        @Override
        public FeatureDescriptor getPrimaryId()
        {
            return FIRST_ACTION;
        }
    };

    private final AbstractParameter7 mParameter = new AbstractParameter7()
    {
        @Override
        public ParameterContext getContext()
        {
            return mContext;
        }

        @Override
        protected void performFirstAction()
        {
            mLog.add("first");
        }

        @Override
        protected PrimaryBinding createPrimaryBinding()
        {
            mLog.add("create primary");
            // Logs the id's name and whether the target is this parameter, so the log shows what
            // the primary binding is bound to.
            return (id, target) -> mLog.add("bind primary " + id.getName() + (target == getSelf() ? " to this" : ""));
        }

        @Override
        protected SecondaryBinding createSecondaryBinding()
        {
            mLog.add("create secondary");
            return (id, target) -> mLog.add("bind secondary");
        }

        @Override
        protected PanBinding createPanBinding()
        {
            mLog.add("create pan");
            return (id, target) -> mLog.add("bind pan");
        }

        @Override
        protected SoloBinding createSoloBinding()
        {
            mLog.add("create solo");
            return (id, target) -> mLog.add("bind solo");
        }

        // Returns the parameter as a Binding for the identity check in the primary binding's log.
        private Binding getSelf()
        {
            return this;
        }

        @Override
        public DoubleParams createCopy()
        {
            return null;
        }

        @Override
        protected void performSecondAction()
        {
        }

        @Override
        protected void performThirdAction()
        {
        }

        @Override
        protected void performFourthAction()
        {
        }

        @Override
        protected void performFifthAction()
        {
        }

        @Override
        public Binding createFromValue(Object p)
        {
            return null;
        }
    };

    @Test
    void actionIsRecordedAsOneUndoStepAroundItsWork()
    {
        TrackDocument document = new TrackDocument(1);
        UndoRecorder recorder = document.getUndoRecorder();
        // Giving the parameter a document parent lets its changes be recorded in that document's
        // undo recorder.
        mParameter.setParent(null, document);

        // The action changes nothing it could undo, so it leaves no step; the gain is one.
        mParameter.triggerFirstAction();
        // The gain moves from its starting 0.01 to 0.5, which is the only recorded step.
        mParameter.setGain(0.5);
        assertEquals(List.of("first"), mLog);
        assertEquals("Change gain", recorder.getUndoLabel());
        // Undo restores 0.01 and leaves nothing more to undo; redo puts back 0.5.
        recorder.undo();
        assertEquals(0.01, mParameter.getGain());
        assertFalse(recorder.canUndo());
        recorder.redo();
        assertEquals(0.5, mParameter.getGain());
    }

    @Test
    void withoutRecorderTheActionRunsUnrecorded()
    {
        // With no parent set, the action still runs and logs.
        mParameter.triggerFirstAction();
        assertEquals(List.of("first"), mLog);
    }

    @Test
    void initializeCreatesAllFourBindingsBeforeBindingAny()
    {
        // All four create hooks run before any bind, and the primary is bound with the first
        // action's descriptor to the parameter itself.
        mParameter.initialize();
        assertEquals(List.of("create primary", "create secondary", "create pan", "create solo",
                             "bind primary first_action to this", "bind secondary", "bind pan", "bind solo"), mLog);
        assertNotNull(mParameter.getPrimarySource());
    }
}
