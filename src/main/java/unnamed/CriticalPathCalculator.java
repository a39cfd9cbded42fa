/*
 * Walks a graph of DependencyNode objects to find the smallest and the largest offset reachable
 * from a node. Each followed node adds its value, and a WidgetRun's length is stepped across
 * between its start and end. minPath and maxPath mirror each other and share no state; neither
 * reads the rootNode or nodes fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public WidgetRun rootNode;
    public ArrayList<WidgetRun> nodes;

    public static long minPath(DependencyNode node, long prev) {
        long minPath;
        WidgetRun widgetRun = node.run;
        // A barrier run ends the walk and returns the offset unchanged.
        if (widgetRun instanceof BarrierRun) {
            return prev;
        }
        int size = node.dependencies.size();
        long result = prev;
        for (int i = 0; i < size; i++) {
            Dependency dependency = node.dependencies.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode dependencyNode = (DependencyNode) dependency;
                // Nodes in the same run are skipped here; the crossing between end and start
                // happens explicitly below.
                if (dependencyNode.run != widgetRun) {
                    result = Math.min(result, minPath(dependencyNode, dependencyNode.value + prev));
                }
            }
        }
        if (node == widgetRun.end) {
            long length = widgetRun.getLength();
            DependencyNode dependencyNode2 = widgetRun.start;
            // Example: prev 100, run length 30, start value 10 and nothing else reachable gives
            // min(100, 70, 60) = 60.
            minPath = Math.min(Math.min(result, minPath(dependencyNode2, prev - length)), (prev - length) - dependencyNode2.value);
        } else {
            minPath = result;
        }
        return minPath;
    }

    public static long maxPath(DependencyNode node, long prev) {
        long length;
        WidgetRun widgetRun = node.run;
        if (widgetRun instanceof BarrierRun) {
            return prev;
        }
        int size = node.dependencies.size();
        long result = prev;
        for (int i = 0; i < size; i++) {
            Dependency dependency = node.dependencies.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode dependencyNode = (DependencyNode) dependency;
                if (dependencyNode.run != widgetRun) {
                    result = Math.max(result, maxPath(dependencyNode, dependencyNode.value + prev));
                }
            }
        }
        // Mirror of the end case in minPath: from a run's start, it adds the run length and
        // subtracts the end node's value.
        if (node == widgetRun.start) {
            long length2 = widgetRun.getLength();
            DependencyNode dependencyNode2 = widgetRun.end;
            length = Math.max(Math.max(result, maxPath(dependencyNode2, prev + length2)), (prev + length2) - dependencyNode2.value);
        } else {
            length = result;
        }
        return length;
    }
}
