package unnamed;

import java.util.concurrent.Executor;

/** Executor that runs a task in the current thread. */
public final class DirectExecutor implements Executor {
  @Override
  public final void execute(Runnable r) {
    // Runs on the caller's thread, so any exception thrown by the task reaches the caller.
    r.run();
  }
}
