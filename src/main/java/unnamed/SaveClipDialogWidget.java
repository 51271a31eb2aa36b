/*
 * Serves a single shared dialog widget for saving clips, whose per-dialog values sit in a
 * DialogState and are addressed by integer ids. The ids 8683, 8785, 8786 and 8787 reach the
 * save-devices, save-document, save-as-preset and save-selected-only values. getFlag, applyFlag,
 * setValue and applyValue also route ids for width, height, start and end coordinates, alignment,
 * padding, color, icon, text, tooltip, order, enabled, visible and label, and each method passes
 * unmatched ids to the superclass. Every overload taking a broader state type casts it to
 * DialogState and calls the matching DialogState overload, so the states it receives must be
 * DialogState objects, which the create methods build. The should-save-devices parameter and the
 * document settings widget are built lazily and cached in static fields.
 */
package unnamed;

import com.drarovan.ramona.core.ModelState;
import com.drarovan.ramona.core.NodeState;

import java.util.List;

public class SaveClipDialogWidget extends DialogWidget {

    /**
     * The one instance; both lazily built parameters take it as their owner.
     */
    public static final SaveClipDialogWidget INSTANCE = new SaveClipDialogWidget();

    /**
     * Static, so every caller shares one settings widget once getDocumentToSaveWidget has first
     * built it.
     */
    private static SettingsWidget documentToSave = null;
    /**
     * Static cache for the should-save-devices parameter; the id 8683 it is built with is the id
     * the state switches map to the save-devices value.
     */
    private static BoolParameter shouldSaveDevices = null;
    /**
     * Private, so INSTANCE is the only instance; the key and number go unchanged to DialogWidget.
     */
    private SaveClipDialogWidget() {
        super("browser_save_clip_dialog_widget", 2495);
    }

    /**
     * Starts from DialogWidget.defaultItems and relies on the addItems override below to append
     * the should-save-devices parameter.
     */
    @Override
    public void initItems() {
        addItems(DialogWidget.defaultItems);
    }

    /**
     * super.addItems runs first, so the inherited items come before the should-save-devices
     * parameter, which its getter builds on first use.
     */
    @Override
    protected void addItems(List list) {
        super.addItems(list);
        addParameter(getShouldSaveDevices(), list);
    }

    @Override
    public void refresh() {
        super.refresh();
    }
    /**
     * Names DialogState, the class createState builds and every overload below casts to.
     */
    @Override
    public Class getStateClass() {
		return DialogState.class;
	}

	/**
	 * Returns a new DialogState on each call; createPanelState, createWidgetState,
	 * createViewState, createComponentState, createEnabledView and createModelState all return its
	 * result.
	 */
	protected DialogState createState() {
		return new DialogState();
	}

