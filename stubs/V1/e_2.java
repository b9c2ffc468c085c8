package V1;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** Stand-in for core's PathParser.PathDataNode: one command (a) and its numbers (b); b() adds the nodes' segments to a path. */
public final class e_2 {
    public final char a;
    public final float[] b;

    public e_2(char a, float[] b) {
        this.a = a;
        this.b = b;
    }

    public static void b(e_2[] nodes, Path path) {
        StringBuilder pathData = new StringBuilder();
        for (e_2 node : nodes) {
            pathData.append(node.a);
            for (float value : node.b) {
                pathData.append(' ').append(value);
            }
        }
        PathParser.nodesToPath(PathParser.createNodesFromPathData(pathData.toString()), path);
    }
}
