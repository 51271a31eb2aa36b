/*
 * Abstract arranger object that, as model entry, entity and content, must report its
 * NodeContainer.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public abstract class ArrangerObjectNode extends ArrangerObject implements ModelEntry, ArrangerEntity, ArrangerContent
{
   public abstract NodeContainer getContainer();
}
