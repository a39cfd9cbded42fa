/*
 * Logs a user in with the params from getParams, runs follow-up account steps, and emits exactly
 * one result to the collector on each path through execute. Login runs in order: fetch an SSO
 * public token, exchange it through an access code, OTP data or email, password and recaptcha,
 * then save the token and user and refresh tokens. The loyalty scheme, Canada flag and car wash
 * flag from the lazily resolved static configuration decide which optional steps run; their
 * failures do not stop the flow. The billing account and agreement calls decide the final
 * ConfigFetchResult, and early token or login failures are mapped and emitted instead.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class CouponConfigFetchUseCase extends UseCase<LoginUseCaseParams, ConfigFetchResult> implements KoinComponent {

    public final ContactRepository configLazy;

    public final ApiService loyaltyHandler;
    public final PreferenceStore refresher;
    public final ItemRepository billingService;
    public final AirmilesTokenRepository airMilesHandler;
    public final LoyaltyApi analytics;
    public final BuildConfigProvider sessionProvider;

    public final ProfileRemoteSource carWashHandler;

    /**
     * Resolved on first getValue through StaticConfigurationProvider, which asks this component's
     * Koin; SYNCHRONIZED makes concurrent first reads resolve once, and the later reads in execute
     * get the cached instance.
     */
    public final Lazy staticConfig = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new StaticConfigurationProvider(this)
    );

    public CouponConfigFetchUseCase(
        final ContactRepository configLazy,
        final BuildConfigProvider sessionProvider,
        final PreferenceStore refresher,
        final ItemRepository billingService,
        final ApiService loyaltyHandler,
        final AirmilesTokenRepository airMilesHandler,
        final LoyaltyApi analytics,
        final ProfileRemoteSource carWashHandler
    ) {
        this.configLazy = configLazy;
        this.sessionProvider = sessionProvider;
        this.refresher = refresher;
        this.billingService = billingService;
        this.loyaltyHandler = loyaltyHandler;
        this.airMilesHandler = airMilesHandler;
        this.analytics = analytics;
        this.carWashHandler = carWashHandler;
    }

    /**
     * Returns the Koin instance used to resolve the dependencies.
     */
    @Override
    public final Koin getKoin() {
        // StaticConfigurationProvider falls back to the root scope of this Koin, since this class
        // is a KoinComponent but not a KoinScopeComponent.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Logs the user in with the current params, runs the loyalty, analytics, car wash and billing
     * follow-up steps and emits the result.
     */
    @Override
    public final Object execute(final Collector flowCollector,
                                final Continuation2 continuation) {
        // Either call must succeed with an SsoPublicToken as its data, because the cast further
        // down assumes that type.
        final Result result = getParams().useSecureLogin
            ? this.configLazy.getProfile()
            : this.configLazy.getUserIdentity();
        // Any non-Success is mapped and emitted here, ending the flow before a login is tried.
        if (!(result instanceof Success)) {
            final Result feedback = ResultMapper.map(result, null);

            emit(flowCollector, feedback);
            return UnitValue.INSTANCE;
        }

        final String token = ((SsoPublicToken) ((Success) result).data).token;
        LoginUseCaseParams paramsValue = this.getParams();
        boolean useSecureLogin = paramsValue.useSecureLogin;
        // Only the secure login path reads a real device id from the build type; every other path
        // sends this fixed placeholder.
        String deviceId = "no-udid-provided";
        if (useSecureLogin) {
            DeviceInfo buildInfo = (DeviceInfo) this.sessionProvider.getBuildType().data;
            deviceId = buildInfo.deviceId;
        }

        String accessCode = paramsValue.accessCode;
        Result loginResult;
        // Login inputs are tried by precedence: an access code wins over OTP data, and OTP data
        // wins over email and password.
        if (accessCode != null) {
            loginResult = this.configLazy.exchangeAccessCode(token, accessCode);

        } else {
            LoginOtpParams optNullable = paramsValue.otpData;
            if (optNullable != null) {
                loginResult = this.configLazy.loginWithOtp(token, optNullable.otpToken, optNullable.code);

            } else {

                LoginFunction function = new LoginFunction(this, token, deviceId, paramsValue);

                // The login function is called only when its three inputs are all there; a
                // null result means they were not.
                Result preconditionsReceived = paramsValue.email != null && paramsValue.password != null && paramsValue.recaptchaToken != null
                    ? (Result) function.invokeWith(paramsValue.email, paramsValue.password, paramsValue.recaptchaToken) : null;
                // Any missing email, password or recaptcha token leaves the result null, so a
                // fixed ErrorResult is used and is mapped and emitted below like any failed login.
                if (preconditionsReceived == null) {
                    preconditionsReceived = new ErrorResult(null, null, null, 7);
                }

                loginResult = preconditionsReceived;
            }
        }

        // A failed login stops here, so none of the token, loyalty, analytics, car wash or billing
        // steps run.
        if (!(loginResult instanceof Success)) {
            final Result feedback = ResultMapper.map(loginResult, null);
            emit(flowCollector, feedback);
            return UnitValue.INSTANCE;
        }

        final LoginResult loginFetchData = (LoginResult) ((Success) loginResult).data;
        final LoginResult accountData = loginFetchData;

        // The SSO token and user are stored before the access token fetch and refresh, so those
        // calls run after the new session is in place.
        this.configLazy.saveSsoToken(accountData.ssoToken);

        this.configLazy.setUser(accountData.ssoDeviceInfo);

        final Result accessCodeResult = this.configLazy.fetchAccessToken(accountData.ssoToken.accessToken);

        final Result idTokenResult = this.configLazy.forceRefreshToken(false);

        // The cache is cleared only when both token calls succeed; if either fails the flow still
        // continues.
        if (accessCodeResult instanceof Success && idTokenResult instanceof Success) {
            refresher.clearCache();
        }

        StaticConfigurationContract loyaltyConfiguration = (StaticConfigurationContract) this.staticConfig.getValue();
        Loyalty configLoyalty = loyaltyConfiguration.getLoyalty();

        // A null loyalty config gives a null scheme, which matches neither the FUEL_REWARDS nor
        // the AIRMILES branch.
        ConfigLoyaltyScheme scheme = configLoyalty != null ? configLoyalty.getScheme() : null;

        // A separate refresh supplies the id token; if it or the fuel rewards fetch fails, the
        // session is simply not saved.
        if (scheme == ConfigLoyaltyScheme.FUEL_REWARDS) {
            Result configResult = this.configLazy.forceRefreshToken(false);
            final Result fuelRewardsUserResult;

            final IdTokenHolder idTokenHolder = (IdTokenHolder) ResultMapper.unwrapOrNull(configResult);
            if (idTokenHolder != null) {
                fuelRewardsUserResult = this.billingService.getFuelRewardsUser(idTokenHolder.idToken);
                if (fuelRewardsUserResult instanceof Success) {
                    FuelRewardsUser query = (FuelRewardsUser) ((Success) fuelRewardsUserResult).data;
                    this.loyaltyHandler.saveSession(query);
                }
            }

        }
        // The scheme is read again from the same cached configuration instance rather than reusing
        // the first read.
        Loyalty secondConfigLoyalty = ((StaticConfigurationContract) this.staticConfig.getValue()).getLoyalty();
        ConfigLoyaltyScheme secondScheme = secondConfigLoyalty != null ? secondConfigLoyalty.getScheme() : null;
        if (secondScheme == ConfigLoyaltyScheme.AIRMILES) {
            // The AIRMILES account is keyed by the user's uuid.
            String airmilesUserId = accountData.ssoDeviceInfo.uuid;
            this.airMilesHandler.handleAirMilesAccount(airmilesUserId);
        }

        final SsoUser account = accountData.ssoDeviceInfo;
        final String id = account.uuid;
        final SsoProfile profile = account.profile;
        final String email = profile.emailAddress;
        final String firstName = profile.firstName;
        final boolean allowsPromotionalContent = account.consents.newsletters;
        final LoginUseCaseParams parameters = this.getParams();
        final String authCode = accountData.ssoToken.accessToken;
        final Locale locale = this.sessionProvider.getLocale().data;
        // Falls back to the English language when the locale reports a null language.
        final String langauge = locale.getLanguage() != null ? locale.getLanguage() : Language.ENGLISH.getLanguage();

        StaticConfigurationContract loyalty_id_backup = (StaticConfigurationContract) this.staticConfig.getValue();
        // Analytics run only for Canada; the newsletters consent fills four of the boolean slots
        // and the notification permission the fifth.
        if (loyalty_id_backup.isCanada()) {
            final AisUserParams analyticsProfile = new AisUserParams(id, authCode, email, firstName,
                allowsPromotionalContent,
                allowsPromotionalContent,
                parameters.notificationPermissionGranted,
                allowsPromotionalContent,
                allowsPromotionalContent,
                langauge
            );

            final boolean isConfirmation = this.getParams().isConfirmation;
            // The isConfirmation param picks redeemReward over cancelReward for the same profile.
            if (isConfirmation) {
                analytics.redeemReward(analyticsProfile);
            } else {
                this.analytics.cancelReward(analyticsProfile);
            }
        }

        // Both car wash calls below use the SSO access token, not the identifier found on the
        // external system entry.
        final String identifier = accountData.ssoToken.accessToken;
        final Iterable<SsoExternalSystemEntity> externalSystems = accountData.ssoDeviceInfo.externalSystemIds;
        StaticConfigurationContract carWashConfig = (StaticConfigurationContract) this.staticConfig.getValue();
        if (carWashConfig.isBeaconCarWashEnabled()) {
            SsoExternalSystemEntity carWashExternalSystem = null;
            if (externalSystems != null) {

                // The first entry named CARWASH_CONFIG wins; a null list leaves no entry, which
                // takes the check-then-fetch branch.
                for (SsoExternalSystemEntity carWashConfigEntity : externalSystems) {
                    SsoExternalSystemEntity systemPredicate = carWashConfigEntity;
                    if (Intrinsics.areEqual(systemPredicate.name, "CARWASH_CONFIG")) {
                        carWashExternalSystem = carWashConfigEntity;
                        break;
                    }
                }
            }

            String carWashIdentifier;
            // A missing entry, null identifier or empty identifier all count as no identifier.
            if (carWashExternalSystem != null && (carWashIdentifier = carWashExternalSystem.identifier) != null && carWashIdentifier.length() != 0) {
                // the account already has a car wash identifier: fetch the car wash config directly

                Result fetchedCarWashConfig = this.configLazy.fetchCarWashConfig(identifier);

                if (fetchedCarWashConfig instanceof Success) {
                    // The fetched config data is passed to carWashHandler as a String; on failure
                    // nothing happens and the flow goes on.
                    this.carWashHandler.getLocale((String) ((Success) fetchedCarWashConfig).data);
                }
            } else {
                // Without an identifier the account is first checked; a failed check skips the
                // fetch.
                final Result markerType = this.configLazy.checkCarWashConfig(identifier);

                if (markerType instanceof Success) {
                    // fetch the car wash config only once the check succeeded
                    final Result apiKey = this.configLazy.fetchCarWashConfig(identifier);

                    if (apiKey instanceof Success) {
                        this.carWashHandler.getLocale((String) ((Success) apiKey).data);
                    }
                }
            }
        }

        // Billing is looked up by the user's uuid; a failure here is not an error result but a
        // Success marking the account not registered.
        final Result accountResult = this.billingService.fetchBillingAccount(accountData.ssoDeviceInfo.uuid);

        if (!(accountResult instanceof Success)) {
            final boolean isRegisteredFailed = false;
            final SsoUser successLocalDeviceInfo = accountData.ssoDeviceInfo;
            // Example: a failed billing fetch emits ConfigFetchResult(false, null, user) with
            // status REMOTE.
            final ConfigFetchResult feedback = new ConfigFetchResult(isRegisteredFailed, null, successLocalDeviceInfo);
            emit(flowCollector, new Success<>(feedback, DataStatus.REMOTE));
        } else {
            // getBuildType returns a Success directly, so its device id is read without a type
            // check, unlike the login results above.
            final Success buildInfoResult = this.sessionProvider.getBuildType();
            // This is the third forceRefreshToken(false) call in execute; its id token authorizes
            // the agreement below.
            final Result idTokenHolderResult = this.configLazy.forceRefreshToken(false);
            if (idTokenHolderResult instanceof Success) {
                // The agreement uses the device id and the account agreement code; its
                // failure is emitted as a mapped error.
                final Result agreementResult = billingService.createBillingAgreement(
                    ((IdTokenHolder) ((Success) idTokenHolderResult).data).idToken,
                    ((DeviceInfo) buildInfoResult.data).deviceId,
                    "billingAgreement",
                    ((BillingAccount) ((Success) accountResult).data).agreementCode);

                if (!(agreementResult instanceof Success)) {
                    final Result feedback = ResultMapper.map(agreementResult, null);
                    emit(flowCollector, feedback);
                } else {
                    // The billing account is updated only after the agreement succeeds, and the
                    // emitted result carries the new agreement id.
                    this.billingService.updateBillingAccount(accountData.ssoDeviceInfo.uuid);

                    final SsoUser successLocalDeviceInfo = accountData.ssoDeviceInfo;
                    final ConfigFetchResult feedback = new ConfigFetchResult(true, ((BillingAgreement) ((Success) agreementResult).data).agreementId, successLocalDeviceInfo);
                    emit(flowCollector, new Success<>(feedback, DataStatus.REMOTE));
                }
            } else {
                // A failed token refresh is mapped and emitted, so neither the agreement nor the
                // account update runs.
                emit(flowCollector, ResultMapper.map(idTokenHolderResult, null));
            }

        }
        return UnitValue.INSTANCE;
    }
}
