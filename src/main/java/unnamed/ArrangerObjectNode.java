package unnamed;

import com.drarovan.ramona.core.Device;

public abstract class ArrangerObjectNode extends ArrangerObject implements Container, Item, ModelEntry, ArrangerEntity, LevelRef, ArrangerContent
{
   public abstract NodeContainer getContainer();
}
