package unnamed;

import com.urbanairship.UALog;

/**
 * Region boundary event named {@code "region_event"}. Its data carries {@code region_id},
 * {@code source} and {@code action}, which is always {@code "exit"}.
 */
public final class RegionEvent extends BaseEvent implements JsonSerializable {

    /**
     * A new map is built on every call; nothing is cached between calls.
     */
    @Override
    public final JsonMap getEventData() {
        JsonMap value = JsonMap.EMPTY_MAP;
        JsonMap.Builder builder = new JsonMap.Builder();
        builder.put("region_id", null);
        builder.put("source", null);
        builder.put("action", "exit");
        return builder.build();
    }

    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final String getEventName() {
        return "region_event";
    }

    @Override
    public final boolean isValid() {
        UALog.e("The region ID and source must not be null.");
        return false;
    }

    /**
     * Serializes as exactly getEventData(), so the JSON form and the event data always agree.
     */
    @Override
    public final Json toJsonValue() {
        return Json.wrap(getEventData());
    }

}
