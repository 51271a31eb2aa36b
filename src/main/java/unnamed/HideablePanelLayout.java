/*
 * Describes a hideable panel layout type with five boolean settings and routes reads, writes,
 * default writes and listener changes for them to a value holder. A single shared INSTANCE
 * registers the settings in collectFields, and each setting is a lazily built BoolParameter whose
 * numeric id is also the case label that the dispatch methods switch on. The Device-typed
 * overrides cast the holder and call the typed switch methods; any id not among the five falls
 * through to the same operation in RangeHandle.
 */
package unnamed;

import java.util.List;

public class HideablePanelLayout extends RangeHandle
{

	/**
	 * True when assertions are disabled for this class; each guarded check passes its condition to
	 * DescriptorAssert.check and throws AssertionError when that returns false.
	 */
	static final boolean assertionsDisabled = !HideablePanelLayout.class.desiredAssertionStatus();

	/**
	 * Shared descriptor; every BoolParameter below is built with this instance as its owner.
	 */
	public static final HideablePanelLayout INSTANCE = new HideablePanelLayout();

	/**
	 * Static caches filled on the first call of their accessor, so every instance, including
	 * subclass instances, gets the same parameter objects.
	 */
	private static BoolParameter canBeHiddenCache = null;
	private static BoolParameter isShownByDefaultCache = null;
	private static BoolParameter showToggleOnLeftCache = null;
	private static BoolParameter showToggleAsSectionCache = null;
	private static BoolParameter canBeHiddenBySizeCache = null;

	private HideablePanelLayout()
	{
		// Registers this type under a fixed name and id.
		super("hideable_panel_layout", 2463);
	}

	/**
	 * Lets subclasses give their own name and id while still inheriting the five settings.
	 */
	protected HideablePanelLayout(final String name, final int id)
	{
		super(name, id);
	}


	@Override
	public void initialize()
	{
		setParentType(RangeHandle.PARENT_TYPE);
	}

	@Override
	protected void collectFields(final List fields)
	{
		// The parent fields are added first, then the five settings in a fixed order.
		super.collectFields(fields);
		addField(canBeHidden(), fields);
		addField(isShownByDefault(), fields);
		addField(shouldShowToggleButtonOnLeftSide(), fields);
		addField(shouldShowToggleAsSeparateSection(), fields);
		addField(canBeHiddenDueToWindowSize(), fields);
	}

	@Override
	public void complete()
	{
		super.complete();
	}

	@Override
	public Class getInstanceClass()
	{
		return ValueHolder.class;
	}

	public BoolParameter canBeHidden()
	{
		// Built on first call; the id given here must equal the case label used by every switch
		// below.
		if (canBeHiddenCache == null)
			canBeHiddenCache = new BoolParameter("can_be_hidden", 8647, INSTANCE, false, 394);
		if (!assertionsDisabled && !DescriptorAssert.check(canBeHiddenCache != null))
			throw new AssertionError();
		return canBeHiddenCache;
	}

	public BoolParameter isShownByDefault()
	{
		if (isShownByDefaultCache == null)
			isShownByDefaultCache = new BoolParameter("is_shown_by_default", 8648, INSTANCE, false, 394);
		if (!assertionsDisabled && !DescriptorAssert.check(isShownByDefaultCache != null))
			throw new AssertionError();
		return isShownByDefaultCache;
	}

	public BoolParameter shouldShowToggleButtonOnLeftSide()
	{
		if (showToggleOnLeftCache == null)
			showToggleOnLeftCache = new BoolParameter("should_show_toggle_button_on_left_side", 8649, INSTANCE, false, 394);
		if (!assertionsDisabled && !DescriptorAssert.check(showToggleOnLeftCache != null))
			throw new AssertionError();
		return showToggleOnLeftCache;
	}

	public BoolParameter shouldShowToggleAsSeparateSection()
	{
		if (showToggleAsSectionCache == null)
			showToggleAsSectionCache = new BoolParameter("should_show_toggle_as_separate_section", 8650, INSTANCE, false, 394);
		if (!assertionsDisabled && !DescriptorAssert.check(showToggleAsSectionCache != null))
			throw new AssertionError();
		return showToggleAsSectionCache;
	}

