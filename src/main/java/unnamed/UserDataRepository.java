package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Loyalty data stored through the database, which is resolved lazily from Koin on first use: the AIS
 * tables (the user, the offers and the gateway's access code) of this version's DAO.
 */
public final class UserDataRepository implements ContentStore, KoinComponent
{
    /**
     * SYNCHRONIZED makes concurrent first calls resolve the database only once.
     */
    public final LazyValue shellDatabaseLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)new ShellDatabaseLazyProvider((KoinComponent)this));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void clear() {
        // Removes the user, the offers and the access code together.
        this.getDatabase().getAirmilesDao().clearTable();
        this.getDatabase().getAirmilesDao().deleteEntries();
        this.getDatabase().getAirmilesDao().reset();
    }

    /**
     * Rebuilds the loyalty user from the stored row, or returns null when none is saved.
     */
    @Override
    public final AisUserProfileRemoteEntity getCarWash() {
        final AisUserEntity receipt = this.getDatabase().getAirmilesDao().getUser();
        AisUserProfileRemoteEntity loyaltyDetailsDto = null;
        if (receipt != null) {
            final AirmilesUserProfileDetailsEntity profileDetails = receipt.airmilesProfile;
            AisUserProfileDetailsRemoteEntity profileDetailsDto;
            if (profileDetails != null) {
                profileDetailsDto = new AisUserProfileDetailsRemoteEntity(profileDetails.collectorId);
            }
            else {
                profileDetailsDto = null;
            }
            final CaaUserDetailsEntity cardDetails = receipt.caaProfile;
            AisUserProfileDetailsRemoteEntity cardDetailsDto;
            if (cardDetails != null) {
                cardDetailsDto = new AisUserProfileDetailsRemoteEntity(cardDetails.memberId);
            }
            else {
                cardDetailsDto = null;
            }
            final PerkopolisUserDetailsEntity preferences = receipt.perkopolisProfile;
            AisUserExclusiveProgramRemoteEntity preferencesDto;
            if (preferences != null) {
                preferencesDto = new AisUserExclusiveProgramRemoteEntity(preferences.memberId);
            }
            else {
                preferencesDto = null;
            }
            // Opt-ins are stored as integers: 1 means true, any other number means false, and
            // null stays null (unknown).
            loyaltyDetailsDto = new AisUserProfileRemoteEntity(receipt.language, profileDetailsDto, cardDetailsDto, preferencesDto,
                    toBoolean(receipt.shellAppNotifications), toBoolean(receipt.shellMarketingConsent), toBoolean(receipt.shellAppInboxMessage),
                    toBoolean(receipt.evShellAppNotifications), toBoolean(receipt.evShellMarketingConsent), toBoolean(receipt.evShellAppInboxMessage));
        }
        return loyaltyDetailsDto;
    }

    private static Boolean toBoolean(final Number optIn) {
        return optIn != null ? optIn.intValue() == 1 : null;
    }

    // Converts true to 1 and false to 0, keeping null, so getCarWash can read the value back.
    private static Integer toInteger(final Boolean optIn) {
        return optIn != null ? (optIn ? 1 : 0) : null;
    }

    @Override
    public final AisAccessCodeEntity getSubscription() {
        final AisAccessCodeDbEntity z = this.getDatabase().getAirmilesDao().getAccessCode();
        AisAccessCodeEntity aisAccessCodeEntity;
        if (z != null) {
            aisAccessCodeEntity = new AisAccessCodeEntity(z.ttl, z.accessToken, z.tokenType);
        }
        else {
            aisAccessCodeEntity = null;
        }
        return aisAccessCodeEntity;
    }

    /**
     * Maps each stored offer back to an entry. Dates are epoch milliseconds, and null dates
     * stay null; the row keeps no type (EV or fuel), so an entry read back counts as fuel.
     */
    @Override
    public final List<LoyaltyEntry> getTransactions() {
        final ArrayList<AisOfferEntity> items = this.getDatabase().getAirmilesDao().getOffers();
        final ArrayList<LoyaltyEntry> list = new ArrayList<LoyaltyEntry>(CollectionUtils.sizeOf(items));
        for (final AisOfferEntity p2 : items) {
            Intrinsics.checkNotNullParameter(p2, "<this>");
            final Date date = p2.startDate != null ? new Date(p2.startDate) : null;
            final Date date2 = p2.endDate != null ? new Date(p2.endDate) : null;
            final CampaignMessageEntity campaignMessageEntity = new CampaignMessageEntity(p2.campaignTitleEnglish, p2.campaignSubtitleEnglish, p2.campaignDescriptionEnglish, p2.campaignTermConditionEnglish);
            final CampaignMessageEntity campaignMessageEntity2 = new CampaignMessageEntity(p2.campaignTitleFrench, p2.campaignSubtitleFrench, p2.campaignDescriptionFrench, p2.campaignTermConditionFrench);
            // The category and the offer code are both the campaign type, as the gateway's offer gives them.
            list.add(new LoyaltyEntry(date2, null, p2.campaignType, p2.ranking, date, p2.ranking, p2.loyaltyProgramOrigin, p2.campaignType,
                    campaignMessageEntity, campaignMessageEntity2, date, date2, p2.imageUrl, p2.ranking, p2.campaignId,
                    p2.campaignProgressCurrent, p2.campaignProgressTotal, toBoolean(p2.showCampaignExpiry), p2.maxTimesRepeatable, p2.achieved, null, null));
        }
        return list;
    }

    @Override
    public final void refresh() {
        this.getDatabase().getAirmilesDao().deleteEntries();
    }

    /**
     * Writes the user as a single row with id 0, so each save replaces the same record; a null
     * user fails at once. The gateway's profile carries no user ids, so the row's are empty.
     */
    @Override
    public final void setCarWash(final AisUserProfileRemoteEntity loyaltyDetailsDto) {
        Intrinsics.checkNotNullParameter(loyaltyDetailsDto, "user");
        final PaymentSessionStore airmilesDao = this.getDatabase().getAirmilesDao();
        final long n = 0L;
        final AisUserProfileDetailsRemoteEntity d = loyaltyDetailsDto.getAirmilesProfile();
        final AisUserProfileDetailsRemoteEntity e = loyaltyDetailsDto.getCaaProfile();
        final AisUserExclusiveProgramRemoteEntity f = loyaltyDetailsDto.getPerkopolisProfile();
        airmilesDao.insertUser(new AisUserEntity(n, "", "", loyaltyDetailsDto.getLanguage(),
                toInteger(loyaltyDetailsDto.getShellAppNotifications()), toInteger(loyaltyDetailsDto.getShellMarketingConsent()),
                toInteger(loyaltyDetailsDto.getShellAppInboxMessage()), toInteger(loyaltyDetailsDto.getEvShellAppNotifications()),
                toInteger(loyaltyDetailsDto.getEvShellMarketingConsent()), toInteger(loyaltyDetailsDto.getEvShellAppInboxMessage()),
                d != null ? new AirmilesUserProfileDetailsEntity(d.getCollectorId()) : null,
                e != null ? new CaaUserDetailsEntity(e.getCollectorId()) : null,
                f != null ? new PerkopolisUserDetailsEntity(f.getUserId()) : null));
    }

    /**
     * Replaces all stored offers: the table is cleared first, so an empty list leaves it empty.
     */
    @Override
    public final void setTransactions(final ArrayList list) {
        this.getDatabase().getAirmilesDao().deleteEntries();
        final PaymentSessionStore airmilesDao = this.getDatabase().getAirmilesDao();
        final ArrayList items = new ArrayList(CollectionUtils.sizeOf(list));
        for (final LoyaltyEntry p2 : (ArrayList<LoyaltyEntry>)list) {
            Intrinsics.checkNotNullParameter(p2, "<this>");
            final String g = p2.campaignId;
            String f = g;
            if (g == null) {
                // A missing ID is stored as "0", so several entries without IDs share that ID.
                f = "0";
            }
            final Long value = p2.startDate != null ? p2.startDate.getTime() : null;
            final Long value2 = p2.endDate != null ? p2.endDate.getTime() : null;
            final CampaignMessageEntity m = p2.englishMessage;
            final CampaignMessageEntity l2 = p2.frenchMessage;
            items.add(new AisOfferEntity(f, value, value2, p2.imageUrl, p2.ranking, p2.category, p2.origin,
                    p2.campaignProgressCurrent, p2.campaignProgressTotal, toInteger(p2.showCampaignExpiry),
                    m != null ? m.campaignTitle : null, m != null ? m.campaignSubtitle : null, m != null ? m.campaignDescription : null, m != null ? m.campaignTermCondition : null,
                    l2 != null ? l2.campaignTitle : null, l2 != null ? l2.campaignSubtitle : null, l2 != null ? l2.campaignDescription : null, l2 != null ? l2.campaignTermCondition : null,
                    p2.maxTimesRepeatable, p2.achieved));
        }
        airmilesDao.insertOffers(items);
    }

    /**
     * Stores the access code as the single row with id 0; a null argument throws here.
     */
    @Override
    public final void setSubscription(final AisAccessCodeEntity aisAccessCodeEntity) {
        final PaymentSessionStore airmilesDao = this.getDatabase().getAirmilesDao();
        final String accessToken = aisAccessCodeEntity.accessToken;
        final String tokenType = aisAccessCodeEntity.tokenType;
        final long ttl = aisAccessCodeEntity.ttl;
        airmilesDao.insertAccessCode(new AisAccessCodeDbEntity(0L, ttl, accessToken, tokenType));
    }

    public final ShellDatabase getDatabase() {
        return (ShellDatabase)this.shellDatabaseLazy.getValue();
    }
}
