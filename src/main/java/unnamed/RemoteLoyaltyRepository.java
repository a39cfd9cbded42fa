/*
 * Implements PushSyncService over a remote client and a CheckoutStore cache. The cache holds one
 * profile entity through getCart and setCart, and a list of offer entities through getCartItems
 * and setCartItems. Remote writes return a Success tagged REMOTE. fetchProfile and getActiveOffers
 * read the cache first and tag their result LOCAL or REMOTE by where the data came from.
 * activateOffer and createProfile refresh the cached data after their remote call, so later reads
 * see the change.
 */
package unnamed;

import kotlin.Unit;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the remote source and the local store; every method turns thrown exceptions into a
 * ErrorResult instead of propagating them.
 */
public final class RemoteLoyaltyRepository implements PushSyncService {
    public final PushesRepository remote;
    public final CheckoutStore cache;

    public RemoteLoyaltyRepository(PushesRepository pushesRepository, CheckoutStore checkoutStore) {
        this.remote = pushesRepository;
        this.cache = checkoutStore;
    }

    @Override
    public final Result<Unit> clearCache() {
        try {
            this.cache.clearAll();
            // Only local storage is touched, so the result is tagged LOCAL.
            return new Success(Unit.INSTANCE, DataStatus.LOCAL);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<Unit> linkAccount(String accessToken, String frAccountNumber) {
        Result error;
        // These checks run before the try, so a null argument throws instead of becoming an
        // ErrorResult; the same holds in each later method.
        Intrinsics.checkNotNullParameter(accessToken, "ssoAccessToken");
        Intrinsics.checkNotNullParameter(frAccountNumber, "frAccountNumber");
        try {
            this.remote.clearPushes(accessToken, frAccountNumber);
            error = new Success(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (Exception e) {
            error = new ErrorResult(e, null, null, 6);
        }
        return error;
    }

    @Override
    public final Result<Unit> sync(String accessToken, String devicePushToken, String communicationId, EpsilonPushesEvent epsilonPushesEvent) {
        Result error;
        Intrinsics.checkNotNullParameter(accessToken, "ssoAccessToken");
        Intrinsics.checkNotNullParameter(devicePushToken, "devicePushToken");
        Intrinsics.checkNotNullParameter(communicationId, "communicationId");
        // All four arguments, the event included, must be non-null.
        Intrinsics.checkNotNullParameter(epsilonPushesEvent, "event");
        try {
            // Sending is the only step; the cache is neither read nor written.
            this.remote.sendEpsilonPush(accessToken, devicePushToken, communicationId, epsilonPushesEvent);
            error = new Success(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (Exception e) {
            error = new ErrorResult(e, null, null, 6);
        }
        return error;
    }

    @Override
    public final Result<Unit> activateOffer(String accessToken, String pushId, boolean enabled) {
        Result error;
        Intrinsics.checkNotNullParameter(accessToken, "ssoAccessToken");
        Intrinsics.checkNotNullParameter(pushId, "offerId");
        try {
            this.remote.setPushEnabled(accessToken, pushId, enabled);
            CheckoutStore checkoutStore = this.cache;
            // The cached offers are dropped after the toggle so stale offers are not served; the
            // reload below then fills the cache again.
            checkoutStore.clearCartItems();
            try {
                // A failed or null reload is ignored: the toggle still returns Success, and the
                // cache stays cleared.
                ArrayList card = this.remote.loadPushHistory(accessToken);
                if (card != null) {
                    checkoutStore.setCartItems(card);
                }
            } catch (Exception unused) {
            }
            error = new Success(Unit.INSTANCE, DataStatus.REMOTE);
            return error;
        } catch (Exception e) {
            // Only a failure of setPushEnabled itself, or of clearing the cache, yields an
            // ErrorResult.
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<Unit> unlinkProfile(String ssoAccessToken, String profileId) {
        Result error;
        Intrinsics.checkNotNullParameter(ssoAccessToken, "ssoAccessToken");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        try {
            // A single remote call, deleteToken; the cache is left untouched.
            this.remote.deleteToken(ssoAccessToken, profileId);
            error = new Success(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (Exception e) {
            error = new ErrorResult(e, null, null, 6);
        }
        return error;
    }

    @Override
    public final Result<EpsilonProfile> fetchProfile(String ssoAccessToken, boolean forceRemote, GetEpsilonProfileParams getEpsilonProfileParams) {
        Intrinsics.checkNotNullParameter(ssoAccessToken, "ssoAccessToken");
        Result success;
        try {
            CheckoutStore checkoutStore = this.cache;
            EpsilonProfileEntity card = checkoutStore.getCart();
            // The remote call is made when nothing is cached, when evConsents is set, or when forceRemote
            // forces it; otherwise the cached profile is returned as LOCAL.
            if ((card == null) || getEpsilonProfileParams.evConsents || forceRemote) {
                // The fresh entity replaces the cached one before it is mapped, so the next call
                // without forceRemote or evConsents reads it locally.
                EpsilonProfileEntity card2 = this.remote.registerDevice(ssoAccessToken, getEpsilonProfileParams);
                checkoutStore.setCart(card2);
                success = new Success(KotlinExtensions.toProfile(card2), DataStatus.REMOTE);
            } else {
                success = new Success(KotlinExtensions.toProfile(card), DataStatus.LOCAL);
            }
        } catch (Exception e) {
            success = new ErrorResult(e, null, null, 6);
        }
        return success;
    }

    @Override
    public final Result createProfile(String ssoAccessToken, String firstName, String lastName, LinkedHashMap linkedHashMap) {
        Intrinsics.checkNotNullParameter(ssoAccessToken, "ssoAccessToken");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        try {
            // The remote returns a profile that is merged with the cached linkedProfile; the
            // method itself returns only Unit.
            EpsilonProfile card = this.remote.requestPushToken(ssoAccessToken, firstName, lastName, linkedHashMap);
            CheckoutStore checkoutStore = this.cache;
            EpsilonProfileEntity card2 = checkoutStore.getCart();
            EpsilonProfileEntity updated;
            if (card2 != null) {
                updated = new EpsilonProfileEntity(card, card2.linkedProfile);
            } else {
                // With no cached entity, setCart receives null, so the next fetchProfile finds
                // nothing cached and calls the remote.
                updated = null;
            }
            checkoutStore.setCart(updated);
            return new Success(Unit.INSTANCE, DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult(e, null, null, 6);
        }
    }

    @Override
    public final Result<List<ConsentEntry>> getCards(String ssoAccessToken) {
        Result error;
        Intrinsics.checkNotNullParameter(ssoAccessToken, "ssoAccessToken");
        try {
            // A null list from the remote throws below and so ends as an ErrorResult.
            ArrayList card = this.remote.loadPushes(ssoAccessToken);
            // Sized to the remote list; the default of 10 applies only to non-collections.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(card, 10));
            Iterator it = card.iterator();
            while (it.hasNext()) {
                ConsentDto consentDto = (ConsentDto) it.next();
                Intrinsics.checkNotNullParameter(consentDto, "<this>");
                // Each consent keeps its name, value and timestamp, in the remote order.
                arrayList.add(new ConsentEntry(consentDto.name, consentDto.value, consentDto.timestamp));
            }
            error = new Success(arrayList, DataStatus.REMOTE);
        } catch (Exception e) {
            error = new ErrorResult(e, null, null, 6);
        }
        return error;
    }

    @Override
    public final Result<List<Offer>> getActiveOffers(String ssoAccessToken, Boolean bool) {
        ArrayList distinct;
        Result result;
        Intrinsics.checkNotNullParameter(ssoAccessToken, "ssoAccessToken");
        try {
            CheckoutStore checkoutStore = this.cache;
            List cachedOffers = checkoutStore.getCartItems();
            List card2;
            // Only a null cached list triggers a remote load; a cached empty list is used as is
            // and leads to EmptyResult without a remote call.
            if (cachedOffers == null) {
                card2 = this.remote.loadPushHistory(ssoAccessToken);
                // A null remote list is not cached, so the next call tries the remote again.
                if (card2 != null) {
                    checkoutStore.setCartItems(card2);
                }
            } else {
                card2 = cachedOffers;
            }
            if (card2 != null) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(card2, 10));
                Iterator it = card2.iterator();
                while (it.hasNext()) {
                    arrayList.add(KotlinExtensions.toOffer((EpsilonOfferRemoteEntity) it.next()));
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    Offer offer = (Offer) obj;
                    // The window is inclusive: an offer is kept when now is at or after
                    // validFromDate and at or before validToDate.
                    Date date = new Date();
                    // With bool null, every offer inside its window is kept; TRUE keeps only EV
                    // offers and FALSE only non-EV ones.
                    if (bool != null) {
                        if (bool.equals(Boolean.valueOf(offer.isEvOffer))) {
                            if (date.compareTo(offer.validFromDate) >= 0 && date.compareTo(offer.validToDate) <= 0) {
                                arrayList2.add(obj);
                            }
                        }
                    } else {
                        if (date.compareTo(offer.validFromDate) >= 0 && date.compareTo(offer.validToDate) <= 0) {
                            arrayList2.add(obj);
                        }
                    }
                }
                distinct = arrayList2;
            } else {
                distinct = null;
            }
            // Offers that all fall outside their window give EmptyResult even when the remote
            // returned entries; for example, three expired offers.
            if (distinct != null && !distinct.isEmpty()) {
                // A result is tagged REMOTE only when the cache was empty at the start of the
                // call.
                if (cachedOffers == null) {
                    result = new Success(distinct, DataStatus.REMOTE);
                } else {
                    result = new Success(distinct, DataStatus.LOCAL);
                }
            } else {
                result = new EmptyResult(0);
            }
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        return result;
    }
}
