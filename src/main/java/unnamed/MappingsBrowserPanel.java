package unnamed;

import com.drarovan.ramona.core.Binding;
public class MappingsBrowserPanel extends Binding implements LevelView, UnitView, EnabledView
{
}
