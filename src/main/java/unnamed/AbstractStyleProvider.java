/*
 * Base for style providers that take their style from StyleSettings and keep the settings for
 * getSettings. The final getPaint ignores the render mode and delegates to the subclass's
 * createPaint, using PaintDefaults.empty() when that returns null; the final createRenderer always
 * throws IllegalStateException.
 */
package unnamed;

public abstract class AbstractStyleProvider extends StyleProviderBase
{
    private final StyleSettings settings;

    protected AbstractStyleProvider (final StyleSettings settings)
    {
        super (settings.getStyle ());
        this.settings = settings;
    }


    public abstract String getLabel (StyleTarget target);

    public abstract String getDescription (StyleTarget target);


    @Override
    public final Paint getPaint (final RenderMode type, final boolean hovered)
    {
        final ColorPaint paint = this.createPaint (hovered);
        return paint != null ? paint : PaintDefaults.empty ();
    }

    protected abstract ColorPaint createPaint (boolean hovered);


    @Override
    public final WireRenderer createRenderer (final Connection wire, final ViewContext view, final RenderMode type, final boolean hovered)
    {
        throw new IllegalStateException ();
    }


    public StyleSettings getSettings ()
    {
        return this.settings;
    }
}
