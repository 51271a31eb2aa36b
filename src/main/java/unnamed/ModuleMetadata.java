/*
 * getName falls back to the key unless overridden. Both parameter-group lookups answer null by
 * default, so callers must handle null.
 */
package unnamed;

import java.util.UUID;

/**
 * What identifies a module for linking: its uuid, its key and its index.
 */
public interface ModuleMetadata
{
    UUID getUuid();

    String getKey();

    int getIndex();

    default String getName()
    {
        return getKey();
    }

    /**
     * The index is ignored by this default; every index yields null.
     */
    default ParameterGroup getParameterGroup(int index)
    {
        return null;
    }

    default ParameterGroup getInspectorParameterGroup()
    {
        return null;
    }

}
