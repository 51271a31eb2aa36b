package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Owner;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.serial.SerialReader;
import com.drarovan.flt.widget.theme.Border;
import com.drarovan.flt.widget.theme.Font;
import com.drarovan.flt.widget.theme.Gradient;
import com.drarovan.flt.widget.theme.Padding;
import com.drarovan.flt.widget.theme.Margin;
import com.drarovan.flt.widget.theme.Icon;
import com.drarovan.flt.widget.theme.Cursor;
import com.drarovan.flt.widget.theme.ThemeWidget;

public class DispatcherHandle implements Owner
{
   protected void initialize()
   {
   }

   private boolean editing;

   private boolean disposed;

   // Parts are replaced and listened to only between these two calls.
   public void beginEditing()
   {
      editing = true;
   }

   public void endEditing()
   {
      editing = false;
   }

   public boolean isEditing()
   {
      return editing;
   }

   public void dispose()
   {
      disposed = true;
   }

   public boolean isDisposed()
   {
      return disposed;
   }

   public SessionStateStore getStateStore()
   {
      return null;
   }

   public com.drarovan.ramona.core.Owner getOwner()
   {
      return null;
   }

   public com.drarovan.ramona.core.Device getDevice()
   {
      return null;
   }

   public ComponentRegistry getComponentRegistry()
   {
      return null;
   }

   public AvailIdSet getAvailIdSet()
   {
      return null;
   }

   public ChildTypeInfo getChildTypeInfo()
   {
      return null;
   }

   public DispatcherHandle getPeerHandle()
   {
      return null;
   }

   public Object clone()
   {
      return null;
   }

   public void read(SerialReader reader) throws InvalidDocumentException
   {
   }


   public void adopt(Border border)
   {
   }

   public void adopt(Font font)
   {
   }

   public void adopt(Gradient gradient)
   {
   }

   public void adopt(Padding padding)
   {
   }

   public void adopt(Margin argin)
   {
   }

   public void adopt(Icon icon)
   {
   }

   public void adopt(Cursor cursor)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Border border, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Font font, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Gradient gradient, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Padding padding, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Margin argin, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Icon icon, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Cursor cursor, boolean flag)
   {
   }

}
