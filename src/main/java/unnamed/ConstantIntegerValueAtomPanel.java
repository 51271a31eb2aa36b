package unnamed;

import com.drarovan.ramona.core.Binding;
public class ConstantIntegerValueAtomPanel extends Binding implements WidgetSettings, WidgetStateBase
{
   public static ConstantIntegerValueAtomPanel newInstance()
   {
      return new ConstantIntegerValueAtomPanel();
   }

}