    @Override
    public boolean isCollapsible() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/preset";
    }

    /**
     * Builds the widget on the first call, sets its not_engine entry to Boolean.TRUE, and returns
     * that same object on every later call.
     */
    @Override
    public SettingsWidget getDocumentToSaveWidget() {
        if (documentToSave == null) {
            documentToSave = new SettingsWidgetImpl("document_to_save", 8784, INSTANCE, "float_core.clip_document", "document_to_save", false, 257);
            documentToSave.put("not_engine", Boolean.TRUE);
        }
        assert AssertUtil.check(documentToSave != null);
        return documentToSave;
    }

    /**
     * Builds the parameter on the first call, passing INSTANCE as owner and true, then returns the
     * cached object on every later call.
     */
    public BoolParameter getShouldSaveDevices() {
        if (shouldSaveDevices == null) {
            shouldSaveDevices = new BoolParameter("should_save_devices", 8683, INSTANCE, true, 394);
        }
        assert AssertUtil.check(shouldSaveDevices != null);
        return shouldSaveDevices;
    }

    /**
     * Writes state fields directly, not through setters, and only for the four save-option ids;
     * every other id, including those applyFlag handles, goes to super.setFlag. For example,
     * setFlag(state, 8786, false) sets state.saveAsPreset to false without calling
     * setSaveAsPreset.
     */
    protected void setFlag(DialogState dialogstate, int i, boolean flag) {
        // These checks run only with assertions enabled; without them, a null state or id 0 is not
        // rejected here.
        assert AssertUtil.check(dialogstate != null);
    	assert AssertUtil.check(i != 0);
    	switch (i) {
    		case 8683:
    			dialogstate.saveDevices = flag;
    			break;
    		case 8785:
    			dialogstate.saveDocument = flag;
    			break;
    		case 8786:
    			dialogstate.saveAsPreset = flag;
    			break;
    		case 8787:
    			dialogstate.saveSelectedOnly = flag;
    			break;
    		default:
    			super.setFlag(dialogstate, i, flag);
    			break;
    	}
    }

	/**
	 * Answers through the state's getters for the save-option ids and the other listed ids. Each
	 * case returns, so none falls into the next; getFlag(state, 8787) returns
	 * state.getSaveSelectedOnly().
	 */
	public boolean getFlag(DialogState dialogstate, int i) {
		assert AssertUtil.check(dialogstate != null);
		assert AssertUtil.check(i != 0);
		switch (i) {
    		case 8683:
    			return dialogstate.getSaveDevices();
    		case 8785:
    			return dialogstate.getSaveDocument();
    		case 8786:
    			return dialogstate.getSaveAsPreset();
    		case 8787:
    			return dialogstate.getSaveSelectedOnly();
    		case 7692:
    			return dialogstate.getWidth();
    		case 7693:
    			return dialogstate.isHeight();
    		case 7728:
    			return dialogstate.getStartX();
    		case 7729:
    			return dialogstate.getStartY();
    		case 7730:
    			return dialogstate.getEndX();
    		case 7731:
    			return dialogstate.getEndY();
    		case 7697:
    			return dialogstate.getAlignment();
    		case 7698:
    			return dialogstate.getPadding();
    		case 7732:
    			return dialogstate.getColor();
    		case 7733:
    			return dialogstate.getIcon();
    		case 7734:
    			return dialogstate.getText();
    		case 7735:
    			return dialogstate.getTooltip();
    		case 7601:
    			return dialogstate.getTitle();
    		case 7721:
    			return dialogstate.getOrder();
    		case 7600:
    			return dialogstate.getEnabled();
    		case 7602:
    			return dialogstate.getVisible();
    		case 7624:
    			return dialogstate.getLabel();
		}
		// Reached only for ids that match no case above.
		return super.getFlag(dialogstate, i);
	}

	/**
	 * Goes through the state's setters and covers the listed display ids as well as the save
	 * options. Id 7601, which getFlag, setValue and applyValue handle here, has no case in this
	 * switch and so reaches super.applyFlag.
	 */
	public void applyFlag(DialogState dialogstate, int i, boolean flag) {
		assert AssertUtil.check(dialogstate != null);
		assert AssertUtil.check(i != 0);
		switch (i) {
    		case 8683:
    			dialogstate.setSaveDevices(flag);
    			break;
    		case 8785:
    			dialogstate.setSaveDocument(flag);
    			break;
    		case 8786:
    			dialogstate.setSaveAsPreset(flag);
    			break;
    		case 8787:
    			dialogstate.setSaveSelectedOnly(flag);
    			break;
    		case 7692:
    			dialogstate.setWidth(flag);
    			break;
    		case 7693:
    			dialogstate.setHeight(flag);
    			break;
    		case 7728:
    			dialogstate.setStartX(flag);
    			break;
    		case 7729:
    			dialogstate.setStartY(flag);
    			break;
    		case 7730:
    			dialogstate.setEndX(flag);
    			break;
    		case 7731:
    			dialogstate.setEndY(flag);
    			break;
    		case 7697:
    			dialogstate.setAlignment(flag);
    			break;
    		case 7698:
    			dialogstate.setPadding(flag);
    			break;
    		case 7732:
    			dialogstate.setColor(flag);
    			break;
    		case 7733:
    			dialogstate.setIcon(flag);
    			break;
    		case 7734:
    			dialogstate.setText(flag);
    			break;
    		case 7735:
    			dialogstate.setTooltip(flag);
    			break;
    		case 7721:
    			dialogstate.setOrder(flag);
    			break;
    		case 7600:
    			dialogstate.setEnabled(flag);
    			break;
    		case 7602:
    			dialogstate.setVisible(flag);
    			break;
    		case 7624:
    			dialogstate.setLabel(flag);
    			break;
    		default:
    			super.applyFlag(dialogstate, i, flag);
    			break;
    	}
	}

	/**
	 * Handles only the four save-option ids, through the state's apply methods; any other id,
	 * display ids included, goes to super.applyOption.
	 */
	public void applyOption(DialogState dialogstate, int i, boolean flag) {
		assert AssertUtil.check(dialogstate != null);
		assert AssertUtil.check(i != 0);
		switch (i) {
			case 8683:
    			dialogstate.applySaveDevices(flag);
    			break;
    		case 8785:
    			dialogstate.applySaveDocument(flag);
    			break;
    		case 8786:
    			dialogstate.applySaveAsPreset(flag);
    			break;
    		case 8787:
    			dialogstate.applySaveSelectedOnly(flag);
    			break;
    		default:
    			super.applyOption(dialogstate, i, flag);
    			break;
    	}
	}

	/**
	 * Hands the listener to the state's on...Changed method for the id; it covers exactly the ids
	 * getFlag reads, and other ids go to super.setValue.
	 */
	public void setValue(DialogState dialogstate, int i, ValueListener valuelistener) {
		assert AssertUtil.check(dialogstate != null);
		assert AssertUtil.check(i != 0);
		switch (i) {
			case 8683:
		    	dialogstate.onSaveDevicesChanged(valuelistener);
		    	break;
		    case 8785:
		    	dialogstate.onSaveDocumentChanged(valuelistener);
		    	break;
		    case 8786:
		    	dialogstate.onSaveAsPresetChanged(valuelistener);
		    	break;
		    case 8787:
		    	dialogstate.onSaveSelectedOnlyChanged(valuelistener);
		    	break;
		   case 7692:
				dialogstate.onWidthChanged(valuelistener);
				break;
			case 7693:
				dialogstate.onHeightChanged(valuelistener);
				break;
			case 7728:
				dialogstate.onStartXChanged(valuelistener);
				break;
			case 7729:
				dialogstate.onStartYChanged(valuelistener);
				break;
			case 7730:
				dialogstate.onEndXChanged(valuelistener);
				break;
			case 7731:
				dialogstate.onEndYChanged(valuelistener);
				break;
			case 7697:
				dialogstate.onAlignmentChanged(valuelistener);
				break;
			case 7698:
				dialogstate.onPaddingChanged(valuelistener);
				break;
			case 7732:
				dialogstate.onColorChanged(valuelistener);
				break;
			case 7733:
				dialogstate.onIconChanged(valuelistener);
				break;
			case 7734:
				dialogstate.onTextChanged(valuelistener);
				break;
			case 7735:
				dialogstate.onTooltipChanged(valuelistener);
				break;
			case 7601:
				dialogstate.onTitleChanged(valuelistener);
				break;
			case 7721:
				dialogstate.onOrderChanged(valuelistener);
				break;
			case 7600:
				dialogstate.onEnabledChanged(valuelistener);
				break;
			case 7602:
				dialogstate.onVisibleChanged(valuelistener);
				break;
			case 7624:
				dialogstate.onLabelChanged(valuelistener);
				break;
			default:
	    		super.setValue(dialogstate, i, valuelistener);
	    		break;
	    }
	}

	/**
	 * Covers the same ids as setValue in a different order but calls the state's observe methods;
	 * the order has no effect because each id appears once.
	 */
	public void applyValue(DialogState dialogstate, int i, ValueListener valuelistener) {
		assert AssertUtil.check(dialogstate != null);
		assert AssertUtil.check(i != 0);
		switch (i) {
			case 8683:
				dialogstate.observeSaveDevices(valuelistener);
				break;
			case 8785:
				dialogstate.observeSaveDocument(valuelistener);
				break;
			case 8786:
				dialogstate.observeSaveAsPreset(valuelistener);
				break;
			case 8787:
				dialogstate.observeSaveSelectedOnly(valuelistener);
				break;
			case 7728:
				dialogstate.observeStartX(valuelistener);
				break;
			case 7729:
				dialogstate.observeStartY(valuelistener);
				break;
			case 7730:
				dialogstate.observeEndX(valuelistener);
				break;
			case 7731:
				dialogstate.observeEndY(valuelistener);
				break;
			case 7697:
				dialogstate.observeAlignment(valuelistener);
				break;
			case 7698:
				dialogstate.observePadding(valuelistener);
				break;
			case 7732:
				dialogstate.observeColor(valuelistener);
				break;
			case 7733:
				dialogstate.observeIcon(valuelistener);
				break;
			case 7734:
				dialogstate.observeText(valuelistener);
				break;
			case 7735:
				dialogstate.observeTooltip(valuelistener);
				break;
			case 7692:
				dialogstate.observeWidth(valuelistener);
				break;
			case 7693:
				dialogstate.observeHeight(valuelistener);
				break;
			case 7601:
				dialogstate.observeTitle(valuelistener);
				break;
			case 7721:
				dialogstate.observeOrder(valuelistener);
				break;
			case 7600:
				dialogstate.observeEnabled(valuelistener);
				break;
			case 7602:
				dialogstate.observeVisible(valuelistener);
				break;
			case 7624:
				dialogstate.observeLabel(valuelistener);
				break;
			default:
	    		super.applyValue(dialogstate, i, valuelistener);
				break;
		}
	}

	// Each state type of the widget hierarchy is handled by the DialogState overloads above.

	@Override
	public void applyValue(SaveClipOrPresetDialog dialog, int i, ValueListener valuelistener) {
		// The cast throws ClassCastException if this dialog is not also a DialogState; the same
		// holds for each cast in the overloads below.
		applyValue((DialogState) dialog, i, valuelistener);
	}

	@Override
	public void setValue(SaveClipOrPresetDialog dialog, int i, ValueListener valuelistener) {
		setValue((DialogState) dialog, i, valuelistener);
	}

	@Override
	public void applyOption(SaveClipOrPresetDialog dialog, int i, boolean flag) {
		applyOption((DialogState) dialog, i, flag);
	}

	@Override
	public void applyFlag(SaveClipOrPresetDialog dialog, int i, boolean flag) {
		applyFlag((DialogState) dialog, i, flag);
	}

	@Override
	public boolean getFlag(SaveClipOrPresetDialog dialog, int i) {
		return getFlag((DialogState) dialog, i);
	}

	@Override
	protected void setFlag(SaveClipOrPresetDialog dialog, int i, boolean flag) {
		setFlag((DialogState) dialog, i, flag);
	}

	/**
	 * The PanelState overloads forward unchanged, so getFlag(panelState, 8683) ends in
	 * getSaveDevices() on the same object.
	 */
	@Override
	public void applyValue(PanelState state, int i, ValueListener valuelistener) {
		applyValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void setValue(PanelState state, int i, ValueListener valuelistener) {
		setValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void applyOption(PanelState state, int i, boolean flag) {
		applyOption((DialogState) state, i, flag);
	}

	@Override
	public void applyFlag(PanelState state, int i, boolean flag) {
		applyFlag((DialogState) state, i, flag);
	}

	@Override
	public boolean getFlag(PanelState state, int i) {
		return getFlag((DialogState) state, i);
	}

	@Override
	protected void setFlag(PanelState state, int i, boolean flag) {
		setFlag((DialogState) state, i, flag);
	}

	/**
	 * Returns the new DialogState from createState, so the panel states this widget makes pass the
	 * casts above.
	 */
	@Override
	protected PanelState createPanelState() {
		return createState();
	}

	/**
	 * WidgetState overloads forward the same way; the result depends on the id, not on which
	 * overload was called.
	 */
	@Override
	public void applyValue(WidgetState state, int i, ValueListener valuelistener) {
		applyValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void setValue(WidgetState state, int i, ValueListener valuelistener) {
		setValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void applyOption(WidgetState state, int i, boolean flag) {
		applyOption((DialogState) state, i, flag);
	}

	@Override
	public void applyFlag(WidgetState state, int i, boolean flag) {
		applyFlag((DialogState) state, i, flag);
	}

	@Override
	public boolean getFlag(WidgetState state, int i) {
		return getFlag((DialogState) state, i);
	}

	@Override
	protected void setFlag(WidgetState state, int i, boolean flag) {
		setFlag((DialogState) state, i, flag);
	}

	/**
	 * Backed by createState, so widget states made here are DialogState objects.
	 */
	@Override
	protected WidgetState createWidgetState() {
		return createState();
	}

	/**
	 * ViewState overloads: the protected setFlag here still reaches the field-writing setFlag, not
	 * the setter-based applyFlag.
	 */
	@Override
	public void applyValue(ViewState state, int i, ValueListener valuelistener) {
		applyValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void setValue(ViewState state, int i, ValueListener valuelistener) {
		setValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void applyOption(ViewState state, int i, boolean flag) {
		applyOption((DialogState) state, i, flag);
	}

	@Override
	public void applyFlag(ViewState state, int i, boolean flag) {
		applyFlag((DialogState) state, i, flag);
	}

	@Override
	public boolean getFlag(ViewState state, int i) {
		return getFlag((DialogState) state, i);
	}

	@Override
	protected void setFlag(ViewState state, int i, boolean flag) {
		setFlag((DialogState) state, i, flag);
	}

	/**
	 * Another new DialogState per call.
	 */
	@Override
	protected ViewState createViewState() {
		return createState();
	}

	/**
	 * ComponentState overloads forward the same way; applyOption here matches only the four
	 * save-option cases before falling to super.
	 */
	@Override
	public void applyValue(ComponentState state, int i, ValueListener valuelistener) {
		applyValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void setValue(ComponentState state, int i, ValueListener valuelistener) {
		setValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void applyOption(ComponentState state, int i, boolean flag) {
		applyOption((DialogState) state, i, flag);
	}

	@Override
	public void applyFlag(ComponentState state, int i, boolean flag) {
		applyFlag((DialogState) state, i, flag);
	}

	@Override
	public boolean getFlag(ComponentState state, int i) {
		return getFlag((DialogState) state, i);
	}

	@Override
	protected void setFlag(ComponentState state, int i, boolean flag) {
		setFlag((DialogState) state, i, flag);
	}

	/**
	 * Also returns a fresh DialogState from createState.
	 */
	@Override
	protected ComponentState createComponentState() {
		return createState();
	}

	/**
	 * EnabledView overloads forward the same way, casting the view to DialogState.
	 */
	@Override
	public void applyValue(EnabledView state, int i, ValueListener valuelistener) {
		applyValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void setValue(EnabledView state, int i, ValueListener valuelistener) {
		setValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void applyOption(EnabledView state, int i, boolean flag) {
		applyOption((DialogState) state, i, flag);
	}

	@Override
	public void applyFlag(EnabledView state, int i, boolean flag) {
		applyFlag((DialogState) state, i, flag);
	}

	@Override
	public boolean getFlag(EnabledView state, int i) {
		return getFlag((DialogState) state, i);
	}

	@Override
	protected void setFlag(EnabledView state, int i, boolean flag) {
		setFlag((DialogState) state, i, flag);
	}

	/**
	 * The DialogState from createState is returned as the EnabledView.
	 */
	@Override
	protected EnabledView createEnabledView() {
		return createState();
	}

	/**
	 * ElementState overloads forward the same way, casting to DialogState.
	 */
	@Override
	public void applyValue(ElementState state, int i, ValueListener valuelistener) {
		applyValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void setValue(ElementState state, int i, ValueListener valuelistener) {
		setValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void applyOption(ElementState state, int i, boolean flag) {
		applyOption((DialogState) state, i, flag);
	}

	@Override
	public void applyFlag(ElementState state, int i, boolean flag) {
		applyFlag((DialogState) state, i, flag);
	}

	@Override
	public boolean getFlag(ElementState state, int i) {
		return getFlag((DialogState) state, i);
	}

	@Override
	protected void setFlag(ElementState state, int i, boolean flag) {
		setFlag((DialogState) state, i, flag);
	}

	/**
	 * NodeState overloads forward the same way; here setFlag is declared before getFlag, which
	 * does not change behavior.
	 */
	@Override
	public void applyValue(NodeState state, int i, ValueListener valuelistener) {
		applyValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void setValue(NodeState state, int i, ValueListener valuelistener) {
		setValue((DialogState) state, i, valuelistener);
	}

	@Override
	public void applyOption(NodeState state, int i, boolean flag) {
		applyOption((DialogState) state, i, flag);
	}

	@Override
	public void applyFlag(NodeState state, int i, boolean flag) {
		applyFlag((DialogState) state, i, flag);
	}

	@Override
	protected void setFlag(NodeState state, int i, boolean flag) {
		setFlag((DialogState) state, i, flag);
	}

	@Override
	public boolean getFlag(NodeState state, int i) {
		return getFlag((DialogState) state, i);
	}

	/**
	 * Returns the DialogState from createState as the ModelState.
	 */
	@Override
	protected ModelState createModelState() {
		return createState();
	}
}
