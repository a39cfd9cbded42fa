/*
 * Writes offer entities into the offer table through Room, which compiles the createQuery text
 * once, reuses it, and calls bind for each entity before running the insert. bind copies the
 * entity's twenty fields onto the twenty placeholders in order and turns each null field into SQL
 * NULL. With INSERT OR REPLACE, a row that clashes on a key or unique value replaces the whole
 * existing row.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter for AisOfferDatabaseEntity; bind indexes follow the column order of the statement.
 */
public final class AisOfferInsertAdapter extends EntityInsertionAdapter<AisOfferEntity> {
    public AisOfferInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column list and the bind calls must stay in step. Adding, removing or reordering a
        // column here means renumbering every later index in bind, or values land in the wrong
        // columns. A clashing row is deleted and the new one is inserted whole, so a null field
        // overwrites a stored value instead of keeping it.
        return "INSERT OR REPLACE INTO `AisOfferDatabaseEntity` (`campaignId`,`startDate`,`endDate`,`imageUrl`,`ranking`,`campaignType`,`loyaltyProgramOrigin`,`campaignProgressCurrent`,`campaignProgressTotal`,`showCampaignExpiry`,`campaignTitleEnglish`,`campaignSubtitleEnglish`,`campaignDescriptionEnglish`,`campaignTermConditionEnglish`,`campaignTitleFrench`,`campaignSubtitleFrench`,`campaignDescriptionFrench`,`campaignTermConditionFrench`,`maxTimesRepeatable`,`achieved`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AisOfferEntity entity) {
        // Placeholder indexes start at 1. campaignId is bound with no null check, unlike every
        // other field, so an entity must carry one.
        statement.bindString(1, entity.campaignId);
        // Each nullable field follows the same pattern: null binds SQL NULL, and otherwise a
        // number is unboxed for bindLong or text goes to bindString. For example, an entity with
        // no startDate stores NULL in startDate.
        if (entity.startDate == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.startDate);
        }
        if (entity.endDate == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.endDate);
        }
        if (entity.imageUrl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.imageUrl);
        }
        if (entity.ranking == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.ranking);
        }
        if (entity.campaignType == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.campaignType);
        }
        if (entity.loyaltyProgramOrigin == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.loyaltyProgramOrigin);
        }
        if (entity.campaignProgressCurrent == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.campaignProgressCurrent);
        }
        if (entity.campaignProgressTotal == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.campaignProgressTotal);
        }
        if (entity.showCampaignExpiry == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.showCampaignExpiry);
        }
        if (entity.campaignTitleEnglish == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.campaignTitleEnglish);
        }
        if (entity.campaignSubtitleEnglish == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.campaignSubtitleEnglish);
        }
        if (entity.campaignDescriptionEnglish == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.campaignDescriptionEnglish);
        }
        if (entity.campaignTermConditionEnglish == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.campaignTermConditionEnglish);
        }
        if (entity.campaignTitleFrench == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.campaignTitleFrench);
        }
        if (entity.campaignSubtitleFrench == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.campaignSubtitleFrench);
        }
        if (entity.campaignDescriptionFrench == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.campaignDescriptionFrench);
        }
        if (entity.campaignTermConditionFrench == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.campaignTermConditionFrench);
        }
        if (entity.maxTimesRepeatable == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, entity.maxTimesRepeatable);
        }
        // achieved takes the last placeholder, index 20. The statement has exactly twenty, so a
        // new column goes after it with index 21 and an extra ? in the VALUES list.
        if (entity.achieved == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, entity.achieved);
        }
    }
}
