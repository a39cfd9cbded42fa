/*
 * Retrying operation that checks whether a schedule's remote data can be used. A remote schedule
 * whose data is not current, or whose source status is OUT_OF_DATE, starts an asynchronous refresh
 * and returns f without calling the callback. In every other case a remote schedule's data is
 * checked by blocking until the check finishes: invalid data sends 4 to the callback and returns
 * f. Valid data, or a non-remote schedule, stores the schedule's info under its id and returns e.
 */
package unnamed;

import com.urbanairship.remotedata.RemoteData;
import com.urbanairship.remotedata.RemoteDataSource;
import com.urbanairship.util.RetryingExecutor;

public final class RemoteDataRefreshTask implements RetryingExecutor.Operation {
    public final AutomationEngine dataManager;
    public final Schedule schedule;
    public final ScheduleDriver.ResultCallback callback;

    public RemoteDataRefreshTask(AutomationEngine dataManager, Schedule schedule, PrepareScheduleCallback callback) {
        this.dataManager = dataManager;
        this.schedule = schedule;
        this.callback = callback;
    }

    @Override
    public final RetryingExecutor.Result run() {
        try {
            AutomationEngine dataManager = this.dataManager;
            RemoteDataHelper remoteDataHelper = dataManager.remoteDataHelper;
            Schedule schedule = this.schedule;
            boolean isRemote = RemoteDataHelper.isRemoteSchedule(schedule);
            ScheduleDriver.ResultCallback callback = this.callback;
            RemoteDataAccess remoteDataAccess = remoteDataHelper.remoteDataAccess;
            boolean isValid = true;
            // Remote schedules whose remote data is not up to date start a refresh first.
            refreshCheck:
            {
                if (isRemote) {
                    RemoteDataInfo info = RemoteDataHelper.getRemoteDataInfo(schedule);
                    if (remoteDataAccess.isCurrent(info)) {
                        RemoteDataSource source;
                        // A schedule with no info or no source falls back to the APP source; each
                        // lookup below repeats this rule.
                        if (info == null || (source = info.source) == null) {
                            source = RemoteDataSource.APP;
                        }
                        RemoteData.Status status = remoteDataAccess.remoteData.status(source);
                        // UP_TO_DATE and STALE leave the labelled block and go on to the validity
                        // check, OUT_OF_DATE falls through to the refresh below, and any other
                        // status throws.
                        switch (status) {
                            case UP_TO_DATE:
                            case STALE:
                                break refreshCheck;
                            case OUT_OF_DATE:
                                break;
                            default:
                                throw new UnmatchedBranchException();
                        }
                    }
                    // The cast holds because the constructor only accepts a
                    // PrepareScheduleCallback for this field.
                    RefreshCallback refreshCallback = new RefreshCallback((PrepareScheduleCallback) callback);
                    RemoteDataInfo refreshInfo = RemoteDataHelper.getRemoteDataInfo(schedule);
                    RemoteDataSource source;
                    if (refreshInfo == null || (source = refreshInfo.source) == null) {
                        source = RemoteDataSource.APP;
                    }
                    RemoteDataRefresh refresh = new RemoteDataRefresh(remoteDataAccess, source, refreshCallback, null);
                    // The refresh is launched on the access object's coroutine scope, so run
                    // returns without waiting for it.
                    CoroutineBuilders.launch(remoteDataAccess.scope, null, null, refresh, 3);
                    return RetryingExecutor.f;
                }
            }
            // Reached by non-remote schedules and by remote ones whose data is current and
            // UP_TO_DATE or STALE; for non-remote ones isValid stays true.
            if (RemoteDataHelper.isRemoteSchedule(schedule)) {
                RemoteDataInfo info = RemoteDataHelper.getRemoteDataInfo(schedule);
                RemoteDataSource source;
                if (info == null || (source = info.source) == null) {
                    source = RemoteDataSource.APP;
                }
                RemoteDataValidityCheck validityCheck = new RemoteDataValidityCheck(remoteDataAccess, info, source, null);
                // runBlocking holds the executor thread until the check finishes on the access
                // dispatcher.
                isValid = (Boolean) CoroutineBuilders.runBlocking(remoteDataAccess.dispatcher, validityCheck);
            }
            RetryingExecutor.Result result;
            if (!isValid) {
                callback.onFinish(4);
                result = RetryingExecutor.f;
            } else {
                RemoteDataInfo info = RemoteDataHelper.getRemoteDataInfo(schedule);
                // Only non-null info is cached, so a schedule without info leaves the cache
                // unchanged.
                if (info != null) {
                    dataManager.remoteDataInfoCache.put(schedule.id, info);
                }
                result = RetryingExecutor.e;
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves run unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception pass without being declared; the method
     * always throws, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
