/*
 * Turns a TrackedEvent into a storable analytics record. The event's data map is copied with the
 * session id added, then wrapped with type, event_id and time into one JSON object. That object is
 * serialised, its UTF-8 byte length is recorded, and it is parsed back as the record's data.
 * equals and hashCode compare all six stored fields.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class AnalyticsEvent2 {
    public String eventType;
    public String eventId;
    public int eventSize;
    public String time;
    public Json data;
    public String sessionId;

    public AnalyticsEvent2() {
    }

    /**
     * The resulting data field holds the whole envelope (type, event_id, time, data), not just the
     * event's own data map. That is because the full object is serialised and reparsed.
     */
    public static AnalyticsEvent2 fromEvent(TrackedEvent event, String sessionId) throws ServiceException {
        JsonMap.Builder builder = new JsonMap.Builder();
        JsonMap eventData = event.getData();
        JsonMap.Builder sessionBuilder = new JsonMap.Builder();
        sessionBuilder.putAll(eventData);
        // Added after putAll, so the session id sits inside the nested data object alongside the
        // event's own keys.
        sessionBuilder.putString("session_id", sessionId);
        JsonMap sessionData = sessionBuilder.build();
        builder.putString("type", event.getType());
        String eventId = event.eventId;
        builder.putString("event_id", eventId);
        String time = event.time;
        builder.putString("time", time);
        builder.put("data", sessionData);
        String json = builder.build().toString();
        Json data = Json.parseString(json);
        String type = event.getType();
        // The size is counted in UTF-8 bytes of the serialised JSON, not in characters; for
        // example, a value containing "é" contributes 2 bytes for that character.
        int size = json.getBytes(StandardCharsets.UTF_8).length;
        AnalyticsEvent2 entity = new AnalyticsEvent2();
        entity.eventType = type;
        entity.eventId = eventId;
        entity.time = time;
        entity.data = data;
        entity.sessionId = sessionId;
        entity.eventSize = size;
        return entity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnalyticsEvent2 event = (AnalyticsEvent2) o;
        return this.eventSize == event.eventSize && Objects.equals(this.eventType, event.eventType) && Objects.equals(this.eventId, event.eventId) && Objects.equals(this.time, event.time) && Objects.equals(this.data, event.data) && Objects.equals(this.sessionId, event.sessionId);
    }

    @Override
    public final int hashCode() {
        // The leading constant 0 adds the same amount to every hash. The remaining arguments are
        // exactly the fields equals compares, so equal records hash alike.
        return Objects.hash(0, this.eventType, this.eventId, this.time, this.data, this.sessionId, this.eventSize);
    }

    @Override
    public final String toString() {
        // data is dereferenced here, so calling toString on a record made with the no-argument
        // constructor, before data is set, throws NullPointerException.
        return "EventEntity{id=" + 0 + ", type='" + this.eventType + "', eventId='" + this.eventId + "', time=" + this.time + ", data='" + this.data.toString() + "', sessionId='" + this.sessionId + "', eventSize=" + this.eventSize + '}';
    }

    public static final class Builder {
        public String id;
        public Json data;
    }
}
