/*
 * Reads the SSO token and then the locally stored user, and sends the profile update with the
 * names and whichever newsletter flags were supplied. It emits to the collector either the
 * service's result or the first failure it meets.
 */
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
        // The token is checked first; if it fails, the user is never read and the token failure is
        // mapped and emitted.
        Result ssoToken = authRepository.getSsoToken();
        if (ssoToken instanceof Success) {
            Result deviceInfo = authRepository.getUser(DataPolicy.LOCAL);
            if (deviceInfo instanceof Success) {
                // A null first name in the params falls back to the first name in the stored
                // profile.
                String firstName = getParams().firstName;
                if (firstName == null) {
                    firstName = ((SsoUser) ((Success) deviceInfo).data).profile.firstName;
                }
                String lastName = getParams().lastName;
                // A missing last name ends up as the empty string, so createProfile never receives
                // a null last name.
                if (lastName == null) {
                    // This version's SSO profile holds no last name.
                    String profileLastName = null;
                    if (profileLastName == null) {
                        profileLastName = "";
                    }
                    lastName = profileLastName;
                }
                String accessToken = ((SsoToken) ((Success) ssoToken).data).accessToken;
                // A LinkedHashMap keeps insertion order, so the supplied flags go out in the fixed
                // order newsletter, mobileNewsletter, evNewsletter, evMobileNewsletter.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Boolean newsletter = getParams().newsletter;
                // A null flag is left out of the map instead of being sent as false.
                if (newsletter != null) {
                    linkedHashMap.put("newsletter", newsletter);
                }
                Boolean mobileNewsletter = getParams().mobileNewsletter;
                if (mobileNewsletter != null) {
                    linkedHashMap.put("mobileNewsletter", mobileNewsletter);
                }
                Boolean evNewsletter = getParams().evNewsletter;
                if (evNewsletter != null) {
                    linkedHashMap.put("evNewsletter", evNewsletter);
                }
                Boolean evMobileNewsletter = getParams().evMobileNewsletter;
                if (evMobileNewsletter != null) {
                    linkedHashMap.put("evMobileNewsletter", evMobileNewsletter);
                }
                // An empty map is passed as null; for example, params with only evNewsletter set
                // to true send a one-entry map, while params with no flags send the names and
                // null.
                UseCase.emit(collector, this.service.createProfile(accessToken, firstName, lastName, linkedHashMap.isEmpty() ? null : linkedHashMap));
            } else {
                // Failed results go through ResultMapper.map with a null second argument before
                // they are emitted, in both this branch and the token branch.
                UseCase.emit(collector, ResultMapper.map(deviceInfo, null));
            }
        } else {
            UseCase.emit(collector, ResultMapper.map(ssoToken, null));
        }
        return UnitValue.INSTANCE;
    }
}
