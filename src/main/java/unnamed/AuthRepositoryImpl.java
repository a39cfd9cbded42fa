/*
 * Keeps SSO sign-in state and the signed-in user's data, with an in-memory layer (tokenCache) in
 * front of persistent stores (tokenStore, userStore) and remoteApi for all network calls. Reads
 * try memory first, then disk, and copy a disk hit back into memory. Writes go to memory and then
 * to disk. Each operation returns a Result: Success tagged LOCAL or REMOTE; EmptyResult when
 * nothing is stored; SsoErrorResult where SsoApiException is caught; and ErrorResult with code 6
 * for other exceptions or code 7 when no usable token or identity exists. SSO token reads and
 * refreshes lock on StateFlowFactory.lock, and the id-token methods lock on DtoMapper.lock.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.sso.OtpType;
import com.telnono.fireblade.domain.model.sso.SettingsConsentType;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * SSO + Session Authentication Repository.
 *
 * Token lifecycle, user management, account linking and session ops happen here.
 */
public final class AuthRepositoryImpl implements ContactRepository, KoinComponent {

    /**
     * Every network call in this class goes through this API, including the calls made by the
     * id-token refresh functions.
     */
    public final SsoApi remoteApi;
    public final UserStore userStore;
    /**
     * In-memory layer consulted before tokenStore and userStore; it holds the SSO token, the user
     * session, both id tokens and the config read by getSettings.
     */
    public final SessionStore tokenCache;
    /**
     * Persistent SSO token and the two id tokens; only clearSession with LOCAL wipes it.
     */
    public final SsoTokenStorage tokenStore;
    /**
     * Holds the time value and flag read by getLocalSettings and written by setSettings; no other
     * method uses it.
     */
    public final SessionController settingsStore;

    public AuthRepositoryImpl(
            SsoApi remoteApi,
            UserStore userStore,
            SessionStore tokenCache,
            SsoTokenStorage tokenStore,
            SessionController settingsStore) {
        this.remoteApi = remoteApi;
        this.userStore = userStore;
        this.tokenCache = tokenCache;
        this.tokenStore = tokenStore;
        this.settingsStore = settingsStore;
    }

