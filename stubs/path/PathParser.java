// Stands in for androidx.core's PathParser.createNodesFromPathData under the name the merged motion code calls
package path;

import graphics.PathNode;

public class PathParser {
    public static PathNode[] parsePath(String pathData) {
        androidx.core.graphics.PathParser.PathDataNode[] dataNodes = androidx.core.graphics.PathParser.createNodesFromPathData(pathData);
        if (dataNodes == null) {
            return null;
        }
        PathNode[] nodes = new PathNode[dataNodes.length];
        for (int i = 0; i < dataNodes.length; i++) {
            nodes[i] = new PathNode(dataNodes[i]);
        }
        return nodes;
    }
}
