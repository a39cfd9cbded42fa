package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

import java.util.LinkedHashMap;

/**
 * The Prime (Epsilon) profile update: the names and the fuel and EV e-mail and SMS subscriptions,
 * sent as the loyalty profile's activated services (PushSyncService.createProfile). The settings
 * screen's Prime switches and the profile edit's name change run it.
 */
public final class NewsletterSubscriptionUpdater extends StateActionBase {
    public final ContactRepository repository;
    public final PushSyncService service;

    public NewsletterSubscriptionUpdater(ContactRepository authRepository, PushSyncService newsletterService) {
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
                    // This version's SSO profile holds no last name.
                    String str3 = null;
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
                UseCase.emit(collector, this.service.createProfile(str4, str, str2, linkedHashMap.isEmpty() ? null : linkedHashMap));
            } else {
                UseCase.emit(collector, ResultMapper.map(deviceInfo, null));
            }
        } else {
            UseCase.emit(collector, ResultMapper.map(ssoToken, null));
        }
        return UnitValue.INSTANCE;
    }
}
