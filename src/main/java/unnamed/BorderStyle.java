package unnamed;

import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;

public class BorderStyle extends Binding implements ModelObject
{
   public Object name;

   public String getName()
   {
      return null;
   }

   public void setName(String value)
   {
   }

   public void updateName(String value)
   {
   }

   public void addNameListener(ValueListener listener)
   {
   }

   public void removeNameListener(ValueListener listener)
   {
   }

   public Object roundTopLeftCorner;

   public Object roundTopRightCorner;

   public Object roundBottomLeftCorner;

   public Object roundBottomRightCorner;

   public boolean isRoundTopLeftCorner()
   {
      return false;
   }

   public boolean isRoundTopRightCorner()
   {
      return false;
   }

   public boolean isRoundBottomLeftCorner()
   {
      return false;
   }

   public boolean isRoundBottomRightCorner()
   {
      return false;
   }

   public void setRoundTopLeftCorner(boolean value)
   {
   }

   public void setRoundTopRightCorner(boolean value)
   {
   }

   public void setRoundBottomLeftCorner(boolean value)
   {
   }

   public void setRoundBottomRightCorner(boolean value)
   {
   }

   public void updateRoundTopLeftCorner(boolean value)
   {
   }

   public void updateRoundTopRightCorner(boolean value)
   {
   }

   public void updateRoundBottomLeftCorner(boolean value)
   {
   }

   public void updateRoundBottomRightCorner(boolean value)
   {
   }

   public void addRoundTopLeftCornerListener(ValueListener listener)
   {
   }

   public void addRoundTopRightCornerListener(ValueListener listener)
   {
   }

   public void addRoundBottomLeftCornerListener(ValueListener listener)
   {
   }

   public void addRoundBottomRightCornerListener(ValueListener listener)
   {
   }

   public void removeRoundTopLeftCornerListener(ValueListener listener)
   {
   }

   public void removeRoundTopRightCornerListener(ValueListener listener)
   {
   }

   public void removeRoundBottomLeftCornerListener(ValueListener listener)
   {
   }

   public void removeRoundBottomRightCornerListener(ValueListener listener)
   {
   }

   public Object roundedCornerRadius;

   public Object outlineWidth;

   public double getRoundedCornerRadius()
   {
      return 0;
   }

   public double getOutlineWidth()
   {
      return 0;
   }

   public void setRoundedCornerRadius(double value)
   {
   }

   public void setOutlineWidth(double value)
   {
   }

   public void updateRoundedCornerRadius(double value)
   {
   }

   public void updateOutlineWidth(double value)
   {
   }

   public void addRoundedCornerRadiusListener(ValueListener listener)
   {
   }

   public void addOutlineWidthListener(ValueListener listener)
   {
   }

   public void removeRoundedCornerRadiusListener(ValueListener listener)
   {
   }

   public void removeOutlineWidthListener(ValueListener listener)
   {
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
