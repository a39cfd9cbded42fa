/*
 * Sends analytics events through the Kochava event builder. An error callback becomes a deeplink
 * event that carries the path as its "uri" parameter. A named event is sent with a "market"
 * parameter, followed by every entry of its property map. A shell build config is looked up from
 * Koin once, when the class is first loaded, and held in a synchronized lazy.
 */
package unnamed;

import org.koin.core.Koin;
import com.kochava.tracker.events.EventType;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventTracker implements EventCallback {
    public static final String prodAppId = "YOUR_KOCHAVA_APP_GUID";
    public static final Lazy<ShellBuildConfigContract> shellBuildConfig$delegate;
    public final BuildConfigProvider dependencies;

    public AnalyticsEventTracker(BuildConfigProvider dependencies) {
        this.dependencies = dependencies;
    }

    public static final class KoinComponentStub implements KoinAccess {
        @Override
        public final Koin getKoin() {
            return KoinAccess.KoinHolder.getKoin();
        }
    }
    static {
        KoinComponentStub component = new KoinComponentStub();
        // The lookup uses the component's own scope when it is a ScopeHolder2, and otherwise the
        // Koin root scope. It fetches the ShellBuildConfigContract binding with no qualifier and
        // no parameters.
        shellBuildConfig$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<ShellBuildConfigContract>() {
            @Override
            public final ShellBuildConfigContract invoke() {
                KoinAccess koinAccess = (KoinAccess) component;
                return (ShellBuildConfigContract) ((koinAccess instanceof ScopeHolder2 ? ((ScopeHolder2) koinAccess).getScope() : koinAccess.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClass(ShellBuildConfigContract.class), null, null));
            }
        });
        // Resolves the build config as soon as the class is loaded
        shellBuildConfig$delegate.getValue();
    }

    @Override
    public final void onError(String path) {
        EventTypeContract eventType = EventType.DEEPLINK;
        EventBuilder builder;
        // If no event type is available, the null is logged and the event is built with an empty
        // name instead of failing.
        if (eventType == null) {
            ParameterLogger.logNullParameter(EventBuilder.logger, "buildWithEventType", "eventType");
            builder = new EventBuilder("");
        } else {
            builder = new EventBuilder(eventType.getEventName());
        }
        synchronized (builder) {
            builder.addParameter("uri", path);
        }
        builder.send();
    }

    @Override
    public final void onEvent(String eventName, Map<String, String> properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        // The name passes through StringParameters.validate with a limit of 256. A null or blank
        // result gives an empty event name.
        String validEventName = StringParameters.validate(eventName, 256, EventBuilder.logger, "buildWithEventName", "eventName");
        EventBuilder builder = new EventBuilder(TextChecks.isNullOrBlank(validEventName) ? "" : validEventName);
        Locale locale = this.dependencies.getLocale().data;
        // Country comes before language, so a locale of English in the United States gives
        // "US-en".
        builder.addParameter("market", locale.getCountry() + "-" + locale.getLanguage());
        for (String key : properties.keySet()) {
            String value = properties.get(key);
            // Null property values are sent as empty strings, so every key in the map reaches the
            // event.
            if (value == null) {
                value = "";
            }
            builder.addParameter(key, value);
        }
        builder.send();
    }
}
