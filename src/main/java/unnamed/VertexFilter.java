/*
 * One method: return true for a vertex to keep it, false to drop it.
 */
package unnamed;

/**
 * Decides which vertices of a graph are kept.
 */
public interface VertexFilter
{
    boolean accepts(Object vertex);
}
