/*
 * Layout and painting share one recursive measure, which sizes a widget from its shown children.
 * paint calls measure again at every level to place each child and records the result with
 * setBounds. widgetsAt later walks those recorded bounds to find what lies under a point, so it
 * sees only the layout of the last paint. Visibility and stack selection come from isShown and
 * shownChildren, and text from label and lines. measure and paint both rely on these, so they
 * agree on what takes room.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.Paint;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lays a widget tree out and paints it: rows and columns with their gaps, padded boxes, overlaid children
 * at their alignment, and each widget that shows something as a labelled box (its text, its value, or its
 * icon's name, a long one in two lines).
 */
public class WidgetPainter
{
   /**
    * Every leaf has this one height, whether its label takes one line or two; paintBox fits two
    * lines by starting them higher.
    */
   private static final double HEIGHT = 24;
   /**
    * Space on each side of a label: a text 40.3 wide measures ceil(40.3) + 2 × 3 = 47.
    */
   private static final double PADDING = 3;
   private static final double FONT_SIZE = 9;
   /**
    * Labels of up to this many characters stay on one line; longer ones containing a space are
    * split in two.
    */
   private static final int LINE_LENGTH = 12;
   /**
    * Used only to measure text; paintBox draws at FONT_SIZE through the graphics context, so both
    * must stay the same size for labels to fit their boxes.
    */
   private static final Font FONT = new Font(Font.DIALOG, Font.PLAIN, (int) FONT_SIZE);
   /**
    * No transform, no anti-aliasing and no fractional metrics, so measured widths do not depend on
    * any screen.
    */
   private static final FontRenderContext FONT_CONTEXT = new FontRenderContext(null, false, false);
   private static final Color BOX = new Color(0.25f, 0.25f, 0.28f);
   private static final Color SELECTED = new Color(0.9f, 0.5f, 0.2f);
   private static final Color HIGHLIGHTED = new Color(0.75f, 0.6f, 0.1f);
   private static final Color ALERT = new Color(0.9f, 0.2f, 0.2f);
   private static final Color TEXT = new Color(0.95f, 0.95f, 0.95f);
   private static final Color DISABLED_TEXT = new Color(0.55f, 0.55f, 0.55f);
   private static final Color LAYER = new Color(0.1f, 0.8f, 0.3f);

   private final GraphicsContext graphics;
   /**
    * Off by default; when on, paint outlines each widget after its children.
    */
   private boolean showLayers;

   public WidgetPainter(GraphicsContext graphics)
   {
      this.graphics = graphics;
   }

   // Outlines each widget's bounds as it is painted.
   public void setShowLayers(boolean showLayers)
   {
      this.showLayers = showLayers;
   }

