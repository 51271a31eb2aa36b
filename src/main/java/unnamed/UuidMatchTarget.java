/*
 * A match target that reads the UUID of an item so it can be compared.
 */
package unnamed;

import java.util.UUID;

public interface UuidMatchTarget extends MatchTarget
{
   UUID getUuid(Object item);
}
