package unnamed;

import com.telnono.fireblade.data.model.azureintegratedservices.AisUserLoyaltyTypeEntity;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisOfferType;
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.OfferOriginType;

import java.util.ArrayList;

/**
 * Maps loyalty network payloads and domain types to the app's offer, loyalty, discount and benefit
 * models.
 */
public final class LoyaltyMapper {

    /**
     * Unknown or null origins become OTHER, and a null offer code yields a PERSONAL offer.
     */
    public static final AisOffer toOffer(LoyaltyEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "<this>");
        OfferOriginType originType = Intrinsics.areEqual(entry.origin, "AIR_MILES") ? OfferOriginType.AIR_MILES : Intrinsics.areEqual(entry.origin, "CAA") ? OfferOriginType.CAA : OfferOriginType.OTHER;
        // Only the offer codes TBAM and TRB count as savings achieved; any other code, including
        // null, gives false.
        boolean isSavingsAchieved = Intrinsics.areEqual(entry.offerCode, "TBAM") || Intrinsics.areEqual(entry.offerCode, "TRB");
        String offerCode = entry.offerCode;
        // A null code skips the switch and maps to PERSONAL; a non-null code is resolved by the
        // switch below.
        AisOfferType offerType = offerCode != null ? null : AisOfferType.PERSONAL;
        if (offerType == null) {
            switch (offerCode) {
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
                // Any unlisted code also falls back to PERSONAL, so new backend codes do not fail
                // the mapping.
                default: {
                    offerType = AisOfferType.PERSONAL;
                    break;
                }
            }
        }
        // Each language text stays null when its message block is absent, so consumers must handle
        // a missing language.
        LocalizedText englishLoc = null;
        LocalizedText frenchLoc = entry.frenchMessage != null ? new LocalizedText(entry.frenchMessage.campaignTitle, entry.frenchMessage.campaignSubtitle, entry.frenchMessage.campaignDescription, entry.frenchMessage.campaignTermCondition) : null;
        if (entry.englishMessage != null) {
            englishLoc = new LocalizedText(entry.englishMessage.campaignTitle, entry.englishMessage.campaignSubtitle, entry.englishMessage.campaignDescription, entry.englishMessage.campaignTermCondition);
        }
        return new AisOffer(entry.startDate, entry.endDate, entry.imageUrl, entry.ranking, entry.campaignId, originType, entry.campaignProgressCurrent, entry.campaignProgressTotal, entry.showCampaignExpiry, isSavingsAchieved, offerType, englishLoc, frenchLoc, entry.maxTimesRepeatable, entry.achieved, entry.gameUrl, entry.gameUrlFr);
    }

    /**
     * Only AIR_MILES and CAA have a stored counterpart; every other loyalty type throws
     * IllegalItemException.
     */
    public static final AisUserLoyaltyTypeEntity toEntity(AisLoyaltyType loyaltyType) {
        AisUserLoyaltyTypeEntity aisUserLoyaltyTypeEntity;
        Intrinsics.checkNotNullParameter(loyaltyType, "<this>");
        switch (loyaltyType) {
            case AIR_MILES: {
                aisUserLoyaltyTypeEntity = AisUserLoyaltyTypeEntity.AIR_MILES;
                break;
            }
            case CAA: {
                aisUserLoyaltyTypeEntity = AisUserLoyaltyTypeEntity.CAA;
                break;
            }
            default: {
                throw new IllegalItemException();
            }
        }
        return aisUserLoyaltyTypeEntity;
    }

    /**
     * A null transaction or point list stays null rather than becoming empty, and null elements
     * inside either list are dropped while order is kept.
     */
    public static final Loyalty toLoyalty(LoyaltyDto dto) {
        final ArrayList transactions;
        Iterable transactionSource = dto.transactions;
        if (transactionSource != null) {
            transactions = new ArrayList();
            for (Object element : transactionSource) {
                TransactionsAndReceiptsDto it = (TransactionsAndReceiptsDto) element;
                final TransactionItem transactionItem = it != null ? new TransactionItem(it.itemDescription, it.itemQuantity, it.itemSaving, it.itemTax, it.itemTotal, it.liters, it.unitPrice) : null;
                if (transactionItem == null) continue;
                transactions.add(transactionItem);
            }
        } else {
            transactions = null;
        }
        final ArrayList points;
        Iterable pointSource = dto.points;
        if (pointSource != null) {
            points = new ArrayList();
            for (Object element : pointSource) {
                LoyaltyRewardDto it3 = (LoyaltyRewardDto) element;
                final LoyaltyPoint loyaltyPoint = it3 != null ? new LoyaltyPoint(it3.name, it3.value) : null;
                if (loyaltyPoint == null) continue;
                points.add(loyaltyPoint);
            }
        } else {
            points = null;
        }
        return new Loyalty(dto.id, dto.name, dto.level, dto.pointsBalance, dto.status, dto.cardNumber, dto.balance, transactions, dto.tier, points, dto.programCode, dto.programName, dto.description, dto.pointValue, dto.cashValue, dto.maxDiscount, dto.currency, dto.rank, dto.timestamp);
    }

    public static final DiscountInfo toDiscountInfo(LoyaltyDetailsDto details, boolean isExclusiveVariant) {
        Intrinsics.checkNotNullParameter(details, "<this>");
        // Each nested discount or exclusive program is null when absent; isExclusiveVariant comes
        // from the caller, not from the details.
        return new DiscountInfo(details.cardId, details.cardType, details.cardStatus, details.primaryDiscount != null ? new Discount(details.primaryDiscount.code) : null, details.secondaryDiscount != null ? new Discount(details.secondaryDiscount.code) : null, details.exclusiveProgram != null ? new AisUserExclusiveProgram(details.exclusiveProgram.userId) : null, isExclusiveVariant, details.pointsEnabled, details.carwashEnabled, details.fuelEnabled, details.storeEnabled, details.primary, details.enrolled);
    }

    public static final AisUserBenefits toBenefits(ProfileDto profileDto) {
        Intrinsics.checkNotNullParameter(profileDto, "<this>");
        // Each savings state is null when its section is missing, so a profile may carry one, both
        // or neither.
        return new AisUserBenefits(profileDto.airmilesSavings != null ? new AisSavingsState.AirmilesSavingsState(profileDto.airmilesSavings.ytdMilesEarned, profileDto.airmilesSavings.lifeSaving, profileDto.airmilesSavings.ytdSaving) : null, profileDto.caaSavings != null ? new AisSavingsState.CaaSavingsState(profileDto.caaSavings.lifeSaving, profileDto.caaSavings.ytdSaving) : null);
    }
}