   /**
    * Returns {width, height}; {0, 0} means the widget takes no room, and both the parent's measure
    * and paint skip it.
    */
   public static double[] measure(LevelRef widget)
   {
      if (!(widget instanceof ToolbarWidget) || !isShown((ToolbarWidget) widget))
         return new double[] {0, 0};
      final ToolbarWidget w = (ToolbarWidget) widget;
      final List<LevelRef> children = shownChildren(w);
      if (children.isEmpty())
      {
         // A separator's width comes from its width attribute, which must be a Long; its height is
         // the usual leaf height.
         if (w instanceof Separator)
            return new double[] {((Long) w.getAttribute("width")).doubleValue(), HEIGHT};
         double width = 0;
         for (String line : lines(label(w)))
            width = Math.max(width, FONT.getStringBounds(line, FONT_CONTEXT).getWidth());
         // A leaf with no text, value or icon has an empty label and so measures {0, 0}, which
         // hides it.
         return width == 0 ? new double[] {0, 0} : new double[] {Math.ceil(width) + 2 * PADDING, HEIGHT};
      }
      final boolean row = isRow(w);
      final boolean column = isColumn(w);
      // Button groups keep one unit between buttons; containers that are neither linear layouts
      // nor button groups use no gap.
      final int gap = w instanceof LinearLayout ? ((LinearLayout) w).getGap() : w instanceof ButtonGroup ? 1 : 0;
      double width = 0, height = 0, badges = 0;
      int shown = 0;
      for (LevelRef child : children)
      {
         final double[] size = measure(child);
         // Hidden children and dropdown corner marks add no size; the mark is drawn inside the
         // parent's corner instead.
         if (size[0] == 0 && size[1] == 0 || isCornerIcon(child))
            continue;
         // A badge pinned to the top right of what it overlays sits beside it.
         if (!row && !column && ((ToolbarWidget) child).getAttribute("alignment") == Alignment.TOP_RIGHT)
         {
            // A 40-wide button overlaid with a 10-wide top-right badge measures 50 wide, and paint
            // puts the badge at the right edge, at x + 40.
            badges += size[0];
            continue;
         }
         // The gap goes only between shown children: a row with gap 2 and children 30 and 40 wide
         // is 30 + 2 + 40 = 72 wide and as tall as its tallest child.
         final double between = shown++ == 0 ? 0 : gap;
         width = row ? width + between + size[0] : Math.max(width, size[0]);
         height = column ? height + between + size[1] : Math.max(height, size[1]);
      }
      // If every child is hidden, the container itself takes no room.
      if (shown == 0)
         return new double[] {0, 0};
      // Only a UnitBox adds padding, in the order left, right, top, bottom; any other widget uses
      // four zeros.
      final int[] padding = w instanceof UnitBox ? ((UnitBox) w).getPadding() : new int[4];
      return new double[] {width + badges + padding[0] + padding[1], height + padding[2] + padding[3]};
   }

   private static boolean isRow(ToolbarWidget widget)
   {
      return widget instanceof ButtonGroup || widget instanceof LinearLayout && ((LinearLayout) widget).isHorizontal();
   }

   private static boolean isColumn(ToolbarWidget widget)
   {
      return widget instanceof LinearLayout && !((LinearLayout) widget).isHorizontal();
   }

   /**
    * Paints the widget with its top-left corner at (x, y) and recurses into its children, storing
    * each painted widget's bounds for widgetsAt.
    */
   public void paint(LevelRef widget, double x, double y)
   {
      final double[] size = measure(widget);
      if (size[0] == 0 && size[1] == 0)
         return;
      final ToolbarWidget w = (ToolbarWidget) widget;
      w.setBounds(new Rectangle2D.Double(x, y, size[0], size[1]));
      final List<LevelRef> children = shownChildren(w);
      // Leaves get a labelled box; buttons and menu buttons with children get the box only as a
      // background, with their children painted on top.
      if (children.isEmpty() || w instanceof ToolbarButton || w instanceof MenuButton)
         paintBox(w, x, y, size[0], size[1], children.isEmpty());
      final int[] padding = w instanceof UnitBox ? ((UnitBox) w).getPadding() : new int[4];
      final double innerWidth = size[0] - padding[0] - padding[1];
      final double innerHeight = size[1] - padding[2] - padding[3];
      final boolean row = isRow(w);
      final boolean column = isColumn(w);
      final double gap = w instanceof LinearLayout ? ((LinearLayout) w).getGap() : w instanceof ButtonGroup ? 1 : 0;
      final Object childAlign = w.getAttribute("childAlign");
      // childAlign is the cross-axis fraction, where 0 puts a child at the start, 0.5 centres it
      // and 1 puts it at the end. In a row of inner height 30, a 24-high child at 0.5 drops by (30
      // - 24) × 0.5 = 3.
      final double across = childAlign instanceof Float ? (Float) childAlign : 0.0;
      double cx = x + padding[0], cy = y + padding[2];
      for (LevelRef child : children)
      {
         final double[] childSize = measure(child);
         if (childSize[0] == 0 && childSize[1] == 0)
            continue;
         // The corner mark goes at the bottom right of the whole widget, padding included, and
         // takes no place in the flow.
         if (isCornerIcon(child))
            paintCornerMark(x + size[0], y + size[1]);
         else if (row)
         {
            paint(child, cx, cy + (innerHeight - childSize[1]) * across);
            cx += childSize[0] + gap;
         }
         else if (column)
         {
            paint(child, cx + (innerWidth - childSize[0]) * across, cy);
            cy += childSize[1] + gap;
         }
         else
         {
            // Overlaid children sit at their alignment.
            final String alignment = String.valueOf(((ToolbarWidget) child).getAttribute("alignment"));
            // A missing alignment turns into the text null and so sits top-left. The test is by
            // name, so any alignment containing RIGHT or BOTTOM counts, such as TOP_RIGHT for
            // badges.
            final double ox = alignment.contains("RIGHT") ? innerWidth - childSize[0] : 0;
            final double oy = alignment.contains("BOTTOM") ? innerHeight - childSize[1] : 0;
            paint(child, cx + ox, cy + oy);
         }
      }
      // Drawn after the children so the outline stays visible; the half-pixel inset keeps the
      // one-pixel stroke inside the bounds.
      if (showLayers)
      {
         graphics.setColor(LAYER);
         graphics.setLineWidth(1);
         graphics.rectangle(x + 0.5, y + 0.5, size[0] - 1, size[1] - 1);
         graphics.stroke();
      }
   }

