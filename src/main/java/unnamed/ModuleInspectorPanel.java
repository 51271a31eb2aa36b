/*
 * Builds an inspector panel for a module. The title shows the module's name and key, and the
 * content holds its description text, its first parameter group and, if present, its inspector
 * parameter group. The panel dismisses itself on activation. create runs buildUi before postInit,
 * so the model set in buildUi reaches onSetModel.
 */
package unnamed;

public class ModuleInspectorPanel extends AbstractModule
{
  public static ModuleInspectorPanel create(ModuleModel module)
  {
    ModuleInspectorPanel result = new ModuleInspectorPanel();
    result.buildUi(module);
    result.postInit();
    assert (AssertUtil.check(result.isConsistent()));
    return result;
  }

  protected ModuleInspectorPanel()
  {
  }

  protected final void buildUi(ModuleModel module)
  {
    super.setUpWidget();
    setModel(module);
    ModuleMetadata meta = module.getMetadata();
    setTitle(meta.getName() + " (" + meta.getKey() + ")");

    Panel panel = Panel.create(24);
    panel.setAlignment(0.5f);

    RichText docIcon = RichText.fromFile(getDescriptionPath(module));
    docIcon.setStyle(getStyleSheet().getDescriptionStyle());
    docIcon.setPadding(0.0f);
    panel.add(docIcon);

    panel.add(ParameterGroupView.create(meta.getParameterGroup(0)));

    // The grid, the header and the extra group are added only when the metadata has an inspector
    // parameter group.
    if (meta.getInspectorParameterGroup() != null)
    {
      GridPanel paramGrid = GridPanel.create();
      paramGrid.setStyle((GridStyle) getStyleSheet().getGridStyle());
      panel.add(paramGrid);

      Label header = Label.create("Inspector parameters");

      header.setPadding(0.0f);
      header.setTextStyle((TextStyle) getTheme().getHeadings().getRegular());
      panel.add(header);
      panel.add(ParameterGroupView.create(meta.getInspectorParameterGroup()));
    }
    panel.finish();
    setContent((Component) panel);
    // Activating the panel closes it.
    onEvent(EventType.ACTIVATE, this::dismiss);
  }

  public static String getDescriptionPath(ModuleModel module)
  {
    // Spaces become underscores and the text is lowercased before resolving: a name of "Low Pass"
    // gives "low_pass.desc".
    return Resources.resolve(module.getMetadata().getName()
      .replace(" ", "_").toLowerCase() + ".desc");
  }
}
