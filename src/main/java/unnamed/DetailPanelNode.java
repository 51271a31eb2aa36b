/*
 * A detail panel node whose every type, descriptor, context and conversion accessor returns null,
 * and whose invariant check returns without checking anything. Callers therefore get null from
 * each as-conversion, including asDetailPanelNode on the node itself and asLevelRef, even though
 * the class extends LevelRef.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;

public class DetailPanelNode extends LevelRef
{
   /**
    * The body is empty, so InvariantFailedException is never thrown from here.
    */
   public void checkInvariants() throws InvariantFailedException
   {
   }
   public NodeContext getNodeContext()
   {
      return null;
   }
   public DetailPanelType getDetailPanelType()
   {
      return null;
   }
   /**
    * This returns null rather than this.
    */
   public DetailPanelNode asDetailPanelNode()
   {
      return null;
   }
   public TypeDescriptor getTypeDescriptor()
   {
      return null;
   }
   public ContextOwner getContextOwner()
   {
      return null;
   }
   public CoreNode asCoreNode()
   {
      return null;
   }
   public WidgetType getWidgetType()
   {
      return null;
   }
   public WidgetNode asWidgetNode()
   {
      return null;
   }
   public WidgetTypeBase getWidgetTypeBase()
   {
      return null;
   }
   public WidgetStateBase asWidgetStateBase()
   {
      return null;
   }
   public FormatKind getFormatKind()
   {
      return null;
   }
   public DescriptionView asDescriptionView()
   {
      return null;
   }
   public SuffixKind getSuffixKind()
   {
      return null;
   }
   /**
    * This also returns null, despite the class being a LevelRef.
    */
   public LevelRef asLevelRef()
   {
      return null;
   }
   public DepthKindRef getDepthKindRef()
   {
      return null;
   }
   public FlagView asFlagView()
   {
      return null;
   }
   public Binding asBinding()
   {
      return null;
   }
   public AvailIdSet getAvailIdSet()
   {
      return null;
   }
}
