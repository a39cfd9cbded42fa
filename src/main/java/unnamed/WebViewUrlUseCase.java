/*
 * Picks a URL recipe by the payment method's enum ordinal, emits exactly one Result through
 * UseCase.emit, then returns the Unit value. Ordinal 3 needs only a fresh ID token. Ordinals 4 and
 * 6 add device, app and language data plus optional location and session values. Ordinal 8 uses
 * fixed query values, and every other ordinal emits an error result.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.Locale;

/**
 * Builds the web view URL for a payment method and emits it as a local success, or as an error for
 * methods it does not handle. The device id comes from the device details (BuildEnvironmentProvider),
 * the app version and language from the build settings (BuildConfigProvider).
 */
public final class WebViewUrlUseCase extends UseCase<WidgetParams, String> {
    /**
     * Supplies the ID token for ordinals 3, 4 and 6; ordinal 8 never uses it.
     */
    public final ContactRepository repository;
    /**
     * Read only for ordinals 4 and 6.
     */
    public final DeviceLocationRepository locationProvider;
    public final ShellBuildConfigContract buildConfig;
    public final BuildConfigProvider deviceInfoProvider;
    public final BuildEnvironmentProvider deviceSource;

    public WebViewUrlUseCase(ContactRepository repository, DeviceLocationRepository locationProvider,
            ShellBuildConfigContract buildConfig, BuildConfigProvider deviceInfoProvider,
            BuildEnvironmentProvider deviceSource) {
        this.repository = repository;
        this.locationProvider = locationProvider;
        this.buildConfig = buildConfig;
        this.deviceInfoProvider = deviceInfoProvider;
        this.deviceSource = deviceSource;
    }

    @Override
    public final Object execute(Collector emitter, Continuation2 continuation) {
        WidgetParams params = getParams();
        // The query depends on the payment method's position in the enum
        int ordinal = params.paymentMethod.ordinal();
        ContactRepository repository = this.repository;
        Result result;
        switch (ordinal) {
            case 3:
                {
                    // A token failure is not retried; any non-Success result goes straight to the
                    // error result below. For example, endPointUrl E and token T produce
                    // E?token=T, emitted with DataStatus.LOCAL.
                    Result<IdTokenHolder> tokenResult = repository.forceRefreshToken(false);
                    if (tokenResult instanceof Success) {
                        String url = new StringBuilder(getParams().endPointUrl)
                                .append(String.format("?token=%s",
                                        ((IdTokenHolder) ((Success) tokenResult).data).idToken))
                                .toString();
                        result = new Success<>(url, DataStatus.LOCAL);
                        break;
                    }
                    // Built with the same arguments as the default branch, so a token failure and
                    // an unhandled method emit identical errors.
                    result = new ErrorResult(null, null, null, 7);
                    break;
                }
            case 6:
            case 4:
                {
                    Result<IdTokenHolder> tokenResult = repository.forceRefreshToken(false);
                    // Location and device details are fetched before the token is checked, so they
                    // are requested even when the token call fails and no URL is built.
                    Result locationResult = locationProvider.getLocalLocation(10000, 100);
                    BuildConfigProvider provider = this.deviceInfoProvider;
                    DeviceInfo deviceInfo = deviceSource.getConfig();
                    if (tokenResult instanceof Success) {
                        // Query order is token, deviceId, appVersion, appBundleId and language,
                        // then optional lat and long, optional kountSessionId, and os=Android
                        // last.
                        StringBuilder builder = new StringBuilder(getParams().endPointUrl);
                        builder.append(String.format("?token=%s",
                                ((IdTokenHolder) ((Success) tokenResult).data).idToken));
                        builder.append(String.format("&deviceId=%s", deviceInfo.deviceId));
                        builder.append(String.format("&appVersion=%s", provider.getVersionName().data));
                        builder.append(String.format("&appBundleId=%s", getParams().packageName));
                        builder.append(String.format("&language=%s",
                                provider.getLocale().data.getLanguage()));
                        // A failed location lookup only leaves out lat and long; the URL is still
                        // emitted.
                        if (locationResult instanceof Success) {
                            Location2 coordinates = (Location2) ((Success) locationResult).data;
                            builder.append(String.format("&lat=%s", coordinates.latitude));
                            builder.append(String.format("&long=%s", coordinates.longitude));
                        }
                        // kountSessionId is added only for CARD_ON_FILE or MONERIS, and only when
                        // userPaymentSourceId is not null.
                        if (getParams().paymentMethod == USPaymentMethodEnum.CARD_ON_FILE
                                || getParams().paymentMethod == USPaymentMethodEnum.MONERIS) {
                            if (getParams().userPaymentSourceId != null) {
                                builder.append(String.format("&kountSessionId=%s", getParams().userPaymentSourceId));
                            }
                        }
                        String url = builder.append("&os=Android").toString();
                        result = new Success<>(url, DataStatus.LOCAL);
                        break;
                    }
                    result = new ErrorResult(null, null, null, 7);
                    break;
                }
            case 8:
                {
                    // No token, device or location data is used here; the query is fixed text, so
                    // this branch cannot fail.
                    StringBuilder builder = new StringBuilder(getParams().endPointUrl)
                            .append(String.format("?siteId=%s", "PLOC_SHELL"))
                            .append(String.format("&app=%s", "EFX"))
                            .append(String.format("&sc=%s", "06078"));
                    String url = builder.append(String.format("&langId=%s", "EN"))
                            .append(String.format("&appl_source_type=%s", "MBA"))
                            .toString();
                    result = new Success<>(url, DataStatus.LOCAL);
                    break;
                }
            default:
                result = new ErrorResult(null, null, null, 7);
                break;
        }
        // Each branch sets result exactly once, so one result is emitted per call.
        UseCase.emit(emitter, result);
        return UnitValue.INSTANCE;
    }
}
