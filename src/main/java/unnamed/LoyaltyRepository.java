/*
 * Implements the loyalty API on top of a remote AIS service, a persistent content store and an
 * in-memory cache, turning most failures into Result values (Success tagged LOCAL or REMOTE,
 * EmptyResult, ErrorResult or a link error) instead of exceptions. Most remote calls first obtain
 * an app access token through getStatus, which reuses the stored token until its ttl passes and
 * otherwise fetches one with getSettings and stores it with updateSettings. The user's SSO
 * credentials travel alongside that token. Calls that receive a user profile from the API write it
 * to both the cache session and the content store, and registerCard groups the offer lists that
 * loadLoyalties supplies.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.executor.LoyaltyLinkError;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class LoyaltyRepository implements LoyaltyApi {
    /**
     * Category buckets used by registerCard: an entry goes to the bucket whose list contains its
     * category string. The four lists share no values, so each entry lands in at most one bucket,
     * and categories found in none of them are dropped.
     */
    public static final List<String> NON_LOYALTY_CATEGORIES;
    public static final List<String> MASS_CATEGORIES;
    public static final List<String> TBAM_CATEGORIES;
    public static final List<String> GAME_CATEGORIES;
    public final AisLoyaltyApi api;
    public final ContentStore contentStore;
    public final LoyaltyCache cache;
    /**
     * Notified only after linkCard or unlinkCard succeed for an AIR_MILES card.
     */
    public final AirMilesLinkListener actionListener;

    public LoyaltyRepository(AisLoyaltyApi loyaltyApi2, ContentStore contentStore, LoyaltyCache loyaltyCache, AirMilesLinkListener actionListener3) {
        api = loyaltyApi2;
        this.contentStore = contentStore;
        cache = loyaltyCache;
        actionListener = actionListener3;
    }

    static {
        List<String> singletonListOf;
        singletonListOf = kotlin.collections.CollectionsKt.listOf("NON-LOYALTY");
        NON_LOYALTY_CATEGORIES = singletonListOf;
        MASS_CATEGORIES = CollectionUtils.listOf(new String[]{"MASS", "BASE"});
        TBAM_CATEGORIES = CollectionUtils.listOf(new String[]{"TBAM", "TRB", "OPT-IN"});
        GAME_CATEGORIES = kotlin.collections.CollectionsKt.listOf("GAME");
    }

    @Override
    public final Result<UnitValue> getAccount() {
        Result<UnitValue> errorResult;
        try {
            contentStore.clear();
            cache.clearSession();
            errorResult = new Success<UnitValue>(UnitValue.INSTANCE, DataStatus.LOCAL);
        } catch (Exception e2) {
            errorResult = new ErrorResult(e2, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<AccessToken> getStatus() {
        Result<AccessToken> errorResult;
        AccessToken data;
        Result<AccessToken> status;
        try {
            try {
                AisAccessCodeEntity subscription = contentStore.getSubscription();
                if (subscription != null) {
                    AccessToken accessToken = new AccessToken(subscription.ttl, subscription.accessToken, subscription.tokenType);
                    DataStatus localStatusData = DataStatus.LOCAL;
                    status = new Success<>(accessToken, localStatusData);
                } else {
                    status = new EmptyResult(0);
                }
            } catch (Exception e1) {
                status = new ErrorResult(e1, null, null, 6);
            }

            // the stored token is used while it has not expired, otherwise a new one is fetched and stored
            if (status instanceof Success && ((Success<AccessToken>) status).data.ttl > System.currentTimeMillis()) {
                data = ((Success<AccessToken>) status).data;
                DataStatus localStatusData = DataStatus.LOCAL;
                // A reused token is reported as LOCAL, a freshly fetched one as REMOTE.
                errorResult = new Success<>(data, localStatusData);
            } else {
                status = getSettings();
                if (status instanceof Success) {
                    // The result of storing the token is ignored, so a failed write still returns
                    // the fetched token and the next call simply fetches again.
                    updateSettings(((Success<AccessToken>) status).data);
                    data = ((Success<AccessToken>) status).data;
                    DataStatus remoteStatusData = DataStatus.REMOTE;
                    errorResult = new Success<>(data, remoteStatusData);
                } else {
                    // Any getSettings failure, including a connectivity error, reaches callers as
                    // this ErrorResult with no cause, no status and code 7.
                    errorResult = new ErrorResult(null, null, null, 7);
                }
            }
            return errorResult;
        } catch (Exception e2) {
            errorResult = new ErrorResult(e2, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<List<Loyalty3>> getTransactions(Integer pageNumber, Integer pageSize, int ttl, String ssoID, String ssoAccessToken) {
        // These checks run before the try, so whatever they throw reaches the caller rather than
        // becoming an ErrorResult; the same holds for the other methods that start this way.
        Preconditions3.requireNotNull(ssoID, "ssoID");
        Preconditions3.requireNotNull(ssoAccessToken, "ssoAccessToken");
        Result<List<Loyalty3>> errorResult;
        Result<AccessToken> status;
        DataStatus remoteStatusData;
        try {
            status = getStatus();
            if (status instanceof Success) {
                // The request carries both the user's SSO credentials and the app token from
                // getStatus; paging values are passed through unchanged, including null.
                List<AisTransactionsAndReceiptsTransactionsRemoteEntity> loyaltyArray = api.getTransactions(ssoID, ssoAccessToken, ((Success<AccessToken>) status).data.accessToken, ((Success<AccessToken>) status).data.tokenType, pageNumber, pageSize, ttl);
                ArrayList arrayList = new ArrayList();
                // Null DTOs and DTOs the mapper turns into null are skipped, so the list can be
                // shorter than the requested page size.
                for (AisTransactionsAndReceiptsTransactionsRemoteEntity loyaltyDto : loyaltyArray) {
                    Loyalty3 loyalty = loyaltyDto != null ? LoyaltyMapper.toLoyalty(loyaltyDto) : null;
                    if (loyalty != null) {
                        arrayList.add(loyalty);
                    }
                }
                remoteStatusData = DataStatus.REMOTE;
                errorResult = new Success<>(arrayList, remoteStatusData);
            } else {
                // A failed or empty token lookup is converted by ResultMapper into this method's
                // result type, and no remote call is made.
                errorResult = ResultMapper.mapFailure(status, null);
            }
            return errorResult;
        } catch (Exception e2) {
            errorResult = new ErrorResult(e2, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<UnitValue> getSummary() {
        Result<UnitValue> errorResult;
        try {
            cache.clearItems();
            contentStore.refresh();
            errorResult = new Success<UnitValue>(UnitValue.INSTANCE, DataStatus.LOCAL);
        } catch (Exception e2) {
            errorResult = new ErrorResult(e2, null, null, 6);
        }
        return errorResult;
    }


    @Override
    public final Result<AccessToken> getSettings() {
        Result<AccessToken> errorResult;
        try {
            // lets the checked exception below be caught; the call may throw it without declaring it
            if (false) {
                throw (ConnectivityException) null;
            }
            // api.getAccount supplies the new token's ttl, value and type; a null response fails
            // on field access and is reported through the generic catch.
            AisAccessCodeEntity entity = api.getAccount();
            AccessToken accessToken = new AccessToken(entity.ttl, entity.accessToken, entity.tokenType);
            DataStatus dataStatus = DataStatus.REMOTE;
            errorResult = new Success<>(accessToken, dataStatus);
        } catch (ConnectivityException e) {
            ErrorStatus errorStatus = ErrorStatus.CONNECTIVITY_ERROR;
            errorResult = new ErrorResult(e, null, errorStatus, 2);
        } catch (Exception throwable) {
            errorResult = new ErrorResult(throwable, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<OfferRedemption> getCardDetails(String externalLoyaltyId, String ssoAccessToken, String offerId) {
        Preconditions3.requireNotNull(externalLoyaltyId, "externalLoyaltyId");
        Preconditions3.requireNotNull(ssoAccessToken, "ssoAccessToken");
        Preconditions3.requireNotNull(offerId, "offerId");

        Result<OfferRedemption> errorResult;
        Result<AccessToken> status;
        DataStatus remoteStatusData;
        try {
            status = getStatus();
            if (status instanceof Success) {
                OfferRedemption offer = api.redeemOffer(externalLoyaltyId, ssoAccessToken, ((Success<AccessToken>) status).data.accessToken,
                        ((Success<AccessToken>) status).data.tokenType, offerId);

                // Only the redemption id and code are copied into the returned model.
                OfferRedemption model = new OfferRedemption(offer.redemptionId, offer.redemptionCode);
                // Clears the cache session after a redemption; its result is ignored, so a failure
                // there does not change the returned Success.
                getOffers();
                remoteStatusData = DataStatus.REMOTE;
                errorResult = new Success<>(model, remoteStatusData);
            } else {
                errorResult = ResultMapper.mapFailure(status, null);
            }
        } catch (Exception e2) {
            errorResult = new ErrorResult(e2, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<AisUserBenefits> getPointsBalance(String ssoUserId, String ssoAccessToken) {
        Preconditions3.requireNotNull(ssoUserId, "ssoUserId");
        Preconditions3.requireNotNull(ssoAccessToken, "ssoAccessToken");
        Result<AisUserBenefits> errorResult;
        Result<AccessToken> status;
        DataStatus remoteStatusData;
        try {
            status = getStatus();
            if (status instanceof Success) {

                AisBenefitsResponseRemoteEntity profile = api.getPointsBalance(ssoUserId, ssoAccessToken, ((Success<AccessToken>) status).data.accessToken,
                        ((Success<AccessToken>) status).data.tokenType);
                // The remote benefits entity is mapped to the domain model before wrapping; a
                // throw from the mapper becomes an ErrorResult.
                AisUserBenefits benefits = LoyaltyMapper.toBenefits(profile);
                remoteStatusData = DataStatus.REMOTE;
                errorResult = new Success<>(benefits, remoteStatusData);
            } else {

                errorResult = ResultMapper.mapFailure(status, null);
            }
        } catch (Exception throwable) {
            errorResult = new ErrorResult(throwable, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<DiscountInfo> linkCard(String ssoUserId, String ssoAccessToken, String loyaltyId, AisLoyaltyType loyaltyType) {
        Preconditions3.requireNotNull(ssoUserId, "ssoUserId");
        Preconditions3.requireNotNull(ssoAccessToken, "ssoAccessToken");
        Preconditions3.requireNotNull(loyaltyId, "loyaltyId");
        Preconditions3.requireNotNull(loyaltyType, "loyaltyType");
        Result<DiscountInfo> errorResult;
        Result<AccessToken> discount;
        DataStatus remoteStatusData;
        try {
            discount = getStatus();
            if (discount instanceof Success) {
                // Linking sends only the loyalty id; unlike unlinkCard, the card type is not
                // passed to the API and is used only for the listener check below.
                AisUserProfileRemoteEntity details = api.linkCard(ssoUserId, ssoAccessToken, ((Success<AccessToken>) discount).data.accessToken, ((Success<AccessToken>) discount).data.tokenType, loyaltyId);
                // The session is cleared here and then replaced with the returned profile at
                // setSession below, so the cache ends up holding the linked profile.
                getOffers();
                if (loyaltyType == AisLoyaltyType.AIR_MILES) {
                    actionListener.onAction();
                }
                cache.setSession(details);
                contentStore.setCarWash(details);
                // The false flag means no link removal is reported; only cancelReward computes
                // this flag.
                errorResult = new Success(LoyaltyMapper.toDiscountInfo(details, false), DataStatus.REMOTE);
            } else {
                errorResult = ResultMapper.mapFailure(discount, null);
            }
        } catch (Exception e2) {
            errorResult = new ErrorResult(e2, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<DiscountInfo> updatePreferences(String ssoUserId, String ssoAccessToken, String firstName, Boolean marketingConsent,
                                                        Boolean terms, Boolean email, Boolean pushNotification, Boolean inAppNotification, Boolean deviceNotification,
                                                        String language) {
        Preconditions3.requireNotNull(ssoUserId, "ssoUserId");
        Preconditions3.requireNotNull(ssoAccessToken, "ssoAccessToken");
        Preconditions3.requireNotNull(firstName, "firstName");
        Result<DiscountInfo> errorResult;
        Result<AccessToken> status;
        DataStatus remoteStatusData;
        try {
            status = getStatus();
            if (status instanceof Success) {
                // Only ssoUserId, ssoAccessToken and firstName are checked; the Boolean flags and
                // language are forwarded as given, including null.
                AisUserProfileRemoteEntity details = api.updatePreferences(ssoUserId, ssoAccessToken, ((Success<AccessToken>) status).data.accessToken, ((Success<AccessToken>) status).data.tokenType, firstName, marketingConsent, terms, email, pushNotification, inAppNotification, deviceNotification, language);
                // The returned profile goes to both the cache session and the content store,
                // keeping setNotificationsEnabled's two read paths in agreement.
                cache.setSession(details);
                contentStore.setCarWash(details);
                errorResult = new Success(LoyaltyMapper.toDiscountInfo(details, false), DataStatus.REMOTE);
            } else {
                errorResult = ResultMapper.mapFailure(status, null);
            }
        } catch (Exception e2) {
            errorResult = new ErrorResult(e2, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<UnitValue> getOffers() {
        Result<UnitValue> errorResult;
        try {
            cache.clearSession();
            errorResult = new Success<UnitValue>(UnitValue.INSTANCE, DataStatus.LOCAL);
        } catch (Exception e2) {
            errorResult = new ErrorResult(e2, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<DiscountInfo> setNotificationsEnabled(boolean enabled) {
        Result<DiscountInfo> errorResult;
        try {
            AisUserProfileRemoteEntity loyalty;
            if (enabled) {
                loyalty = cache.getSession();
                if (loyalty != null) {
                    errorResult = new Success<>(LoyaltyMapper.toDiscountInfo(loyalty, false), DataStatus.LOCAL);
                } else {
                    errorResult = new EmptyResult(0);
                }
            } else {
                loyalty = cache.getSession();
                if (loyalty == null) {
                    loyalty = contentStore.getCarWash();
                }
                if (loyalty != null) {
                    errorResult = new Success<>(LoyaltyMapper.toDiscountInfo(loyalty, false), DataStatus.LOCAL);
                } else {
                    errorResult = new EmptyResult(0);
                }
            }
        } catch (Exception e) {
            errorResult = new ErrorResult(e, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<UnitValue> updateSettings(AccessToken accessToken) {
        // Stores the token in the same AisAccessCodeEntity shape that getStatus reads back, so the
        // next getStatus call can reuse it until its ttl passes.
        Preconditions3.requireNotNull(accessToken, "accessToken");
        Result<UnitValue> errorResult;
        try {
            contentStore.setSubscription(new AisAccessCodeEntity(accessToken.ttl, accessToken.accessToken, accessToken.tokenType));
            errorResult = new Success<UnitValue>(UnitValue.INSTANCE, DataStatus.LOCAL);
        } catch (Exception throwable) {
            errorResult = new ErrorResult(throwable, null, null, 6);
        }
        return errorResult;
    }

    @Override
    public final Result<DiscountInfo> unlinkCard(String ssoUserId, String ssoAccessToken, String loyaltyId, AisLoyaltyType loyaltyType) {
        Preconditions3.requireNotNull(ssoUserId, "ssoUserId");
        Preconditions3.requireNotNull(ssoAccessToken, "ssoAccessToken");
        Preconditions3.requireNotNull(loyaltyId, "loyaltyId");
        Preconditions3.requireNotNull(loyaltyType, "loyaltyType");
        Result<DiscountInfo> errorResult;
        Result<AccessToken> discount;
        try {
            discount = getStatus();
            if (discount instanceof Success) {
                // The card type is converted by LoyaltyMapper.toEntity for the request.
                AisUserProfileRemoteEntity loyalty = api.unlinkCard(ssoUserId, ssoAccessToken, ((Success<AccessToken>) discount).data.accessToken, ((Success<AccessToken>) discount).data.tokenType, loyaltyId, LoyaltyMapper.toEntity(loyaltyType));
                getOffers();
                if (loyaltyType == AisLoyaltyType.AIR_MILES) {
                    actionListener.onAction();
                }
                cache.setSession(loyalty);
                contentStore.setCarWash(loyalty);
                errorResult = new Success<>(LoyaltyMapper.toDiscountInfo(loyalty, false), DataStatus.REMOTE);
            } else {
                errorResult = ResultMapper.mapFailure(discount, null);
            }
        } catch (AffiliationExistsException e) {
            errorResult = new CanadaLoyaltyLinkError(LoyaltyLinkError.AFFILIATION_EXISTS, null);
        } catch (ProfileException e) {
            errorResult = new CanadaLoyaltyLinkError(LoyaltyLinkError.PROFILE_ERROR, null);
        } catch (ProfileAlreadyLinkedException e) {
            errorResult = new CanadaLoyaltyLinkError(LoyaltyLinkError.PROFILE_ALREADY_LINKED, null);
        } catch (Exception e) {
            errorResult = new CanadaLoyaltyLinkError(LoyaltyLinkError.UNKNOWN_ERROR, null);
        }
        return errorResult;
    }

    @Override
    public final Result<DiscountInfo> redeemReward(AisUserParams ssoUserId) {
        Result<DiscountInfo> discount;
        Result<AccessToken> status;
        DataStatus remoteStatusData;
        try {
            status = getStatus();
            if (status instanceof Success) {
                AisUserProfileRemoteEntity details = api.updateProfile(ssoUserId.ssoUserId, ssoUserId.ssoAccessToken,
                        ((Success<AccessToken>) status).data.accessToken,
                        ((Success<AccessToken>) status).data.tokenType,
                        ssoUserId.ssoEmail, ssoUserId.ssoFirstName,
                        ssoUserId.marketingConsent,
                        ssoUserId.evMarketingConsent,
                        ssoUserId.deviceNotificationPermission,
                        ssoUserId.deviceNotificationPermission,
                        ssoUserId.inboxMessageConsent,
                        ssoUserId.evInboxMessageConsent,
                        ssoUserId.language);
                cache.setSession(details);
                contentStore.setCarWash(details);
                remoteStatusData = DataStatus.REMOTE;
                discount = new Success<>(LoyaltyMapper.toDiscountInfo(details, false), remoteStatusData);
            } else {
                discount = ResultMapper.mapFailure(status, null);
            }
        } catch (Exception throwable) {
            discount = new ErrorResult(throwable, null, null, 6);
        }
        return discount;
    }

    // keeps the entries without an expiry date or expiring after now
    public static ArrayList filterUnexpired(List list) {
        // now is taken once, so every entry is compared with the same instant; since after is
        // strict, an entry expiring exactly at that instant is dropped. Each element is cast to
        // LoyaltyEntry, so any other element type throws ClassCastException.
        Date now = new Date();
        ArrayList unexpired = new ArrayList();
        for (Object entry : list) {
            Date expiryDate = ((LoyaltyEntry) entry).expiryDate;
            if ((expiryDate != null) ? expiryDate.after(now) : true) {
                unexpired.add(entry);
            }
        }
        return unexpired;
    }

    @Override
    public final Result registerCard(String ssoUserId, String ssoAccessToken, String ssoEmail, boolean evOnly, String cardType) {
        Preconditions3.requireNotNull(ssoUserId, "ssoUserId");
        Preconditions3.requireNotNull(ssoAccessToken, "ssoAccessToken");
        Preconditions3.requireNotNull(ssoEmail, "ssoEmail");
        Result result;
        Success loyalties;
        List list2;
        Object data;
        Object purchase;
        try {
            Result<AccessToken> accessToken = getStatus();
            if (!(accessToken instanceof Success)) {
                result = ResultMapper.mapFailure(accessToken, null);
            } else {
                // loadLoyalties handles its own remote failures by falling back to stored data, so
                // this branch reaches ErrorResult only if that fallback also throws or a later
                // step fails.
                loyalties = loadLoyalties(ssoUserId,
                        ssoAccessToken,
                        ((Success<AccessToken>) accessToken).data,
                        cardType);
                data = loyalties.data;
                if (evOnly) {
                    list2 = new ArrayList();
                    for (Object item : ((Iterable) data)) {
                        purchase = item;
                        if (Preconditions3.areEqual(((LoyaltyEntry) purchase).type, "EV")) {
                            list2.add(purchase);
                        }
                    }
                } else {
                    // entries without a type count as fuel
                    list2 = new ArrayList();
                    for (Object item : ((Iterable) data)) {
                        purchase = item;
                        String type = ((LoyaltyEntry) purchase).type;
                        if (type != null && !type.equals("Fuel")) {
                            continue;
                        }
                        list2.add(purchase);
                    }
                }
                // filter holds the type-filtered entries and is the source for all four category
                // passes; list2 and arrayList2 are then reused for each bucket.
                Iterable filter = (Iterable) list2;
                list2 = new ArrayList();
                for (Object item : filter) {
                    purchase = item;
                    if (CollectionJoiner.contains(NON_LOYALTY_CATEGORIES, ((LoyaltyEntry) purchase).category)) {
                        list2.add(purchase);
                    }
                }
                Iterable gasLoyaltycfid = CollectionJoiner.sortedBy(
                        (Iterable) list2, new ByFieldComparator<>());
                list2 = new ArrayList();
                for (Object item : filter) {
                    purchase = item;
                    if (CollectionJoiner.contains(MASS_CATEGORIES, ((LoyaltyEntry) purchase).category)) {
                        list2.add(purchase);
                    }
                }
                Iterable gasLoyaltyempp = CollectionJoiner.sortedBy(
                        (Iterable) list2, new SortByDate<>());
                ArrayList arrayList2 = new ArrayList();
                for (Object item : filter) {
                    purchase = item;
                    if (CollectionJoiner.contains(TBAM_CATEGORIES, ((LoyaltyEntry) purchase).category)) {
                        arrayList2.add(purchase);
                    }
                }
                Iterable gasLoyaltytbam = CollectionJoiner.sortedBy(
                        (Iterable) arrayList2, new TbamKey<>());
                arrayList2 = new ArrayList();
                for (Object item : filter) {
                    purchase = item;
                    if (CollectionJoiner.contains(GAME_CATEGORIES, ((LoyaltyEntry) purchase).category)) {
                        arrayList2.add(purchase);
                    }
                }
                Iterable gasLoyaltygame = CollectionJoiner.sortedBy(
                        (Iterable) arrayList2, new ItemOrderComparator<>());
                // Each mapping keeps the bucket's sorted order; the lists are presized from the
                // bucket sizes.
                List arrayList3 = new ArrayList(CollectionUtils.sizeOf(gasLoyaltycfid));
                for (LoyaltyEntry loyalty : (Iterable<LoyaltyEntry>) gasLoyaltycfid) {
                    arrayList3.add(LoyaltyMapper.toOffer(loyalty));
                }
                ArrayList arrayList32 = new ArrayList(CollectionUtils.sizeOf(gasLoyaltyempp));
                for (LoyaltyEntry loyalty : (Iterable<LoyaltyEntry>) gasLoyaltyempp) {
                    arrayList32.add(LoyaltyMapper.toOffer(loyalty));
                }
                ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOf(gasLoyaltytbam));
                for (LoyaltyEntry loyalty : (Iterable<LoyaltyEntry>) gasLoyaltytbam) {
                    arrayList4.add(LoyaltyMapper.toOffer(loyalty));
                }
                arrayList2 = new ArrayList(CollectionUtils.sizeOf(gasLoyaltygame));
                for (LoyaltyEntry loyalty : (Iterable<LoyaltyEntry>) gasLoyaltygame) {
                    arrayList2.add(LoyaltyMapper.toOffer(loyalty));
                }
                // The Success status comes from loadLoyalties, so offers served from the cache or
                // store are reported as LOCAL even though a token was obtained.
                result = new Success(new CategorizedLoyalties(arrayList3, arrayList32, arrayList4, arrayList2), loyalties.status);
            }
        } catch (Exception e2) {
            result = new ErrorResult(e2, null, null, 6);
        }
        return result;
    }

    @Override
    public final Result<DiscountInfo> cancelReward(AisUserParams ssoUserId) {
        ContentStore contentStore = this.contentStore;
        Result<DiscountInfo> discount;
        Result<AccessToken> status;
        try {
            status = getStatus();
            if (status instanceof Success) {
                AisUserProfileRemoteEntity updatedCard = api.cancelReward(ssoUserId.ssoUserId, ssoUserId.ssoAccessToken,
                        ((Success<AccessToken>) status).data.accessToken, ((Success<AccessToken>) status).data.tokenType);

                AisUserProfileRemoteEntity carWash = contentStore.getCarWash();
                // The stored profile is read before setCarWash overwrites it. linkRemoved is true
                // only when the previous stored profile had a Perkopolis profile and the updated
                // one has none: present before and null after gives true, while a missing stored
                // profile gives false.
                boolean linkRemoved = (carWash != null ? carWash.getPerkopolisProfile() : null) != null && updatedCard.getPerkopolisProfile() == null;
                cache.setSession(updatedCard);
                contentStore.setCarWash(updatedCard);
                discount = new Success<>(LoyaltyMapper.toDiscountInfo(updatedCard, linkRemoved), DataStatus.REMOTE);
            } else {
                discount = ResultMapper.mapFailure(status, null);
            }
        } catch (ProcessingException e2) {
            discount = redeemReward(ssoUserId);
        } catch (Exception throwable) {
            discount = new ErrorResult(throwable, null, null, 6);
        }
        return discount;
    }

    /**
     * Returns entries from the cache, else from the API, else from the content store, always
     * filtered for expiry. Cached entries are filtered again on each read because filterUnexpired
     * compares with the current time. A remote result is filtered before it is written to the
     * cache and store, and is tagged REMOTE; both local paths are tagged LOCAL.
     */
    public final Success loadLoyalties(String ssoUserId, String ssoAccessToken, AccessToken accessToken, String cardType) {
        ContentStore localSource = contentStore;
        LoyaltyCache cache = this.cache;
        Success success;
        try {
            List items = cache.getItems();
            if (items != null) {
                return new Success<>(filterUnexpired(items), DataStatus.LOCAL);
            }
            ArrayList accounts = filterUnexpired(api.getLoyalties(ssoUserId, ssoAccessToken, accessToken.accessToken, accessToken.tokenType, cardType));
            cache.setItems(accounts);
            localSource.setTransactions(accounts);
            success = new Success<>(accounts, DataStatus.REMOTE);
        } catch (Exception e) {
            // Any failure above, including a failed cache or store write after a successful fetch,
            // falls back to the stored transactions; if reading or filtering them throws, the
            // exception leaves this method.
            success = new Success<>(filterUnexpired(localSource.getTransactions()), DataStatus.LOCAL);
        }
        return success;
    }
}
