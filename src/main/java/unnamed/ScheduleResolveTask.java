/*
 * Retryable operation that prepares an automation schedule according to its type string. An
 * actions schedule stores its payload in the action registry and reports code 0 at once. An
 * in_app_message schedule goes to the task queue with an UploadCallback, which takes over
 * reporting. A deferred schedule first resolves a remote request built from the channel id and the
 * audience data. The outcome then either hands a message to the same queue path, reports a code to
 * the result callback, or asks the executor to retry. Each return value tells RetryingExecutor
 * whether to finish or run the operation again.
 */
package unnamed;

import com.urbanairship.UALog;
import com.urbanairship.audience.AudienceSelector;
import com.urbanairship.util.RetryingExecutor;

import java.util.HashMap;

public final class ScheduleResolveTask implements RetryingExecutor.Operation {
    public final AutomationEngine scheduleManager;
    public final Schedule scheduleData;

    /**
     * Used only on the deferred path, as input when the remote request is built.
     */
    public final ScheduleData audienceRequest;

    public final ChannelLoadCallback dataSource;
    public final AutomationResults.ResultCallback callback;

    public ScheduleResolveTask(final AutomationEngine scheduleManager, final Schedule scheduleData, final ScheduleData audienceRequest, final ChannelLoadCallback dataSource, final RemoveEntryCallback callback) {
        this.scheduleManager = scheduleManager;
        this.scheduleData = scheduleData;
        this.audienceRequest = audienceRequest;
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public final RetryingExecutor.Result run() {
        // The code reported when the audience does not match and the schedule has no selector, or
        // its selector has neither CANCEL nor SKIP.
        int cancelled = 2;
        ScheduleData audienceRequest2 = audienceRequest;
        AutomationEngine automationEngine = scheduleManager;
        automationEngine.getClass();

        Schedule schedule = scheduleData;
        String type = schedule.type;
        type.getClass();
        TaskQueue2 taskQueue = automationEngine.taskQueue;
        ChannelLoadCallback channelLoadCallback = dataSource;
        AutomationResults.ResultCallback resultCallback = callback;
        // A type not listed here returns RetryingExecutor.e without calling the callback.
        switch (type) {
            case "actions": {
                ValueWrapper2 valueWrapper2 = (ValueWrapper2) schedule.getData();
                TaskConditions conditions = (TaskConditions) channelLoadCallback.load();
                AutomationResults.ResultCallback scheduleDataCallback = (RemoveEntryCallback) resultCallback;
                ActionRegistry2 actionRegistry2 = automationEngine.actionRegistry;
                actionRegistry2.getClass();
                HashMap actions = actionRegistry2.actions;
                String scheduleId = schedule.id;
                // The payload is stored under the schedule id in the registry's actions map, and
                // the registry is stored under the same id in preparedRegistries. Code 0 is then
                // reported synchronously.
                actions.put(scheduleId, valueWrapper2);
                automationEngine.preparedRegistries.put(scheduleId, actionRegistry2);
                scheduleDataCallback.onResult(0);
                return RetryingExecutor.e;
            }
            case "in_app_message": {
                InAppMessagePayload inAppMessagePayload = (InAppMessagePayload) schedule.getData();
                TaskConditions conditions = (TaskConditions) channelLoadCallback.load();
                RemoveEntryCallback scheduleDataCallback3 = (RemoveEntryCallback) resultCallback;
                // The wrapped result callback is passed to the queue through UploadCallback, so
                // this path reports nothing itself.
                UploadCallback inAppMessageCallback = new UploadCallback(automationEngine, schedule, taskQueue, scheduleDataCallback3);
                taskQueue.prepare(schedule, inAppMessagePayload, conditions, inAppMessageCallback);
                return RetryingExecutor.e;
            }
            case "deferred": {
                TaskConditions conditions = (TaskConditions) channelLoadCallback.load();
                String channelId = automationEngine.sdk.channel.getId();
                // Without a channel id no request is built. The operation returns
                // RetryingExecutor.a() and reports nothing yet.
                if (channelId == null) {
                    return RetryingExecutor.a();
                }
                DeferredPayload deferredScheduleData = (DeferredPayload) schedule.getData();
                DeferredResult deferredResult;
                try {
                    EnqueuedRequest enqueuedRequest = automationEngine.buildDeferredRequest(deferredScheduleData, channelId, audienceRequest2);
                    deferredResult = (DeferredResult) automationEngine.deferredResolver.resolve(enqueuedRequest, new DeferredResolveFunction()).get();
                } catch (Exception e) {
                    UALog.e(e, "Failed to resolve deferred");
                    // retryOnTimeout also covers thrown errors. When true, the operation returns
                    // RetryingExecutor.a(). When false, it reports code 2 and returns
                    // RetryingExecutor.f.
                    boolean hasResend = deferredScheduleData.retryOnTimeout;
                    if (hasResend) {
                        return RetryingExecutor.a();
                    }
                    resultCallback.onResult(2);
                    return RetryingExecutor.f;
                }
                if (deferredResult instanceof DeferredResult.Success) {
                    AutomationDeferredResult deferredResult2 = (AutomationDeferredResult) ((DeferredResult.Success) deferredResult).value;
                    // Audience miss: the schedule's own selector picks the code. CANCEL gives 1,
                    // SKIP gives 3, and any other value keeps 2.
                    if (!deferredResult2.isAudienceMatched) {
                        AudienceSelector audienceSelector5 = schedule.audience;
                        if (audienceSelector5 != null) {
                            switch (audienceSelector5.g) {
                                case CANCEL:
                                    cancelled = 1;
                                    break;
                                case SKIP:
                                    cancelled = 3;
                                    break;
                                default:
                                    break;
                            }
                        }
                        resultCallback.onResult(cancelled);
                        return RetryingExecutor.f;
                    }
                    InAppMessagePayload inAppMessage = deferredResult2.inAppMessage;
                    // A matched audience with no message reports code 2.
                    if (inAppMessage == null) {
                        resultCallback.onResult(2);
                        return RetryingExecutor.f;
                    }
                    RemoveEntryCallback expected = (RemoveEntryCallback) resultCallback;
                    // Same hand-off as the in_app_message case, using the message returned by the
                    // resolver.
                    UploadCallback uploadCallback3 = new UploadCallback(automationEngine, schedule, taskQueue, expected);
                    taskQueue.prepare(schedule, inAppMessage, conditions, uploadCallback3);
                    return RetryingExecutor.e;
                }
                // A timeout follows the same retryOnTimeout rule as a thrown error.
                if (deferredResult instanceof DeferredResult.TimedOut) {
                    boolean hasResendV = deferredScheduleData.retryOnTimeout;
                    if (hasResendV) {
                        return RetryingExecutor.a();
                    }
                    resultCallback.onResult(2);
                    return RetryingExecutor.f;
                }
                boolean anyOf = deferredResult instanceof DeferredResult.Failed;
                TaskFailureHandler2 priorityCompat4 = automationEngine.failureHandler;
                if (anyOf) {
                    priorityCompat4.onScheduleFailed(schedule);
                    resultCallback.onResult(4);
                    return RetryingExecutor.f;
                }
                // Retry passes the resolver's delay to the executor; a null retryAfter becomes -1.
                if (deferredResult instanceof DeferredResult.Retry) {
                    Long lArg = ((DeferredResult.Retry) deferredResult).retryAfter;
                    long longValue2 = lArg == null ? -1L : lArg.longValue();
                    return new RetryingExecutor.Result(RetryingExecutor.Status.RETRY, longValue2);
                }

                // Any other result type is handled like Failed: the failure handler is notified
                // and code 4 is reported.
                priorityCompat4.onScheduleFailed(schedule);
                resultCallback.onResult(4);
                return RetryingExecutor.f;
            }
            default:
                return RetryingExecutor.e;
        }
    }
}
