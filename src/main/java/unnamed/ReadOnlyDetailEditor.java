/*
 * Detail editor whose content comes from a content factory built on its source.
 */
package unnamed;

public class ReadOnlyDetailEditor extends ContentEditorBase
{
    /**
     * Construction order: constructor, initialize (view setup, then content build), finishInit,
     * then a consistency assertion.
     */
    public static ReadOnlyDetailEditor create()
    {
        ReadOnlyDetailEditor detailEditor = new ReadOnlyDetailEditor();
        detailEditor.initialize();
        detailEditor.finishInit();
        assert Asserts.isValid(detailEditor.isConsistent());
        return detailEditor;
    }

    protected ReadOnlyDetailEditor()
    {
    }

    protected final void initialize()
    {
        super.initializeView();
        buildContent();
    }

    @Override
    protected ContentFactory createContentFactory()
    {
        return ReadOnlyContentFactories.create(getSource());
    }
}
