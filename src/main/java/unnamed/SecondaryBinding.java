package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * A secondary source that can also bind a target binding to a feature.
 */
public interface SecondaryBinding extends SecondarySource
{
   void bind(FeatureDescriptor id, Binding target);
}
