/*
 * Runs a task and then releases its releaser.
 */
package unnamed;

public final class ReleasingRunnable implements Runnable {
    public final ReleaseGroup.Releaser releaser;
    public final Runnable task;

    public ReleasingRunnable(ReleaseGroup.Releaser releaser, Runnable task) {
        this.releaser = releaser;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            // The release sits in finally so it happens even when the task throws; the exception
            // still propagates afterwards.
            this.releaser.release();
        }
    }
}
