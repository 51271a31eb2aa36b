/*
 * Widget state that also serves as its own settings; newInstance simply calls the constructor.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
public class ConstantIntegerValueAtomPanel extends WidgetStateBase implements WidgetSettings
{
   public static ConstantIntegerValueAtomPanel newInstance()
   {
      return new ConstantIntegerValueAtomPanel();
   }

}
