/*
 * Job that decides at construction whether it counts as completed. After attaching to its parent,
 * it follows parent handles upward through ChildJobHandle links and records whether any job on
 * that chain reports isCompleted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobCompletionState extends JobSupportBase {
    public final boolean completed;

    public JobCompletionState(Zv0 parent) {
        super(true);
        // Must run before the handle is read below, since the walk starts from the parent handle
        // this call sets.
        initParent(parent);
        AtomicReferenceFieldUpdater updater = JobSupportBase.parentHandleUpdater;
        // Walks up the parent chain until a job reports isCompleted() or the chain ends.
        boolean hasCompletedAncestor = false;
        ParentHandle handle = (ParentHandle) updater.get(this);
        JobNodeBase node = handle instanceof ChildJobHandle ? (ChildJobHandle) handle : null;
        while (node != null) {
            JobSupportBase job = node.getJob();
            if (job.isCompleted()) {
                hasCompletedAncestor = true;
                break;
            }
            ParentHandle nextHandle = (ParentHandle) updater.get(job);
            // A handle of any other type, or none, ends the walk.
            node = nextHandle instanceof ChildJobHandle ? (ChildJobHandle) nextHandle : null;
        }
        // Fixed at construction; later completion of an ancestor does not change it.
        this.completed = hasCompletedAncestor;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final boolean isCompleted() {
        return this.completed;
    }
}
