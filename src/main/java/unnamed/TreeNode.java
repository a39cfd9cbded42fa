/*
 * Named node that links itself using two lists of other nodes.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
    String getName();

    void linkNodes(List<TreeNode> list, List<TreeNode> list2);
}
