package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.flt.widget.theme.AbstractThemeWidget;
import com.drarovan.flt.widget.theme.ValueReference;

public class BaseWidget extends Binding
{
   protected void createChildren()
   {
   }

   public void readFrom(DocumentReader reader) throws InvalidDocumentException
   {
   }

   public void dispose()
   {
   }

   public boolean isDisposed()
   {
      return false;
   }

   public boolean isAccessible()
   {
      return false;
   }

   public void addChild(Binding binding)
   {
   }

   public ThemeSource getThemeSource()
   {
      return null;
   }

   public BaseWidget asBaseWidget()
   {
      return null;
   }

   public ChildTypeInfo getChildTypeInfo()
   {
      return null;
   }

   public com.drarovan.ramona.core.Device asDevice()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding asBinding()
   {
      return null;
   }

   public AvailIdSet getAvailIdSet()
   {
      return null;
   }

   public Object clone()
   {
      return null;
   }

   public void prepareChange(Object object, AbstractThemeWidget abstractThemeWidget, ClipLauncher value, boolean flag)
   {
   }

   public void prepareChange(Object object, AbstractThemeWidget abstractThemeWidget, ItemHandle value, boolean flag)
   {
   }

   public void prepareChange(Object object, AbstractThemeWidget abstractThemeWidget, ValueReference value, boolean flag)
   {
   }

   public void prepareChange(Object object, AbstractThemeWidget abstractThemeWidget, ItemBank value, boolean flag)
   {
   }
}
