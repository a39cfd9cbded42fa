/*
 * Maps loyalty data between the gateway's model objects and database rows, with every call going
 * through the same DAO from the database. Reads rebuild remote-style entities from stored rows,
 * turning stored integer flags into Boolean and epoch-millisecond Longs into Date. Writes do the
 * reverse through toInteger and getTime. The user and the access code are written with fixed id 0,
 * while offers are written as a whole list. clear runs three DAO deletions and refresh runs only
 * one of them.
 */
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
     * SYNCHRONIZED mode runs the provider only once even when threads race; the other threads wait
     * for that result and share it.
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
                // Each profile sub-object becomes a one-field remote entity, or null when the row
                // has none. The second and third read memberId, matching the collector id and user
                // id that setCarWash writes into them.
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
            // The six stored flags pass through toBoolean in the order the constructor takes them,
            // with language given first.
            loyaltyDetailsDto = new AisUserProfileRemoteEntity(receipt.language, profileDetailsDto, cardDetailsDto, preferencesDto,
                    toBoolean(receipt.shellAppNotifications), toBoolean(receipt.shellMarketingConsent), toBoolean(receipt.shellAppInboxMessage),
                    toBoolean(receipt.evShellAppNotifications), toBoolean(receipt.evShellMarketingConsent), toBoolean(receipt.evShellAppInboxMessage));
        }
        return loyaltyDetailsDto;
    }

    private static Boolean toBoolean(final Number optIn) {
        // Only exactly 1 reads as true; 0, 2 or -1 read as false. Null stays null, so a missing
        // opt-in stays distinct from a refusal.
        return optIn != null ? optIn.intValue() == 1 : null;
    }

    private static Integer toInteger(final Boolean optIn) {
        // The inverse of toBoolean: true gives 1, false gives 0 and null stays null, so a Boolean
        // written and then read back comes out unchanged.
        return optIn != null ? (optIn ? 1 : 0) : null;
    }

    @Override
    public final AisAccessCodeEntity getSubscription() {
        final AisAccessCodeDbEntity accessCode = this.getDatabase().getAirmilesDao().getAccessCode();
        AisAccessCodeEntity aisAccessCodeEntity;
        if (accessCode != null) {
            // Returns null when no access code is stored; ttl, token and token type are passed
            // through as they are.
            aisAccessCodeEntity = new AisAccessCodeEntity(accessCode.ttl, accessCode.accessToken, accessCode.tokenType);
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
        // Sized to the offer count up front; entries keep the order of the DAO's list.
        final ArrayList<LoyaltyEntry> list = new ArrayList<LoyaltyEntry>(CollectionUtils.sizeOf(items));
        for (final AisOfferEntity offer : items) {
            Intrinsics.checkNotNullParameter(offer, "<this>");
            final Date startDate = offer.startDate != null ? new Date(offer.startDate) : null;
            final Date endDate = offer.endDate != null ? new Date(offer.endDate) : null;
            // Both messages are always built, even when every column is null, so a message saved
            // as null reads back as an object with null fields.
            final CampaignMessageEntity englishMessage = new CampaignMessageEntity(offer.campaignTitleEnglish, offer.campaignSubtitleEnglish, offer.campaignDescriptionEnglish, offer.campaignTermConditionEnglish);
            final CampaignMessageEntity frenchMessage = new CampaignMessageEntity(offer.campaignTitleFrench, offer.campaignSubtitleFrench, offer.campaignDescriptionFrench, offer.campaignTermConditionFrench);
            // The category and the offer code are both the campaign type, as the gateway's offer gives them.
            list.add(new LoyaltyEntry(endDate, null, offer.campaignType, offer.ranking, startDate, offer.ranking, offer.loyaltyProgramOrigin, offer.campaignType,
                    englishMessage, frenchMessage, startDate, endDate, offer.imageUrl, offer.ranking, offer.campaignId,
                    offer.campaignProgressCurrent, offer.campaignProgressTotal, toBoolean(offer.showCampaignExpiry), offer.maxTimesRepeatable, offer.achieved, null, null));
        }
        return list;
    }

    @Override
    public final void refresh() {
        // Runs the same deletion that setTransactions runs before inserting; the other two
        // deletions that clear runs are skipped here.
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
        final AisUserProfileDetailsRemoteEntity airmilesProfile = loyaltyDetailsDto.getAirmilesProfile();
        final AisUserProfileDetailsRemoteEntity caaProfile = loyaltyDetailsDto.getCaaProfile();
        final AisUserExclusiveProgramRemoteEntity perkopolisProfile = loyaltyDetailsDto.getPerkopolisProfile();
        // The three program profiles become one-field entities or null, taking collectorId,
        // collectorId and userId in turn.
        airmilesDao.insertUser(new AisUserEntity(n, "", "", loyaltyDetailsDto.getLanguage(),
                toInteger(loyaltyDetailsDto.getShellAppNotifications()), toInteger(loyaltyDetailsDto.getShellMarketingConsent()),
                toInteger(loyaltyDetailsDto.getShellAppInboxMessage()), toInteger(loyaltyDetailsDto.getEvShellAppNotifications()),
                toInteger(loyaltyDetailsDto.getEvShellMarketingConsent()), toInteger(loyaltyDetailsDto.getEvShellAppInboxMessage()),
                airmilesProfile != null ? new AirmilesUserProfileDetailsEntity(airmilesProfile.getCollectorId()) : null,
                caaProfile != null ? new CaaUserDetailsEntity(caaProfile.getCollectorId()) : null,
                perkopolisProfile != null ? new PerkopolisUserDetailsEntity(perkopolisProfile.getUserId()) : null));
    }

    /**
     * Replaces all stored offers: the table is cleared first, so an empty list leaves it empty.
     */
    @Override
    public final void setTransactions(final ArrayList list) {
        // The deletion runs before the loop, so an entry that fails the null check below throws
        // after the old offers are gone, and none of the new ones get inserted.
        this.getDatabase().getAirmilesDao().deleteEntries();
        final PaymentSessionStore airmilesDao = this.getDatabase().getAirmilesDao();
        final ArrayList items = new ArrayList(CollectionUtils.sizeOf(list));
        for (final LoyaltyEntry entry : (ArrayList<LoyaltyEntry>)list) {
            Intrinsics.checkNotNullParameter(entry, "<this>");
            final String campaignId = entry.campaignId;
            String id = campaignId;
            // A missing campaignId is stored as "0" and read back as "0", not as null.
            if (campaignId == null) {
                id = "0";
            }
            // Dates become epoch milliseconds, e.g. a Date at the epoch start gives 0L; a null
            // date stays null.
            final Long startDate = entry.startDate != null ? entry.startDate.getTime() : null;
            final Long endDate = entry.endDate != null ? entry.endDate.getTime() : null;
            final CampaignMessageEntity englishMessage = entry.englishMessage;
            final CampaignMessageEntity frenchMessage = entry.frenchMessage;
            // The entry's category goes into the offer's single type column, which getTransactions
            // reads back into both category and offer code. A null message writes four null text
            // columns.
            items.add(new AisOfferEntity(id, startDate, endDate, entry.imageUrl, entry.ranking, entry.category, entry.origin,
                    entry.campaignProgressCurrent, entry.campaignProgressTotal, toInteger(entry.showCampaignExpiry),
                    englishMessage != null ? englishMessage.campaignTitle : null, englishMessage != null ? englishMessage.campaignSubtitle : null, englishMessage != null ? englishMessage.campaignDescription : null, englishMessage != null ? englishMessage.campaignTermCondition : null,
                    frenchMessage != null ? frenchMessage.campaignTitle : null, frenchMessage != null ? frenchMessage.campaignSubtitle : null, frenchMessage != null ? frenchMessage.campaignDescription : null, frenchMessage != null ? frenchMessage.campaignTermCondition : null,
                    entry.maxTimesRepeatable, entry.achieved));
        }
        // All mapped offers go in through one insert call, made after mapping finishes.
        airmilesDao.insertOffers(items);
    }

    @Override
    public final void setSubscription(final AisAccessCodeEntity aisAccessCodeEntity) {
        final PaymentSessionStore airmilesDao = this.getDatabase().getAirmilesDao();
        // A null argument throws NullPointerException on this first field read, before anything is
        // written.
        final String accessToken = aisAccessCodeEntity.accessToken;
        final String tokenType = aisAccessCodeEntity.tokenType;
        final long ttl = aisAccessCodeEntity.ttl;
        // Stored with the fixed id 0, as the user row is, with ttl kept as a long.
        airmilesDao.insertAccessCode(new AisAccessCodeDbEntity(0L, ttl, accessToken, tokenType));
    }

    public final ShellDatabase getDatabase() {
        // Every DAO call goes through this getter; after the first call it returns the cached
        // database.
        return (ShellDatabase)this.shellDatabaseLazy.getValue();
    }
}
