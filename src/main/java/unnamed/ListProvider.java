/*
 * List source that also exposes a node string reference and an owner reference.
 */
package unnamed;

import java.util.List;

public interface ListProvider extends ListSource {
    @Override
    List getItems();

    com.drarovan.ramona.core.StringRef getNodeRef();

    com.drarovan.ramona.core.OwnerRef getOwner();
}