	public BoolParameter canBeHiddenDueToWindowSize()
	{
		if (canBeHiddenBySizeCache == null)
			canBeHiddenBySizeCache = new BoolParameter("can_be_hidden_due_to_window_size", 8651, INSTANCE, false, 394);
		if (!assertionsDisabled && !DescriptorAssert.check(canBeHiddenBySizeCache != null))
			throw new AssertionError();
		return canBeHiddenBySizeCache;
	}

	/**
	 * Writes the HideablePanelState fields directly instead of calling the holder setters that
	 * setBoolean uses; assignFieldBoolean calls it.
	 */
	protected void setFieldValue(final HideablePanelState holder, final int fieldId, final boolean newValue)
	{
		if (!assertionsDisabled && !DescriptorAssert.check(holder != null))
			throw new AssertionError();
		// Asserts that a zero field id is never passed.
		if (!assertionsDisabled && !DescriptorAssert.check(fieldId != 0))
			throw new AssertionError();
		// Ids 8647 to 8651 match the five parameters; for example, 8649 sets
		// showToggleButtonOnLeftSide.
		switch (fieldId)
		{
			case 8647:
				holder.canBeHidden = newValue;
				break;
			case 8648:
				holder.isShownByDefault = newValue;
				break;
			case 8649:
				holder.showToggleButtonOnLeftSide = newValue;
				break;
			case 8650:
				holder.showToggleAsSeparateSection = newValue;
				break;
			case 8651:
				holder.canBeHiddenDueToWindowSize = newValue;
				break;

			// Any other id belongs to a parent field and is handed to RangeHandle's
			// assignFieldBoolean.
			default:
				super.assignFieldBoolean(holder, fieldId, newValue);
				break;
		}
	}

	/**
	 * Reads the setting through the holder's getter; unknown ids use the parent's getFieldBoolean.
	 */
	public boolean getBoolean(final ValueHolder holder, final int fieldId)
	{
		if (!assertionsDisabled && !DescriptorAssert.check(holder != null))
			throw new AssertionError();
		if (!assertionsDisabled && !DescriptorAssert.check(fieldId != 0))
			throw new AssertionError();
		switch (fieldId)
		{
			case 8647:
				return holder.getCanBeHidden();
			case 8648:
				return holder.getIsShownByDefault();
			case 8649:
				return holder.getShowToggleButtonOnLeftSide();
			case 8650:
				return holder.getShowToggleAsSeparateSection();
			case 8651:
				return holder.getCanBeHiddenDueToWindowSize();
			default:
				return super.getFieldBoolean(holder, fieldId);
		}
	}

	/**
	 * Writes through the holder's setters; ids outside the five go to RangeHandle's
	 * setFieldBoolean.
	 */
	public void setBoolean(final ValueHolder holder, final int fieldId, final boolean newValue)
	{
		if (!assertionsDisabled && !DescriptorAssert.check(holder != null))
			throw new AssertionError();
		if (!assertionsDisabled && !DescriptorAssert.check(fieldId != 0))
			throw new AssertionError();
		switch (fieldId)
		{
			case 8647:
				holder.setCanBeHidden(newValue);
				break;
			case 8648:
				holder.setIsShownByDefault(newValue);
				break;
			case 8649:
				holder.setShowToggleButtonOnLeftSide(newValue);
				break;
			case 8650:
				holder.setShowToggleAsSeparateSection(newValue);
				break;
			case 8651:
				holder.setCanBeHiddenDueToWindowSize(newValue);
				break;


			default:
				super.setFieldBoolean(holder, fieldId, newValue);
				break;
		}
	}

