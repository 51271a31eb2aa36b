package unnamed;

import com.drarovan.ramona.core.Binding;
/**
 * A unit view that is also a level view and an enabled view, and adds no members.
 */
public class MappingsBrowserPanel extends UnitView implements LevelView, EnabledView
{
}
