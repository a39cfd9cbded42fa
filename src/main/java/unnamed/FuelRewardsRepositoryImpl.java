/*
 * Coordinates a rewards account by keeping two token layers alive and routing most remote calls
 * through them. getValidToken supplies the client access token from localStore. It returns the
 * stored token while its expirationDate is in the future, renews it when that has passed, and
 * fetches a new one when none is stored. getCurrentSession reads the member session (user plus
 * MemberToken) from the session cache, falling back to localStore. getValidSession renews that
 * session through fetchFreshSession and refreshSession once its millisecond expiration has passed.
 * New or changed sessions are stored through cacheSession, and remote outcomes become Success,
 * FuelRewardsErrorState for server errors and refresh failures, or ErrorResult for other
 * exceptions.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds no mutable state of its own; all session and token state lives in the injected stores, so
 * instances built on the same stores see the same session. Session checks and member-token refresh
 * synchronize on the shared FuelRewardsDtoMappers.REFRESH_LOCK, not on this instance.
 */
public final class FuelRewardsRepositoryImpl implements ApiService {
    /**
     * Performs every network request here: client token fetch and refresh, member login,
     * enrollment and token refresh, and the account, balance, offer and history lookups.
     */
    public final RemoteApi remoteSource;
    /**
     * Used here only for the prompt-displayed status and for the session status whose flag
     * getLoginFlag reports.
     */
    public final ShellStore tokenStore;
    /**
     * In-memory holder whose state is the current UserEntity; its ready flag is exposed by
     * getUserData and setCacheEnabled, and it receives the raw balances response in loginWithSso.
     */
    public final PlaybackController sessionCache;
    /**
     * Holds the client access token, the member token entity and the refresh-unauthorized flag
     * read by isSessionExpired.
     */
    public final ChargingPreferences localStore;
    /**
     * Used to link a session's member tokens to an SSO identity and to read that linked account
     * back in fetchFreshSession.
     */
    public final LoyaltyAccountLink analyticsTracker;

    /**
     * Only stores the collaborators; nothing is read or requested until a method runs.
     */
    public FuelRewardsRepositoryImpl(
            RemoteApi remoteSource,
            ShellStore tokenStore,
            PlaybackController sessionCache,
            ChargingPreferences localStore,
            LoyaltyAccountLink analyticsTracker
    ) {
        this.remoteSource = remoteSource;
        this.tokenStore = tokenStore;
        this.sessionCache = sessionCache;
        this.localStore = localStore;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Applies a refreshed TokenPair to the current user: the new expiration and both token strings
     * replace the old MemberToken. The result is cached first and then linked to the SSO identity,
     * so a failed link, which reportSession swallows, still leaves the new tokens stored.
     */
    public final Success updateSessionTokens(String ssoIdToken, TokenPair newToken, FuelRewardsUser currentUser) {
        String accessToken = newToken.accessToken;
        Preconditions3.checkNotNullParameter(accessToken, "memberAccessToken");
        String refreshToken = newToken.refreshToken;
        Preconditions3.checkNotNullParameter(refreshToken, "memberRefreshToken");
        // mask 15 keeps the profile fields and replaces only the member token
        FuelRewardsUser updatedUser = FuelRewardsUser.copy(
                currentUser,
                null,
                new MemberToken(newToken.expiration, accessToken, refreshToken),
                15
        );
        this.cacheSession(updatedUser);
        this.reportSession(ssoIdToken, updatedUser);
        // Marked REMOTE because the tokens came from the server, even though the rest of the user
        // is the cached copy.
        return new Success(updatedUser, DataStatus.REMOTE);
    }

    /**
     * Asks the server for a new member token pair using the account number, the client access
     * token and the stored member refresh token. Any failure yields null instead of an exception,
     * and refreshSession turns that null into a refresh-failure state.
     */
    public final TokenPair requestTokenRefresh(FuelRewardsUser currentUser, FuelRewardsAuthToken authToken) {
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            if (false) {
                throw (UnauthorizedException) null;
            }
            return this.remoteSource.refreshMemberToken(currentUser.accountNumber, authToken.accessToken, currentUser.memberToken.refreshToken);
        } catch (ErrorWrapperException e) {
            FuelRewardsDtoMappers.toErrorInfo(e.error);
            DataStatus status = DataStatus.LOCAL;
        } catch (UnauthorizedException e) {
            // An unauthorized refresh sets the flag that isSessionExpired reports. It stays set
            // until cacheSession stores a session or logout with shouldForget clears it.
            this.localStore.setRefreshUnauthorized(true);
            DataStatus status = DataStatus.LOCAL;
        } catch (Exception e) {
            Preconditions3.checkNotNullParameter(ErrorStatus.UNKNOWN, "status");
            DataStatus status = DataStatus.LOCAL;
        }
        // Reached only after one of the catch blocks, so null here always means the refresh did
        // not succeed.
        return null;
    }

