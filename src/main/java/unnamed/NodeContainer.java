package unnamed;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;

public interface NodeContainer
{
   DocumentNode getChild(String id) throws InvalidPresetIdentifierException;
}