	/**
	 * Routes to the holder's setDefault... methods, with the parent handling unknown ids.
	 */
	public void setDefaultBoolean(final ValueHolder holder, final int fieldId, final boolean newValue)
	{
		if (!assertionsDisabled && !DescriptorAssert.check(holder != null))
			throw new AssertionError();
		if (!assertionsDisabled && !DescriptorAssert.check(fieldId != 0))
			throw new AssertionError();
		switch (fieldId)
		{
			case 8647:
				holder.setDefaultCanBeHidden(newValue);
				break;
			case 8648:
				holder.setDefaultIsShownByDefault(newValue);
				break;
			case 8649:
				holder.setDefaultShowToggleButtonOnLeftSide(newValue);
				break;
			case 8650:
				holder.setDefaultShowToggleAsSeparateSection(newValue);
				break;
			case 8651:
				holder.setDefaultCanBeHiddenDueToWindowSize(newValue);
				break;


			default:
				super.setDefaultFieldBoolean(holder, fieldId, newValue);
				break;
		}
	}

	/**
	 * Removes the listener from the matching setting; unknown ids go to RangeHandle's
	 * removeFieldListener.
	 */
	public void removeListener(final ValueHolder holder, final int fieldId, final ValueListener listener)
	{
		if (!assertionsDisabled && !DescriptorAssert.check(holder != null))
			throw new AssertionError();
		if (!assertionsDisabled && !DescriptorAssert.check(fieldId != 0))
			throw new AssertionError();
		switch (fieldId)
		{
			case 8647:
				holder.removeCanBeHiddenListener(listener);
				break;
			case 8648:
				holder.removeIsShownByDefaultListener(listener);
				break;
			case 8649:
				holder.removeShowToggleButtonOnLeftSideListener(listener);
				break;
			case 8650:
				holder.removeShowToggleAsSeparateSectionListener(listener);
				break;
			case 8651:
				holder.removeCanBeHiddenDueToWindowSizeListener(listener);
				break;


			default:
				super.removeFieldListener(holder, fieldId, listener);
				break;
		}
	}

	/**
	 * Adds the listener to the matching setting; unknown ids go to RangeHandle's addFieldListener.
	 */
	public void addListener(final ValueHolder holder, final int fieldId, final ValueListener listener)
	{
		if (!assertionsDisabled && !DescriptorAssert.check(holder != null))
			throw new AssertionError();
		if (!assertionsDisabled && !DescriptorAssert.check(fieldId != 0))
			throw new AssertionError();
		switch (fieldId)
		{
			case 8647:
				holder.addCanBeHiddenListener(listener);
				break;
			case 8648:
				holder.addIsShownByDefaultListener(listener);
				break;
			case 8649:
				holder.addShowToggleButtonOnLeftSideListener(listener);
				break;
			case 8650:
				holder.addShowToggleAsSeparateSectionListener(listener);
				break;
			case 8651:
				holder.addCanBeHiddenDueToWindowSizeListener(listener);
				break;


			default:
				super.addFieldListener(holder, fieldId, listener);
				break;
		}
	}

	/**
	 * These generic overrides cast the Device to ValueHolder, so any other holder type throws
	 * ClassCastException.
	 */
	@Override
	public void addFieldListener(final com.drarovan.ramona.core.Device holder, final int fieldId, final ValueListener listener)
	{
		addListener((ValueHolder) holder, fieldId, listener);
	}

	@Override
	public void removeFieldListener(final com.drarovan.ramona.core.Device holder, final int fieldId, final ValueListener listener)
	{
		removeListener((ValueHolder) holder, fieldId, listener);
	}

	@Override
	public void setDefaultFieldBoolean(final com.drarovan.ramona.core.Device holder, final int fieldId, final boolean newValue)
	{
		setDefaultBoolean((ValueHolder) holder, fieldId, newValue);
	}

	@Override
	public void setFieldBoolean(final com.drarovan.ramona.core.Device holder, final int fieldId, final boolean newValue)
	{
		setBoolean((ValueHolder) holder, fieldId, newValue);
	}

	/**
	 * Unlike the other overrides, this one casts to HideablePanelState and assigns fields
	 * directly.
	 */
	@Override
	protected void assignFieldBoolean(final com.drarovan.ramona.core.Device holder, final int fieldId, final boolean newValue)
	{
		setFieldValue((HideablePanelState) holder, fieldId, newValue);
	}

	@Override
	public boolean getFieldBoolean(final com.drarovan.ramona.core.Device holder, final int fieldId)
	{
		return getBoolean((ValueHolder) holder, fieldId);
	}
}