    /**
     * Converts the domain user back to a UserEntity, repacking the MemberToken as a TokenPair of
     * expiration, access and refresh token. It then writes that entity to both the session cache
     * and localStore.
     */
    public final void cacheSession(FuelRewardsUser user) {
        Preconditions3.checkNotNullParameter(user, "<this>");
        MemberToken memberToken = user.memberToken;
        Preconditions3.checkNotNullParameter(memberToken, "<this>");
        TokenPair accessToken = new TokenPair(memberToken.expiration, memberToken.accessToken, memberToken.refreshToken);
        UserEntity userEntity = new UserEntity(user.memberId, user.accountNumber, user.firstName, user.lastName, accessToken);
        this.sessionCache.setState(userEntity);
        ChargingPreferences localStore = this.localStore;
        localStore.saveMemberToken(userEntity);
        // Storing a session clears any earlier refresh-unauthorized mark, so the mark set by
        // requestTokenRefresh does not outlive a new session.
        localStore.setRefreshUnauthorized(false);
        // Records that a login happened; getLoginFlag reads it back, and only logout with
        // shouldForget clears it.
        FuelRewardsSessionStatus sessionStatus = new FuelRewardsSessionStatus(true);
        this.tokenStore.saveSessionStatus(sessionStatus);
    }

    /**
     * Links the account number, member id and all three token fields to the SSO identity. The
     * account number is sent as decimal text, e.g. 4521 becomes "4521". Errors are caught and
     * dropped, so callers carry on as if the link succeeded.
     */
    public final void reportSession(String ssoIdToken, FuelRewardsUser session) {
        try {
            LoyaltyAccountLink tracker = this.analyticsTracker;
            String accountNumber = String.valueOf(session.accountNumber);
            String memberId = session.memberId;
            MemberToken memberToken = session.memberToken;
            tracker.linkLoyaltyAccount(ssoIdToken, accountNumber, memberId, memberToken.accessToken, memberToken.refreshToken, memberToken.expiration);
        } catch (Exception e) {
            Preconditions3.checkNotNullParameter(ErrorStatus.UNKNOWN, "status");
            DataStatus status = DataStatus.LOCAL;
        }
    }

    /**
     * Tries to recover a newer member token from the account linked to the SSO identity before
     * spending a server refresh.
     */
    public final Result<FuelRewardsUser> fetchFreshSession(String ssoIdToken, FuelRewardsUser currentUser) {
        Result result;
        try {
            MemberToken serverToken = FuelRewardsDtoMappers.toRegistrationRequest(this.analyticsTracker.getLoyaltyAccount(ssoIdToken)).memberToken;
            long serverExpiration = serverToken.expiration;
            // Only a strictly newer expiration counts: with local 5000 and linked 5000 this branch
            // is skipped and a server refresh is made.
            if (serverExpiration > currentUser.memberToken.expiration) {
                FuelRewardsUser freshUser = FuelRewardsUser.copy(
                        currentUser,
                        null,
                        new MemberToken(serverExpiration, serverToken.accessToken, serverToken.refreshToken),
                        15
                );
                // The newer token is stored even if it has already expired. A following
                // refreshSession then reads this cached user and sends its refresh token.
                this.cacheSession(freshUser);
                // the newer server token may itself be expired already
                result = System.currentTimeMillis() > serverToken.expiration
                        ? this.refreshSession(ssoIdToken)
                        : new Success(freshUser, DataStatus.REMOTE);
            } else {
                // The linked token is no newer than the local one, so only a server refresh can
                // extend the session.
                result = this.refreshSession(ssoIdToken);
            }
        } catch (Exception e) {
            // Any failure reading or mapping the linked account falls back to a server refresh
            // instead of failing the call.
            result = this.refreshSession(ssoIdToken);
        }
        return result;
    }

