/*
 * Checks the user's remote loyalty profile against the device settings and the locally stored
 * card, then emits one AirmilesLinkResult. execute fetches the profile through linkDataSource; if
 * that fails, it sends cancelReward a request built from the locally stored SSO user and token. A
 * profile from either path goes to postLinkResult, and a failure on the fallback path is emitted
 * after mapping. postLinkResult pushes a changed language or consent back to the server, compares
 * collector ids, and clears the local card when they disagree.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.executor.LoyaltyLinkError;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

/**
 * Links the user's Air Miles account for Canada only; every other country just logs and emits
 * nothing.
 * The home tab's Air Miles sync (HomePresenter's loyaltyUseCase, answered by LoyaltyCallback): its
 * params are the presenter's BooleanParams (the device's notification permission), the SSO user's id is its uuid and its consent the newsletter one, the AIS profile's stored
 * notification consent is usaStatus and its Air Miles account airMiles (collector id), the local card is
 * the Air Miles repository's (collector number; unlinked by clearAll).
 */
public final class AirmilesLinkUseCase extends UseCase<BooleanParams, AirmilesLinkResult> implements KoinComponent {
    public final AirmilesTokenRepository loyaltyRepository;
    public final LoyaltyApi linkDataSource;
    public final ContactRepository localRepository;
    public final BuildConfigProvider userSession;
    public final LazyValue staticConfig$delegate;

