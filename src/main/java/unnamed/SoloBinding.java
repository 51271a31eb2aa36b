/*
 * Extends SoloSource with one call, bind, which ties a FeatureDescriptor to a Binding target.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public interface SoloBinding extends SoloSource
{
   void bind(FeatureDescriptor id, Binding target);
}
