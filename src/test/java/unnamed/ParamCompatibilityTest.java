/*
 * Tests the rule that decides whether two parameters may be linked: a module is never compatible
 * with itself, two modules whose ids share a group are, and otherwise key and index must both
 * match.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import com.drarovan.flt.packaging.core.ParameterIds;
import org.junit.jupiter.api.Test;

class ParamCompatibilityTest
{
    /**
     * A record whose component names are the getter names, so its accessors serve both interfaces.
     */
    record Module(UUID getUuid, String getKey, int getIndex) implements ModuleMetadata, LinkTarget {}

    @Test
    void neverItselfThenSharedGroupThenKeyAndIndex()
    {
        Module self = new Module(ParameterIds.GROUP1_FIRST, "gain", 0);
        assertFalse(ParamCompatibility.isCompatible(self, self));

        // Two ids from the same group match whatever their keys and indexes.
        assertTrue(ParamCompatibility.isCompatible(self, new Module(ParameterIds.GROUP1_THIRD, "other", 3)));
        // Linking is not transitive: both pair with GROUP6_FIRST but share no group.
        assertFalse(ParamCompatibility.isCompatible(new Module(ParameterIds.GROUP5_SEVENTH, "a", 0),
            new Module(ParameterIds.GROUP7_SECOND, "b", 0)));

        // Random ids belong to no group, so key and index decide: cutoff at 2 matches only cutoff
        // at 2.
        Module source = new Module(UUID.randomUUID(), "cutoff", 2);
        assertTrue(ParamCompatibility.isCompatible(source, new Module(UUID.randomUUID(), "cutoff", 2)));
        assertFalse(ParamCompatibility.isCompatible(source, new Module(UUID.randomUUID(), "cutoff", 1)));
        assertFalse(ParamCompatibility.isCompatible(source, new Module(UUID.randomUUID(), "reso", 2)));
    }
}
