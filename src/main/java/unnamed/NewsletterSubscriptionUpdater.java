package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

import java.util.LinkedHashMap;

public final class NewsletterSubscriptionUpdater extends UseCase {
    public final ContactRepository repository;
    public final NewsletterService service;

    public NewsletterSubscriptionUpdater(ContactRepository authRepository, NewsletterService newsletterService) {
        this.repository = authRepository;
        this.service = newsletterService;
    }

    @Override // unnamed.PreferencesUseCase
    public final Object execute(Collector collector, Continuation2 continuation) {
        ContactRepository authRepository = this.repository;
        Result ssoToken = authRepository.getSsoToken();
        if (ssoToken instanceof Success) {
            Result deviceInfo = authRepository.getUser(DataPolicy.LOCAL);
            if (deviceInfo instanceof Success) {
                String str = ((PreferenceUpdate) getParams()).firstName;
                if (str == null) {
                    str = ((SsoUser) ((Success) deviceInfo).data).profile.firstName;
                }
                String str2 = ((PreferenceUpdate) getParams()).lastName;
                if (str2 == null) {
                    String str3 = ((SsoUser) ((Success) deviceInfo).data).profile.lastName;
                    if (str3 == null) {
                        str3 = "";
                    }
                    str2 = str3;
                }
                String str4 = ((SsoToken) ((Success) ssoToken).data).accessToken;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Boolean bool = ((PreferenceUpdate) getParams()).newsletter;
                if (bool != null) {
                    linkedHashMap.put("newsletter", bool);
                }
                Boolean bool2 = ((PreferenceUpdate) getParams()).mobileNewsletter;
                if (bool2 != null) {
                    linkedHashMap.put("mobileNewsletter", bool2);
                }
                Boolean bool3 = ((PreferenceUpdate) getParams()).evNewsletter;
                if (bool3 != null) {
                    linkedHashMap.put("evNewsletter", bool3);
                }
                Boolean bool4 = ((PreferenceUpdate) getParams()).evMobileNewsletter;
                if (bool4 != null) {
                    linkedHashMap.put("evMobileNewsletter", bool4);
                }
                UseCase.emit(collector, this.service.updatePreferences(str4, str, str2, linkedHashMap.isEmpty() ? null : linkedHashMap));
            } else {
                UseCase.emit(collector, ResultMapper.map(deviceInfo, null));
            }
        } else {
            UseCase.emit(collector, ResultMapper.map(ssoToken, null));
        }
        return UnitValue.INSTANCE;
    }
}
