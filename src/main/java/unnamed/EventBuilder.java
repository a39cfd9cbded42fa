package unnamed;

import com.kochava.tracker.events.Events;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/** An attribution event: its name and the string parameters sent with it to the tracker. */
public final class EventBuilder {
    public static final ParameterLogger logger = new ParameterLogger("Event");
    public final String eventName;
    public final Map<String, String> parameters = new LinkedHashMap<>();

    public EventBuilder(String eventName) {
        this.eventName = eventName;
    }

    public final void addParameter(String key, String value) {
        this.parameters.put(key, value);
    }

    public final void send() {
        Events.getInstance().sendWithDictionary(this.eventName, new JSONObject(this.parameters));
    }
}
