/*
 * Builds the HTTP header map for web-service calls from three lazily resolved dependencies. The
 * static configuration picks which credential set to send. The device session source supplies the
 * language, the device id and an optional location. The build configuration is resolved but none
 * of its values are read. buildHeaders is the single entry point, and it reads the session source
 * afresh on each call, so changed session values appear in the next map.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.util.LinkedHashMap;

import kotlin.LazyThreadSafetyMode;

public abstract class AbstractHeaderProvider<T> implements KoinComponent {
    /**
     * Each dependency is resolved from Koin once, on its first getValue, under a lock; later reads
     * return the same instance.
     */
    public final LazyValue staticConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigFactory(this));
    public final LazyValue sessionProvider = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new SessionProviderFactory(this));
    public final LazyValue buildConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigFactory(this));

    public AbstractHeaderProvider() {
    }

    /**
     * Always the global Koin context, which the factories fall back to when this component has no
     * scope of its own.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final LinkedHashMap buildHeaders(WebServiceParams params) {
        ApiCredentials brandProvider;
        // USA markets send the BuildConfigValues credentials; every other market sends the
        // BuildConfigHolder ones.
        if (((StaticConfigurationContract) this.staticConfig.getValue()).isUSA()) {
            brandProvider = BuildConfigValues.INSTANCE;
        } else {
            brandProvider = BuildConfigHolder.INSTANCE;
        }
        // getId feeds Accept-Language and getLabel feeds the device-id header, so the session
        // source's id is used as the language here.
        String language = ((DeviceSessionSource) this.sessionProvider.getValue()).getId();
        String deviceId = ((DeviceSessionSource) this.sessionProvider.getValue()).getLabel();
        // the build config is resolved here, the reported app version is fixed
        this.buildConfig.getValue();
        // Headers are keyed by name, so a later put with the same name replaces the value; the
        // token is appended after "Bearer ", and a null jwtToken yields the text "Bearer null".
        LinkedHashMap map = AnalyticsParams2.of(new AnalyticsParam<>("Content-Type", "application/json"), new AnalyticsParam<>("Accept", "application/json"), new AnalyticsParam<>("x-p97-os", "Android"), new AnalyticsParam<>("Accept-Language", language), new AnalyticsParam<>("x-p97-deviceid", deviceId), new AnalyticsParam<>("x-p97-appbundleid", "com.example.app"), new AnalyticsParam<>("x-p97-appversionnumber", "7.10.0"), new AnalyticsParam<>("x-p97-apikey", brandProvider.getApiKey()), new AnalyticsParam<>("x-p97-tenantid", brandProvider.getClientId()), new AnalyticsParam<>("apikey", brandProvider.getApiSecret()), new AnalyticsParam<>("Authorization", "Bearer " + params.jwtToken));
        Location2 location = ((DeviceSessionSource) this.sessionProvider.getValue()).getPayload();
        // Latitude and longitude are added only when the session has a location, so callers cannot
        // rely on these two keys being present.
        if (location != null) {
            map.put("x-p97-latitude", String.valueOf(location.latitude));
            map.put("x-p97-longitude", String.valueOf(location.longitude));
        }
        return map;
    }
}
