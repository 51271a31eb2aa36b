package unnamed;

import com.drarovan.graphics.GraphicsContext;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

// Lays a widget tree out in rows and columns and paints each widget as a labelled box.
public class WidgetPainter
{
   private static final double HEIGHT = 24;
   private static final double GAP = 4;

   private final GraphicsContext graphics;

   public WidgetPainter(GraphicsContext graphics)
   {
      this.graphics = graphics;
   }

   public static double[] measure(LevelRef widget)
   {
      if (!(widget instanceof ToolbarWidget) || !isShown((ToolbarWidget) widget))
         return new double[] {0, 0};
      final ToolbarWidget w = (ToolbarWidget) widget;
      final List<LevelRef> children = shownChildren(w);
      if (children.isEmpty())
         return new double[] {Math.max(HEIGHT, 10 + 7 * label(w).length()), HEIGHT};
      final boolean column = w instanceof LinearLayout && !((LinearLayout) w).isHorizontal();
      final boolean overlay = w instanceof LevelGroup || w instanceof UnitBox || w instanceof EffectView;
      double width = 0, height = 0;
      for (LevelRef child : children)
      {
         final double[] size = measure(child);
         if (overlay)
         {
            width = Math.max(width, size[0]);
            height = Math.max(height, size[1]);
         }
         else if (column)
         {
            width = Math.max(width, size[0]);
            height += size[1] + GAP;
         }
         else
         {
            width += size[0] + GAP;
            height = Math.max(height, size[1]);
         }
      }
      return new double[] {width + 2 * GAP, height + 2 * GAP};
   }

   public void paint(LevelRef widget, double x, double y)
   {
      if (!(widget instanceof ToolbarWidget) || !isShown((ToolbarWidget) widget))
         return;
      final ToolbarWidget w = (ToolbarWidget) widget;
      final double[] size = measure(w);
      w.setBounds(new Rectangle2D.Double(x, y, size[0], size[1]));
      final List<LevelRef> children = shownChildren(w);
      if (children.isEmpty())
      {
         final boolean selected = w.selectedProperty().getBoolValue();
         final boolean enabled = w.enabledProperty().getValue() != Boolean.FALSE;
         graphics.setColor(selected ? new Color(0.9f, 0.5f, 0.2f) : new Color(0.25f, 0.25f, 0.28f));
         graphics.rectangle(x, y, size[0], size[1]);
         graphics.fill();
         graphics.drawText(x + 4, y + 16, label(w), enabled ? new Color(0.95f, 0.95f, 0.95f) : new Color(0.55f, 0.55f, 0.55f));
         return;
      }
      final boolean column = w instanceof LinearLayout && !((LinearLayout) w).isHorizontal();
      final boolean overlay = w instanceof LevelGroup || w instanceof UnitBox || w instanceof EffectView;
      double cx = x + GAP, cy = y + GAP;
      for (LevelRef child : children)
      {
         paint(child, cx, cy);
         final double[] childSize = measure(child);
         if (overlay)
            continue;
         if (column)
            cy += childSize[1] + GAP;
         else
            cx += childSize[0] + GAP;
      }
   }

   /**
    * The shown widgets under (x, y) by the bounds the last paint laid out, from the root to the innermost.
    */
   public static List<ToolbarWidget> widgetsAt(LevelRef root, double x, double y)
   {
      final List<ToolbarWidget> path = new ArrayList<>();
      LevelRef widget = root;
      while (widget instanceof ToolbarWidget && isShown((ToolbarWidget) widget) && ((ToolbarWidget) widget).getBounds().contains(x, y))
      {
         final ToolbarWidget shown = (ToolbarWidget) widget;
         path.add(shown);
         widget = null;
         final List<LevelRef> children = shownChildren(shown);
         // Overlaid children are painted in order, so the last one under the point is on top.
         for (int i = children.size() - 1; i >= 0 && widget == null; i--)
            if (children.get(i) instanceof ToolbarWidget && isShown((ToolbarWidget) children.get(i))
                && ((ToolbarWidget) children.get(i)).getBounds().contains(x, y))
               widget = children.get(i);
      }
      return path;
   }

   private static boolean isShown(ToolbarWidget widget)
   {
      return widget.visibleProperty().getValue() != Boolean.FALSE && !widget.hiddenProperty().getBoolValue();
   }

   // A stack shows the one child its selection names: a boolean picks the second child when true.
   private static List<LevelRef> shownChildren(ToolbarWidget widget)
   {
      final List<LevelRef> children = new ArrayList<>(widget.getChildren());
      if (widget instanceof StackLayout && !children.isEmpty())
      {
         final Object selection = widget.selectedChildProperty().getValue();
         int index = 0;
         if (selection instanceof Boolean)
            index = ((Boolean) selection).booleanValue() ? 1 : 0;
         else if (selection instanceof Integer)
            index = ((Integer) selection).intValue();
         final LevelRef shown = children.get(Math.min(Math.max(index, 0), children.size() - 1));
         children.clear();
         children.add(shown);
      }
      return children;
   }

   private static String label(ToolbarWidget widget)
   {
      final Object text = widget.textProperty().getValue();
      if (text != null && !text.toString().isEmpty())
         return text.toString();
      final Object icon = widget.getAttribute("icon");
      return icon != null ? icon.toString().replace(".svg", "").replace('_', ' ') : "";
   }

}
