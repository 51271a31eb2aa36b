/*
 * Holds a border style's name, four corner-rounding flags, a corner radius and an outline width as
 * public fields, each with its own ListenerList. Every property follows one path: the setter saves
 * the old value, stores the new one, then fires its list with this style, the new value and the
 * old one, in that order. The update method only calls the setter. Getters read the field
 * directly, and a direct write to a public field changes the value without any listener hearing
 * it.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ModelObject;

// The values of a border style; each has listeners that hear its changes.
public class BorderStyle extends Binding implements ModelObject
{
   /**
    * Public, so code can read and write it directly, but only setName tells nameListeners; a raw
    * field write goes unheard.
    */
   public String name;

   /**
    * Each property has its own list, so a listener added here hears name changes only.
    */
   private final ListenerList nameListeners = new ListenerList();

   /**
    * Starts false; in this class the four corner flags do not depend on each other or on the
    * radius.
    */
   public boolean roundTopLeftCorner;

   private final ListenerList roundTopLeftCornerListeners = new ListenerList();

   public boolean roundTopRightCorner;

   private final ListenerList roundTopRightCornerListeners = new ListenerList();

   public boolean roundBottomLeftCorner;

   private final ListenerList roundBottomLeftCornerListeners = new ListenerList();

   public boolean roundBottomRightCorner;

   private final ListenerList roundBottomRightCornerListeners = new ListenerList();

   /**
    * A plain public double that stays 0.0 until a setter or a direct write gives it a value.
    */
   public double roundedCornerRadius;

   private final ListenerList roundedCornerRadiusListeners = new ListenerList();

   public double outlineWidth;

   private final ListenerList outlineWidthListeners = new ListenerList();

   public String getName()
   {
      return name;
   }

   /**
    * Fires on every call, even when the value equals the old name, and passes null through
    * unchanged in either slot.
    */
   public void setName(String value)
   {
      final String old = name;
      name = value;
      // The old value is read before the assignment; reading it afterwards would give listeners
      // the new value twice.
      nameListeners.fireValueChanged(this, value, old);
   }

   /**
    * Has the same effect as setName, event included, with no extra check or conversion.
    */
   public void updateName(String value)
   {
      setName(value);
   }

   public void addNameListener(ValueListener listener)
   {
      nameListeners.addListener(listener);
   }

   public void removeNameListener(ValueListener listener)
   {
      nameListeners.removeListener(listener);
   }

   public boolean isRoundTopLeftCorner()
   {
      return roundTopLeftCorner;
   }

   public void setRoundTopLeftCorner(boolean value)
   {
      final boolean old = roundTopLeftCorner;
      roundTopLeftCorner = value;
      // The primitives are boxed because the listener list carries objects; listeners get Boolean
      // values, the new one first, then the old one.
      roundTopLeftCornerListeners.fireValueChanged(this, Boolean.valueOf(value), Boolean.valueOf(old));
   }

   public void updateRoundTopLeftCorner(boolean value)
   {
      setRoundTopLeftCorner(value);
   }

   public void addRoundTopLeftCornerListener(ValueListener listener)
   {
      roundTopLeftCornerListeners.addListener(listener);
   }

   public void removeRoundTopLeftCornerListener(ValueListener listener)
   {
      roundTopLeftCornerListeners.removeListener(listener);
   }

   public boolean isRoundTopRightCorner()
   {
      return roundTopRightCorner;
   }

   public void setRoundTopRightCorner(boolean value)
   {
      final boolean old = roundTopRightCorner;
      roundTopRightCorner = value;
      roundTopRightCornerListeners.fireValueChanged(this, Boolean.valueOf(value), Boolean.valueOf(old));
   }

   public void updateRoundTopRightCorner(boolean value)
   {
      setRoundTopRightCorner(value);
   }

   public void addRoundTopRightCornerListener(ValueListener listener)
   {
      roundTopRightCornerListeners.addListener(listener);
   }

   public void removeRoundTopRightCornerListener(ValueListener listener)
   {
      roundTopRightCornerListeners.removeListener(listener);
   }

   public boolean isRoundBottomLeftCorner()
   {
      return roundBottomLeftCorner;
   }

   public void setRoundBottomLeftCorner(boolean value)
   {
      final boolean old = roundBottomLeftCorner;
      roundBottomLeftCorner = value;
      roundBottomLeftCornerListeners.fireValueChanged(this, Boolean.valueOf(value), Boolean.valueOf(old));
   }

   public void updateRoundBottomLeftCorner(boolean value)
   {
      setRoundBottomLeftCorner(value);
   }

   public void addRoundBottomLeftCornerListener(ValueListener listener)
   {
      roundBottomLeftCornerListeners.addListener(listener);
   }

   public void removeRoundBottomLeftCornerListener(ValueListener listener)
   {
      roundBottomLeftCornerListeners.removeListener(listener);
   }

   public boolean isRoundBottomRightCorner()
   {
      return roundBottomRightCorner;
   }

   public void setRoundBottomRightCorner(boolean value)
   {
      final boolean old = roundBottomRightCorner;
      roundBottomRightCorner = value;
      roundBottomRightCornerListeners.fireValueChanged(this, Boolean.valueOf(value), Boolean.valueOf(old));
   }

   public void updateRoundBottomRightCorner(boolean value)
   {
      setRoundBottomRightCorner(value);
   }

   public void addRoundBottomRightCornerListener(ValueListener listener)
   {
      roundBottomRightCornerListeners.addListener(listener);
   }

   public void removeRoundBottomRightCornerListener(ValueListener listener)
   {
      roundBottomRightCornerListeners.removeListener(listener);
   }

   public double getRoundedCornerRadius()
   {
      return roundedCornerRadius;
   }

   /**
    * There is no range check: a negative or NaN radius is stored and announced like any other
    * value.
    */
   public void setRoundedCornerRadius(double value)
   {
      final double old = roundedCornerRadius;
      roundedCornerRadius = value;
      // Boxed to Double for the listeners; setting 2.0 over 0.0 fires (this, 2.0, 0.0).
      roundedCornerRadiusListeners.fireValueChanged(this, Double.valueOf(value), Double.valueOf(old));
   }

   public void updateRoundedCornerRadius(double value)
   {
      setRoundedCornerRadius(value);
   }

   public void addRoundedCornerRadiusListener(ValueListener listener)
   {
      roundedCornerRadiusListeners.addListener(listener);
   }

   public void removeRoundedCornerRadiusListener(ValueListener listener)
   {
      roundedCornerRadiusListeners.removeListener(listener);
   }

   public double getOutlineWidth()
   {
      return outlineWidth;
   }

   /**
    * Like the radius, any double is accepted, and the event fires even when the value is
    * unchanged, e.g. 1.0 over 1.0.
    */
   public void setOutlineWidth(double value)
   {
      final double old = outlineWidth;
      outlineWidth = value;
      outlineWidthListeners.fireValueChanged(this, Double.valueOf(value), Double.valueOf(old));
   }

   public void updateOutlineWidth(double value)
   {
      setOutlineWidth(value);
   }

   public void addOutlineWidthListener(ValueListener listener)
   {
      outlineWidthListeners.addListener(listener);
   }

   public void removeOutlineWidthListener(ValueListener listener)
   {
      // Removal acts on outlineWidthListeners only; listeners on the other properties stay
      // registered.
      outlineWidthListeners.removeListener(listener);
   }

   public Object borderType;

   public Object shape;

   public EnumValue getBorderType()
   {
      return null;
   }

   public EnumValue getShape()
   {
      return null;
   }

   public void setBorderType(BorderType borderType)
   {
   }

   public void setShape(Shape shape)
   {
   }

   public void updateBorderType(BorderType borderType)
   {
   }

   public void updateShape(Shape shape)
   {
   }

   public void addBorderTypeListener(ValueListener listener)
   {
   }

   public void addShapeListener(ValueListener listener)
   {
   }

   public void removeBorderTypeListener(ValueListener listener)
   {
   }

   public void removeShapeListener(ValueListener listener)
   {
   }

   public Object outlineColor;

   public Object highlightColor;

   public Object shadowColor;

   public Binding getOutlineColor()
   {
      return null;
   }

   public Binding getHighlightColor()
   {
      return null;
   }

   public Binding getShadowColor()
   {
      return null;
   }

   public void setOutlineColor(ColorSource colorSource)
   {
   }

   public void setHighlightColor(ColorSource colorSource)
   {
   }

   public void setShadowColor(ColorSource colorSource)
   {
   }

   public void updateOutlineColor(ClipLauncher clipLauncher)
   {
   }

   public void updateHighlightColor(ClipLauncher clipLauncher)
   {
   }

   public void updateShadowColor(ClipLauncher clipLauncher)
   {
   }

   public void addOutlineColorListener(ValueListener listener)
   {
   }

   public void addHighlightColorListener(ValueListener listener)
   {
   }

   public void addShadowColorListener(ValueListener listener)
   {
   }

   public void removeOutlineColorListener(ValueListener listener)
   {
   }

   public void removeHighlightColorListener(ValueListener listener)
   {
   }

   public void removeShadowColorListener(ValueListener listener)
   {
   }

}
