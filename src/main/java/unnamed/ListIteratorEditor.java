/*
 * Callback that edits TreeNode items in place through a list iterator.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorEditor {
    void applyEdits(ListIterator<TreeNode> iterator);
}
