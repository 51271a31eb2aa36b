/*
 * Free string-keyed attributes hold configuration, named properties hold bindable values, and
 * children form a tree. Each property is created on first request and wired to mark its widget
 * dirty. isRepaintNeeded gathers the flags by walking children, and markPainted clears the whole
 * subtree. The attribute setters only store values and request no repaint, unlike property changes
 * and add.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// What the toolbar's widgets share: their attributes, their bindable properties and their children.
public class ToolbarWidget extends UnitView implements Content
{
   /**
    * Keys are free strings: a misspelled key stores a separate entry, readers of the right key get
    * null, and setting a key again replaces its value.
    */
   private final Map<String, Object> attributes = new HashMap<>();
   /**
    * One Property per name, so repeated calls of, say, textProperty return the same object with
    * the same listeners.
    */
   private final Map<String, Property> properties = new HashMap<>();
   /**
    * Children are held as LevelRef; only those that are ToolbarWidgets take part in repaint
    * tracking.
    */
   private final List<LevelRef> children = new ArrayList<>();
   /**
    * Set through setAction and null until then; ToolbarButton.click runs it ahead of the
    * buttonAction attribute.
    */
   private Runnable action;
   /**
    * Starts as an empty rectangle at the origin; setBounds keeps the caller's rectangle object
    * itself.
    */
   private Rectangle2D bounds = new Rectangle2D.Double();
   /**
    * volatile makes a flag written on one thread visible to reads on others; it starts true so a
    * new widget is painted once.
    */
   private volatile boolean repaintNeeded = true;

   public Object getAttribute(String name)
   {
      return attributes.get(name);
   }

   public void setAttribute(String name, Object value)
   {
      attributes.put(name, value);
   }

   // A change of any property asks for the widget to be painted again.
   public Property property(String name)
   {
      // computeIfAbsent builds each property once with a null initial value, so the repaint
      // listener is added only at creation and never twice.
      return properties.computeIfAbsent(name, key ->
      {
         final Property property = new Property(key, null);
         // Each event this listener receives marks only this widget; parents find out through
         // isRepaintNeeded.
         property.addListener(event -> repaint());
         return property;
      });
   }

   public void repaint()
   {
      repaintNeeded = true;
   }

   // Whether this widget or one of its children asked to be painted again since it was last painted.
   public boolean isRepaintNeeded()
   {
      // Stops at the first dirty node: with a clean parent whose second of three children is
      // dirty, it checks two children and returns true.
      if (repaintNeeded)
         return true;
      for (LevelRef child : children)
         if (child instanceof ToolbarWidget && ((ToolbarWidget) child).isRepaintNeeded())
            return true;
      return false;
   }

   // The whole tree, shown or not, is as painted.
   public void markPainted()
   {
      repaintNeeded = false;
      for (LevelRef child : children)
         if (child instanceof ToolbarWidget)
            ((ToolbarWidget) child).markPainted();
   }

   /**
    * The handler that takes a press at (x, y), in the widget's own coordinates; none where the widget takes
    * no pointer input.
    */
   public PointerHandler getPointerHandler(double x, double y, PointerEvent event)
   {
      return null;
   }

   // The menu a press on the widget opens; none for a widget without one.
   public ContextMenu openMenu()
   {
      return null;
   }

   // A widget is enabled unless its enabled property says false.
   public boolean acceptsInput()
   {
      // Calling this creates the enabled property on first use; its initial null counts as
      // enabled, and only the Boolean.FALSE value disables the widget.
      return enabledProperty().getValue() != Boolean.FALSE;
   }

   public List<Property> getProperties()
   {
      // A snapshot copy in HashMap order, not creation order; changing it creates or removes no
      // properties.
      return new ArrayList<>(properties.values());
   }

   public List<LevelRef> getChildren()
   {
      // The live list; adding through it directly skips the repaint that add requests.
      return children;
   }

   public void add(LevelRef child)
   {
      // Duplicates and null are accepted; the repaint marks this widget, so the next paint of the
      // tree includes the new child.
      children.add(child);
      repaint();
   }

   public Rectangle2D getBounds()
   {
      // The live rectangle; changing it in place requests no repaint.
      return bounds;
   }

   public void setBounds(Rectangle2D bounds)
   {
      this.bounds = bounds;
   }

   public void setAction(Runnable action)
   {
      this.action = action;
   }

   public Runnable getAction()
   {
      return action;
   }

   public void setTooltip(Object tooltip)
   {
      // Goes through a property, so tooltip and text changes request a repaint, unlike the
      // attribute setters.
      property("tooltip").set(tooltip);
   }

   public void setText(Object text)
   {
      property("text").set(text);
   }

   /**
    * Each name maps to one property created on first use; asking property for the same name
    * returns the same object.
    */
   public Property activeProperty()
   {
      return property("active");
   }

   public Property alertProperty()
   {
      return property("alert");
   }

   public Property contentProperty()
   {
      return property("content");
   }

   public Property enabledProperty()
   {
      return property("enabled");
   }

   public Property expandedProperty()
   {
      return property("expanded");
   }

   public Property hiddenProperty()
   {
      return property("hidden");
   }

   public Property numberProperty()
   {
      return property("number");
   }

   public Property selectedChildProperty()
   {
      return property("selectedChild");
   }

   public Property selectedProperty()
   {
      return property("selected");
   }

   public Property textProperty()
   {
      return property("text");
   }

   public Property tooltipProperty()
   {
      return property("tooltip");
   }

   public Property valueProperty()
   {
      return property("value");
   }

   public Property visibleProperty()
   {
      return property("visible");
   }

   public void setAlignX(Object alignX)
   {
      // Each setter stores under the key matching its name and replaces any earlier value. Readers
      // fetch by the same string, as TextDisplay does with clickAction, ToggleButton with
      // pressAction and ToolbarButton with buttonAction, so renaming a key cuts them off.
      setAttribute("alignX", alignX);
   }

   public void setAlignY(Object alignY)
   {
      setAttribute("alignY", alignY);
   }

   public void setAlignment(Object alignment)
   {
      setAttribute("alignment", alignment);
   }

   public void setBackground(Object background)
   {
      setAttribute("background", background);
   }

   public void setBorderColor(Object borderColor)
   {
      setAttribute("borderColor", borderColor);
   }

   public void setButtonAction(Object buttonAction)
   {
      // ToolbarButton.click runs this only when no action is set, and only if it is a Runnable.
      setAttribute("buttonAction", buttonAction);
   }

   public void setButtonStyle(Object buttonStyle)
   {
      setAttribute("buttonStyle", buttonStyle);
   }

   public void setChildAlign(Object childAlign)
   {
      setAttribute("childAlign", childAlign);
   }

   public void setClickAction(Object clickAction)
   {
      // TextDisplay runs this on a press when it is a Runnable and the widget is enabled.
      setAttribute("clickAction", clickAction);
   }

   public void setCommand(Object command)
   {
      setAttribute("command", command);
   }

   public void setDisplayFont(Object displayFont)
   {
      setAttribute("displayFont", displayFont);
   }

   public void setDragEnabled(Object dragEnabled)
   {
      setAttribute("dragEnabled", dragEnabled);
   }

   public void setEditable(Object editable)
   {
      setAttribute("editable", editable);
   }

   public void setFillHeight(Object fillHeight)
   {
      setAttribute("fillHeight", fillHeight);
   }

   public void setFillWidth(Object fillWidth)
   {
      setAttribute("fillWidth", fillWidth);
   }

   public void setFilled(Object filled)
   {
      setAttribute("filled", filled);
   }

   public void setFont(Object font)
   {
      setAttribute("font", font);
   }

   public void setFontName(Object fontName)
   {
      setAttribute("fontName", fontName);
   }

   public void setForeground(Object foreground)
   {
      setAttribute("foreground", foreground);
   }

   public void setHighlighted(Object highlighted)
   {
      setAttribute("highlighted", highlighted);
   }

   public void setIcon(Object icon)
   {
      setAttribute("icon", icon);
   }

   public void setMaximum(Object maximum)
   {
      setAttribute("maximum", maximum);
   }

   public void setMinimum(Object minimum)
   {
      setAttribute("minimum", minimum);
   }

   public void setOffsetX(Object offsetX)
   {
      setAttribute("offsetX", offsetX);
   }

   public void setOrientation(Object orientation)
   {
      setAttribute("orientation", orientation);
   }

   public void setOverlay(Object overlay)
   {
      setAttribute("overlay", overlay);
   }

   public void setPlacement(Object placement)
   {
      setAttribute("placement", placement);
   }

   public void setPrecision(Object precision)
   {
      setAttribute("precision", precision);
   }

   public void setPressAction(Object pressAction)
   {
      // ToggleButton.press runs this in place of any command binding or selection flip.
      setAttribute("pressAction", pressAction);
   }

   public void setProminent(Object prominent)
   {
      setAttribute("prominent", prominent);
   }

   public void setRelative(Object relative)
   {
      setAttribute("relative", relative);
   }

   public void setScale(Object scale)
   {
      setAttribute("scale", scale);
   }

   public void setShape(Object shape)
   {
      setAttribute("shape", shape);
   }

   public void setShowDecimals(Object showDecimals)
   {
      setAttribute("showDecimals", showDecimals);
   }

   public void setStyleName(Object styleName)
   {
      setAttribute("styleName", styleName);
   }

   public void setTextAlign(Object textAlign)
   {
      setAttribute("textAlign", textAlign);
   }

   public void setTextColor(Object textColor)
   {
      setAttribute("textColor", textColor);
   }

   public void setTimeFormat(Object timeFormat)
   {
      setAttribute("timeFormat", timeFormat);
   }

   public void setTint(Object tint)
   {
      setAttribute("tint", tint);
   }

   public void setToggleStyle(Object toggleStyle)
   {
      setAttribute("toggleStyle", toggleStyle);
   }

   public void setTruncate(Object truncate)
   {
      setAttribute("truncate", truncate);
   }

   public void setWrapAround(Object wrapAround)
   {
      setAttribute("wrapAround", wrapAround);
   }

   public void setMenuSource(Object menuSource)
   {
      setAttribute("menuSource", menuSource);
   }

   public void setMessage(Object message)
   {
      setAttribute("message", message);
   }

   public void setSource(Object source)
   {
      setAttribute("source", source);
   }

   public void setIdentifier(Object identifier)
   {
      setAttribute("identifier", identifier);
   }

   public void setDescription(Object description)
   {
      setAttribute("description", description);
   }

}
