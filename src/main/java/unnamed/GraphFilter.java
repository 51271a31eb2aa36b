package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jgrapht.DirectedGraph;

public class GraphFilter {

    /**
     * If a rejected vertex V has edges A->V->B add a direct edge from A->B. Removes the vertex V and edges associated
     * with it afterwards.
     */
    public static void removeRejected(final DirectedGraph graph, final VertexFilter filter) {
        final Set incomingEdges = new HashSet();
        final Set outgoingEdges = new HashSet();
        // Vertices are removed only after the loop because vertexSet() is being iterated.
        final Set toBeRemoved = new HashSet();
        final List fromVertices = new ArrayList();
        final List toVerticies = new ArrayList();

        // Rejected vertices stay in the graph until the end. A chain A->V1->V2->B therefore still
        // becomes A->B whichever of V1 and V2 is handled first. A rejected vertex with no incoming
        // or no outgoing edges gets no bridges.
        for (final Object node : graph.vertexSet()) {
            if (filter.accepts(node)) {
                continue;
            }

            incomingEdges.addAll(graph.incomingEdgesOf(node));
            outgoingEdges.addAll(graph.outgoingEdgesOf(node));

            for (final Object edge : incomingEdges) {
                fromVertices.add(graph.getEdgeSource(edge));
            }

            for (final Object edge : outgoingEdges) {
                toVerticies.add(graph.getEdgeTarget(edge));
            }

            graph.removeAllEdges(incomingEdges);
            graph.removeAllEdges(outgoingEdges);

            // For each edge that goes into the rejected node, link its source to all outgoing nodes.
            for (final Object from : fromVertices) {
                for (final Object to : toVerticies) {
                    graph.addEdge(from, to);
                }
            }

            // The scratch collections are reused for each vertex and must be empty before the next
            // one.
            fromVertices.clear();
            toVerticies.clear();
            incomingEdges.clear();
            outgoingEdges.clear();

            toBeRemoved.add(node);
        }

        graph.removeAllVertices(toBeRemoved);
    }

}