    /**
     * Returns the stored token while its ttl is still ahead of the wall clock, otherwise refreshes
     * it. refreshSsoToken locks on the same monitor, and Java monitors are reentrant, so the
     * nested call cannot deadlock. Any exception from the refresh, including AuthFailureException
     * or NoSessionException, becomes ErrorResult code 6.
     */
    public final Result<SsoToken> getValidSsoToken() {
        synchronized (StateFlowFactory.lock) {
        try {
            SsoTokenEntity stored = getStoredToken();
            // With no token in either store, the result is EmptyResult and no refresh is
            // attempted.
            if (stored == null) return new EmptyResult(0);

            SsoToken sso = FlowConverter.toSsoToken(stored);
            // ttl is an absolute time in milliseconds. For example, with now = 10_000, a ttl of
            // 10_001 returns the cached token, while a ttl of 10_000 counts as expired and
            // triggers a refresh.
            if (sso.ttl > System.currentTimeMillis()) {
                return new Success(sso, DataStatus.LOCAL);
            }
            return refreshSsoToken();
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
        }
    }

    /**
     * Memory first, then disk. A disk hit is copied into tokenCache so the next call skips the
     * disk read. Returns null when neither store has a token.
     */
    public final SsoTokenEntity getStoredToken() {
        SsoTokenEntity cached = tokenCache.getAuthState();
        if (cached != null) return cached;
        SsoTokenEntity persisted = tokenStore.getToken();
        if (persisted != null) tokenCache.saveAuthState(persisted);
        return persisted;
    }

    /**
     * Reads the user session with the same memory-then-disk order as getStoredToken and promotes a
     * disk hit to memory. Returns EmptyResult when neither store has a session.
     */
    public final Result<SsoUser> getCachedUser() {
        try {
            SessionData memUser = tokenCache.getProfile();
            if (memUser != null) {
                return new Success(FlowConverter.toLocalDeviceInfo(memUser), DataStatus.LOCAL);
            }

            SessionData diskUser = userStore.loadKey();
            if (diskUser != null) {
                tokenCache.saveSettings(diskUser);
                return new Success(FlowConverter.toLocalDeviceInfo(diskUser), DataStatus.LOCAL);
            }

            return new EmptyResult(0);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * Copies the domain SsoUser into storage entities field by field and writes the resulting
     * SessionData to memory and then to disk. externalSystemIds is not passed into SessionData.
     * Each partner entity gets 0L for both numeric fields.
     */
    public final void persistUser(SsoUser local) {
        SsoProfileData profile = new SsoProfileData(local.profile.firstName, local.profile.emailAddress, local.profile.phoneNumber, local.profile.metric, local.profile.avatarUrl, local.profile.udid, local.profile.securityOption, local.profile.mobile);
        SsoPaymentsEntity payments = new SsoPaymentsEntity(local.payments.eReceipt);
        SsoLoyaltyEntity loyalty = new SsoLoyaltyEntity(local.loyalty.getCardId());
        // The list is sized from the partner count up front.
        List<SsoPartnerEntity> partners = new ArrayList<>(CollectionUtils.sizeOrDefault(local.partners));
        for (SsoPartner partner : local.partners) {
            partners.add(new SsoPartnerEntity(partner.isActivated, partner.name, 0L, 0L));
        }
        SsoConsents consents = new SsoConsents(local.consents.loyaltyOptIn, local.consents.paymentsOptIn, local.consents.newsletters, local.consents.mobileNewsletters, local.consents.tos);
        SessionData session = new SessionData(local.uuid, profile, payments, loyalty, partners, consents);
        tokenCache.saveSettings(session);
        userStore.saveKey(session);
    }

    /**
     * Merges a partial update into the cached user and persists it. When getCachedUser gives no
     * Success, getOrNull yields null and nothing is written. Example: an update with only
     * firstName set changes the first name and keeps every other profile field.
     */
    public final void updateUserProfile(UserUpdate update) {
        SsoUser user = ResultMapper.getOrNull(getCachedUser());
        if (user != null) {
            SsoProfile profile = user.profile;
            // Fields missing from the update keep their cached values
            String udid = update.udid == null ? profile.udid : update.udid;
            String mobile = update.phoneNumber == null ? profile.mobile : update.phoneNumber;
            String firstName = update.firstName == null ? profile.firstName : update.firstName;
            // update.phoneNumber goes into the mobile slot, while the profile's phoneNumber slot
            // keeps its cached value.
            SsoProfile updated = new SsoProfile(firstName, profile.emailAddress, profile.phoneNumber, profile.metric, profile.avatarUrl, udid, profile.securityOption, mobile);
            persistUser(new SsoUser(user.uuid, updated, user.payments, user.loyalty, user.partners, user.consents, user.externalSystemIds));
        }
    }

    @Override
    public final Result<SsoToken> getSsoToken() {
        return getValidSsoToken();
    }

    /**
     * LOCAL reads only the caches. REMOTE first obtains a valid token (which may refresh it),
     * fetches the user from the server, persists the user to both layers and tags the result
     * REMOTE.
     */
    @Override
    public final Result<SsoUser> getUser(DataPolicy dataPolicy) {
        Preconditions3.checkParameter(dataPolicy, "dataPolicy");
        switch (dataPolicy) {
            case LOCAL: return getCachedUser();
            case REMOTE: {
                try {
                    Result<SsoToken> tokenResult = getValidSsoToken();
                    if (tokenResult instanceof Success) {
                        SsoToken token = (SsoToken) ((Success) tokenResult).data;
                        SsoUser local = FlowConverter.toLocalDeviceInfo(remoteApi.fetchUser(token.accessToken));
                        persistUser(local);
                        return new Success(local, DataStatus.REMOTE);
                    }
                    // A missing token gives EmptyResult. Any other non-Success token result gives
                    // code 7, and the original error is not carried over.
                    return tokenResult instanceof EmptyResult ? new EmptyResult(0) : new ErrorResult(null, null, null, 7);
                } catch (Exception e) {
                    return new ErrorResult(e, null, null, 6);
                }
            }
            // This branch is outside the try, so the exception reaches the caller and is not
            // wrapped in a Result.
            default: throw new UnmatchedBranchException();
        }
    }

    @Override
    public final void setUser(SsoUser user) {
        Preconditions3.checkParameter(user, "user");
        persistUser(user);
    }

    /**
     * Writes memory before disk, in the same order refreshSsoToken uses when it stores a refreshed
     * token.
     */
    @Override
    public final void saveSsoToken(SsoToken ssoToken) {
        Preconditions3.checkParameter(ssoToken, "ssoToken");
        SsoTokenEntity entity = new SsoTokenEntity(ssoToken.ttl, ssoToken.accessToken, ssoToken.refreshToken);
        tokenCache.saveAuthState(entity);
        tokenStore.saveToken(entity);
    }

    /**
     * Asks the server about the stored token as it is: ttl is not checked and no refresh happens,
     * unlike checkAccessToken, which goes through getValidSsoToken.
     */
    @Override
    public final Result<Boolean> checkTokenValidity() {
        SsoTokenEntity stored = getStoredToken();
        if (stored != null) {
            SsoToken token = FlowConverter.toSsoToken(stored);
            try {
                boolean valid = remoteApi.checkToken(token.accessToken);
                return new Success(valid, DataStatus.REMOTE);
            } catch (Exception e) {
                return new ErrorResult(e, null, null, 6);
            }
        }
        return new EmptyResult(0);
    }

    /**
     * A missing, expired-and-unrefreshable or null access token gives code 7. Only a server answer
     * gives Success.
     */
    @Override
    public final Result<Boolean> checkAccessToken() {
        Result<SsoToken> tokenResult = getValidSsoToken();
        Success success = tokenResult instanceof Success ? (Success) tokenResult : null;
        SsoToken token = success != null ? (SsoToken) success.data : null;
        try {
            if (token != null) {
                String accessToken = token.accessToken;
                if (accessToken != null) {
                    boolean valid = remoteApi.checkAccessToken(accessToken);
                    return new Success(valid, DataStatus.REMOTE);
                }
            }
            return new ErrorResult(null, null, null, 7);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * Requires a stored token with a non-null refresh token, otherwise returns EmptyResult. A
     * fresh public token from getUserIdentity is sent along with the refresh token, and the
     * returned tokens replace the stored ones in both layers. Exceptions from the refresh call are
     * not caught here; getValidSsoToken catches them.
     */
    @Override
    public final Result<SsoToken> refreshSsoToken() throws AuthFailureException, NoSessionException {
        synchronized (StateFlowFactory.lock) {
            SsoTokenEntity stored = getStoredToken();
            if (stored != null && stored.refreshToken != null) {
                Result<SsoPublicToken> idResult = getUserIdentity();
                if (idResult instanceof Success) {
                    SsoPublicToken id = (SsoPublicToken) ((Success) idResult).data;
                    SsoToken refreshed = FlowConverter.toSsoToken(remoteApi.refreshAccessToken(id.token, stored.refreshToken));
                    SsoTokenEntity updated = new SsoTokenEntity(refreshed.ttl, refreshed.accessToken, refreshed.refreshToken);
                    tokenCache.saveAuthState(updated);
                    tokenStore.saveToken(updated);
                    return new Success(refreshed, DataStatus.LOCAL);
                }
                // A failed identity lookup is passed through ResultMapper.convert instead of being
                // refreshed.
                return ResultMapper.convert(idResult, null);
            }
            return new EmptyResult(0);
        }
    }

    /**
     * Fetches the public token from the server on every call; nothing here caches it.
     */
    @Override
    public final Result<SsoPublicToken> getUserIdentity() {
        try {
            SsoPublicTokenEntity entity = remoteApi.fetchUserIdentity();
            SsoPublicToken pt = new SsoPublicToken(entity.token, entity.tokenType, entity.owner);
            return new Success(pt, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<LoginResult> login(
            String publicToken,
            String email, String password,
            String udid,
            String csrfNonce,
            boolean termsAccepted
    ) {
        // csrfNonce and termsAccepted are passed through without a null check.
        Preconditions3.checkParameter(publicToken, "publicToken");
        Preconditions3.checkParameter(email, "email");
        Preconditions3.checkParameter(password, "password");
        Preconditions3.checkParameter(udid, "udid");

        try {
            SsoExchangeEntity entity = remoteApi.login(
                    publicToken, email, password, udid,
                    csrfNonce, termsAccepted
            );
            LoginResult loginResult = FlowConverter.toLoginResult(entity);
            return new Success(loginResult, DataStatus.REMOTE);
        } catch (SsoApiException e) {
            // A structured API error is mapped to SsoErrorResult so callers can show the server's
            // error details. Any other exception falls through to the generic code 6.
            return new SsoErrorResult(FlowConverter.toErrorInfo(e.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * The form is sent without a parameter check, and only the registration id from the response
     * is kept.
     */
    @Override
    public final Result<KrakenRegistration> submitForm(RegistrationForm form) {
        try {
            RegistrationResponse response = remoteApi.submitForm(form);
            KrakenRegistration registration = new KrakenRegistration(response.registrationId);
            return new Success(registration, DataStatus.REMOTE);
        } catch (SsoApiException e) {
            return new SsoErrorResult(FlowConverter.toErrorInfo(e.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<LoginResult> registerUser(
            String publicToken,
            String profileUpdatedAt,
            String deviceId
    ) {
        // Only publicToken is checked. An SsoApiException is not told apart here and ends up as
        // code 6.
        Preconditions3.checkParameter(publicToken, "publicToken");

        try {
            SsoExchangeEntity entity = remoteApi.registerUser(publicToken, profileUpdatedAt, deviceId);
            LoginResult loginResult = FlowConverter.toLoginResult(entity);
            return new Success(loginResult, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result updateProfile(
            UserUpdate update,
            String accessToken
    ) {
        Preconditions3.checkParameter(accessToken, "accessToken");

        // The server is updated first, and the local merge runs only if that call returned
        // normally, so a failed remote update leaves the cached profile unchanged.
        try {
            if (false) {
                throw (SsoApiException) null;
            }
            remoteApi.updateProfile(update, accessToken);
            updateUserProfile(update);
            return new Success(VoidValue.INSTANCE, DataStatus.REMOTE);
        } catch (SsoApiException e) {
            return new SsoErrorResult(FlowConverter.toErrorInfo(e.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<Boolean> verifyOtp(
            OtpType otpType,
            String code
    ) {
        Preconditions3.checkParameter(otpType, "otpType");

        // Each call obtains a new public token. If none is available, the result is code 7 and no
        // code is sent.
        try {
            SsoPublicToken identity = ResultMapper.getOrNull(getUserIdentity());
            String token = identity != null ? identity.token : null;
            if (token == null) return new ErrorResult(null, null, null, 7);

            // Routing uses ordinal positions: 0 and 1 go to SMS verification and 2 goes to email.
            // Reordering the OtpType constants changes the routing. Any other ordinal throws
            // inside the try and returns code 6.
            switch (otpType.ordinal()) {
                case 0: case 1: {
                    boolean ok = remoteApi.verifySmsOtp(token, code);
                    return new Success(ok, DataStatus.REMOTE);
                }
                case 2: {
                    boolean ok = remoteApi.verifyEmailOtp(token, code);
                    return new Success(ok, DataStatus.REMOTE);
                }
            }
            throw new UnmatchedBranchException();
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * Only the server session is ended; tokens and user data stored locally stay in place until
     * clearSession is called with LOCAL.
     */
    @Override
    public final Result<VoidValue> logoutRemote(String accessToken) {
        Preconditions3.checkParameter(accessToken, "accessToken");

        try {
            remoteApi.logout(accessToken);
            return new Success(VoidValue.INSTANCE, DataStatus.REMOTE);
        } catch (SsoApiException e) {
            return new SsoErrorResult(FlowConverter.toErrorInfo(e.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<VoidValue> sendEmailVerification(String email) {
        Preconditions3.checkParameter(email, "email");

        try {
            remoteApi.sendEmailVerification(email);
            return new Success(VoidValue.INSTANCE, DataStatus.REMOTE);
        } catch (SsoApiException e) {
            return new SsoErrorResult(FlowConverter.toErrorInfo(e.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * otpToken is passed to the server unchecked and may be null.
     */
    @Override
    public final Result<VoidValue> requestOtpVerificationCode(OtpType otpType, String otpToken) {
        Preconditions3.checkParameter(otpType, "otpType");

        try {
            remoteApi.requestOtpVerificationCode(otpType, otpToken);
            return new Success(VoidValue.INSTANCE, DataStatus.REMOTE);
        } catch (SsoApiException e) {
            return new SsoErrorResult(FlowConverter.toErrorInfo(e.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * Builds the same SsoPublicToken shape as getUserIdentity, but the data comes from the profile
     * endpoint.
     */
    @Override
    public final Result<SsoPublicToken> getProfile() {
        try {
            SsoPublicTokenEntity entity = remoteApi.getProfile();
            SsoPublicToken profile = new SsoPublicToken(entity.token, entity.tokenType, entity.owner);
            return new Success(profile, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * The result value is always TRUE. A failure shows up only as an exception mapped to an error
     * result.
     */
    @Override
    public final Result<Boolean> confirmPublicToken(String publicToken, String totpCode) {
        Preconditions3.checkParameter(publicToken, "publicToken");

        try {
            remoteApi.confirmPublicToken(publicToken, totpCode);
            return new Success(Boolean.TRUE, DataStatus.REMOTE);
        } catch (SsoApiException e) {
            return new SsoErrorResult(FlowConverter.toErrorInfo(e.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * As with confirmPublicToken, the value is always TRUE when the call returns.
     */
    @Override
    public final Result<Boolean> revokePublicToken(String publicToken, String totpCode) {
        Preconditions3.checkParameter(publicToken, "publicToken");

        try {
            remoteApi.revokePublicToken(publicToken, totpCode);
            return new Success(Boolean.TRUE, DataStatus.REMOTE);
        } catch (SsoApiException e) {
            return new SsoErrorResult(FlowConverter.toErrorInfo(e.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<String> fetchPublicToken(String accessToken) {
        Preconditions3.checkParameter(accessToken, "accessToken");

        try {
            // Only the publicToken field of the response is returned.
            String token = remoteApi.fetchPublicToken(accessToken).publicToken;
            return new Success(token, DataStatus.REMOTE);
        } catch (SsoApiException e) {
            return new SsoErrorResult(FlowConverter.toErrorInfo(e.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * No SsoApiException branch here, so server errors come back as code 6; only the access code
     * of the response is kept.
     */
    @Override
    public final Result<AccessCodeHolder> fetchAccessToken(String ssoAccessToken) {
        Preconditions3.checkParameter(ssoAccessToken, "ssoAccessToken");

        try {
            AccessTokenResponse response = remoteApi.fetchAccessToken(ssoAccessToken);
            AccessCodeHolder wrapper = new AccessCodeHolder(response.accessCode);
            return new Success(wrapper, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<LoginResult> exchangeAccessCode(
            String publicToken, String accessCode
    ) {
        // Both values are required; SsoApiException again falls through to code 6.
        Preconditions3.checkParameter(publicToken, "publicToken");
        Preconditions3.checkParameter(accessCode, "accessCode");

        try {
            SsoExchangeEntity entity = remoteApi.exchangeAccessCode(publicToken, accessCode);
            LoginResult loginResult = FlowConverter.toLoginResult(entity);
            return new Success(loginResult, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * No parameter checks. A server error with details becomes SsoErrorResult.
     */
    @Override
    public final Result<LoginResult> loginWithOtp(String publicToken, String otpToken, String code) {
        try {
            SsoExchangeEntity entity = remoteApi.loginWithOtp(publicToken, otpToken, code);
            return new Success(FlowConverter.toLoginResult(entity), DataStatus.REMOTE);
        } catch (SsoApiException e) {
            return new SsoErrorResult(FlowConverter.toErrorInfo(e.error));
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<String> fetchCarWashConfig(String accessToken) {
        try {
            // The server's string is returned as is, with no parsing.
            return new Success(remoteApi.fetchCarWashConfig(accessToken), DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<VoidValue> checkCarWashConfig(String accessToken) {
        try {
            remoteApi.checkCarWashConfig(accessToken);
            return new Success(VoidValue.INSTANCE, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * All three tokens are required. Local stores are left untouched; clearing them is up to
     * clearSession.
     */
    @Override
    public final Result<VoidValue> deleteAccount(
            String accessToken, String aisAccessToken,
            String p97AccessToken
    ) {
        Preconditions3.checkParameter(accessToken, "accessToken");
        Preconditions3.checkParameter(aisAccessToken, "aisAccessToken");
        Preconditions3.checkParameter(p97AccessToken, "p97AccessToken");

        try {
            remoteApi.deleteAccount(accessToken, aisAccessToken, p97AccessToken);
            return new Success(VoidValue.INSTANCE, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<VoidValue> unlinkAccount(String publicToken, String mfaCode) {
        Preconditions3.checkParameter(publicToken, "publicToken");

        try {
            remoteApi.unlinkAccount(publicToken, mfaCode);
            return new Success(VoidValue.INSTANCE, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * Returns a raw Result whose success value is VoidValue.INSTANCE.
     */
    @Override
    public final Result changePassword(String accessToken) {
        Preconditions3.checkParameter(accessToken, "accessToken");

        try {
            remoteApi.changePassword(accessToken);
            return new Success(VoidValue.INSTANCE, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * Same identity-then-server pattern as verifyOtp: no public token gives code 7.
     */
    @Override
    public final Result<Boolean> isSessionActive() {
        try {
            SsoPublicToken identity = ResultMapper.getOrNull(getUserIdentity());
            String token = identity != null ? identity.token : null;
            if (token != null) {
                boolean active = remoteApi.isSessionActive(token);
                return new Success(active, DataStatus.REMOTE);
            }
            return new ErrorResult(null, null, null, 7);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * The server is updated before the local copy. If getValidSsoToken or getCachedUser returns
     * anything other than Success, the cast throws ClassCastException, which becomes code 6.
     * NoSessionException becomes EmptyResult.
     */
    @Override
    public final Result<SsoUser> updateConsent(SettingsConsentType type, boolean value) {
        Preconditions3.checkParameter(type, "type");

        try {
            if (false) {
                throw (NoSessionException) null;
            }
            SsoToken token = (SsoToken) ((Success) getValidSsoToken()).data;
            remoteApi.updateConsent(type.getData(), token.accessToken, value);

            SsoUser user = (SsoUser) ((Success) getCachedUser()).data;

            // Only three consent types change the local copy. For any other type, the server is
            // still updated, but the user is persisted with its consents as they were.
            switch (type) {
                case SHELL_NEWSLETTER:
                    user.consents.newsletters = value;
                    break;
                case TOS:
                    user.consents.tos = value;
                    break;
                case SHELL_MOBILE_NEWSLETTER:
                    user.consents.mobileNewsletters = value;
                    break;
                default:
                    break;
            }
            persistUser(user);
            return new Success(user, DataStatus.REMOTE);
        } catch (NoSessionException e) {
            return new EmptyResult(e);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    /**
     * LOCAL wipes the persisted token, the whole memory layer and the stored user, and ignores
     * ssoToken. Any other status only revokes the given tokens on the server, or returns
     * EmptyResult when ssoToken is null. Clearing both sides takes one call with each status.
     */
    @Override
    public final Result<Boolean> clearSession(SsoToken ssoToken, DataStatus dataStatus) {
        Preconditions3.checkParameter(dataStatus, "dataStatus");

        switch (dataStatus) {
            case LOCAL: {
                try {
                    // The stores are cleared in sequence. If one call throws, the stores after it
                    // keep their data and the result is code 6.
                    tokenStore.clear();
                    tokenCache.clearSession();
                    userStore.deleteKey();
                    return new Success(Boolean.TRUE, DataStatus.LOCAL);
                } catch (Exception e) {
                    return new ErrorResult(e, null, null, 6);
                }
            }
            default: {
                try {
                    if (ssoToken != null) {
                        remoteApi.revokeTokens(ssoToken.accessToken, ssoToken.refreshToken);
                        return new Success(Boolean.TRUE, DataStatus.REMOTE);
                    }
                    return new EmptyResult(0);
                } catch (Exception e) {
                    return new ErrorResult(e, null, null, 6);
                }
            }
        }
    }

    /**
     * Returns a snapshot of the in-memory config. There is no try here, so exceptions reach the
     * caller.
     */
    @Override
    public final Success getSettings() {
        AuthConfig local = tokenCache.getDatabase();
        LocalSettings settings = new LocalSettings(local.domain, local.clientId, local.locale, local.appVersion);
        return new Success(settings, DataStatus.LOCAL);
    }

    @Override
    public final Success getLocalSettings() {
        SessionController credentialStore = settingsStore;
        // Pairs settingsStore.getTotalBytes() with isLoading() into one snapshot, tagged LOCAL.
        OtpResendCountDownParams snapshot = new OtpResendCountDownParams(credentialStore.getTotalBytes(), credentialStore.isLoading());
        return new Success(snapshot, DataStatus.LOCAL);
    }

    /**
     * Calls seek before setDirty, then reports success with no value. Exceptions are not caught.
     */
    @Override
    public final Success setSettings(long timeMs, boolean sent) {
        SessionController controller = settingsStore;
        controller.seek(timeMs);
        controller.setDirty(sent);
        return new Success(VoidValue.INSTANCE, DataStatus.LOCAL);
    }

    /**
     * Returns the id token held in the saveProfile / saveIdTokenForGames slots, loading it into
     * memory from disk when needed. Passing callback = true forces a refresh even if the cached
     * token is still valid.
     */
    @Override
    public final Result<IdTokenHolder> forceRefreshToken(boolean callback) {
        synchronized (DtoMapper.lock) {
        try {
            SsoIdTokenEntity cached = tokenCache.getCache();
            if (cached == null) {
                cached = tokenStore.getIdTokenForGames();
                if (cached != null) tokenCache.saveProfile(cached);
            }
            // Expiry of the cached id token is in seconds
            if (callback || cached == null || cached.expiresIn <= System.currentTimeMillis() / 1000) {
                // This takes StateFlowFactory.lock while holding DtoMapper.lock and may refresh
                // the SSO token. A failed token or user lookup becomes null here instead of ending
                // the method.
                Result<SsoToken> sso = getValidSsoToken();
                SsoToken accessToken = ResultMapper.getOrNull(sso);
                SsoUser local = ResultMapper.getOrNull(getCachedUser());
                // ValueCombiner.combine invokes this with the access token and uuid. It requests a
                // new id token with the flag false and stores it in memory and on disk before
                // wrapping it as REMOTE.
                final class RefreshProfileToken extends Lambda implements TwoArgFunction {
                    public RefreshProfileToken() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object first, Object second) {
                        String accessToken = (String) first;
                        String uuid = (String) second;
                        Preconditions3.checkParameter(accessToken, "accessToken");
                        Preconditions3.checkParameter(uuid, "uuid");
                        SsoIdTokenEntity refreshed = remoteApi.refreshIdToken(accessToken, uuid, false);
                        tokenCache.saveProfile(refreshed);
                        tokenStore.saveIdTokenForGames(refreshed);
                        return new Success(FlowConverter.toContact(refreshed), DataStatus.REMOTE);
                    }
                }
                Success result = (Success) ValueCombiner.combine(
                        accessToken != null ? accessToken.accessToken : null,
                        local != null ? local.uuid : null,
                        new RefreshProfileToken()
                );
                // A null result from combine is reported as code 7.
                if (result == null) {
                    return new ErrorResult(null, null, null, 7);
                }
                return result;
            }
            // Reached only when refresh is not forced and the cached token has not expired.
            return new Success(FlowConverter.toContact(cached), DataStatus.LOCAL);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
        }
    }

    /**
     * Same flow as forceRefreshToken, but uses the saveUser / saveIdToken slots, passes true to
     * refreshIdToken and has no force flag.
     */
    @Override
    public final Result<IdTokenHolder> getAccessToken() {
        synchronized (DtoMapper.lock) {
        try {
            SsoIdTokenEntity cached = tokenCache.getUser();
            if (cached == null) {
                cached = tokenStore.getIdToken();
                if (cached != null) tokenCache.saveUser(cached);
            }

            // Expiry of the cached id token is in seconds
            if (cached != null && System.currentTimeMillis() / 1000 < cached.expiresIn) {
                return new Success(FlowConverter.toContact(cached), DataStatus.LOCAL);
            }

            Result<SsoToken> sso = getValidSsoToken();
            SsoToken accessToken = ResultMapper.getOrNull(sso);
            SsoUser local = ResultMapper.getOrNull(getCachedUser());

            final class RefreshUserToken extends Lambda implements TwoArgFunction {
                public RefreshUserToken() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    String accessToken = (String) first;
                    String uuid = (String) second;
                    Preconditions3.checkParameter(accessToken, "accessToken");
                    Preconditions3.checkParameter(uuid, "uuid");
                    SsoIdTokenEntity refreshed = remoteApi.refreshIdToken(accessToken, uuid, true);
                    tokenCache.saveUser(refreshed);
                    tokenStore.saveIdToken(refreshed);
                    return new Success(FlowConverter.toContact(refreshed), DataStatus.REMOTE);
                }
            }
            // combine gets a possibly null access token and uuid. A null return becomes code 7,
            // and exceptions from the refresh become code 6.
            Success result = (Success) ValueCombiner.combine(
                    accessToken != null ? accessToken.accessToken : null,
                    local != null ? local.uuid : null,
                    new RefreshUserToken()
            );
            if (result == null) {
                return new ErrorResult(null, null, null, 7);
            }
            return result;
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
        }
    }

    /**
     * Required by KoinComponent; returns the global Koin instance instead of one held by this
     * object.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
