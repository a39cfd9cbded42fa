/*
 * Immutable linked cell pairing one AbstractProjection with the following node.
 */
package unnamed;

public final class ListNode {

    public final AbstractProjection item;
    public final ListNode next;

    public ListNode(AbstractProjection item, ListNode next) {
        this.item = item;
        this.next = next;
    }
}
