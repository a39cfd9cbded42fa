/*
 * Keeps the signed-in session in static fields, so every instance reads and writes the same access
 * token, id tokens and profile snapshot, and clearSession empties them all at once. getProfile
 * rebuilds a SessionData from the stored snapshot and saveSettings turns a SessionData into a
 * snapshot. getDatabase builds the login config, taking the locale from a language tag resolved
 * lazily through Koin.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class AuthSessionStore implements SessionStore, KoinComponent {
    public final Lazy buildConfig$delegate;
    public final Lazy languageTag$delegate;

    /**
     * Both lazies use SYNCHRONIZED mode, so each dependency is resolved from Koin once, on its
     * first getValue, even under concurrent access; Koin must be started by then.
     */
    public AuthSessionStore() {
        Lazy lazy;
        Lazy lazy2;
        lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigInitializer(this));
        this.buildConfig$delegate = lazy;
        lazy2 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageTagInitializer(this));
        this.languageTag$delegate = lazy2;
    }

    /**
     * These statics have no locking, so concurrent saves and clears can interleave; the last write
     * wins.
     */
    public static SessionSnapshot userSession;
    public static SsoTokenEntity accessToken;
    public static SsoIdTokenEntity refreshToken;
    public static SsoIdTokenEntity idToken;

    @Override
    public final SsoTokenEntity getAuthState() { return accessToken; }

    @Override
    public final SsoIdTokenEntity getCache() { return refreshToken; }

    @Override
    public final SessionData getProfile() {
        // Returns null when saveSettings has not run since start or since clearSession.
        SessionSnapshot sess = userSession;
        SessionData sessionData;
        if (sess != null) {
            ProfileDataSnapshot profile = sess.profile;
            // Each section of the snapshot is checked in turn; a null section throws before
            // SessionData is built.
            Intrinsics.checkNotNullParameter(profile, "<this>");
            SsoProfileData profileEntity = new SsoProfileData(profile.firstName, profile.emailAddress, profile.phoneNumber, profile.metric, profile.avatarUrl, null, profile.securityOption, profile.mobile);
            PaymentsSnapshot payments = sess.payments;
            Intrinsics.checkNotNullParameter(payments, "<this>");
            SsoPaymentsEntity paymentsEntity = new SsoPaymentsEntity(payments.enabled);
            LoyaltyCardSnapshot transactionStatus = sess.loyalty;
            Intrinsics.checkNotNullParameter(transactionStatus, "<this>");
            SsoLoyaltyEntity loyaltyEntity = new SsoLoyaltyEntity((String) transactionStatus.value);
            Iterable toggles = sess.toggles;
            Intrinsics.checkNotNullParameter(toggles, "<this>");
            // Sized from the toggle count, so no resize occurs; each entry gets 0L for both long
            // fields.
            ArrayList<SsoPartnerEntity> $this$map$destination = new ArrayList<>(CollectionUtils.sizeOf(toggles));
            for (PartnerSnapshot item$iv$iv : (Iterable<PartnerSnapshot>) toggles) {
                $this$map$destination.add(new SsoPartnerEntity(item$iv$iv.enabled, item$iv$iv.name, 0L, 0L));
            }
            SsoConsentsSnapshot consents = sess.consents;
            Intrinsics.checkNotNullParameter(consents, "<this>");
            SsoConsents consentsEntity = new SsoConsents(consents.loyaltyOptIn, consents.paymentsOptIn, consents.newsletters, consents.mobileNewsletters, consents.tos);
            sessionData = new SessionData(sess.uuid, profileEntity, paymentsEntity, loyaltyEntity, $this$map$destination, consentsEntity);
        } else {
            sessionData = null;
        }
        return sessionData;
    }

    @Override
    public final SsoIdTokenEntity getUser() { return idToken; }

    @Override
    public final void saveAuthState(SsoTokenEntity entity) { accessToken = entity; }

    @Override
    public final void saveProfile(SsoIdTokenEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "idToken");
        refreshToken = entity;
    }

    @Override
    public final void saveUser(SsoIdTokenEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "idToken");
        idToken = entity;
    }

    @Override
    public final void saveSettings(SessionData sessionData) {
        // Throws if any section of sessionData is null, leaving the earlier snapshot in place
        // because userSession is assigned only at the end.
        SsoProfileData profile = sessionData.profile;
        Intrinsics.checkNotNullParameter(profile, "<this>");
        ProfileDataSnapshot profileSnapshot = new ProfileDataSnapshot(profile.firstName, profile.emailAddress, profile.phoneNumber, profile.metric, profile.avatarUrl, profile.securityOption, profile.mobile);
        SsoPaymentsEntity payments = sessionData.payments;
        Intrinsics.checkNotNullParameter(payments, "<this>");
        PaymentsSnapshot paymentsSnapshot = new PaymentsSnapshot(payments.eReceipt);
        SsoLoyaltyEntity loyalty = sessionData.loyalty;
        Intrinsics.checkNotNullParameter(loyalty, "<this>");
        LoyaltyCardSnapshot transactionStatusDto = new LoyaltyCardSnapshot(loyalty.cardId);
        Iterable $this$map$iv = sessionData.partners;
        Intrinsics.checkNotNullParameter($this$map$iv, "<this>");
        // Keeps the partners' order; an empty list gives an empty snapshot list, not null.
        ArrayList<PartnerSnapshot> $this$map$destination = new ArrayList<>(CollectionUtils.sizeOf($this$map$iv));
        for (SsoPartnerEntity item$iv$iv : (Iterable<SsoPartnerEntity>) $this$map$iv) {
            $this$map$destination.add(new PartnerSnapshot(item$iv$iv.name, item$iv$iv.isActivated));
        }
        SsoConsents consents = sessionData.consents;
        Intrinsics.checkNotNullParameter(consents, "<this>");
        SsoConsentsSnapshot ssoConsentsSnapshot = new SsoConsentsSnapshot(consents.loyaltyOptIn, consents.paymentsOptIn, consents.newsletters, consents.mobileNewsletters, consents.tos);
        userSession = new SessionSnapshot(sessionData.uuid, profileSnapshot, paymentsSnapshot, transactionStatusDto, $this$map$destination, ssoConsentsSnapshot);
    }

    @Override
    public final void clearSession() {
        userSession = null;
        accessToken = null;
        refreshToken = null;
        idToken = null;
    }

    @Override
    public final AuthConfig getDatabase() {
        // Resolves the build config dependency before the language tag is looked up
        getBuildConfig();
        String domain = "https://login.consumer.example";
        String clientId = "YOUR_CLIENT_ID";
        // Read on each call, but the tag object is resolved only once by its lazy.
        String locale = ((LanguageMarketTagContract) this.languageTag$delegate.getValue()).getLanguageTag();
        String appVersion = "7.10.0";
        return new AuthConfig(domain, clientId, locale, appVersion);
    }

    @Override
    public final Koin getKoin() {
        // Uses the global Koin context, which must be started before either lazy is read.
        return GlobalContext.INSTANCE.get();
    }

    public final ShellBuildConfigContract getBuildConfig() {
        return (ShellBuildConfigContract) this.buildConfig$delegate.getValue();
    }
}
