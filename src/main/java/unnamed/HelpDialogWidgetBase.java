/*
 * Routes the dialog's view accessors to one HelpWidget, obtained from the shared
 * HelpDialogWidgetType singleton, and its kind accessors to that singleton itself. getHelpWidget
 * passes this object, cast to HelpWidget and then Device, to getOrCreate. A subclass instance must
 * therefore also be a HelpWidget, or the cast throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class HelpDialogWidgetBase extends HintView implements HelpDialog 
{

	protected HelpDialogWidgetBase() 
	{
	}
	
	/**
	 * Final and empty, so subclasses cannot hook creation here.
	 */
	protected final void onCreate() 
	{
	}
	

    public HelpWidget getHelpWidget() 
    {
    	return (HelpWidget) HelpDialogWidgetType.INSTANCE.getOrCreate((Device) (HelpWidget) this);
	}
    
    public HelpDialogWidgetType getHelpType() 
    {
    	return HelpDialogWidgetType.INSTANCE;
	}
    
    

	@Override
	public void validate() throws InvariantFailedException 
	{
		super.validate();
	}

	/**
	 * Each kind-style accessor resolves to the same singleton, so all subclasses share one type
	 * object.
	 */
	@Override
	public KindRef getKindRef() {
		return getHelpType();
	}
	
	@Override public HintView getHintView() { return getHelpWidget(); }
	
	@Override public ChildTypeInfo getChildTypeInfo() {  return getHelpType(); }
	@Override public Device getDevice() { return getHelpWidget(); }
	@Override public HintKind getHintKind() { return getHelpType(); } 
	@Override public LevelView getValue() { return getHelpWidget(); } 
	@Override public DepthKind getDepthKind() { return getHelpType(); }
	@Override public UnitView getUnitView()	{ return getHelpWidget(); }
	@Override public DisplayKind getDisplayKind()	{ return getHelpType(); }
	@Override public EnabledView getEnabledView()	{ return getHelpWidget(); }
	@Override public FormatKind getFormatKind()	{ return getHelpType(); }
	@Override public DescriptionView getDescriptionView()	{ return getHelpWidget(); }
	@Override public SuffixKind getSuffixKind()	{ return getHelpType(); }
	@Override public LevelRef getLevelRef() { return getHelpWidget(); }
	@Override public DepthKindRef getDepthKindRef() { return getHelpType(); }
	@Override public FlagView getFlagView() { return getHelpWidget(); }
	@Override public Binding getBinding() { return getHelpWidget(); }
	@Override public AvailIdSet getAvailIdSet() { return getHelpType(); }
	/**
	 * clone hands back the getOrCreate result, not a copy made by Object.clone.
	 */
	@Override public Object clone() { return getHelpWidget(); }
}
