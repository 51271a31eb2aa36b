/*
 * Binds a target binding under a feature descriptor key.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public interface PrimaryBinding extends PrimarySource
{
   void bind(FeatureDescriptor id, Binding target);
}
