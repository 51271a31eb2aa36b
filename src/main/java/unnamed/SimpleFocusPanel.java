/*
 * Builds a focus panel that uses PanelStyle.SIMPLE for a given library node.
 */
package unnamed;

public class SimpleFocusPanel extends FocusPanel
{
    static final boolean assertionsDisabled = !SimpleFocusPanel.class.desiredAssertionStatus();

    /**
     * Order matters: init sets the element and builds the content, then finishCreation runs, and
     * isConstructed is asserted only after that.
     */
    public static SimpleFocusPanel create(final LibraryNode element)
    {
        final SimpleFocusPanel instance = new SimpleFocusPanel();
        instance.init(element);
        instance.finishCreation();
        if (!assertionsDisabled && !PanelAssert.check(instance.isConstructed()))
            throw new AssertionError();
        return instance;
    }

    protected SimpleFocusPanel()
    {
    }

    protected final void init(final LibraryNode element)
    {
        // The element is set before setupContent, so content setup can read it.
        super.setElement(element);
        setupContent();
    }

    @Override
    protected PanelStyle getPanelStyle()
    {
        return PanelStyle.SIMPLE;
    }
}
