/*
 * A cancellable task that holds child tasks and cancels them along with itself. Once it is
 * cancelled, any task enqueued later is cancelled at once instead of being stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeferredTaskQueue extends Task2 {
  public final ArrayList<Task2> pending = new ArrayList<Task2>();

  @Override
  public final synchronized void cancel() {
    // The loop iterates over a copy, because removing from pending while looping over pending
    // itself would throw.
    List<Task2> sync = new ArrayList<Task2>(pending);

    for (Task2 task : sync) {
      task.cancel();
      pending.remove(task);
    }
    super.cancel();
  }
  
  public final synchronized void enqueue(Task2 task) {
    if (task.isCancelled()) {
      return;
    }
    if (isCancelled()) {
      task.cancel();
      return;
    }
    pending.add(task);
  }
}
