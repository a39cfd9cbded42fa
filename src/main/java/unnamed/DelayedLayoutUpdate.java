/*
 * Runs a layout payload against its host after a delay. The task cancels any host timer handle and
 * removes itself from the host's pending tasks. It then applies the payload's button click
 * behaviors and attribute values when each is non-null, and finally hands the whole payload to the
 * host along with the current settings.
 */
package unnamed;

import com.urbanairship.android.layout.property.ButtonClickBehaviorType;

import java.util.List;
import java.util.Map;

public final class DelayedLayoutUpdate extends TimerTask2 {
    public final LayoutHost host;
    public final LayoutPayload payload;

    public DelayedLayoutUpdate(LayoutHost host, LayoutPayload payload, long delay) {
        super(delay);
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        LayoutHost host = this.host;
        TimerHandleImpl timerHandle = host.timerHandle;
        if (timerHandle != null) {
            timerHandle.cancel(null);
        }

        host.pendingTasks.remove(this);
        LayoutPayload payload = this.payload;
        List<ButtonClickBehaviorType> clickBehaviors = payload.clickBehaviors;
        if (clickBehaviors != null) {
            host.applyButtons(clickBehaviors);
        }

        Map<String, AttributeValue> attributes = payload.attributes;
        if (attributes != null) {
            ValueUpdater.apply(host, attributes);
        }

        // The lazily supplied config is cast to LayoutState.Settings, so a value of any other type
        // throws ClassCastException here, after the buttons and attributes have already been
        // applied.
        Object value = host.environment.provider.lazyConfig.getValue();

        host.applyPayload(payload, (LayoutState.Settings) value);
    }
}
