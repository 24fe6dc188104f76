// Stands in for androidx.core's PathParser.PathDataNode under the names the merged motion code calls
package graphics;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

public class PathNode {
    public final PathParser.PathDataNode node;

    public PathNode(PathParser.PathDataNode node) {
        this.node = node;
    }

    public static void toPath(PathNode[] nodes, Path path) {
        PathParser.PathDataNode[] dataNodes = new PathParser.PathDataNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            dataNodes[i] = nodes[i].node;
        }
        PathParser.PathDataNode.nodesToPath(dataNodes, path);
    }
}
