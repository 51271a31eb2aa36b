/*
 * A binding that owns one SimpleValue named value, created in the constructor and never replaced,
 * so listeners attached through valueProperty stay attached. The no-argument form starts the value
 * at null, and attach does nothing.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ThemeWidget;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.SimpleValue;

/** A setting of a project session (its tempo, signature or loop range) holding one value its listeners hear. */
public class ValueSetting extends Binding
{
   private final SimpleValue mValue;

   public ValueSetting()
   {
      this(null);
   }

   public ValueSetting(final Object value)
   {
      mValue = new SimpleValue("value", value);
   }

   public SimpleValue valueProperty()
   {
      return mValue;
   }

   public void attach(Object object, ThemeWidget themeWidget)
   {
   }
}
