/*
 * Decides how each work item handed in for scheduling runs: enqueued items due later are posted to
 * a handler after their delay, items with supported constraints join a shared pending set that is
 * handed to the constraints tracker, and the rest are started at once through the work runtime. A
 * lazily cached process check gates both scheduling and cancelling, and the first call that passes
 * it registers this object as a listener on the runtime's processor. Constraint callbacks start or
 * stop items, and state changes drop items from the registry and the pending set. The pending set
 * is changed only under lock.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.work.Configuration;
import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Starts enqueued work right away when it has no constraints, delays work whose next run time
 * lies in the future and tracks constrained work until its constraints change.
 */
public final class GreedyWorkScheduler implements PermissionGate, ListUpdateListener, StateListener {
  public final Context context;

  public final WorkRuntime workManager;

  public final ConstraintsTracker constraintsController;

  public final DelayedStartTracker delayScheduler;

  public final WorkItemRegistry workTracker = new WorkItemRegistry();

  /**
   * Constrained items waiting on their constraints; guarded by lock and passed whole to the
   * constraints tracker each time it changes.
   */
  public final HashSet pendingWorkSpecs = new HashSet<>();

  public final Object lock;

  /**
   * Null until the first scheduling or cancel call, which caches the ProcessUtils.isDefaultProcess
   * result here.
   */
  public Boolean isEnabled;

  /**
   * Set after this object is added to the processor's listeners, so later calls don't add it a
   * second time.
   */
  public boolean registered;

