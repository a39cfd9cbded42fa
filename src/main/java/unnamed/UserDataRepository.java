package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * Loyalty data stored through the database, which is resolved lazily from Koin on first use.
 */
public final class UserDataRepository implements ContentStore, KoinComponent
{
    /**
     * SYNCHRONIZED makes concurrent first calls resolve the database only once.
     */
    public final LazyValue shellDatabaseLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)new ShellDatabaseLazyProvider((KoinComponent)this));

    @Override
    public final Koin Hb() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void reset() {
        // Removes the receipt, the items and the session together.
        this.getDatabase().getAirmilesDao().submitReceipt();
        this.getDatabase().getAirmilesDao().clearItems();
        this.getDatabase().getAirmilesDao().cancelSession();
    }

    /**
     * Rebuilds the loyalty user from the stored receipt, or returns null when none is saved.
     */
    @Override
    public final LoyaltyDetailsDto getCarWash() {
        final AirmilesUserEntity receipt = this.getDatabase().getAirmilesDao().getReceipt();
        LoyaltyDetailsDto loyaltyDetailsDto = null;
        if (receipt != null) {
            final AirmilesUserProfileDetailsEntity profileDetails = receipt.profileDetails;
            AirmilesDetailsDto profileDetailsDto;
            if (profileDetails != null) {
                profileDetailsDto = new AirmilesDetailsDto(profileDetails.collectorId);
            }
            else {
                profileDetailsDto = null;
            }
            final AirmilesCardDetailsEntity cardDetails = receipt.cardDetails;
            AirmilesDetailsDto cardDetailsDto;
            if (cardDetails != null) {
                cardDetailsDto = new AirmilesDetailsDto(cardDetails.value);
            }
            else {
                cardDetailsDto = null;
            }
            final AirmilesPreferencesEntity preferences = receipt.preferences;
            AirmilesPreferencesDto preferencesDto;
            if (preferences != null) {
                preferencesDto = new AirmilesPreferencesDto(preferences.value);
            }
            else {
                preferencesDto = null;
            }
            final Number emailOptIn = receipt.emailOptIn;
            Boolean b;
            if (emailOptIn != null) {
                // Opt-ins are stored as integers: 1 means true, any other number means false, and
                // null stays null (unknown).
                b = emailOptIn.intValue() == 1;
            }
            else {
                b = null;
            }
            final Number smsOptIn = receipt.smsOptIn;
            Boolean b2;
            if (smsOptIn != null) {
                b2 = smsOptIn.intValue() == 1;
            }
            else {
                b2 = null;
            }
            final Number pushOptIn = receipt.pushOptIn;
            Boolean b3;
            if (pushOptIn != null) {
                b3 = pushOptIn.intValue() == 1;
            }
            else {
                b3 = null;
            }
            final Number postOptIn = receipt.postOptIn;
            Boolean b4;
            if (postOptIn != null) {
                b4 = postOptIn.intValue() == 1;
            }
            else {
                b4 = null;
            }
            final Number phoneOptIn = receipt.phoneOptIn;
            Boolean b5;
            if (phoneOptIn != null) {
                b5 = phoneOptIn.intValue() == 1;
            }
            else {
                b5 = null;
            }
            final Number partnerOptIn = receipt.partnerOptIn;
            Boolean b6;
            if (partnerOptIn != null) {
                b6 = partnerOptIn.intValue() == 1;
            }
            else {
                b6 = null;
            }
            final String email = receipt.email;
            final String firstName = receipt.firstName;
            final String lastName = receipt.lastName;
            loyaltyDetailsDto = new LoyaltyDetailsDto(firstName, lastName, email, profileDetailsDto, cardDetailsDto, preferencesDto, b, b2, b3, b4, b5, b6);
        }
        return loyaltyDetailsDto;
    }

    @Override
    public final AisAccessCodeEntity getSubscription() {
        final AisAccessCodeEntity2 z = this.getDatabase().getAirmilesDao().getReceiptSource();
        AisAccessCodeEntity aisAccessCodeEntity;
        if (z != null) {
            aisAccessCodeEntity = new AisAccessCodeEntity(z.accessToken, z.tokenType, z.ttl);
        }
        else {
            aisAccessCodeEntity = null;
        }
        return aisAccessCodeEntity;
    }

    /**
     * Maps each stored transaction back to an entry. Dates are epoch milliseconds, and null dates
     * stay null.
     */
    @Override
    public final List<LoyaltyEntry> getTransactions() {
        final ArrayList<AirmilesTransactionEntity> items = this.getDatabase().getAirmilesDao().getItems();
        final ArrayList<LoyaltyEntry> list = new ArrayList<LoyaltyEntry>(CollectionUtils.sizeOf(items));
        for (final AirmilesTransactionEntity p2 : items) {
            Intrinsics.checkNotNullParameter((Object)p2, "<this>");
            final Number b = p2.startDate;
            Date date;
            if (b != null) {
                date = new Date(b.longValue());
            }
            else {
                date = null;
            }
            final Number c = p2.endDate;
            Date date2;
            if (c != null) {
                date2 = new Date(c.longValue());
            }
            else {
                date2 = null;
            }
            final Integer j = p2.activeState;
            // A null activeState counts as active; only 0 means inactive.
            final boolean b2 = j == null || j != 0;
            final String k = p2.campaignTitle;
            final String l = p2.campaignSubtitle;
            final String m = p2.campaignDescription;
            final String n = p2.campaignTermCondition;
            final CampaignMessageEntity campaignMessageEntity = new CampaignMessageEntity(k, l, m, n);
            final String o = p2.secondCampaignTitle;
            final String p3 = p2.secondCampaignSubtitle;
            final String q = p2.secondCampaignDescription;
            final String r = p2.secondCampaignTermCondition;
            final CampaignMessageEntity campaignMessageEntity2 = new CampaignMessageEntity(o, p3, q, r);
            final Boolean b3 = b2;
            final Integer t = p2.status;
            final String d = p2.title;
            final Integer e = p2.points;
            final String f = p2.description;
            final String a = p2.id;
            final String g = p2.category;
            final Integer h = p2.bonusPoints;
            final Integer i = p2.multiplier;
            final Integer s = p2.sortOrder;
            // The first campaign value is entity.campaign*, the second is entity.secondCampaign*;
            // the trailing number is passed as given.
            list.add(new LoyaltyEntry(date, date2, d, e, f, null, a, g, h, i, b3, campaignMessageEntity2, campaignMessageEntity, s, t, null, 98336));
        }
        return list;
    }

    @Override
    public final void refresh() {
        this.getDatabase().getAirmilesDao().clearItems();
    }

    /**
     * Writes the user as a single row with id 0, so each save replaces the same record; a null
     * user fails at once.
     */
    @Override
    public final void setCarWash(final LoyaltyDetailsDto loyaltyDetailsDto) {
        Intrinsics.checkNotNullParameter((Object)loyaltyDetailsDto, "user");
        final PaymentSessionStore airmilesDao = this.getDatabase().getAirmilesDao();
        final long n = 0L;
        final String a = loyaltyDetailsDto.firstName;
        final String b = loyaltyDetailsDto.lastName;
        final String c = loyaltyDetailsDto.email;
        final Boolean g = loyaltyDetailsDto.emailOptIn;
        Integer value;
        if (g != null) {
            // Converts true to 1 and false to 0, keeping null, so getCarWash can read the value
            // back.
            value = g ? 1 : 0;
        }
        else {
            value = null;
        }
        final Boolean h = loyaltyDetailsDto.smsOptIn;
        Integer value2;
        if (h != null) {
            value2 = h ? 1 : 0;
        }
        else {
            value2 = null;
        }
        final Boolean i = loyaltyDetailsDto.pushOptIn;
        Integer value3;
        if (i != null) {
            value3 = i ? 1 : 0;
        }
        else {
            value3 = null;
        }
        final Boolean k = loyaltyDetailsDto.phoneOptIn;
        Integer value4;
        if (k != null) {
            value4 = k ? 1 : 0;
        }
        else {
            value4 = null;
        }
        final Boolean j = loyaltyDetailsDto.postOptIn;
        Integer value5;
        if (j != null) {
            value5 = j ? 1 : 0;
        }
        else {
            value5 = null;
        }
        final Boolean l = loyaltyDetailsDto.partnerOptIn;
        Integer value6;
        if (l != null) {
            value6 = l ? 1 : 0;
        }
        else {
            value6 = null;
        }
        final AirmilesDetailsDto d = loyaltyDetailsDto.profileDetails;
        AirmilesUserProfileDetailsEntity airmilesUserProfileDetailsEntity;
        if (d != null) {
            airmilesUserProfileDetailsEntity = new AirmilesUserProfileDetailsEntity(d.value);
        }
        else {
            airmilesUserProfileDetailsEntity = null;
        }
        final AirmilesDetailsDto e = loyaltyDetailsDto.cardDetails;
        AirmilesCardDetailsEntity cardDetailsEntity;
        if (e != null) {
            cardDetailsEntity = new AirmilesCardDetailsEntity(e.value);
        }
        else {
            cardDetailsEntity = null;
        }
        final AirmilesPreferencesDto f = loyaltyDetailsDto.preferences;
        AirmilesPreferencesEntity d2;
        if (f != null) {
            d2 = new AirmilesPreferencesEntity(f.value);
        }
        else {
            d2 = null;
        }
        // The phone and post opt-ins are passed in the order post, then phone; check the entity
        // constructor's order before changing this.
        airmilesDao.setReceipt(new AirmilesUserEntity(n, a, b, c, value, value2, value3, value5, value4, value6, airmilesUserProfileDetailsEntity, cardDetailsEntity, d2));
    }

    /**
     * Replaces all stored items: the table is cleared first, so an empty list leaves it empty.
     */
    @Override
    public final void setItems(final ArrayList list) {
        this.getDatabase().getAirmilesDao().clearItems();
        final PaymentSessionStore airmilesDao = this.getDatabase().getAirmilesDao();
        final ArrayList items = new ArrayList(CollectionUtils.sizeOf(list));
        for (final LoyaltyEntry p2 : (ArrayList<LoyaltyEntry>)list) {
            Intrinsics.checkNotNullParameter((Object)p2, "<this>");
            final String g = p2.id;
            String f = g;
            if (g == null) {
                // A missing ID is stored as "0", so several entries without IDs share that ID.
                f = "0";
            }
            String secondTermCondition = null;
            final Date a = p2.startDate;
            Long value;
            if (a != null) {
                value = a.getTime();
            }
            else {
                value = null;
            }
            final Date b = p2.endDate;
            Long value2;
            if (b != null) {
                value2 = b.getTime();
            }
            else {
                value2 = null;
            }
            final Boolean active = Boolean.TRUE;
            // This stores 1 when isActive is not TRUE (false or null), and 0 when it is TRUE.
            final Integer n = !Intrinsics.areEqual((Object)p2.isActive, (Object)active) ? 1 : 0;
            final CampaignMessageEntity m = p2.campaign;
            final String campaignTitle = m != null ? m.campaignTitle : null;
            final String campaignSubtitle = m != null ? m.campaignSubtitle : null;
            final String campaignDescription = m != null ? m.campaignDescription : null;
            final String campaignTermCondition = m != null ? m.campaignTermCondition : null;
            final CampaignMessageEntity l2 = p2.secondCampaign;
            final String campaignTitle2 = l2 != null ? l2.campaignTitle : null;
            final String campaignSubtitle2 = l2 != null ? l2.campaignSubtitle : null;
            final String campaignDescription2 = l2 != null ? l2.campaignDescription : null;
            if (l2 != null) {
                secondTermCondition = l2.campaignTermCondition;
            }
            final Integer i = p2.bonusPoints;
            final Integer j = p2.multiplier;
            final String c = p2.title;
            final Integer d = p2.points;
            final String e = p2.description;
            final String h = p2.category;
            final Integer n3 = p2.sortOrder;
            final Integer o2 = p2.status;
            items.add(new AirmilesTransactionEntity(f, value, value2, c, d, e, h, i, j, n, campaignTitle, campaignSubtitle, campaignDescription, campaignTermCondition, campaignTitle2, campaignSubtitle2, campaignDescription2, secondTermCondition, n3, o2));
        }
        airmilesDao.setItems(items);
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
        airmilesDao.setReceiptSource(new AisAccessCodeEntity2(0L, ttl, accessToken, tokenType));
    }

    public final ShellDatabase getDatabase() {
        return (ShellDatabase)this.shellDatabaseLazy.getValue();
    }
}
