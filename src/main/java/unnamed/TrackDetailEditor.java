/*
 * Track editor that builds three controls into one row group: a header, a volume strip and a pan
 * strip. create runs the constructor, initializes with the track, stand-alone flag and document,
 * builds the controls, calls finishInit, then asserts consistency. Each strip is bound to a track
 * value and given start and end listeners. getModel and getContextOwner both return the track,
 * which getTrack reads from the parent's model.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentModel;

public class TrackDetailEditor extends TrackEditorBase
{

    public static TrackDetailEditor create(Observable track, boolean standAlone, DocumentModel document)
    {
        TrackDetailEditor editor  = new TrackDetailEditor();
        editor.initialize(track, standAlone, document);
        editor.finishInit();
        assert Assertions.isValid(editor.isConsistent());
        return editor;
    }

    protected TrackDetailEditor()
    {
    }

    protected final void initialize(Observable track,
         boolean standAlone, DocumentModel document)
    {
        super.initializeEditor(track, standAlone, document);
        buildControls();
    }

    public Observable getTrack()
    {
        // The inherited model is cast, so it must be an Observable.
        return (Observable)super.getModel();
    }


    @Override
    protected void createControls(ControlRow controlGroups)
    {
        // All three controls are added to the same group, in order header, volume, pan.
        ControlRow volumeGroup = controlGroups;
        addControls(volumeGroup, new LevelRef[] {
            createHeaderControl()
        });
        addControls(volumeGroup, new LevelRef[] {
            createVolumeControl()
        });
        addControls(volumeGroup, new LevelRef[] {
            createPanControl()
        });
    }

    protected LevelRef createVolumeControl()
    {
        final Observable track = getTrack();
        ControlRow bipolar = createRow();
        // The start listener refreshes the track, and the end listener is a TrackChangeListener on
        // the same track.
        RefreshListener refreshChangeListener = new RefreshListener(this, track);
        TrackChangeListener changeListener = new TrackChangeListener(this, track);

        ControlStrip volumeStrip = ControlStrip.create();
        volumeStrip.setMinimum(0.0D);
        // The volume range starts at 0 and has no practical upper bound.
        volumeStrip.setMaximum(Double.MAX_VALUE);
        volumeStrip.applyStyle(StripStyles.standard());
        // The standard strip style is applied first and the editor's default style second.
        volumeStrip.applyStyle(getEditorContext().getStyles().getDefaultStyle());
        volumeStrip.setStartListener(refreshChangeListener);
        volumeStrip.setEndListener(changeListener);
        // The strip's value is bound to the track's volume.
        volumeStrip.bind(volumeStrip.getValueTarget(), track.getVolume());
        volumeStrip.setOptions(StripOptions.defaults());
        addStrip(bipolar, volumeStrip);
        return bipolar;
    }

    protected LevelRef createPanControl()
    {
        final Observable track = getTrack();
        ControlRow bipolar = createRow();

        ControlStrip panStrip = ControlStrip.create();
        // The pan strip accepts the pan parameter's values, -100 to 100.
        panStrip.setMinimum(-100D);
        panStrip.setMaximum(100D);
        panStrip.applyStyle(getEditorContext().getStyles().getDefaultStyle());
        panStrip.setOptions(StripOptions.defaults());
        // Unlike volume, only the editor's default style is applied, and the strip is bound to the
        // pan parameter's value.
        panStrip.bind(panStrip.getValueTarget(), track.getPanParameter().getValue());

        ValueListener changeListener =new ValueListener()
        {

            public void eventOccurred(Object event)
            {
                // The start event begins an edit on the track.
                track.beginEdit();
            }

        };
        ValueListener refreshChangeListener = new ValueListener()
        {

            public void eventOccurred(Object event)
            {
                // The end event ends the edit begun on start.
                track.endEdit();
            }

        }
;
        panStrip.setStartListener(changeListener);
        panStrip.setEndListener(refreshChangeListener);
        addStrip(bipolar, panStrip);
        return bipolar;
    }

    @Override
    public ValueMarker getModel()
    {
        return getTrack();
    }

    @Override
    public ContextOwner getContextOwner()
    {
        return getTrack();
    }

}
