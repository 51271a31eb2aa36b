/*
 * Describes the help dialog widget kind as a root type, reached through one shared INSTANCE. The
 * get... accessors return HelpWidget.create(), while the new... factories construct a HelpWidget
 * directly, so the two paths differ in whether HelpWidget.create is involved. The protected
 * constructor lets subclasses register under another id and flags.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.List;

public class HelpDialogWidgetType extends KindRef {
    public static final HelpDialogWidgetType INSTANCE = new HelpDialogWidgetType();

    /**
     * Private, so outside code reaches this kind only through INSTANCE. The id and flags go
     * straight to KindRef.
     */
    private HelpDialogWidgetType() {
        super("help_dialog_widget", 3488);
    }

    protected HelpDialogWidgetType(String id, int flags) {
        super(id, flags);
    }

    @Override
    public void initChildren() {
        collectChildren(KindRef.DEFAULT_CHILDREN);
    }

    @Override
    protected void collectChildren(List list) {
        super.collectChildren(list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getStateClass() {
        return HelpWidget.class;
    }

    protected HelpWidget createWidget() {
        return new HelpWidget();
    }

    @Override
    public boolean isRoot() {
        return true;
    }


    public HelpWidget getInstance() {
        return HelpWidget.create();
    }

    @Override
    public HintView getHintView() {
        return getInstance();
    }

    @Override
    protected HintView newHintView() {
        return createWidget();
    }

    @Override
    public LevelView getLevelView() {
        return getInstance();
    }

    @Override
    protected LevelView newLevelView() {
        return createWidget();
    }

    @Override
    public UnitView getUnitView() {
        return getInstance();
    }

    @Override
    protected UnitView newUnitView() {
        return createWidget();
    }

    @Override
    public EnabledView getEnabledView() {
        return getInstance();
    }

    @Override
    protected EnabledView newEnabledView() {
        return createWidget();
    }

    @Override
    public Binding getBindingView() {
        return getInstance();
    }

    @Override
    protected Binding newBindingView() {
        return createWidget();
    }

}
