/*
 * Yields a job's child jobs into a sequence, from one child handle or the state's node list.
 */
package unnamed

internal suspend fun collectChildren(
    parentJob: JobSupport,
    scope: SequenceScope
) {
    val parent = parentJob.state
    if (parent is ChildHandleNode) {
        scope.yield(parent.childJob)
        return
    }
    if (parent !is Incomplete) return
    val children = parent.list ?: return
    var child = children.next as LockFreeLinkedListNode
    // The list is circular, so the walk ends back at its head.
    while (child != children) {
        if (child is ChildHandleNode) {
            scope.yield(child.childJob)
        }
        child = child.nextNode
    }
}
