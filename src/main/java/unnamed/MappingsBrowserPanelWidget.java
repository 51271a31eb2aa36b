/*
 * Registers the mappings browser as a panel widget type that adds no fields of its own and is
 * disabled by default. Each of its four factory methods calls newPanel, so every call builds a
 * separate MappingsBrowserPanel object.
 */
package unnamed;

import java.util.List;

public class MappingsBrowserPanelWidget extends PanelWidgetType
{

	/**
	 * Shared type instance; the private constructor allows no other.
	 */
	public static final MappingsBrowserPanelWidget INSTANCE = new MappingsBrowserPanelWidget();

	private MappingsBrowserPanelWidget()
	{
		super("mappings_browser_panel_widget", 3118);
	}


	@Override
	public void initialize()
	{
		setParentType(PanelWidgetType.PARENT_TYPE);
	}

	@Override
	protected void collectFields(final List fields)
	{
		super.collectFields(fields);
	}

	@Override
	public void complete()
	{
		super.complete();
	}

	@Override
	public Class getInstanceClass()
	{
		return MappingsBrowserPanel.class;
	}


	/**
	 * Creates a new panel on every call; nothing is cached.
	 */
	protected MappingsBrowserPanel newPanel()
	{
		return new MappingsBrowserPanel();
	}

	@Override
	public boolean isDefaultEnabled()
	{
		return false;
	}

	@Override
	public String getLocation()
	{
		// Fixed location string for this widget.
		return "core/mappings";
	}

	@Override
	protected LevelView createLevelView()
	{
		return this.newPanel();
	}

	@Override
	protected UnitView createUnitView()
	{
		return this.newPanel();
	}

	@Override
	protected EnabledView createEnabledView()
	{
		return this.newPanel();
	}

	@Override
	protected com.drarovan.ramona.core.Binding createBinding()
	{
		return this.newPanel();
	}
}
