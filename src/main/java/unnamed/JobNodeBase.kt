/*
 * Base for job nodes that act as an always-active Incomplete state with no node list. Dispose
 * detaches the node without locks: when the job's state is this node, it is swapped for an empty
 * active state; when the state is an Incomplete holding a list, this node is marked removed there.
 * The job field must be set before any member uses it.
 */
package unnamed

public abstract class JobNodeBase : HandlerBase(), Disposable, Incomplete {
    public lateinit var job: JobImpl
    // ---------------- Incomplete ----------------
    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null

    // Clears the job state if it is this node, otherwise unlinks this node from the job's node list.
    final override fun dispose() {
        val owner = job
        while (true) {
            val state = owner.state
            if (state !is JobNodeBase) {
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val nextRef = next
                        // Already-removed or self-linked nodes need no further work.
                        if (nextRef is RemovedNode) {
                            return
                        }
                        if (nextRef === this) {
                            return
                        }
                        nextRef as LinkedListNode
                        val removedRefs = LinkedListNode.removedRefUpdater
                        // The wrapper is cached on the successor so repeated removals reuse one
                        // object.
                        var removed = removedRefs.get(nextRef) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(nextRef)
                            removedRefs.set(nextRef, removed)
                        }
                        do {
                            val nextUpdater = LinkedListNode.nextUpdater
                            // Swapping this node's next for the wrapper marks it removed; the
                            // successor then corrects its prev link.
                            if (nextUpdater.compareAndSet(this, nextRef, removed)) {
                                nextRef.correctPrev()
                                return
                            }
                        } while (nextUpdater.get(this) === nextRef)
                    }
                }
                return
            }
            // A different node occupies the state, so nothing here belongs to this node.
            if (state !== this) {
                break
            }
            val empty = JobStates.EMPTY_ACTIVE
            // A failed swap retries while the state is unchanged; otherwise the outer loop
            // re-reads it.
            do {
                val stateUpdater = JobImpl.stateUpdater
                if (stateUpdater.compareAndSet(owner, state, empty)) {
                    return
                }
            } while (stateUpdater.get(owner) === state)
        }
    }

    public open val parent: JobHandle get() = job

    override fun toString(): String = "${javaClass.simpleName}@${hexAddress}[job@${job.hexAddress}]"
}
