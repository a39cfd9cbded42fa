/*
 * Runs Kount device data collection under a freshly generated session id and reports the outcome
 * to a DataCollectorCallback. Static configuration, build configuration, analytics and the
 * language market tag are each resolved lazily from Koin on first use. The lookup uses the
 * component's own scope when it is a ScopeHolder2, and the global root scope otherwise. initialize
 * sets the merchant id, environment and context on the shared DataCollector singleton before
 * starting collection. On failure it tracks a KountError analytics event and then forwards the
 * error; on success it hands back the dash-free session id.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.content.Context;

import com.kount.api.DataCollector;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.LazyThreadSafetyMode;

public final class KountDataCollector implements SsoAuthViewModel, KoinComponent {

    /**
     * These four lazy values are resolved through the suppliers built in the constructor, so no
     * Koin lookup happens until getValue is first called.
     */
    public final LazyValue staticConfig;
    public final LazyValue buildConfig;
    public final LazyValue analytics;
    public final LazyValue languageMarketTag;

    @Override
    public final Koin getKoin() {
        // Resolves to the global Koin context; the lazy suppliers use it to reach the root scope.
        return GlobalContext.INSTANCE.get();
    }

    public KountDataCollector() {
        // SYNCHRONIZED mode guards each first resolution with a lock, so concurrent callers get a
        // single resolved instance per field.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        staticConfig = LazyFactory.lazy(mode, new ResultSupplier() {
            @Override
            public final Object invoke() {
                KoinComponent component = KountDataCollector.this;
                Scope scope;
                // A scope carried by the component itself takes precedence over the global root
                // scope. All four suppliers repeat this same choice.
                if (component instanceof ScopeHolder2) {
                    scope = ((ScopeHolder2) component).getScope();
                } else {
                    scope = component.getKoin().getScopeRegistry().getRootScope();
                }
                return scope.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
            }
        });
        buildConfig = LazyFactory.lazy(mode, new ResultSupplier() {
            @Override
            public final Object invoke() {
                KoinComponent component = KountDataCollector.this;
                Scope scope;
                if (component instanceof ScopeHolder2) {
                    scope = ((ScopeHolder2) component).getScope();
                } else {
                    scope = component.getKoin().getScopeRegistry().getRootScope();
                }
                return scope.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
            }
        });
        analytics = LazyFactory.lazy(mode, new ResultSupplier() {
            @Override
            public final Object invoke() {
                KoinComponent component = KountDataCollector.this;
                Scope scope;
                if (component instanceof ScopeHolder2) {
                    scope = ((ScopeHolder2) component).getScope();
                } else {
                    scope = component.getKoin().getScopeRegistry().getRootScope();
                }
                return scope.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(AnalyticsService.class), null, null);
            }
        });
        languageMarketTag = LazyFactory.lazy(mode,  new ResultSupplier() {
            @Override
            public final Object invoke() {
                KoinComponent component = KountDataCollector.this;
                Scope scope;
                if (component instanceof ScopeHolder2) {
                    scope = ((ScopeHolder2) component).getScope();
                } else {
                    scope = component.getKoin().getScopeRegistry().getRootScope();
                }
                return scope.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(LanguageMarketTagContract.class), null, null);
            }
        });
    }

    @Override
    public final void initialize(Context context, DataCollectorCallback listener) {
        DataCollector dataCollector = DataCollector.getInstance();
        StaticConfigurationContract value = (StaticConfigurationContract) staticConfig.getValue();
        int code;
        // The merchant id depends only on the market flag: Canadian configuration gets the first
        // id, and every other configuration gets the second.
        if (value.isCanada()) code = 816010;
        else code = 816011;
        dataCollector.setMerchantID(code);
        String sessionID = UUID.randomUUID().toString();
        Preconditions3.checkNotNullExpressionValue(sessionID, "toString(...)");
        // The dashes are stripped from the 36-character UUID, leaving 32 characters. That one
        // string is both the session sent to Kount and the value returned on success.
        Pattern compile = Pattern.compile("-");
        Preconditions3.checkNotNullExpressionValue(compile, "compile(...)");
        String nodashSession = compile.matcher(sessionID).replaceAll("");
        Preconditions3.checkNotNullExpressionValue(nodashSession, "replaceAll(...)");
        DataCollector dataCollector2 = DataCollector.getInstance();
        ShellBuildConfigContract shellBuildConfig = (ShellBuildConfigContract) buildConfig.getValue();
        // Environment and context are set on the shared singleton before collectForSession starts
        // collection with them.
        dataCollector2.setEnvironment(2);
        DataCollector.getInstance().setContext(context);
        DataCollector.getInstance().collectForSession(nodashSession, new DataCollector.CompletionHandler() {
            @Override
            public final void failed(String reason, DataCollector.Error error) {
                // The error must be non-null, and its description is required for the analytics
                // event.
                Preconditions3.checkNotNullParameter(error, "error");
                AnalyticsParam[] params = new AnalyticsParam[2];
                String description = error.getDescription();
                Preconditions3.checkNotNullExpressionValue(description, "getDescription(...)");
                AnalyticsService value = (AnalyticsService) analytics.getValue();
                String languageTag = ((LanguageMarketTagContract) languageMarketTag.getValue()).getLanguageTag();
                params[0] = new AnalyticsParam<>("market", languageTag);
                params[1] = new AnalyticsParam<>("error_description", description);
                // The event carries the market language tag and the error description, and it is
                // tracked before the listener hears about the failure.
                value.track("KountError", null, AnalyticsParams2.toMap(params));
                listener.onError(reason, error);
            }

            @Override
            public final void completed(String unused) {
                // The completion argument is ignored; the caller receives the session id generated
                // in initialize.
                listener.onSuccess(nodashSession);
            }
        });
    }
}
