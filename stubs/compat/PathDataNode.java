package compat;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * Stand-in for core's PathParser.PathDataNode (its constructor is package-private there): one
 * command (type) and its numbers (params); nodesToPath adds the nodes' segments to a path.
 */
public final class PathDataNode {
    public final char type;
    public final float[] params;

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public static void nodesToPath(PathDataNode[] nodes, Path path) {
        StringBuilder pathData = new StringBuilder();
        for (PathDataNode node : nodes) {
            pathData.append(node.type);
            for (float value : node.params) {
                pathData.append(' ').append(value);
            }
        }
        PathParser.nodesToPath(PathParser.createNodesFromPathData(pathData.toString()), path);
    }
}
