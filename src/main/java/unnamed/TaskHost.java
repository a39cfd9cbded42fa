/*
 * A component that owns a task queue, can be started, and reports whether it is running.
 */
package unnamed;

import com.kochava.core.task.internal.TaskQueue;

public interface TaskHost
{
  void start();
  
  TaskQueue getQueue();
  
  boolean isRunning();
}
