package unnamed;

import com.drarovan.flt.widget.theme.ThemeWidget;
import com.drarovan.ramona.core.Binding;

public class ValueSetting extends Binding
{
   public void attach(Object object, ThemeWidget themeWidget)
   {
   }
}
