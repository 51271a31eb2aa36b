/*
 * Keeps one shared bounce target and maps a slot plus a bounce point to the audio tap that the
 * bounce reads from. getInstance refreshes the time selection from TimeSelection.current() on each
 * call. create builds instances in a fixed order: setup resets the target and takes the current
 * selection, rebuild runs, and validity is asserted.
 */
package unnamed;

public class BounceBoundary extends BounceTarget
{
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below sets its point to PRE_AUDIO_EFFECTS.
     */
    private static BounceBoundary instance = create ();

    static
    {
        instance.setBouncePoint ( BouncePoint.PRE_AUDIO_EFFECTS );
        instance.setTimeSelection ( TimeSelection.current () );
    }

    public static BounceBoundary getInstance ()
    {
        // Refreshes the selection on each call, so callers see the current one rather than the one
        // taken at class load.
        instance.setTimeSelection ( TimeSelection.current () );
        return instance;
    }

    public static BounceBoundary create ()
    {
        final BounceBoundary bounce = new BounceBoundary ();
        bounce.setup ();
        bounce.rebuild ();
        assert DebugChecks.verify ( bounce.isValid () );
        return bounce;
    }

    protected BounceBoundary ()
    {
    }

    protected final void setup ()
    {
        reset ();
        setTimeSelection ( TimeSelection.current () );
    }

    public AudioTap resolveBouncePoint ( final LayerPadsMarker slot )
    {
        return resolveBouncePoint ( slot, bouncePoint );
    }

    /**
     * An enum constant not listed here throws IllegalStateException. A null bouncePoint makes the
     * switch itself throw NullPointerException.
     */
    private final AudioTap resolveBouncePoint ( final LayerPadsMarker slot, final BouncePoint bouncePoint )
    {
        switch ( bouncePoint )
        {
            case PRE_AUDIO_EFFECTS:
                return slot.getAudioEffects ().getInput ();
            case PRE_FADER:
                return slot.getPreFader ();
            case POST_FADER:
                return slot.getPostFader ();
            case CUSTOM:
                return slot.getCustomPoint ().getTap ();

            default:
                throw new IllegalStateException ( "Unknown bounce point " + bouncePoint );
        }
    }
}
