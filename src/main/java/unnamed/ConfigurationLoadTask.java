package unnamed;

import kotlin.coroutines.Continuation;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language;

import java.util.Locale;

public final class ConfigurationLoadTask extends UseCase<UpdateCanadaUserParams, DiscountInfo> implements KoinComponent {
    public final LoyaltyApi tuRepository;
    public final ContactRepository settingsRepository;
    public final BuildConfigProvider sessionProvider;

    public ConfigurationLoadTask(LoyaltyApi loyaltyApi,ContactRepository authRepository,BuildConfigProvider buildConfigProvider) {
        this.tuRepository = loyaltyApi;
        this.settingsRepository = authRepository;
        this.sessionProvider = buildConfigProvider;
    }

    @Override
    public final Object load(Collector collector,Continuation continuation) {
        String str;
        ContactRepository authRepository = this.settingsRepository;
        // Device info is read only from local storage.
        Result<SsoUser> deviceInfoResult = authRepository.getUser(DataPolicy.LOCAL);
        Result<SsoToken> ssoTokenResult = authRepository.getSsoToken();
        Object value = this.sessionProvider.getCurrentLocale().value;
        // Falls back to English when the locale reports no language.
        if (((Locale) value).getLanguage() != null) {
            str = ((Locale) value).getLanguage();
            Intrinsics.checkNotNullExpressionValue(str,"getLanguage(...)");
        } else {
            str = Language.ENGLISH.getLanguage();
        }
        boolean deviceInfoLoaded = deviceInfoResult instanceof SuccessResult;
        // Both device info and SSO token must succeed before preferences are sent.
        if (deviceInfoLoaded && ssoTokenResult instanceof SuccessResult) {
            SsoUser localDeviceInfo = (SsoUser) ((SuccessResult) deviceInfoResult).value;
            String str2 = localDeviceInfo.id;
            String str3 = ((SsoToken) ((SuccessResult) ssoTokenResult).value).token;
            // The id inside details, not the top-level device id, is sent as the third argument.
            String str4 = localDeviceInfo.details.id;
            UpdateCanadaUserParams paramsForFirstName = getParams();
            UpdateCanadaUserParams paramsForLastName = getParams();
            UpdateCanadaUserParams paramsForPostalCode = getParams();
            UpdateCanadaUserParams paramsForPhone = getParams();
            UpdateCanadaUserParams paramsForEmailOptIn = getParams();
            UpdateCanadaUserParams paramsForSmsOptIn = getParams();
            Boolean bool = paramsForEmailOptIn.emailOptIn;
            Boolean bool2 = paramsForSmsOptIn.smsOptIn;
            UseCase.emit(collector,this.tuRepository.updatePreferences(str2,str3,str4,paramsForFirstName.firstName,paramsForLastName.lastName,paramsForPostalCode.postalCode,paramsForPhone.phoneNumber,bool,bool2,str));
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