  public GreedyWorkScheduler(Context context, Configuration configuration, TaskExecutor2 taskExecutor,
      WorkRuntime workManager) {
    this.context = context;
    this.workManager = workManager;
    // Both trackers get this object as their callback, so their events come back to the listener
    // methods below.
    constraintsController = new ConstraintsTracker(taskExecutor, this);
    delayScheduler = new DelayedStartTracker(this, configuration.getRunnableScheduler());
    this.lock = new Object();
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  /**
   * Tracks the given work items: future ones are delayed, constrained ones are watched and the
   * rest are started.
   *
   * @param workSpecs the work items to track
   */
  @Override
  public final void requestPermissions(WorkSpec... workSpecs) {
    // The check runs once and its result is reused by later calls.
    if (isEnabled == null) {
      Configuration configuration = this.workManager.configuration;
      isEnabled = ProcessUtils.isDefaultProcess(context, configuration);
    }
    if (!isEnabled) {
      Logger2.get();
      return;
    }
    if (!registered) {
      this.workManager.processor.addListener(this);
      registered = true;
    }
    // Collected outside the lock, so the shared set is updated in one locked step after the loop.
    HashSet constrainedWorkSpecs = new HashSet<>();
    HashSet constrainedIds = new HashSet<>();
    for (WorkSpec workSpec : workSpecs) {
      WorkGenerationalId id = WorkSpecUtils.generationalIdOf(workSpec);
      // Items that already hold a token in the registry are skipped, so scheduling the same item
      // again does not start it twice.
      if (!this.workTracker.contains(id)) {
        long nextRunTime = workSpec.calculateNextRunTime();
        long currentTimeMillis = System.currentTimeMillis();
        if (workSpec.state == WorkInfo.State.ENQUEUED) {
          // Due in the future: a runnable already pending for this id is taken off the handler
          // before the new one is posted, so only the latest delay stays. A next run at now plus
          // 5000 ms posts with a delay of about 5000 ms.
          if (currentTimeMillis < nextRunTime) {
            DelayedStartTracker tracker = this.delayScheduler;
            if (tracker != null) {
              HashMap pending = tracker.pendingRunnables;
              Runnable runnable = (Runnable) pending.remove(workSpec.id);
              HandlerRunnableScheduler scheduler = tracker.scheduler;
              if (runnable != null) {
                ((Handler) scheduler.handler).removeCallbacks(runnable);
              }
              DelayedStartRunnable delayed = new DelayedStartRunnable(tracker, workSpec);
              pending.put(workSpec.id, delayed);
              long now = System.currentTimeMillis();
              // Measured against a fresh clock reading, so the delay can be slightly shorter than
              // one based on the earlier reading.
              long delay = workSpec.calculateNextRunTime() - now;
              ((Handler) scheduler.handler).postDelayed(delayed, delay);
            }
          } else if (workSpec.hasConstraints()) {
            WorkConstraints constraints = workSpec.constraints;
            // Items needing device idle or content URI triggers are not tracked here; only items
            // with other constraints go to the tracker.
            if (constraints.requiresDeviceIdle) {
              Logger2.get();
              workSpec.toString();
            } else if (!constraints.contentUriTriggers.isEmpty()) {
              Logger2.get();
              workSpec.toString();
            } else {
              constrainedWorkSpecs.add(workSpec);
              constrainedIds.add(workSpec.id);
            }
          } else if (!this.workTracker.contains(WorkSpecUtils.generationalIdOf(workSpec))) {
            Logger2.get();
            WorkRuntime runtime = this.workManager;
            WorkItemRegistry registry = this.workTracker;
            runtime.startWork(registry.tokenFor(WorkSpecUtils.generationalIdOf(workSpec)), null);
          }
        }
      }
    }
    synchronized (lock) {
      if (!constrainedWorkSpecs.isEmpty()) {
        TextUtils.join(",", constrainedIds);
        Logger2.get();
        pendingWorkSpecs.addAll(constrainedWorkSpecs);
        // The whole accumulated set is passed, not only the items added by this call.
        this.constraintsController.replace(pendingWorkSpecs);
      }
    }
  }

  /**
   * Cancels the scheduled work with the given id.
   */
  @Override
  public final void setLabel(String workSpecId) {
    Boolean enabled = this.isEnabled;
    WorkRuntime runtime = this.workManager;
    if (enabled == null) {
      Configuration configuration = runtime.configuration;
      this.isEnabled = ProcessUtils.isDefaultProcess(context, configuration);
    }
    if (!this.isEnabled) {
      Logger2.get();
      return;
    }
    if (!registered) {
      runtime.processor.addListener(this);
      registered = true;
    }
    Logger2.get();
    // The pending delayed start is dropped first, so the handler can't start a cancelled item
    // later.
    DelayedStartTracker tracker = this.delayScheduler;
    if (tracker != null) {
      Runnable runnable = (Runnable) tracker.pendingRunnables.remove(workSpecId);
      if (runnable != null) {
        ((Handler) tracker.scheduler.handler).removeCallbacks(runnable);
      }
    }
    // Each token that removeAll returns for this id is stopped on the task executor, not on the
    // calling thread.
    for (WorkToken token : workTracker.removeAll(workSpecId)) {
      runtime.taskExecutor.execute(new StopWorkRunnable(runtime, token, false));
    }
  }

  /**
   * Starts each listed item that is not yet in the registry, using the token that tokenFor gives
   * its id.
   */
  @Override
  public final void onItemsAdded(List<WorkSpec> workSpecs) {
    for (WorkSpec workSpec : (ArrayList<WorkSpec>) (ArrayList) workSpecs) {
      WorkGenerationalId id = WorkSpecUtils.generationalIdOf(workSpec);
      WorkItemRegistry registry = this.workTracker;
      if (!registry.contains(id)) {
        Logger2.get();
        id.toString();
        WorkToken token = registry.tokenFor(id);
        workManager.startWork(token, null);
      }
    }
  }

  /**
   * Stops each listed item that still has a token; items for which remove returns null are
   * skipped.
   */
  @Override
  public final void onItemsRemoved(List<WorkSpec> workSpecs) {
    for (WorkSpec workSpec : workSpecs) {
      WorkGenerationalId id = WorkSpecUtils.generationalIdOf(workSpec);
      Logger2.get();
      id.toString();
      WorkToken token = workTracker.remove(id);
      if (token != null) {
        WorkRuntime runtime = this.workManager;
        runtime.taskExecutor.execute(new StopWorkRunnable(runtime, token, false));
      }
    }
  }

  /**
   * Drops the item's token, then removes the first pending item with the same generational id and
   * hands the smaller set to the tracker.
   */
  @Override
  public final void onStateChanged(WorkGenerationalId workSpecId, boolean needsReschedule) {
    workTracker.remove(workSpecId);
    synchronized (lock) {
      for (WorkSpec workSpec : (HashSet<WorkSpec>) pendingWorkSpecs) {
        if (!WorkSpecUtils.generationalIdOf(workSpec).equals(workSpecId)) {
          continue;
        }
        Logger2.get();
        Objects.toString(workSpecId);
        pendingWorkSpecs.remove(workSpec);
        this.constraintsController.replace(pendingWorkSpecs);
        // Stopping here is needed because the set was just changed while being iterated.
        break;
      }
    }
  }

  static {
    Logger2.createTag("GreedyScheduler");
  }
}