   // An icon alone pinned to the bottom right of what it overlays is the corner mark of a dropdown.
   private static boolean isCornerIcon(LevelRef child)
   {
      // Looks through any nesting of UnitBoxes down to the first child, but reads the alignment
      // from the outer child the parent holds.
      LevelRef inner = child;
      while (inner instanceof UnitBox)
         inner = ((UnitBox) inner).getChildren().get(0);
      return inner instanceof LayoutHelper && ((ToolbarWidget) child).getAttribute("alignment") == Alignment.BOTTOM_RIGHT;
   }

   private void paintCornerMark(double right, double bottom)
   {
      // Fills a small right triangle whose right angle sits one pixel in from the bottom-right
      // corner, with legs six pixels long.
      graphics.setColor(TEXT);
      graphics.moveTo(right - 7, bottom - 1);
      graphics.lineTo(right - 1, bottom - 1);
      graphics.lineTo(right - 1, bottom - 7);
      graphics.fill();
   }

   private void paintBox(ToolbarWidget w, double x, double y, double width, double height, boolean withLabel)
   {
      // A separator is a solid bar with no label, selection or alert state.
      if (w instanceof Separator)
      {
         graphics.setColor(DISABLED_TEXT);
         graphics.rectangle(x, y, width, height);
         graphics.fill();
         return;
      }
      // Selection wins over highlighting, which wins over the plain fill.
      graphics.setColor(w.selectedProperty().getBoolValue() ? SELECTED
                        : Boolean.TRUE.equals(w.getAttribute("highlighted")) ? HIGHLIGHTED : BOX);
      graphics.rectangle(x, y, width, height);
      graphics.fill();
      // The alert outline is two wide and inset by one, so it stays within the box.
      if (w.alertProperty().getBoolValue())
      {
         graphics.setColor(ALERT);
         graphics.setLineWidth(2);
         graphics.rectangle(x + 1, y + 1, width - 2, height - 2);
         graphics.stroke();
      }
      // Boxes drawn behind children get no label, since it would sit under them.
      if (!withLabel)
         return;
      final List<String> lines = lines(label(w));
      graphics.save();
      graphics.setPaint(new Paint(TEXT, FONT_SIZE));
      // Baselines at 16 for one line, or at 10 and 21 for two, keep the text inside the 24-high
      // box.
      double baseline = y + (lines.size() == 1 ? 16 : 10);
      for (String line : lines)
      {
         // A widget that does not accept input draws its text in the dimmed colour.
         graphics.drawText(x + PADDING, baseline, line, w.acceptsInput() ? TEXT : DISABLED_TEXT);
         baseline += 11;
      }
      graphics.restore();
   }

