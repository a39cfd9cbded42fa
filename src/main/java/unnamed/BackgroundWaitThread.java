/*
 * Keeps a thread alive at the lowest background priority, parked on its own monitor until it is
 * interrupted.
 */
package unnamed;

public final class BackgroundWaitThread extends Thread {
    public BackgroundWaitThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                while (true) {
                    // Looping re-enters the wait after any notify or spurious wakeup, so only an
                    // interrupt ends it.
                    wait();
                }
            } catch (InterruptedException e) {
                // an interrupt ends the wait and the thread
            }
        }
    }
}
