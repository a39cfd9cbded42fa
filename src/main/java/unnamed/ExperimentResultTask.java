/*
 * Reports the outcome of an in-app experiment for one schedule as an analytics event, then clears
 * the stored experiment result for that schedule. The event combines the schedule's source, a
 * resolution context, the given metadata and extras, and experiment data read from the manager's
 * preference store under a schedule-specific key. Both the read and the clearing use that key.
 */
package unnamed;

import java.util.HashMap;

public final class ExperimentResultTask implements Runnable {

    public final InAppManager manager;
    public final InAppMessagePayload scheduleData;
    public final String scheduleId;
    public final Json metadata;
    public final Json extras;

    public ExperimentResultTask(InAppManager manager, InAppMessagePayload scheduleData, String scheduleId, Json metadata, Json extras) {
        this.manager = manager;
        this.scheduleData = scheduleData;
        this.scheduleId = scheduleId;
        this.metadata = metadata;
        this.extras = extras;
    }

    @Override
    public final void run() {
        JsonConvertible resolutionInfo;
        InAppMessagePayload payload;
        InAppManager inAppManager = this.manager;
        payload = this.scheduleData;

        String source;
        // A payload with reporting turned off suppresses the event entirely. A null payload still
        // reports, and its source defaults to remote-data.
        if (payload != null && !payload.reportingEnabled) {
            return;
        }

        String key;
        if (payload != null) {
            source = payload.source;
        } else {
            source = "remote-data";
        }

        String scheduleId;
        resolutionInfo = InAppReportEvent.createResolutionInfo(AirshipInstance.getShared(), 0L);
        scheduleId = this.scheduleId;
        InAppReportEvent experimentResult = new InAppReportEvent(scheduleId, source);

        HashMap<String, Json> resolution = new HashMap<>();
        key = "resolution";
        Json json = resolutionInfo.toJsonValue();

        // A null resolution JSON leaves the key out of the context map instead of storing a JSON
        // null.
        if (json.isNull()) {
            resolution.remove(key);
        } else {
            resolution.put(key, json);
        }

        experimentResult.resolutionContext = new JsonObjectMap(resolution);
        experimentResult.metadata = metadata;
        experimentResult.extras = extras;

        String tempKey = "UAInAppMessageManager:experimentResult:" + scheduleId;
        PreferenceStore dataStore = inAppManager.dataStore;
        JsonObjectMap jsonMap = dataStore.getJsonValue(tempKey).optMap();
        // An empty stored map gives null experiment data without attempting to parse it.
        experimentResult.experimentData = jsonMap.map.isEmpty() ? null : TaskConditions.INSTANCE.fromJson(jsonMap);

        // The stored value was read above, before this clearing step, because clearing it first
        // would lose the experiment data attached to the event.
        experimentResult.record(inAppManager.analytics);
        // Clear the stored experiment result once it has been reported
        dataStore.put("UAInAppMessageManager:experimentResult:" + scheduleId, null);
    }
}
