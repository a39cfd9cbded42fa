/*
 * Stops one work spec's worker inside the processor's WorkProcessor, choosing between two worker
 * maps by the reschedule flag. Both paths read and remove map entries only while holding
 * impl.lock. The removed worker is then interrupted after the lock is released.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    public final WorkRuntime processor;
    public final SourceHolder2 workSpec;
    public final boolean reschedule;

    public StopWorkRunnable(WorkRuntime processor, SourceHolder2 workSpec, boolean reschedule) {
        this.processor = processor;
        this.workSpec = workSpec;
        this.reschedule = reschedule;
    }

    @Override
    public final void run() {
        // When reschedule is set, the foreground worker map is used, and the spec's runs are
        // dropped only if a foreground worker was found.
        if (this.reschedule) {
            WorkProcessor impl = this.processor.workProcessor;
            SourceHolder2 workSpec = this.workSpec;
            impl.getClass();
            String workSpecId = workSpec.source.id;
            Owner remove;
            synchronized (impl.lock) {
                Logger2.getInstance().getClass();
                // Removal here is keyed by the spec id alone. The other branch also checks that
                // this exact spec is among the id's runs.
                remove = (Owner) impl.foregroundWorkers.remove(workSpecId);
                if (remove != null) {
                    impl.workRuns.remove(workSpecId);
                }
            }
            // This call runs outside the lock. remove is null when no foreground worker was
            // registered for the id.
            WorkProcessor.interrupt(remove);
        } else {
            WorkProcessor impl = this.processor.workProcessor;
            SourceHolder2 workSpec = this.workSpec;
            impl.getClass();
            String workSpecId = workSpec.source.id;
            Owner remove;
            boolean shouldInterrupt = false;
            synchronized (impl.lock) {
                // Looks up the worker first; the set check below decides whether to remove and interrupt it.
                remove = (Owner) impl.workers.get(workSpecId);
                if (remove == null) {
                    Logger2 instance = Logger2.getInstance();
                    instance.getClass();
                } else {
                    // workRuns maps each id to a set of specs, and the contains check below relies
                    // on how SourceHolder2 defines equality.
                    Set set = (Set) impl.workRuns.get(workSpecId);
                    // A worker whose runs do not include this spec is left in place and not interrupted.
                    if (set == null || !set.contains(workSpec)) {
                        shouldInterrupt = false;
                    } else {
                        Logger2 instance = Logger2.getInstance();
                        instance.getClass();
                        impl.workers.remove(workSpecId);
                        impl.workRuns.remove(workSpecId);
                        shouldInterrupt = true;
                    }
                }
            }
            // Interrupting happens outside the lock
            if (shouldInterrupt) {
                WorkProcessor.interrupt(remove);
            }
        }
        Logger2 instance = Logger2.getInstance();
        String workSpecId = this.workSpec.source.id;

        instance.getClass();
    }

    static {
        Logger2.createTag("StopWorkRunnable");
    }
}
