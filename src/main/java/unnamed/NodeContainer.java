/*
 * getNode defaults to null. getChild looks up a child by id and may throw
 * InvalidPresetIdentifierException for an id it rejects.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;

public interface NodeContainer
{
   default LevelRef getNode()
   {
      return null;
   }

   DocumentNode getChild(String id) throws InvalidPresetIdentifierException;
}
