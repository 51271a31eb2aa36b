/*
 * Checks that removing rejected vertices from a directed graph bridges across them: every vertex
 * that led into a removed run is joined to every vertex the run led to. Here A→V1→V2→B becomes A→B
 * and C→V2→B becomes C→B, while the untouched edge Lone→A stays.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import org.jgrapht.graph.DefaultDirectedGraph;
import org.jgrapht.graph.DefaultEdge;
import org.junit.jupiter.api.Test;

class GraphFilterTest
{
    @Test
    void rejectedVerticesAreRemovedAndTheirNeighboursJoined()
    {
        DefaultDirectedGraph<String, DefaultEdge> graph = new DefaultDirectedGraph<>(DefaultEdge.class);
        for (String v : new String[] {"A", "V1", "V2", "B", "C", "Lone"})
            graph.addVertex(v);
        graph.addEdge("A", "V1");
        graph.addEdge("V1", "V2");
        graph.addEdge("V2", "B");
        graph.addEdge("C", "V2");
        graph.addEdge("Lone", "A");

        // The predicate keeps vertices not starting with "V", so V1 and V2 are removed.
        GraphFilter.removeRejected(graph, vertex -> !((String) vertex).startsWith("V"));

        assertEquals(Set.of("A", "B", "C", "Lone"), graph.vertexSet());
        assertTrue(graph.containsEdge("A", "B"));
        assertTrue(graph.containsEdge("C", "B"));
        assertTrue(graph.containsEdge("Lone", "A"));
        assertEquals(3, graph.edgeSet().size());
    }
}
