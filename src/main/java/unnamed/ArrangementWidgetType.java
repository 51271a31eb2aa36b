/*
 * A widget type for arrangements that serves as timeline, track and automation widget type,
 * format, suffix, depth kind and id set at once. It is named "arrangement_widget_type" with id 0
 * unless a name and id are given.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.List;

public class ArrangementWidgetType extends WidgetTypeBase implements TimelineWidgetType, TrackWidgetType, AutomationWidgetType, FormatKind, SuffixKind, DepthKindRef, AvailIdSet
{
   /** An arrangement node made by its type is its own node. */
   public PlayerTrackArrangementNode getNodeFor(PlayerTrackArrangementNodeBase playerTrackArrangementNodeBase)
   {
      // A plain cast: a base that is not a PlayerTrackArrangementNode throws ClassCastException.
      return (PlayerTrackArrangementNode) playerTrackArrangementNodeBase;
   }
   public void initDefaults()
   {
   }
   /**
    * One raw, mutable list that every instance of the type shares.
    */
   public static final List SLOTS = new java.util.ArrayList();
   protected void populate(List list)
   {
   }
   public void onReset()
   {
   }
   public Class getWidgetClass()
   {
      return null;
   }
   public boolean isSingleton()
   {
      return false;
   }
   public String getCategory()
   {
      return null;
   }
   protected WidgetStateBase createWidgetState()
   {
      return null;
   }
   protected Binding createBinding()
   {
      return null;
   }
   public ArrangementWidgetType()
   {
      // The default constructor always uses the same fixed name and id 0.
      super("arrangement_widget_type", 0);
   }
   public ArrangementWidgetType(String name, int id)
   {
      super(name, id);
   }
}
