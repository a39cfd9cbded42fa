package unnamed;

import kotlin.coroutines.Continuation;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Canadian user's consents update (MessageInboxConsentUseCase): the stored SSO user and token, the
 * app's language and the params' consents go to the AIS profile (LoyaltyApi.updatePreferences), in the
 * order the profile takes them (newsletter, notifications, inbox; each for fuel then EV).
 */
public final class ConfigurationLoadTask extends MessageInboxConsentUseCase implements KoinComponent {
    public final LoyaltyApi tuRepository;
    public final ContactRepository settingsRepository;
    public final BuildConfigProvider sessionProvider;

    public ConfigurationLoadTask(LoyaltyApi loyaltyApi,ContactRepository authRepository,BuildConfigProvider buildConfigProvider) {
        this.tuRepository = loyaltyApi;
        this.settingsRepository = authRepository;
        this.sessionProvider = buildConfigProvider;
    }

    @Override
    public final Object execute(Collector collector,Continuation2 continuation) {
        String language;
        ContactRepository authRepository = this.settingsRepository;
        // Device info is read only from local storage.
        Result<SsoUser> deviceInfoResult = authRepository.getUser(DataPolicy.LOCAL);
        Result<SsoToken> ssoTokenResult = authRepository.getSsoToken();
        Object value = this.sessionProvider.getLocale().data;
        // Falls back to English when the locale reports no language.
        if (((Locale) value).getLanguage() != null) {
            language = ((Locale) value).getLanguage();
            Intrinsics.checkNotNullExpressionValue(language,"getLanguage(...)");
        } else {
            language = Language.ENGLISH.getLanguage();
        }
        boolean deviceInfoLoaded = deviceInfoResult instanceof Success;
        // Both device info and SSO token must succeed before preferences are sent.
        if (deviceInfoLoaded && ssoTokenResult instanceof Success) {
            SsoUser localDeviceInfo = (SsoUser) ((Success) deviceInfoResult).data;
            String uuid = localDeviceInfo.uuid;
            String accessToken = ((SsoToken) ((Success) ssoTokenResult).data).accessToken;
            // The profile's first name is sent as the third argument.
            String firstName = localDeviceInfo.profile.firstName;
            UpdateCanadaUserParams params = getParams();
            // The gateway needs the notification consent (shell_app_notifications): a switch that sends none (the
            // inbox switches) sends the stored profile's (DiscountInfo.usaStatus), not false.
            Boolean notifications = params.getNotificationPermissionGranted();
            DiscountInfo stored = notifications == null ? ResultMapper.dataOrNull(this.tuRepository.setNotificationsEnabled(false)) : null;
            UseCase.emit(collector,this.tuRepository.updatePreferences(uuid,accessToken,firstName,params.getNewsletterConsent(),params.getEvNewsletterConsent(),stored != null ? stored.usaStatus : notifications,params.getEvNotificationPermissionGranted(),params.getMessageInboxConsent(),params.getEvMessageInboxConsent(),language));
        } else if (!deviceInfoLoaded) {
            UseCase.emit(collector,ResultMapper.mapFailure(deviceInfoResult,null));
        } else {
            UseCase.emit(collector,ResultMapper.mapFailure(ssoTokenResult,null));
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
