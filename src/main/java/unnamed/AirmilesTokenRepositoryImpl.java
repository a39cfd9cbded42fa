/*
 * Reads and writes the Airmiles token, its status, first-time settings and card state, and wraps
 * every outcome of the public entry points in a Result. Reads check tokenStore first. On a miss
 * they fall back to ssoStore or localCache and copy what they find into tokenStore. Calls that
 * need a token go through loadLocalToken before using api, and token reads and saves hold the
 * class monitor. Outcomes are Success tagged LOCAL or REMOTE, EmptyResult(0) when nothing is
 * stored, or ErrorResult: code 2 with a status for connectivity or unlinked errors, 6 for other
 * exceptions, and 7 for a null fetch result.
 */
package unnamed;

import com.telnono.fireblade.data.model.airmiles.AirmilesTokenStatusEntity;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.airmiles.AirmilesTokenStatus;

import kotlin.Pair;

public final class AirmilesTokenRepositoryImpl implements AirmilesTokenRepository {

	public final AirmilesApi api;
	/**
	 * Supplies first-time settings and card state when tokenStore lacks them, and receives card
	 * state after a remote fetch.
	 */
	public final PresenterContract localCache;
	public final AirmilesTokenDataSource ssoStore;
	/**
	 * Consulted first by every read in this class and refilled from the other stores on a miss.
	 */
	public final AirmilesTokenCache tokenStore;

	public AirmilesTokenRepositoryImpl(AirmilesApi api,
								PresenterContract localCache,
								AirmilesTokenDataSource ssoStore,
								AirmilesTokenCache tokenStore) {
		this.api = api;
		this.localCache = localCache;
		this.ssoStore = ssoStore;
		this.tokenStore = tokenStore;
	}

	/**
	 * Requests a new access token for the stored token; marks the token out of date when that fails.
	 */
	@Override
	public Result<AirmilesAuthToken> refreshToken() {
		Result result;
		// Token reads and writes in this class lock on the shared class monitor, so a
		// refresh and a local load never interleave their store updates.
		synchronized (AirmilesTokenRepositoryImpl.class) {
			try {
				// Without a stored token no network call is made and the result is EmptyResult(0).
				AirmilesToken tokenEntity = this.ssoStore.findActiveToken();
				if (tokenEntity != null) {
					// The copy keeps the stored refresh token and user and swaps in only the new
					// access token.
					AirmilesToken refreshedToken = tokenEntity.copy(tokenEntity.getSsoUserId(), api.requestNewToken(tokenEntity.getRefreshToken()).getAccessToken(), tokenEntity.getRefreshToken(), tokenEntity.getTtl(), tokenEntity.getTokenType(), tokenEntity.getSelected());
					// A null user keeps the user id of the copied token; saveToken also marks the
					// status UP_TO_DATE before writing to both stores.
					saveToken(null, AirmilesMappers.toAuthToken(refreshedToken));
					result = new Success<>(AirmilesMappers.toAuthToken(refreshedToken), DataStatus.REMOTE);
				} else result = new EmptyResult(0);
			} catch (ConnectivityException e) {
				// A failure in the request or in the save marks the status OUT_OF_DATE in both
				// stores, so a later getTokenStatus reports it.
				setTokenStatus(AirmilesTokenStatus.OUT_OF_DATE);
				result = new ErrorResult(e, null, ErrorStatus.CONNECTIVITY_ERROR, 2);
			} catch (Exception e) {
				setTokenStatus(AirmilesTokenStatus.OUT_OF_DATE);
				result = new ErrorResult(e, null, null, 6);
			}
		}
		return result;
	}

	/**
	 * Reads the token from the cache, falling back to the SSO store and caching what it finds there.
	 */
	@Override
	public Result<AirmilesAuthToken> loadLocalToken() {
		Result result;
		synchronized (AirmilesTokenRepositoryImpl.class) {
			try {
				// On a cache miss, a token found in ssoStore is put into tokenStore, so the next
				// call is served from the cache.
				AirmilesToken token = tokenStore.getToken();
				if (token == null) {
					token = ssoStore.findActiveToken();
					if (token != null) {
						tokenStore.putToken(token);
					} else {
						token = null;
					}
				}
				AirmilesToken localToken = token;

				if (localToken != null) {
					result = new Success<>(AirmilesMappers.toAuthToken(localToken), DataStatus.LOCAL);
				} else result = new EmptyResult(0);
			} catch (Exception e) {
				result = new ErrorResult(e, null, null, 6);
			}
		}
		return result;
	}

