/*
 * Static conversions between remote loyalty payloads and domain models. Campaign entries become
 * offers, with origin, offer type and bilingual texts derived from string codes. A domain loyalty
 * type maps back to its remote enum. Transaction, user profile and benefits responses become their
 * domain counterparts. Every method except toLoyalty checks its argument for null through
 * Intrinsics; toLoyalty dereferences dto directly. Optional nested parts become null rather than
 * failing.
 */
package unnamed;

import com.telnono.fireblade.remotedatasource.api.azureintegrationservices.params.AisLoyaltyRemoteType;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisOfferType;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.OfferOriginType;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyMapper {

    public static final AisOffer toOffer(LoyaltyEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "<this>");
        // Origin strings are matched exactly and null-tolerantly. "AIR_MILES" and "CAA" map to
        // their types; anything else, including null or lower case, gives OTHER.
        OfferOriginType originType = Intrinsics.areEqual(entry.origin, "AIR_MILES") ? OfferOriginType.AIR_MILES : Intrinsics.areEqual(entry.origin, "CAA") ? OfferOriginType.CAA : OfferOriginType.OTHER;
        // Only offer codes "TBAM" and "TRB" mark savings as achieved. For example, "TRB" gives
        // true, while "MASS" or null gives false.
        boolean isSavingsAchieved = Intrinsics.areEqual(entry.offerCode, "TBAM") || Intrinsics.areEqual(entry.offerCode, "TRB");
        String offerCode = entry.offerCode;
        // A null code gives PERSONAL at once. A non-null code leaves offerType null, so the switch
        // below decides, and that switch never runs on a null string.
        AisOfferType offerType = offerCode != null ? null : AisOfferType.PERSONAL;
        if (offerType == null) {
            switch (offerCode) {
                // "MASS" and "BASE" both mean a national offer.
                case "MASS": 
                case "BASE": {
                    offerType = AisOfferType.NATIONAL;
                    break;
                }
                case "NON-LOYALTY": {
                    offerType = AisOfferType.NEWS;
                    break;
                }
                case "GAME": {
                    offerType = AisOfferType.GAMES;
                    break;
                }
                // An unrecognised code such as "XYZ" falls back to PERSONAL, the same as a null
                // code.
                default: {
                    offerType = AisOfferType.PERSONAL;
                    break;
                }
            }
        }
        LocalizedText englishLoc = null;
        // A language's texts are copied only when that message block exists, in the order title,
        // subtitle, description, terms. A missing block leaves that language null while the other
        // can still be set.
        LocalizedText frenchLoc = entry.frenchMessage != null ? new LocalizedText(entry.frenchMessage.campaignTitle, entry.frenchMessage.campaignSubtitle, entry.frenchMessage.campaignDescription, entry.frenchMessage.campaignTermCondition) : null;
        if (entry.englishMessage != null) {
            englishLoc = new LocalizedText(entry.englishMessage.campaignTitle, entry.englishMessage.campaignSubtitle, entry.englishMessage.campaignDescription, entry.englishMessage.campaignTermCondition);
        }
        return new AisOffer(entry.startDate, entry.endDate, entry.imageUrl, entry.ranking, entry.campaignId, originType, entry.campaignProgressCurrent, entry.campaignProgressTotal, entry.showCampaignExpiry, isSavingsAchieved, offerType, englishLoc, frenchLoc, entry.maxTimesRepeatable, entry.achieved, entry.gameUrl, entry.gameUrlFr);
    }

    /**
     * Only AIR_MILES and CAA have a remote counterpart. Every other loyalty type throws
     * IllegalItemException, so callers must not pass other types.
     */
    public static final AisLoyaltyRemoteType toEntity(AisLoyaltyType loyaltyType) {
        AisLoyaltyRemoteType aisLoyaltyRemoteType;
        Intrinsics.checkNotNullParameter(loyaltyType, "<this>");
        switch (loyaltyType) {
            case AIR_MILES: {
                aisLoyaltyRemoteType = AisLoyaltyRemoteType.AIR_MILES;
                break;
            }
            case CAA: {
                aisLoyaltyRemoteType = AisLoyaltyRemoteType.CAA;
                break;
            }
            default: {
                throw new IllegalItemException();
            }
        }
        return aisLoyaltyRemoteType;
    }

    /**
     * The gateway's transaction as the transactions overview shows it (LoyaltyApi.getTransactions'
     * item). A null item or saving list stays null, and null elements inside either are dropped while
     * order is kept; the items are the receipt's lines, the savings its discounts.
     */
    public static final Loyalty3 toLoyalty(AisTransactionsAndReceiptsTransactionsRemoteEntity dto) {
        final ArrayList transactions;
        Iterable transactionSource = dto.getItems();
        if (transactionSource != null) {
            transactions = new ArrayList();
            for (Object element : transactionSource) {
                AisTransactionsAndReceiptsItemEntity it = (AisTransactionsAndReceiptsItemEntity) element;
                // Each receipt line keeps description, quantity, saving, total, litres and unit
                // price, in the order ReceiptItem takes them.
                final ReceiptItem transactionItem = it != null ? new ReceiptItem(it.itemDesc, it.itemQuantity, it.itemSaving, it.itemTotal, it.liters, it.unitPrice) : null;
                if (transactionItem == null) continue;
                transactions.add(transactionItem);
            }
        } else {
            transactions = null;
        }
        final ArrayList points;
        Iterable pointSource = dto.getSavings();
        if (pointSource != null) {
            points = new ArrayList();
            for (Object element : pointSource) {
                AisTransactionsAndReceiptsSavingsRemoteEntity it3 = (AisTransactionsAndReceiptsSavingsRemoteEntity) element;
                final SavingsItem loyaltyPoint = it3 != null ? new SavingsItem(it3.getDiscountDesc(), it3.getDiscountAmount()) : null;
                if (loyaltyPoint == null) continue;
                points.add(loyaltyPoint);
            }
        } else {
            points = null;
        }
        // The scalar transaction fields pass through unchanged, in the Loyalty3 constructor's
        // order. Only the two lists built above are new.
        return new Loyalty3(dto.getAmcRedeemed(), dto.getAmcConfirmation(), dto.getTransactionUnixTime(), dto.getTransactionId(), dto.getSiteAddress(), dto.getCity(), dto.getState(), dto.getFinalTotal(), dto.getBaseAmEarning(), dto.getBonusAmEarning(), dto.getTotalDiscount(), dto.getSubtotal(), dto.getTax(), dto.getChannel(), dto.getPaymentMethod(), dto.getTransactionTime(), transactions, points);
    }

    public static final DiscountInfo toDiscountInfo(AisUserProfileRemoteEntity details, boolean isExclusiveVariant) {
        Intrinsics.checkNotNullParameter(details, "<this>");
        // This version's DiscountInfo holds the Air Miles, CAA and exclusive (B2B) programmes, each null when
        // absent, and the notification consent as stored. isExclusiveVariant (the exclusive link just removed) has no slot there.
        DiscountInfo discountInfo = new DiscountInfo();
        discountInfo.airMiles = details.getAirmilesProfile();
        discountInfo.usaStatus = details.getShellAppNotifications();
        discountInfo.language = details.getLanguage();
        discountInfo.messageInbox = details.getShellAppInboxMessage();
        discountInfo.caaDiscount = details.getCaaProfile();
        // Only the user id of the exclusive programme profile is kept, wrapped in
        // AisUserExclusiveProgram. A null profile gives null.
        discountInfo.exclusiveDiscount = details.getPerkopolisProfile() != null ? new AisUserExclusiveProgram(details.getPerkopolisProfile().getUserId()) : null;
        return discountInfo;
    }

    public static final AisUserBenefits toBenefits(AisBenefitsResponseRemoteEntity profileDto) {
        Intrinsics.checkNotNullParameter(profileDto, "<this>");
        // The profile is reached through user then userProfile. A missing link at either level
        // makes both programmes null, giving AisUserBenefits(null, null).
        AisBenefitsUserProfileRemoteEntity profile = profileDto.getUser() != null ? profileDto.getUser().getUserProfile() : null;
        AisBenefitsMembershipAndLoyaltyRemoteEntity airmiles = profile != null ? profile.getAirmiles() : null;
        AisBenefitsMembershipAndLoyaltyRemoteEntity caa = profile != null ? profile.getCaa() : null;
        // Air Miles state carries year-to-date miles earned plus lifetime and year-to-date
        // savings. CAA state carries only the two savings figures. Each is null when its programme
        // is absent.
        return new AisUserBenefits(airmiles != null ? new SavingsState.AirmilesSavingsState(airmiles.getYtdMilesEarnedAm(), airmiles.getLifeSavings(), airmiles.getYtdSavings()) : null, caa != null ? new SavingsState.CaaSavingsState(caa.getLifeSavings(), caa.getYtdSavings()) : null);
    }
}
