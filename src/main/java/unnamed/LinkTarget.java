/*
 * Gives a module's identity through three getters: a UUID, a key and an index.
 */
package unnamed;

import java.util.UUID;

/**
 * A module that another module may link to.
 */
public interface LinkTarget
{
    UUID getUuid();

    String getKey();

    int getIndex();
}