	/**
	 * Returns the cached card state, or fetches it remotely when nothing is cached.
	 */
	@Override
	public Result<SetupResult> getOrFetchToken() {
		Result result;
		try {
			// getCachedCard returns null, not EmptyResult, when neither store holds card state,
			// and that null is what triggers the remote fetch.
			result = getCachedCard();
			if (result == null) {
				result = fetchRemoteToken(false);
				if (result == null) {
					// Code 7 separates a fetch that produced no result from the general code 6.
					result = new ErrorResult(null, null, null, 7);
				}
			}
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	@Override
	public Result<AirmilesAuthToken> linkAccount(
			String ssoUserId,
			String authCode,
			String codeVerifier
	) {
		Preconditions3.checkNotNullParameter(ssoUserId, "ssoUserId");
		Preconditions3.checkNotNullParameter(codeVerifier, "codeVerifier");
		Result result;
		try {
			// The exchange runs outside the lock, so the locked sections of other calls are not
			// held up during the network wait; only the save is locked.
			AirmilesToken tokenEntity = this.api.exchangeCode(authCode, codeVerifier);
			synchronized (AirmilesTokenRepositoryImpl.class) {
				saveToken(ssoUserId, AirmilesMappers.toAuthToken(tokenEntity));
			}
			result = new Success<>(AirmilesMappers.toAuthToken(tokenEntity), DataStatus.REMOTE);
		} catch (ConnectivityException e) {
			result = new ErrorResult(e, null, ErrorStatus.CONNECTIVITY_ERROR, 2);
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	@Override
	public Result<AirmilesTokenStatus> getTokenStatus() {
		Result result;
		AirmilesTokenCache tokenStore = this.tokenStore;
		try {
			AirmilesTokenStatusEntity status = tokenStore.readTokenStatus();
			if (status == null) {
				status = ssoStore.getStatus();
				if (status != null) {
					tokenStore.putTokenStatus(status);
				} else {
					status = null;
				}
			}
			AirmilesTokenStatusEntity entity = status;

			if (entity != null) {
				DataStatus dataStatus = DataStatus.LOCAL;
				AirmilesTokenStatus tokenStatus;
				// Any entity other than the two handled values throws IllegalItemException, which
				// the catch below turns into ErrorResult code 6.
				switch (entity) {
					case UP_TO_DATE: {
						tokenStatus = AirmilesTokenStatus.UP_TO_DATE;
						break;
					}
					case OUT_OF_DATE: {
						tokenStatus = AirmilesTokenStatus.OUT_OF_DATE;
						break;
					}
					default:
						throw new IllegalItemException();
				}
				result = new Success<>(tokenStatus, dataStatus);
			} else {
				result = new EmptyResult(0);
			}
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	@Override
	public Result submitPurchase(double transactionAmount, String collectorNumber, String pumpId, boolean nonPromotable) {
		Preconditions3.checkNotNullParameter(collectorNumber, "collectorNumber");
		Preconditions3.checkNotNullParameter(pumpId, "pumpId");
		Result result;
		try {
			// loadLocalToken takes the class lock; if it yields anything but Success, the API is
			// not called.
			Result<AirmilesAuthToken> localResult = loadLocalToken();
			if (localResult instanceof Success) {
				RewardsBalanceResponse transactionEntity = api.submitTransaction(
						((Success<AirmilesAuthToken>) localResult).data.accessToken,
						collectorNumber,
						transactionAmount,
						pumpId,
						nonPromotable
				);
				result = new Success<>(transactionEntity, DataStatus.REMOTE);
			} else {
				// An empty or failed token lookup is handed to ResultMapper.propagate in place of
				// a transaction result.
				result = ResultMapper.propagate(localResult, null);
			}
		} catch (ConnectivityException e) {
			result = new ErrorResult(e, null, ErrorStatus.CONNECTIVITY_ERROR, 2);
		} catch (AirmilesException e) {
			// An API error is reported as a ServerError carrying its error, and an unauthorized
			// response as AIRMILES_UNLINKED.
			result = new ServerError(e.error);
		} catch (UnauthorizedException e) {
			result = new ErrorResult(e, null, ErrorStatus.AIRMILES_UNLINKED, 2);
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	@Override
	public Result<UnitValue> saveSettings(AirmilesFirstTimeStatus settings) {
		Result result;
		boolean isFirstTime = settings.isFirstTime;
		try {
			// Written to both stores so that getSettings, which reads tokenStore first, sees the
			// new value at once.
			localCache.setModel(new FirstTimeStatusEntity(isFirstTime));
			this.tokenStore.putFirstTimeStatus(new FirstTimeStatusEntity(isFirstTime));
			result = new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	@Override
	public Result<UnitValue> handleAirMilesAccount(String ssoUserId) {
		Result result;
		AirmilesTokenDataSource ssoStore = this.ssoStore;
		Preconditions3.checkNotNullParameter(ssoUserId, "ssoUserId");
		try {
			// A user with no stored token gets EmptyResult(0), and neither store is touched.
			AirmilesToken tokenEntity = ssoStore.findByUserId(ssoUserId);
			if (tokenEntity != null) {
				// The token found for the user is written back with saveToken, which makes it the
				// selected one; the memory, read first, drops the last selection and its card.
				ssoStore.saveToken(tokenEntity);
				tokenStore.evictAll();
				result = new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
			} else {
				result = new EmptyResult(0);
			}
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	/**
	 * Fetches the card state remotely; on connectivity or unlinked errors falls back to the cached one.
	 */
	@Override
	public Result<SetupResult> fetchTokenOrLocal() {
		Result result;
		try {
			// With the flag set, connectivity, unauthorized and other non-API failures fall back
			// to getCachedCard inside fetchRemoteToken.
			result = fetchRemoteToken(true);
			if (result == null) {
				// A failure with no cached card gives a null result, for example a connectivity
				// error on a device with no stored card state, and that becomes code 7.
				result = new ErrorResult(null, null, null, 7);
			}
		} catch (Exception e) {
			// True for ConnectivityException or UnauthorizedException; those try the cached card
			// before reporting code 6.
			if (!(e instanceof ConnectivityException) ? e instanceof UnauthorizedException : true) {
				result = getCachedCard();
				if (result == null) {
					result = new ErrorResult(e, null, null, 6);
				}
			} else {
				result = new ErrorResult(e, null, null, 6);
			}
		}
		return result;
	}

	@Override
	public Result<UnitValue> clearAll() {
		Result result;
		try {
			// Clears localCache, then the SSO store, then the in-memory entries, so nothing read
			// afterwards falls back to old data.
			localCache.onStart();
			ssoStore.clear();
			tokenStore.evictAll();
			result = new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	@Override
	public Result<UnitValue> clearRemote() {
		Result result;
		try {
			localCache.onStop();
			// Unlike clearAll, only evictRemote is called and ssoStore is left alone, so the
			// stored token survives.
			tokenStore.evictRemote();
			result = new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	@Override
	public Result<LinkResult> getLocale(String languageCode) {
		Preconditions3.checkNotNullParameter(languageCode, "language");
		Result result;
		try {
			// Language check above uses the label "language" for the languageCode parameter.
			Pair<String, String> localeInfo = api.fetchLocaleInfo(languageCode);
			// The first value is the login page, the second the code verifier.
			LinkResult packed = new LinkResult(localeInfo.getFirst(), localeInfo.getSecond());
			result = new Success<>(packed, DataStatus.REMOTE);
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	@Override
	public Result<AirmilesFirstTimeStatus> getSettings() {
		Result result;
		AirmilesTokenCache tokenStore = this.tokenStore;
		try {
			// Same pattern as the token read: on a miss, a value from localCache is copied into
			// tokenStore.
			FirstTimeStatusEntity firstTimeStatus = tokenStore.getFirstTimeStatus();
			if (firstTimeStatus == null) {
				firstTimeStatus = localCache.getModel();
				if (firstTimeStatus != null) {
					tokenStore.putFirstTimeStatus(firstTimeStatus);
				} else {
					firstTimeStatus = null;
				}
			}
			FirstTimeStatusEntity cachedStatus = firstTimeStatus;

			if (cachedStatus != null) {
				result = new Success<>(new AirmilesFirstTimeStatus(cachedStatus.isFirstTime), DataStatus.LOCAL);
			} else {
				result = new EmptyResult(0);
			}
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	/**
	 * Returns the locally stored card state, or null when there is none.
	 */
	public Result<SetupResult> getCachedCard() {
		// Starting from null makes the method return null when no card state exists; ErrorResult
		// comes only from an exception.
		Result result = null;
		AirmilesTokenCache tokenStore = this.tokenStore;
		try {
			AirmilesProfileMemoryEntity cardState = tokenStore.getCardState();
			if (cardState == null) {
				cardState = localCache.getState();
				if (cardState != null) {
					tokenStore.putCardState(cardState);
				} else {
					cardState = null;
				}
			}
			AirmilesProfileMemoryEntity cachedCardState = cardState;

			if (cachedCardState != null) {
				result = new Success<>(AirmilesMappers.toSetupResult(cachedCardState), DataStatus.LOCAL);
			}
		} catch (Exception e) {
			result = new ErrorResult(e, null, null, 6);
		}
		return result;
	}

	/**
	 * Fetches the card state with the local token and stores it; with the flag set, failures
	 * (except API errors) fall back to the cached card state.
	 */
	public Result<SetupResult> fetchRemoteToken(boolean checkLocalOnConnectionError) {
		Result result;
		try {
			Result<AirmilesAuthToken> localResult = loadLocalToken();
			if (localResult instanceof Success) {
				// Uses the access token from the local lookup; a refresh is not attempted here.
				AirmilesProfileMemoryEntity cardStateDto = api.fetchCardState(((Success<AirmilesAuthToken>) localResult).data.accessToken);
				// Stored in both places so a later getCachedCard can serve it without a network
				// call.
				tokenStore.putCardState(cardStateDto);
				localCache.setState(cardStateDto);
				result = new Success<>(AirmilesMappers.toSetupResult(cardStateDto), DataStatus.REMOTE);
			} else {
				result = ResultMapper.propagate(localResult, null);
			}
		} catch (ConnectivityException e) {
			// The fallback can itself return null when no card state is cached.
			if (checkLocalOnConnectionError) {
				result = getCachedCard();
			} else {
				result = new ErrorResult(e, null, ErrorStatus.CONNECTIVITY_ERROR, 2);
			}
		} catch (UnauthorizedException e) {
			if (checkLocalOnConnectionError) {
				result = getCachedCard();
			} else {
				result = new ErrorResult(e, null, ErrorStatus.AIRMILES_UNLINKED, 2);
			}
		} catch (AirmilesException e) {
			// API errors never fall back to the cache, even with the flag set.
			result = new ServerError(e.error);
		} catch (Exception e) {
			if (checkLocalOnConnectionError) {
				result = getCachedCard();
			} else {
				result = new ErrorResult(e, null, null, 6);
			}
		}
		return result;
	}

	public void setTokenStatus(AirmilesTokenStatus status) {
		// ssoStore keeps the mapped entity's ordinal, so the saved int depends on the constant
		// order of the entity enum; reordering that enum changes what stored values mean.
		int ordinal = AirmilesMappers.toEntity(status).ordinal();
		ssoStore.saveStatus(ordinal);
		tokenStore.putTokenStatus(AirmilesMappers.toEntity(status));
	}

	/**
	 * Marks the token up to date and stores it in both stores, under the given user when one is passed.
	 */
	public void saveToken(String ssoUserId, AirmilesAuthToken token) {
		// A null user keeps the token's own ssoUserId, as refreshToken relies on.
		if (ssoUserId != null) {
			token = new AirmilesAuthToken(
					token.ttl,
					ssoUserId,
					token.accessToken,
					token.refreshToken,
					token.tokenType
			);
		}

		AirmilesToken tokenEntity;
		setTokenStatus(AirmilesTokenStatus.UP_TO_DATE);
		// Saved with selected set to false; each store gets its own new instance, so the two
		// stores do not share one object.
		tokenEntity = new AirmilesToken(token.ssoUserId, token.accessToken, token.refreshToken, token.ttl, token.tokenType, false);
		ssoStore.saveToken(tokenEntity);
		tokenEntity = new AirmilesToken(token.ssoUserId, token.accessToken, token.refreshToken, token.ttl, token.tokenType, false);
		tokenStore.putToken(tokenEntity);
	}
}
