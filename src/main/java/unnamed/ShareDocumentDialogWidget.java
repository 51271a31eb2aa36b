/*
 * Defines the document-share dialog as a root widget kind whose per-instance data lives in
 * WidgetState. Integer field ids pick properties in switch-based methods: getFieldValue reads,
 * applyFieldValue writes, setDefaultValue records a settings default, and setFieldObject or
 * applyFieldObject add or remove listeners. Ids that are not listed go to the superclass. The
 * overloads taking LevelView, DescriptionView, LevelRef or Device cast to WidgetState and enter
 * these switches. A settings widget, built on first use and held statically, supplies the share
 * settings and is folded into the child list.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.List;

public class ShareDocumentDialogWidget extends BaseWidget {

	/**
	 * The single shared kind object, also passed as an argument when the settings widget is built.
	 */
	public static final ShareDocumentDialogWidget INSTANCE = new ShareDocumentDialogWidget();

	private ShareDocumentDialogWidget() {
		super("share_document_dialog_widget", 0xbe4);
	}	@Override
	public void initChildren() {
		// Starts from WIDGET_CHILDREN. collectChildren then appends the settings widget's
		// children, creating that widget if it does not exist yet.
		collectChildren(WIDGET_CHILDREN);
	}

	@Override
	protected void collectChildren(List children) {
		super.collectChildren(children);
		collectChildren(getSettingsWidget(), children);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public Class getStateClass() {
		return WidgetState.class;
	}

	protected WidgetState newState() {
		return new WidgetState();
	}

	@Override
	public boolean isRoot() {
		return true;
	}


	/**
	 * Delegates to WidgetState.createDefault, whereas newState calls the WidgetState constructor.
	 */
	public WidgetState getState() {
		return WidgetState.createDefault();
	}	


	
	/**
	 * Static, so one settings widget serves the class. It stays null until getSettingsWidget first
	 * runs.
	 */
	private static SettingsWidget settingsWidget = null;

	@Override
	public String getCategory() {
		return "collaboration";
	}


	public SettingsWidget getSettingsWidget() {

		// Built once, with the same id 0x23f7 that the field switches use for the settings
		// property, and given a Boolean.TRUE default for "not_engine". Later calls return the same
		// object.
		if ( settingsWidget == null ) {
			settingsWidget = new SettingsWidgetImpl(
				"document_share_settings",
				0x23f7,
				INSTANCE,
				"float_core.document_share_settings",
				"document_share_settings",
				true,
				0x183
			);
			settingsWidget.setDefaultValue("not_engine", Boolean.TRUE);
		}
		assert AssertUtil.check(settingsWidget != null);
	
		return settingsWidget;
	}


	
		
	/**
	 * Id 0x23f7 stores the value straight into the settings field as a ShareSetting, and other ids
	 * go to super.setDefaultValue. A null instance or a zero id is rejected only when assertions
	 * are on.
	 */
	protected void setFieldValue(WidgetState instance, int id, Binding value) {
		assert AssertUtil.check(instance != null);
		assert AssertUtil.check(id != 0);
		switch(id) {
			
			case 0x23f7:
				instance.settings = (ShareSetting) value;
			break;
			
			default:
				super.setDefaultValue(instance, id, value);
		}
	}	

	/**
	 * Each listed id returns one WidgetState property, and the settings result is cast to Binding.
	 * Other ids are looked up by the superclass, with the instance viewed as a LevelView.
	 */
	public Binding getFieldValue(WidgetState instance, int id) {
		assert AssertUtil.check(instance != null);
		assert AssertUtil.check(id != 0);
		switch(id) {
			
			case 0x1dae:
				return instance.getPrimary();
				
			case 0x1db5:
				return instance.getClipLauncher();
				
			case 0x1ded:
				return instance.getSecondary();
				
			case 0x1e24:
				return instance.getTertiary();
				
			case 0x1e25:
				return instance.getQuaternary();
				
			case 0x1e26:
				return instance.getQuinary();
				
			case 0x1e27:
				return instance.getSenary();
				
			case 0x1e2a:
				return instance.getExtra();
				
			case 0x23f7:
				return (Binding) instance.getSettings();
				
			default:
				return  super.getFieldValue((LevelView) instance, id);
		}						
	}

	/**
	 * Casts the value to the property's type before writing, so a value of the wrong type throws
	 * ClassCastException. Six ids are handled here: primary, clip launcher, secondary, quaternary,
	 * extra and settings. The tertiary, quinary and senary ids go to super.applyFieldValue.
	 */
	public void applyFieldValue(WidgetState instance, int id, Binding value) {
		assert AssertUtil.check(instance != null);
		assert AssertUtil.check(id != 0);
		switch(id) {
			
			case 0x1dae:
				instance.setPrimary((PropertyBinding) (LevelRef) value);
			break;
			
			case 0x1db5:
				instance.setClipLauncher((ClipLauncher) value);
			break;
			
			case 0x1ded:
				instance.setSecondary((PropertyBinding) (LevelRef) value);
			break;
			
			case 0x1e25:
				instance.setQuaternary((PropertyBinding) (LevelRef) value);
			break;
			
			case 0x1e2a:
				instance.setExtra((ExtraBinding) (ExtraSource) value);
			break;
			
			case 0x23f7:
				instance.setSettings((ShareSetting) value);
			break;
			
			default:
				super.applyFieldValue(instance, id, value);
		}
	}	

	/**
	 * Only the settings id records a default, through setSettingsDefault. Every other id goes to
	 * super.setFieldValue.
	 */
	public void setDefaultValue(WidgetState instance, int id, Binding value) {
		assert AssertUtil.check(instance != null);
		assert AssertUtil.check(id != 0);
		switch(id) {
			
			case 0x23f7:
				instance.setSettingsDefault((ShareSetting) value);
			break;
			
			default:
				super.setFieldValue ((LevelView) instance, id, value);
		}
	}		

	/**
	 * Registers the listener on the property named by id. The nine listed ids are the same ones
	 * getFieldValue reads, and others go to super.applyFieldObject.
	 */
	protected void setFieldObject(WidgetState instance, int id, ValueListener object) {
		assert AssertUtil.check(instance != null);
		assert AssertUtil.check(id != 0);
		switch(id) {	
			
			case 0x1dae:
				instance.addPrimaryListener(object);
			break;
			
			case 0x1db5:
				instance.addClipLauncherListener(object);
			break;
			
			case 0x1ded:
				instance.addSecondaryListener(object);
			break;
			
			case 0x1e24:
				instance.addTertiaryListener(object);
			break;
			
			case 0x1e25:
				instance.addQuaternaryListener(object);
			break;
			
			case 0x1e26:
				instance.addQuinaryListener(object);
			break;
			
			case 0x1e27:
				instance.addSenaryListener(object);
			break;
			
			case 0x1e2a:
				instance.addExtraListener(object);
			break;
			
			case 0x23f7:
				instance.addSettingsListener(object);
			break;
		
			default:
				super.applyFieldObject((LevelView) instance, id, object);
		}
	}	

	/**
	 * Removes the listener for the same nine ids, and other ids go to super.setFieldObject.
	 */
	protected void applyFieldObject(WidgetState instance, int id, ValueListener object) {
		assert AssertUtil.check(instance != null);
		assert AssertUtil.check(id != 0);
		switch(id) {
			
			case 0x1dae:
				instance.removePrimaryListener(object);
			break;
			
			case 0x1db5:
				instance.removeClipLauncherListener(object);
			break;
			
			case 0x1ded:
				instance.removeSecondaryListener(object);
			break;
			
			case 0x1e24:
				instance.removeTertiaryListener(object);
			break;
			
			case 0x1e25:
				instance.removeQuaternaryListener(object);
			break;
			
			case 0x1e26:
				instance.removeQuinaryListener(object);
			break;
			
			case 0x1e27:
				instance.removeSenaryListener(object);
			break;
			
			case 0x1e2a:
				instance.removeExtraListener(object);
			break;
			
			case 0x23f7:
				instance.removeSettingsListener(object);
			break;
		
			default:
				super.setFieldObject((LevelView) instance, id, object);
		}
	}	

	/**
	 * getInstance and the view getters below return getState(), while the new... factories return
	 * newState().
	 */
	@Override
	public BaseObject getInstance() {
		return getState();
	}

	@Override
	protected BaseObject newObject() {
		return newState();
	}

	@Override
	public HintView getHintView() {
		return getState();
	}
	@Override
	protected HintView newHintView() {
		return newState();
	}
	/**
	 * Each overload for LevelView, DescriptionView, LevelRef or Device casts the instance to
	 * WidgetState and forwards it to one of the switch methods above. Passing any other
	 * implementation throws ClassCastException.
	 */
	@Override
	protected void setFieldObject (LevelView instance, int id, ValueListener listener) {
		applyFieldObject((WidgetState) instance, id, listener);
	}
	@Override
	protected void applyFieldObject (LevelView instance, int id, ValueListener listener) {
		setFieldObject((WidgetState) instance, id, listener);
	}
	@Override
	public void setFieldValue (LevelView instance, int id, Binding value) {
		setDefaultValue((WidgetState) instance, id, value);
	}
	@Override
	public void applyFieldValue (LevelView instance, int id, Binding value) {
		applyFieldValue((WidgetState) instance, id, value);
	}
	@Override
	public Binding getFieldValue (LevelView instance, int id) {
		return getFieldValue((WidgetState) instance, id);
	}

	@Override
	protected void setDefaultValue (LevelView instance, int id, Binding value) {
		setFieldValue((WidgetState) instance, id, value);
	}

	@Override
	public LevelView getLevelView() {
		return getState();
	}
	@Override
	protected LevelView newLevelView() {
		return newState();
	}

	@Override
	public UnitView getUnitView() {
		return getState();
	}
	@Override
	protected UnitView newUnitView() {
		return newState();
	}

	@Override
	public EnabledView getEnabledView() {
		return getState();
	}
	@Override
	protected EnabledView newEnabledView() {
		return newState();
	}

	/**
	 * Same cast-and-forward routing, here for DescriptionView callers.
	 */
	@Override
	protected void setFieldObject (DescriptionView instance, int id, ValueListener listener) {
		applyFieldObject((WidgetState) instance, id, listener);
	}
	@Override
	protected void applyFieldObject (DescriptionView instance, int id, ValueListener listener) {
		setFieldObject((WidgetState) instance, id, listener);
	}
	@Override
	public void setFieldValue (DescriptionView instance, int id, Binding value) {
		setDefaultValue((WidgetState) instance, id, value);
	}
	@Override
	public void applyFieldValue (DescriptionView instance, int id, Binding value) {
		applyFieldValue((WidgetState) instance, id, value);
	}
	@Override
	public Binding getFieldValue (DescriptionView instance, int id) {
		return getFieldValue((WidgetState) instance, id);
	}

	@Override
	protected void setDefaultValue (DescriptionView instance, int id, Binding value) {
		setFieldValue((WidgetState) instance, id, value);
	}

	/**
	 * Same routing again, for LevelRef callers.
	 */
	@Override
	protected void setFieldObject (LevelRef instance, int id, ValueListener listener) {
		applyFieldObject((WidgetState) instance, id, listener);
	}
	@Override
	protected void applyFieldObject (LevelRef instance, int id, ValueListener listener) {
		setFieldObject((WidgetState) instance, id, listener);
	}
	@Override
	public void setFieldValue (LevelRef instance, int id, Binding value) {
		setDefaultValue((WidgetState) instance, id, value);
	}
	@Override
	public void applyFieldValue (LevelRef instance, int id, Binding value) {
		applyFieldValue((WidgetState) instance, id, value);
	}
	@Override
	public Binding getFieldValue (LevelRef instance, int id) {
		return getFieldValue((WidgetState) instance, id);
	}

	@Override
	protected void setDefaultValue (LevelRef instance, int id, Binding value) {
		setFieldValue((WidgetState) instance, id, value);
	}

	@Override
	public Binding getBindingView() {
		return getState();
	}
	@Override
	protected Binding newBindingView() {
		return newState();
	}

	/**
	 * Same routing for Device callers, including getFieldValue at the end.
	 */
	@Override
	protected void applyFieldObject (Device instance, int id, ValueListener listener) {
		setFieldObject((WidgetState) instance, id, listener);
	}
	@Override
	protected void setFieldObject (Device instance, int id, ValueListener listener) {
		applyFieldObject((WidgetState) instance, id, listener);
	}
	@Override
	public void setFieldValue (Device instance, int id, Binding value) {
		setDefaultValue((WidgetState) instance, id, value);
	}
	@Override
	public void applyFieldValue (Device instance, int id, Binding value) {
		applyFieldValue((WidgetState) instance, id, value);
	}

	@Override
	protected void setDefaultValue (Device instance, int id, Binding value) {
		setFieldValue((WidgetState) instance, id, value);
	}
	@Override
	public Binding getFieldValue(Device instance, int id) {
		return getFieldValue((WidgetState)instance, id);
	}

}
