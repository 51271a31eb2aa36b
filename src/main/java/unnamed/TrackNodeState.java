/*
 * Answers every type and view query with null and accepts validation without checks, so callers of
 * any as... or get... method here must handle a null result.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

public class TrackNodeState extends LevelRef
{
   /**
    * Never throws, so any state passes validation.
    */
   public void validate() throws InvariantFailedException
   {
   }
   public TrackNodeType getTrackNodeType()
   {
      return null;
   }
   /**
    * Returns null although this object is itself a TrackNodeState and a LevelRef, so
    * asTrackNodeState and asLevelRef give null, not the object.
    */
   public TrackNodeState asTrackNodeState()
   {
      return null;
   }
   public ChildTypeInfo getChildTypeInfo()
   {
      return null;
   }
   public Device asDevice()
   {
      return null;
   }
   public WidgetTypeBase getWidgetType()
   {
      return null;
   }
   public WidgetStateBase asWidgetState()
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
   public LevelRef asLevelRef()
   {
      return null;
   }
   public DepthKindRef getDepthKind()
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