   /**
    * The shown widgets under (x, y) by the bounds the last paint laid out, from the root to the innermost.
    */
   public static List<ToolbarWidget> widgetsAt(LevelRef root, double x, double y)
   {
      // The root comes first, so the last element is the innermost hit; an empty list means the
      // point misses the root or the root is hidden.
      final List<ToolbarWidget> path = new ArrayList<>();
      LevelRef widget = root;
      // The descent stops at the first level where no shown child contains the point.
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
      // A visible value of null counts as visible; only an explicit false, or the hidden flag,
      // hides the widget.
      return widget.visibleProperty().getValue() != Boolean.FALSE && !widget.hiddenProperty().getBoolValue();
   }

   // A stack shows the one child its selection names: a boolean picks the second child when true.
   private static List<LevelRef> shownChildren(ToolbarWidget widget)
   {
      // Works on a copy, so the stack filtering below and any caller changes leave the widget's
      // own list untouched.
      final List<LevelRef> children = new ArrayList<>(widget.getChildren());
      if (widget instanceof StackLayout && !children.isEmpty())
      {
         final Object selection = widget.selectedChildProperty().getValue();
         int index = 0;
         if (selection instanceof Boolean)
            index = ((Boolean) selection).booleanValue() ? 1 : 0;
         else if (selection instanceof Integer)
            index = ((Integer) selection).intValue();
         // The index is clamped: with three children, a selection of 5 shows the third and -1
         // shows the first; a selection of any other type shows the first.
         final LevelRef shown = children.get(Math.min(Math.max(index, 0), children.size() - 1));
         children.clear();
         children.add(shown);
      }
      return children;
   }

   // The widget's text, else its value or number (with two decimals), else the name of its icon.
   private static String label(ToolbarWidget widget)
   {
      // Empty text falls through to the value, just as missing text does.
      final Object text = widget.textProperty().getValue();
      if (text != null && !text.toString().isEmpty())
         return text.toString();
      Object value = widget.valueProperty().getValue();
      if (value == null)
         value = widget.numberProperty().getValue();
      // The source attribute is read only when both the value and the number are null.
      if (value == null && widget.getAttribute("source") instanceof com.drarovan.ramona.core.ObservableValue)
         value = ((com.drarovan.ramona.core.ObservableValue) widget.getAttribute("source")).getValue();
      // Numbers always show two decimals with a dot, so 0.5 becomes 0.50; a value that is not a
      // number falls through to the icon.
      if (value instanceof Number)
         return String.format(Locale.ENGLISH, "%.2f", ((Number) value).doubleValue());
      final Object icon = widget.getAttribute("icon");
      // An icon named arrow_down.svg shows as arrow down; with no text, value or icon the label is
      // empty.
      return icon != null ? icon.toString().replace(".svg", "").replace('_', ' ') : "";
   }

   // A long label of several words is broken at the space nearest its middle.
   private static List<String> lines(String label)
   {
      final List<String> lines = new ArrayList<>();
      // An empty label yields no lines, which measure turns into a width of 0.
      if (label.isEmpty())
         return lines;
      final int middle = label.length() / 2;
      final int before = label.lastIndexOf(' ', middle);
      final int after = label.indexOf(' ', middle);
      // Picks the nearer space, taking the earlier one on a tie. For record arm track (16
      // characters, middle 8) the spaces at 6 and 10 are both 2 away, so it splits into record and
      // arm track.
      final int at = before < 0 ? after : after < 0 || middle - before <= after - middle ? before : after;
      // Short labels, and labels without spaces, stay whole however wide they are.
      if (label.length() <= LINE_LENGTH || at < 0)
         lines.add(label);
      else
      {
         lines.add(label.substring(0, at));
         lines.add(label.substring(at + 1));
      }
      return lines;
   }

}
