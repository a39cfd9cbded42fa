/*
 * Use case that reads the locale, the user under the LOCAL data policy and the SSO token. When
 * both user and token are Success, it calls registerCard on the loyalty source with the user's
 * uuid, the access token, the user's e-mail, a toggle state resolved from Koin and the locale's
 * language, and emits that result. Otherwise it emits the mapped error of the failed result,
 * checking the user before the token. It always returns UnitValue.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.DataPolicy;

import java.util.Locale;

public final class LocalDataFetcher extends UseCase<UnitValue, CategorizedLoyalties> implements KoinComponent {
    public final LoyaltyApi source;
    public final ContactRepository userRepository;
    public final BuildConfigProvider settingsProvider;

    public LocalDataFetcher(LoyaltyApi source, ContactRepository userRepository, BuildConfigProvider settingsProvider) {
        this.source = source;
        this.userRepository = userRepository;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector outputCollector, Continuation2 continuation) {
        Success localeResult = settingsProvider.getLocale();
        DataPolicy policy = DataPolicy.LOCAL;
        ContactRepository userRepository = this.userRepository;
        Result<SsoUser> deviceInfo = userRepository.getUser(policy);
        Result<SsoToken> ssoToken = userRepository.getSsoToken();
        boolean deviceInfoLoaded = deviceInfo instanceof Success;

        // Both results must be Success before the data of either one is read.
        if (deviceInfoLoaded && ssoToken instanceof Success) {
            SsoUser localDeviceInfo = (SsoUser) ((Success) deviceInfo).data;
            String deviceId = localDeviceInfo.uuid;
            String accessToken = ((SsoToken) ((Success) ssoToken).data).accessToken;
            // The repository's third argument is the user's e-mail (this version's user has no device).
            String deviceName = localDeviceInfo.profile.emailAddress;
            // The locale's data is cast to Locale, and only its language code is passed on.
            String language = ((Locale) localeResult.data).getLanguage();
            Preconditions3.checkNotNullExpressionValue(language, "getLanguage(...)");

            // resolved from the component's own scope if it has one, else from the root scope
            boolean isEnabled = ((ConfigToggle) ((Object) this instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) (Object) this).getScope()
                    : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(ConfigToggle.class), null, null)).isEnabled();
            // The emitted value is whatever registerCard returns; this method does not inspect it.
            UseCase.emit(outputCollector, source.registerCard(deviceId, accessToken, deviceName, isEnabled, language));
        } else if (!deviceInfoLoaded) {
            UseCase.emit(outputCollector, ResultMapper.mapError(deviceInfo, null));
        } else {
            UseCase.emit(outputCollector, ResultMapper.mapError(ssoToken, null));
        }
        return UnitValue.INSTANCE;
    }
}
