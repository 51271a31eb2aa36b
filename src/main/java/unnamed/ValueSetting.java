package unnamed;

import com.drarovan.flt.widget.theme.ThemeWidget;

public interface ValueSetting
{
   default void attach(Object object, ThemeWidget themeWidget)
   {
   }

}
