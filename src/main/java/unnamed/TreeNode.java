package unnamed;

// MERGE: theirs: public abstract class TreeNode extends com.drarovan.ramona.core.Binding {
public interface TreeNode
{
   protected TreeNode()
   {
   }
}
