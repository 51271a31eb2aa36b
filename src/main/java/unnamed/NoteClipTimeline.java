/*
 * Singleton timeline type whose node class is NoteTimelineNode and whose bindings are new nodes.
 * getValueProperty builds its SettingsWidget on the first call, passing INSTANCE as its owner,
 * sets the "not_engine" attribute to true, and caches it in a static field.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.List;

public class NoteClipTimeline extends TimelineType
{
    public static final NoteClipTimeline INSTANCE;
    private NoteClipTimeline()
    {
        super("instrument_note_clip_content_timeline", 191);
    }

    @Override
    public void initializeType()
    {
        addDependencies(TimelineType.DEPENDENCIES);
    }

    @Override
    protected void addDependencies(List depends)
    {
        super.addDependencies(depends);
    }

    @Override
    public void completeType()
    {
        super.completeType();
    }

    @Override
    public Class getNodeClass()
    {
        return NoteTimelineNode.class;
    }

    protected NoteTimelineNode createWidgetNode()
    {
        return new NoteTimelineNode();
    }

    @Override
    public boolean isAbstractType()
    {
        return false;
    }

    @Override
    public String getModulePath()
    {
        return "timeline";
    }

    @Override
    public SettingsWidget getValueProperty()
    {
        // Built once and reused: the first call creates and configures the widget, and later calls
        // return the cached one.
        if(cachedProperties == null)
        {
            cachedProperties = new SettingsWidget("note_timeline", 1180,
                INSTANCE
                , FeatureTarget.INSTANCE, SharedScope.STRONG, "note_timeline", true, 264);
            // The attribute is set only at creation, so it is present on every later return.
            cachedProperties.setAttribute("not_engine", Boolean.TRUE);
        }
        assert Checks.check(cachedProperties != null);
        return cachedProperties;
    }

    @Override
    protected Binding createBinding()
    {
        return createWidgetNode();
    }

    static
    {
        // INSTANCE is assigned in the static initializer, so it is set before any instance method
        // can run.
        INSTANCE = new NoteClipTimeline();
    }

    private static SettingsWidget cachedProperties;

}
