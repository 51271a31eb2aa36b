package unnamed;

import com.drarovan.ramona.core.Device;
import java.util.List;
import com.drarovan.ramona.core.Binding;

/**
 * A ChildTypeInfo built from a name and an id that also implements the hint, depth, display,
 * format, suffix and depth-ref kind interfaces. Each view has a public getter and a protected
 * factory, and these, getOrCreate and getStateClass all return null here. isRoot is false, and
 * initChildren, collectChildren and reset do nothing, so callers of this class must be ready for
 * null results.
 */
public class KindRef extends ChildTypeInfo implements HintKind, DepthKind, DisplayKind, FormatKind, SuffixKind, DepthKindRef
{
   public KindRef(String name, int id)
   {
      super(name, id);
   }

   public Object getOrCreate(Device device)
   {
      return null;
   }

   public void initChildren()
   {
   }

   protected void collectChildren(List list)
   {
   }

   public void reset()
   {
   }

   public Class getStateClass()
   {
      return null;
   }

   public static List DEFAULT_CHILDREN;

   public boolean isRoot()
   {
      return false;
   }

   public HintView getHintView()
   {
      return null;
   }

   protected HintView newHintView()
   {
      return null;
   }

   public LevelView getLevelView()
   {
      return null;
   }

   protected LevelView newLevelView()
   {
      return null;
   }

   public UnitView getUnitView()
   {
      return null;
   }

   protected UnitView newUnitView()
   {
      return null;
   }

   public EnabledView getEnabledView()
   {
      return null;
   }

   protected EnabledView newEnabledView()
   {
      return null;
   }

   public Binding getBindingView()
   {
      return null;
   }

   protected Binding newBindingView()
   {
      return null;
   }
}