    public AirmilesLinkUseCase(AirmilesTokenRepository loyaltyRepository, LoyaltyApi linkDataSource, ContactRepository localRepository, BuildConfigProvider userSession) {
        this.loyaltyRepository = loyaltyRepository;
        this.linkDataSource = linkDataSource;
        this.localRepository = localRepository;
        this.userSession = userSession;
        this.staticConfig$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigurationResolver(this));
    }

    @Override
    public final Object execute(Collector useCaseEmitter, Continuation2 continuation) {
        // Every fetch sits inside this branch, and the static configuration is resolved here on
        // the first execution.
        if (((StaticConfigurationContract) this.staticConfig$delegate.getValue()).isCanada()) {
            Locale locale = this.userSession.getLocale().data;
            String language;
            // Falls back to the English code when the locale reports no language. The chosen value
            // is both sent to the server and later compared with the profile's language.
            if (locale.getLanguage() != null) {
                language = locale.getLanguage();
                Preconditions3.checkNotNullExpressionValue(language, "getLanguage(...)");
            } else {
                language = Language.ENGLISH.getLanguage();
            }
            // A success here skips the fallback and goes straight to postLinkResult with this
            // profile.
            Result<DiscountInfo> linkAirmilesResult = this.linkDataSource.setNotificationsEnabled(true);
            if (!(linkAirmilesResult instanceof Success)) {
                Result<SsoUser> localDeviceInfoResponse = this.localRepository.getUser(DataPolicy.LOCAL);
                Result<SsoToken> ssoTokenResponse = this.localRepository.getSsoToken();
                // A new lazy toggle is built for each fallback. It decides which slot of each
                // consent pair receives the newsletter consent.
                LazyValue configToggle$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinScopeResolver(0));
                Result linkResult;
                if ((localDeviceInfoResponse instanceof Success) && (ssoTokenResponse instanceof Success)) {
                    SsoUser localDeviceInfo = (SsoUser) ((Success) localDeviceInfoResponse).data;
                    boolean notificationsConsent = localDeviceInfo.consents.newsletters;
                    String authToken = ((SsoToken) ((Success) ssoTokenResponse).data).accessToken;
                    String email = localDeviceInfo.profile.emailAddress;
                    // Exactly one slot of each consent pair is filled. With the toggle off the
                    // consent goes in the 5th and 8th arguments, with it on in the 6th and 9th,
                    // and the other slots stay null. Example: toggle on and consent true gives
                    // null, TRUE, params value, null, TRUE, then the language.
                    AisUserParams user = new AisUserParams(localDeviceInfo.uuid, authToken, email, localDeviceInfo.profile.firstName, !((ConfigToggle) configToggle$delegate.getValue()).isEnabled() ? Boolean.valueOf(notificationsConsent) : null, ((ConfigToggle) configToggle$delegate.getValue()).isEnabled() ? Boolean.valueOf(notificationsConsent) : null, getParams().value, !((ConfigToggle) configToggle$delegate.getValue()).isEnabled() ? Boolean.valueOf(notificationsConsent) : null, ((ConfigToggle) configToggle$delegate.getValue()).isEnabled() ? Boolean.valueOf(notificationsConsent) : null, language);
                    linkResult = this.linkDataSource.cancelReward(user);
                }
                else if (!(localDeviceInfoResponse instanceof Success)) {
                    linkResult = ResultMapper.map(localDeviceInfoResponse, null);
                }
                else {
                    linkResult = ResultMapper.map(ssoTokenResponse, null);
                }
                // Only a successful fallback reaches postLinkResult. A failed lookup or a failed
                // cancelReward call is emitted after mapping, and no AirmilesLinkResult is built.
                if (linkResult instanceof Success) {
                    postLinkResult((Success) linkResult, language, useCaseEmitter);
                }
                else {
                    UseCase.emit(useCaseEmitter, ResultMapper.map(linkResult, null));
                }
            }
            else {
                postLinkResult((Success) linkAirmilesResult, language, useCaseEmitter);
            }
        }
        else {
            Log2.log("AirmilesLinkUseCase", "not in Canada");
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Re-reads the token and the local user. If either read fails, the preference update and the
     * card check are skipped, and the profile is emitted with both flags false and the incoming
     * status.
     */
    public final void postLinkResult(Success success, String language, Collector useCaseEmitter) {
        Result<SsoToken> ssoTokenResponse = this.localRepository.getSsoToken();
        Result<SsoUser> localDeviceInfoResponse = this.localRepository.getUser(DataPolicy.LOCAL);
        if ((localDeviceInfoResponse instanceof Success) && (ssoTokenResponse instanceof Success)) {
            DiscountInfo discountInfo = (DiscountInfo) success.data;
            boolean languageChanged = !Preconditions3.areEqual(discountInfo.language, language);
            // Preferences are pushed only when something differs. Example: a profile language "fr"
            // with device "en" triggers the update. A matching language with params value true and
            // usaStatus false or null also triggers it, since Boolean.valueOf(...).equals(null) is
            // false.
            if (languageChanged || !Boolean.valueOf(getParams().value).equals(discountInfo.usaStatus)) {
                SsoUser localDeviceInfo = (SsoUser) ((Success) localDeviceInfoResponse).data;
                // The update's result is ignored; the profile emitted below is the one fetched
                // before this update.
                this.linkDataSource.updatePreferences(localDeviceInfo.uuid, ((SsoToken) ((Success) ssoTokenResponse).data).accessToken, localDeviceInfo.profile.firstName, null, null, getParams().value, null, null, null, language);
            }
            // A failed getOrFetchToken lands in the plain success branch, so it never clears the
            // card or sets a flag.
            Result<SetupResult> setupResult = this.loyaltyRepository.getOrFetchToken();
            // A missing or different linked account unlinks the local one
            Result linkLoyaltyResult;
            if ((setupResult instanceof Success) && discountInfo.airMiles == null) {
                this.loyaltyRepository.clearAll();
                linkLoyaltyResult = new ErrorResult(null, null, ErrorStatus.AIRMILES_UNLINKED, 3);
            }
            else if ((setupResult instanceof Success) && !Preconditions3.areEqual(((SetupResult) ((Success) setupResult).data).value, ((AisUserProfileDetailsRemoteEntity) discountInfo.airMiles).getCollectorId())) {
                this.loyaltyRepository.clearAll();
                linkLoyaltyResult = new CanadaLoyaltyLinkError(LoyaltyLinkError.DIFFERENT_ACCOUNTS, ((AisUserProfileDetailsRemoteEntity) discountInfo.airMiles).getCollectorId());
            }
            else {
                linkLoyaltyResult = new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
            }
            // The flags come from the type of the branch's result: DIFFERENT_ACCOUNTS sets the
            // first, AIRMILES_UNLINKED sets the second, and a plain success sets neither.
            CanadaLoyaltyLinkError linkError = (linkLoyaltyResult instanceof CanadaLoyaltyLinkError) ? (CanadaLoyaltyLinkError) linkLoyaltyResult : null;
            ErrorResult errorResult = (linkLoyaltyResult instanceof ErrorResult) ? (ErrorResult) linkLoyaltyResult : null;
            UseCase.emit(useCaseEmitter, new Success<AirmilesLinkResult>(new AirmilesLinkResult(discountInfo, (linkError != null ? linkError.linkError : null) == LoyaltyLinkError.DIFFERENT_ACCOUNTS, (errorResult != null ? errorResult.status : null) == ErrorStatus.AIRMILES_UNLINKED), success.status));
            return;
        }
        UseCase.emit(useCaseEmitter, new Success<AirmilesLinkResult>(new AirmilesLinkResult((DiscountInfo) success.data, false, false), success.status));
    }

    /**
     * Satisfies KoinComponent with the global Koin context.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
