package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class ChildNode extends TreeNode implements HierarchyNode
{
}
