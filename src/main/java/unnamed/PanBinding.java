/*
 * Extends PanSource with one method that binds a feature descriptor to a target Binding.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public interface PanBinding extends PanSource
{
   void bind(FeatureDescriptor id, Binding target);
}
