/*
 * A Binding that hands out a presets value source through getPresets.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class Groove extends Binding
{
   public ValueSource getPresets()
   {
      return null;
   }
}