    /**
     * Rewrites the cached member id when the server reports a different one, e.g. stored "77"
     * against reported "78". With no session or an equal id it does nothing, so repeated detail
     * fetches do not relink the account.
     */
    public final void updateUserId(String ssoIdToken, String newUserId) {
        FuelRewardsUser session = ResultMapper.getOrNull(this.getCurrentSession());
        if (session != null && !Preconditions3.areEqual(session.memberId, newUserId)) {
            // mask 30 keeps everything but the member id
            FuelRewardsUser updatedUser = FuelRewardsUser.copy(session, newUserId, null, 30);
            // Cached before relinking, as in updateSessionTokens, so the stored session changes
            // even if reportSession fails.
            this.cacheSession(updatedUser);
            this.reportSession(ssoIdToken, updatedUser);
        }
    }

    /**
     * Reads the stored prompt status, not a token. It returns Success with a FuelRewardsPrompt
     * built from wasPromptAlreadyDisplayed, or Success with null data when nothing was saved. Only
     * a read failure gives an ErrorResult.
     */
    @Override
    public final Result<FuelRewardsPrompt> getAccessToken() {
        Result result;
        try {
            FuelRewardsPromptStatus token = this.tokenStore.getPromptStatus();
            FuelRewardsPrompt accessToken = token != null ? new FuelRewardsPrompt(token.wasPromptAlreadyDisplayed) : null;
            result = new Success(accessToken, DataStatus.LOCAL);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<BooleanResult> getLoginFlag() {
        Result result;
        try {
            FuelRewardsSessionStatus status = this.tokenStore.getSessionStatus();
            result = new Success(status != null ? new BooleanResult(status.didEverLog) : new BooleanResult(false), DataStatus.LOCAL);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Success getUserData() {
        // Returns the cache's ready flag as last set by setCacheEnabled; no storage is read.
        return new Success(this.sessionCache.isReady(), DataStatus.LOCAL);
    }

    @Override
    public final Success setCacheEnabled(boolean enabled) {
        this.sessionCache.setReady(enabled);
        return new Success(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Result<UnitValue> saveToken(FuelRewardsPrompt accessToken) {
        Result result;
        try {
            // Stores only wasPromptAlreadyDisplayed; getAccessToken rebuilds a FuelRewardsPrompt
            // from it.
            this.tokenStore.savePromptStatus(new FuelRewardsPromptStatus(accessToken.wasPromptAlreadyDisplayed));
            result = new Success(UnitValue.INSTANCE, DataStatus.LOCAL);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<Boolean> isSessionExpired() {
        Boolean sessionExpired = this.localStore.isRefreshUnauthorized();
        return sessionExpired != null ? new Success(sessionExpired, DataStatus.LOCAL) : new EmptyResult(0);
    }

    @Override
    public final Result<RewardsStatus> fetchRewardsStatus(String ssoIdToken) {
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            Result validTokenResult = this.getValidToken();
            if (validTokenResult instanceof Success) {
                RewardsResponse rewardsResponse = this.remoteSource.checkPhoneRegistered(((FuelRewardsAuthToken) ((Success) validTokenResult).data).accessToken, ssoIdToken);
                RewardsStatus rewardsStatus = new RewardsStatus(rewardsResponse.status);
                result = new Success(rewardsStatus, DataStatus.REMOTE);
            } else {
                // A failed client-token lookup goes through ResultMapper.convertFailure and no
                // request is made; the same pattern guards every method that needs a token or
                // session first.
                result = ResultMapper.convertFailure(validTokenResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            // Server errors carried by ErrorWrapperException are mapped to ErrorInfo and returned
            // as an error state, while any other exception becomes a generic ErrorResult.
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    /**
     * Logs in with the client token and credentials. The returned entity is mapped to a user and
     * cached as the new session, so getCurrentSession returns it afterwards.
     */
    @Override
    public final Result<FuelRewardsUser> loginWithCredentials(String username, String password) {
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            Result validTokenResult = this.getValidToken();
            if (validTokenResult instanceof Success) {
                UserEntity registerResponse = this.remoteSource.login(((FuelRewardsAuthToken) ((Success) validTokenResult).data).accessToken, username, password);
                this.cacheSession(FuelRewardsDtoMappers.toRegistrationRequest(registerResponse));
                result = new Success(FuelRewardsDtoMappers.toRegistrationRequest(registerResponse), DataStatus.REMOTE);
            } else {
                result = ResultMapper.convertFailure(validTokenResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<FuelRewardsBalances> loginWithSso(String ssoIdToken) {
        Preconditions3.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            if (false) {
                throw (UnauthorizedException) null;
            }
            Result validSessionResult = this.getValidSession(ssoIdToken);
            if (validSessionResult instanceof Success) {
                OfferDetailsResponse offerDetails = this.remoteSource.getMemberBalances(((FuelRewardsUser) ((Success) validSessionResult).data).accountNumber, ((FuelRewardsUser) ((Success) validSessionResult).data).memberToken.accessToken);
                // The raw response is handed to the session cache before mapping, so that holder
                // gets the unmapped offer details.
                this.sessionCache.setListener(offerDetails);
                result = new Success(FuelRewardsDtoMappers.toOfferDetails(offerDetails), DataStatus.REMOTE);
            } else {
                result = ResultMapper.convertFailure(validSessionResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (UnauthorizedException e) {
            result = new FuelRewardsErrorState(new ErrorInfo(0, "Refresh failure", true, false));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<FuelRewardsUser> exchangeSsoToken(String ssoIdToken, String code) {
        Preconditions3.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            Result validSessionResult = this.getValidSession(ssoIdToken);
            if (validSessionResult instanceof Success) {
                LoginRequestSource loginResponse = this.remoteSource.getMemberAccount(((FuelRewardsUser) ((Success) validSessionResult).data).accountNumber, ((FuelRewardsUser) ((Success) validSessionResult).data).memberToken.accessToken, code);
                FuelRewardsUser fuelRewardsUser = FuelRewardsDtoMappers.toLoginRequest(loginResponse, ((FuelRewardsUser) ((Success) validSessionResult).data).memberToken);
                this.cacheSession(fuelRewardsUser);
                result = new Success(fuelRewardsUser, DataStatus.REMOTE);
            } else {
                result = ResultMapper.convertFailure(validSessionResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Success saveSession(FuelRewardsUser fuelRewardsUser) {
        Preconditions3.checkNotNullParameter(fuelRewardsUser, "fuelRewardsUser");
        this.cacheSession(fuelRewardsUser);
        return new Success(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Result<EmailValidationState> fetchUserProfile(String ssoIdToken) {
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            Result validTokenResult = this.getValidToken();
            if (validTokenResult instanceof Success) {
                EmailValidationEntity emailValidation = this.remoteSource.checkEmailStatus(((FuelRewardsAuthToken) ((Success) validTokenResult).data).accessToken, ssoIdToken);
                EmailValidationState emailValidationState = new EmailValidationState(emailValidation.isValid);
                result = new Success(emailValidationState, DataStatus.REMOTE);
            } else {
                result = ResultMapper.convertFailure(validTokenResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<FuelRewardsAuthToken> getFreshToken() {
        ChargingPreferences localStore = this.localStore;
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            FuelRewardsAccessToken storedToken = localStore.getAccessToken();
            if (storedToken != null) {
                FuelRewardsAccessToken tokenResponse = this.remoteSource.refreshAccessToken(storedToken.refreshToken);
                localStore.saveAccessToken(tokenResponse);
                result = new Success(FuelRewardsDtoMappers.toDatedRecord(tokenResponse), DataStatus.REMOTE);
            } else {
                result = new EmptyResult<FuelRewardsAuthToken>(0);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<LocationInfoResult> getLocationInfo(LocationInfoRequest location) {
        Preconditions3.checkNotNullParameter(location, "location");
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            Result validTokenResult = this.getValidToken();
            if (validTokenResult instanceof Success) {
                RemoteApi remoteSource = this.remoteSource;
                String accessToken = ((FuelRewardsAuthToken) ((Success) validTokenResult).data).accessToken;
                ProgramResponse programResponse = remoteSource.getRetailerOffers(location.stationId, accessToken);
                result = new Success(new LocationInfoResult(FuelRewardsDtoMappers.toProgram(programResponse), location), DataStatus.REMOTE);
            } else {
                result = ResultMapper.convertFailure(validTokenResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<FuelRewardsUser> getValidSession(String ssoIdToken) {
        Preconditions3.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        // Concurrent callers wait here, so a thread arriving after another has renewed and cached
        // the token reads the renewed session. Java monitors are reentrant, so the nested
        // refreshSession can take this same lock.
        synchronized (FuelRewardsDtoMappers.REFRESH_LOCK) {
            try {
                FuelRewardsUser user = ResultMapper.getOrNull(this.getCurrentSession());
                if (user != null) {
                    MemberToken memberToken = user.memberToken;
                    result = System.currentTimeMillis() > memberToken.expiration
                            ? this.fetchFreshSession(ssoIdToken, user)
                            : new Success(user, DataStatus.LOCAL);
                } else {
                    // A missing session is reported as not logged in, with flags (false, true)
                    // that differ from the (false, false) not-logged state refreshSession returns.
                    result = new FuelRewardsErrorState(new ErrorInfo(0, "User is not logged", false, true));
                }
            } catch (Exception e) {
                result = new ErrorResult(e, null, null, 6);
            }
        }
        return result;
    }

    @Override
    public final Success logout(boolean shouldForget) {
        ChargingPreferences localStore = this.localStore;
        localStore.clearMemberToken();
        localStore.clearAccessToken();
        this.sessionCache.reset();
        if (shouldForget) {
            ShellStore tokenStore = this.tokenStore;
            tokenStore.clearPromptStatus();
            tokenStore.clearSessionStatus();
            localStore.clearRefreshUnauthorized();
        }

        return new Success(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Result<FuelRewardsUser> getCurrentSession() {
        PlaybackController sessionCache = this.sessionCache;
        UserEntity cachedUser = sessionCache.getState();
        if (cachedUser == null) {
            cachedUser = this.localStore.getMemberToken();
            if (cachedUser != null) {
                sessionCache.setState(cachedUser);
            } else {
                cachedUser = null;
            }
        }
        return cachedUser != null
                ? new Success(FuelRewardsDtoMappers.toRegistrationRequest(cachedUser), DataStatus.LOCAL)
                : new EmptyResult(0);
    }

    @Override
    public final Result<FuelRewardsUser> refreshSession(String ssoIdToken) {
        Preconditions3.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        synchronized (FuelRewardsDtoMappers.REFRESH_LOCK) {
            try {
                if (false) {
                    throw (ErrorWrapperException) null;
                }
                if (false) {
                    throw (UnauthorizedException) null;
                }
                Result validTokenResult = this.getValidToken();
                if (validTokenResult instanceof Success) {
                    FuelRewardsUser currentUser = ResultMapper.getOrNull(this.getCurrentSession());
                    if (currentUser != null) {
                        TokenPair newToken = this.requestTokenRefresh(currentUser, (FuelRewardsAuthToken) ((Success) validTokenResult).data);
                        // A null pair means requestTokenRefresh already absorbed the failure, so
                        // it becomes a refresh-failure state here.
                        result = newToken != null
                                ? this.updateSessionTokens(ssoIdToken, newToken, currentUser)
                                : new FuelRewardsErrorState(new ErrorInfo(0, "Refresh failure", true, false));
                    } else {
                        result = new FuelRewardsErrorState(new ErrorInfo(0, "User is not logged", false, false));
                    }
                } else {
                    result = ResultMapper.convertFailure(validTokenResult, (ErrorInfo) null);
                }
            } catch (ErrorWrapperException e) {
                FuelRewardsError errorData = e.error;
                ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
                result = new FuelRewardsErrorState(errorInfo);
            } catch (UnauthorizedException e) {
                result = new FuelRewardsErrorState(new ErrorInfo(0, "Refresh failure", true, false));
            } catch (Exception e) {
                result = new ErrorResult(e, null, null, 6);
            }
        }
        return result;
    }

    @Override
    public final Result fetchPagedItems(int page, String ssoIdToken) {
        Preconditions3.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            if (false) {
                throw (UnauthorizedException) null;
            }
            Result validTokenResult = this.getValidToken();
            if (validTokenResult instanceof Success) {
                Result validSessionResult = this.getValidSession(ssoIdToken);
                if (validSessionResult instanceof Success) {
                    RemoteApi remoteSource = this.remoteSource;
                    int accountNumber = ((FuelRewardsUser) ((Success) validSessionResult).data).accountNumber;
                    // The page number is passed straight through, and the member access token and
                    // the client access token are both sent with the request.
                    ArrayList items = remoteSource.getRewardsInProgress(((FuelRewardsUser) ((Success) validSessionResult).data).memberToken.accessToken, accountNumber, page, ((FuelRewardsAuthToken) ((Success) validTokenResult).data).accessToken);
                    // Presized from the response and filled in response order, one mapped station
                    // per history item.
                    ArrayList stations = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items));
                    for (HistoryItem item : (ArrayList<HistoryItem>) items) {
                        stations.add(FuelRewardsDtoMappers.toStation(item));
                    }
                    DataStatus status = DataStatus.REMOTE;
                    result = new Success(stations, status);
                } else {
                    result = ResultMapper.convertFailure(validSessionResult, (ErrorInfo) null);
                }
            } else {
                result = ResultMapper.convertFailure(validTokenResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (UnauthorizedException e) {
            result = new FuelRewardsErrorState(new ErrorInfo(0, "Refresh failure", true, false));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<Details> fetchDetails(DetailsRequest details) {
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            Result validTokenResult = this.getValidToken();
            if (validTokenResult instanceof Success) {
                DetailsResponse detailsResponse = this.remoteSource.getLocations(((FuelRewardsAuthToken) ((Success) validTokenResult).data).accessToken, details);
                Details detailsList = FuelRewardsDtoMappers.toRewardsList(detailsResponse);
                result = new Success(detailsList, DataStatus.REMOTE);
            } else {
                result = ResultMapper.convertFailure(validTokenResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<MemberDetails> fetchMemberDetails(String ssoIdToken) {
        Preconditions3.checkNotNullParameter(ssoIdToken, "ssoIdToken");
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            if (false) {
                throw (UnauthorizedException) null;
            }
            Result validSessionResult = this.getValidSession(ssoIdToken);
            if (validSessionResult instanceof Success) {
                AccountResponse memberDetails = this.remoteSource.getMemberDetails(((FuelRewardsUser) ((Success) validSessionResult).data).accountNumber, ((FuelRewardsUser) ((Success) validSessionResult).data).memberToken.accessToken);
                // String.valueOf turns a numeric id 78 into "78" before it is compared with the
                // cached member id.
                this.updateUserId(ssoIdToken, String.valueOf(memberDetails.memberId));
                result = new Success(FuelRewardsDtoMappers.toMemberDetails(memberDetails), DataStatus.REMOTE);
            } else {
                result = ResultMapper.convertFailure(validSessionResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (UnauthorizedException e) {
            result = new FuelRewardsErrorState(new ErrorInfo(0, "Refresh failure", true, false));
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<Program> fetchRecord(int recordId) {
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            Result validTokenResult = this.getValidToken();
            if (validTokenResult instanceof Success) {
                ProgramResponse programResponse = this.remoteSource.getOffers(recordId, ((FuelRewardsAuthToken) ((Success) validTokenResult).data).accessToken);
                Program program = FuelRewardsDtoMappers.toProgram(programResponse);
                result = new Success(program, DataStatus.REMOTE);
            } else {
                result = ResultMapper.convertFailure(validTokenResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    @Override
    public final Result<String> getCurrentUserId() {
        Result result;
        try {
            FuelRewardsUser currentUser = ResultMapper.getOrNull(this.getCurrentSession());
            result = currentUser != null
                    ? new Success(currentUser.memberId, DataStatus.LOCAL)
                    : new FuelRewardsErrorState(new ErrorInfo(0, "User is not logged", false, true));
        } catch (Exception e) {
            result = new FuelRewardsErrorState(new ErrorInfo(0, "User is not logged", false, true));
        }

        return result;
    }

    @Override
    public final Result<FuelRewardsUser> redeemCode(RedeemCode redeemCode) {
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            Result validTokenResult = this.getValidToken();
            if (validTokenResult instanceof Success) {
                UserEntity redeemResponse = this.remoteSource.enrollMember(((FuelRewardsAuthToken) ((Success) validTokenResult).data).accessToken, redeemCode);
                this.cacheSession(FuelRewardsDtoMappers.toRegistrationRequest(redeemResponse));
                result = new Success(FuelRewardsDtoMappers.toRegistrationRequest(redeemResponse), DataStatus.REMOTE);
            } else {
                result = ResultMapper.convertFailure(validTokenResult, (ErrorInfo) null);
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    /**
     * Chooses how to obtain the client token. A stored token whose expirationDate is after now is
     * returned as LOCAL, an expired one is renewed through getFreshToken, and a missing one is
     * fetched anew.
     */
    public final Result<FuelRewardsAuthToken> getValidToken() {
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            FuelRewardsAccessToken storedToken = this.localStore.getAccessToken();
            if (storedToken != null) {
                FuelRewardsAuthToken authToken = FuelRewardsDtoMappers.toDatedRecord(storedToken);
                // after() is strict, so a token expiring exactly now counts as expired and is
                // renewed.
                result = authToken.expirationDate.after(Calendar.getInstance().getTime())
                        ? new Success(authToken, DataStatus.LOCAL)
                        : this.getFreshToken();
            } else {
                result = this.fetchNewToken();
            }
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }

    /**
     * Requests a brand-new client token without any refresh token and saves it before returning,
     * so later getValidToken calls find it stored.
     */
    public final Result<FuelRewardsAuthToken> fetchNewToken() {
        Result result;
        try {
            if (false) {
                throw (ErrorWrapperException) null;
            }
            FuelRewardsAccessToken tokenResponse = this.remoteSource.fetchAccessToken();
            this.localStore.saveAccessToken(tokenResponse);
            result = new Success(FuelRewardsDtoMappers.toDatedRecord(tokenResponse), DataStatus.REMOTE);
        } catch (ErrorWrapperException e) {
            FuelRewardsError errorData = e.error;
            ErrorInfo errorInfo = FuelRewardsDtoMappers.toErrorInfo(errorData);
            result = new FuelRewardsErrorState(errorInfo);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }

        return result;
    }
}
