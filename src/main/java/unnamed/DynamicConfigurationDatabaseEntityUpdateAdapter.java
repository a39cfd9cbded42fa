/*
 * Writes a DynamicConfigurationDatabaseEntity back to its Room table as one UPDATE statement.
 * createQuery supplies SQL with 37 SET placeholders followed by the WHERE id placeholder. bind
 * fills those 38 slots in the same order from the entity's id and its embedded groups. List-valued
 * fields go through the converters held by the ConfigRepository, and each absent group or value
 * becomes SQL NULL. Room's base adapter acquires the statement from the database, calls bind for
 * each entity and executes it.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.List;

public final class DynamicConfigurationDatabaseEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Supplies longListConverter and stringListConverter, which turn the list fields into text
     * columns; it is set once in the constructor and only read afterwards.
     */
    public final ConfigRepository dao;

    /**
     * The database goes to the Room base class, which compiles and reuses the statement text
     * returned by createQuery.
     */
    public DynamicConfigurationDatabaseEntityUpdateAdapter(ConfigRepository configRepository,ShellDatabase shellDatabaseImpl) {
        super(shellDatabaseImpl);
        this.dao = configRepository;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes SQLite stop this statement and undo its own changes on a
        // constraint conflict, and it reports the conflict as an error. The column order here
        // fixes the bind indices, so inserting a column means adding its placeholder and shifting
        // every later index in bind, including the final WHERE index 38.
        return "UPDATE OR ABORT `DynamicConfigurationDatabaseEntity` SET `id` = ?,`americaOutage` = ?,`evPollingInterval` = ?,`evPrePluggedPollingInterval` = ?,`availableAmenities` = ?,`availableFuels` = ?,`showAvailableVehicleTypesFilter` = ?,`showPartnersStationsFilter` = ?,`stationFeedbackEmail` = ?,`version` = ?,`eTag` = ?,`applicationFeedbackEmail` = ?,`phoneNumber` = ?,`helpCenterUrl` = ?,`softUpdate` = ?,`maintenance` = ?,`payOptions` = ?,`reportStationEmail` = ?,`urlBim` = ?,`urlCardOnFile` = ?,`maxFuelingValue` = ?,`attachablePaymentMethods` = ?,`disabledPaymentMethods` = ?,`citiKey` = ?,`carWashPaymentEnabled` = ?,`buyEGiftCardUrl` = ?,`defaultCarWashSubscriptionProduct` = ?,`loyaltyFeedbackPhone` = ?,`loyaltyFeedbackEmail` = ?,`frSavingsEnabled` = ?,`programs` = ?,`aisKey` = ?,`frBaseDiscountId` = ?,`areOldReceiptsEnabled` = ?,`oldReceiptsFilterDate` = ?,`renewalDate` = ?,`renewalPrice` = ? WHERE `id` = ?";
    }

    /**
     * Casts the untyped entity, so any other type throws ClassCastException. Every index from 1 to
     * 38 is bound on every path, with either a value or NULL, so a reused statement never keeps a
     * value from the previous entity.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement,Object entity) {
        DynamicConfigurationDatabaseEntity dynamicConfigurationDatabaseEntity = (DynamicConfigurationDatabaseEntity) entity;
        // The id fills both the SET id slot and the WHERE slot at index 38, so the row keeps its
        // key. For entityId 7, row 7 is rewritten with id 7.
        statement.bindLong(1,dynamicConfigurationDatabaseEntity.entityId);
        OutageEntity outageEntity = dynamicConfigurationDatabaseEntity.outage;
        // A missing outage group stores NULL rather than 0, so an absent group and americaOutage
        // false stay distinct in the column.
        if (outageEntity != null) {
            statement.bindLong(2,outageEntity.americaOutage ? 1L : 0L);
        } else {
            statement.bindNull(2);
        }
        EvPollingIntervals evPollingIntervals = dynamicConfigurationDatabaseEntity.electricVehicle;
        // Both interval columns depend on the electricVehicle group together. When it is present
        // they hold its two ints, and when it is absent both are NULL.
        if (evPollingIntervals != null) {
            statement.bindLong(3,evPollingIntervals.evPollingInterval);
            statement.bindLong(4,evPollingIntervals.evPrePluggedPollingInterval);
        } else {
            statement.bindNull(3);
            statement.bindNull(4);
        }
        // stationLocator is read without a null check, so the entity must carry it; a null group
        // throws NullPointerException before the update runs.
        StationLocatorEntity stationLocatorEntity = dynamicConfigurationDatabaseEntity.stationLocator;
        this.dao.longListConverter.getClass();
        // A null result from the converter is bound as NULL, not as empty text.
        String joinWithoutWhitespace = LongListConverter.fromLongList(stationLocatorEntity.availableAmenities);
        if (joinWithoutWhitespace == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5,joinWithoutWhitespace);
        }
        this.dao.longListConverter.getClass();
        String joinWithoutWhitespace2 = LongListConverter.fromLongList(stationLocatorEntity.availableFuels);
        if (joinWithoutWhitespace2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6,joinWithoutWhitespace2);
        }
        // Plain booleans are stored as 1 or 0 and never as NULL.
        statement.bindLong(7,stationLocatorEntity.showAvailableVehicleTypesFilter ? 1L : 0L);
        statement.bindLong(8,stationLocatorEntity.showPartnersStationsFilter ? 1L : 0L);
        String stationFeedbackEmail = stationLocatorEntity.stationFeedbackEmail;
        if (stationFeedbackEmail == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9,stationFeedbackEmail);
        }
        // generalSettings is also read without a null check. Its first four strings are bound
        // directly with no NULL branch, unlike helpCenterUrl below.
        AppContactInfo appContactInfo = dynamicConfigurationDatabaseEntity.generalSettings;
        statement.bindString(10,appContactInfo.version);
        statement.bindString(11,appContactInfo.eTag);
        statement.bindString(12,appContactInfo.applicationFeedbackEmail);
        statement.bindString(13,appContactInfo.phoneNumber);
        String helpCenterUrl = appContactInfo.helpCenterUrl;
        if (helpCenterUrl == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14,helpCenterUrl);
        }
        Boolean softUpdate = appContactInfo.softUpdate;
        // A nullable Boolean has three outcomes: TRUE binds 1, FALSE binds 0 and null binds NULL.
        // The same pattern is used for maintenance, carWashPaymentEnabled, frSavingsEnabled and
        // areOldReceiptsEnabled.
        Integer valueOf = softUpdate == null ? null : Integer.valueOf(softUpdate.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, valueOf.intValue());
        }
        PaymentSettings paymentSettings = dynamicConfigurationDatabaseEntity.payments;
        if (paymentSettings != null) {
            Boolean maintenance = paymentSettings.maintenance;
            Integer valueOf2 = maintenance == null ? null : Integer.valueOf(maintenance.booleanValue() ? 1 : 0);
            if (valueOf2 == null) {
                statement.bindNull(16);
            } else {
                statement.bindLong(16, valueOf2.intValue());
            }
            // payOptions uses the long-list converter like the station-locator lists, while the
            // two payment-method lists below use the string-list converter.
            String joinWithoutWhitespace3 = LongListConverter.fromLongList(paymentSettings.payOptions);
            if (joinWithoutWhitespace3 == null) {
                statement.bindNull(17);
            } else {
                statement.bindString(17, joinWithoutWhitespace3);
            }
            // reportStationEmail and maxFuelingValue at index 21 have no NULL branch inside a
            // present payments group; they become NULL only when the whole group is absent.
            statement.bindString(18,paymentSettings.reportStationEmail);
            String urlBim = paymentSettings.urlBim;
            if (urlBim == null) {
                statement.bindNull(19);
            } else {
                statement.bindString(19,urlBim);
            }
            String urlCardOnFile = paymentSettings.urlCardOnFile;
            if (urlCardOnFile == null) {
                statement.bindNull(20);
            } else {
                statement.bindString(20,urlCardOnFile);
            }
            statement.bindLong(21,paymentSettings.maxFuelingValue);
            List<String> attachablePaymentMethods = paymentSettings.attachablePaymentMethods;
            this.dao.stringListConverter.getClass();
            String attachablePaymentMethodsText = StringListConverter.fromStringList(attachablePaymentMethods);
            if (attachablePaymentMethodsText == null) {
                statement.bindNull(22);
            } else {
                statement.bindString(22,attachablePaymentMethodsText);
            }
            String disabledPaymentMethodsText = StringListConverter.fromStringList(paymentSettings.disabledPaymentMethods);
            if (disabledPaymentMethodsText == null) {
                statement.bindNull(23);
            } else {
                statement.bindString(23, disabledPaymentMethodsText);
            }
            String citiKey = paymentSettings.citiKey;
            if (citiKey == null) {
                statement.bindNull(24);
            } else {
                statement.bindString(24,citiKey);
            }
            Boolean carWashPaymentEnabled = paymentSettings.carWashPaymentEnabled;
            Integer valueOf3 = carWashPaymentEnabled == null ? null : Integer.valueOf(carWashPaymentEnabled.booleanValue() ? 1 : 0);
            if (valueOf3 == null) {
                statement.bindNull(25);
            } else {
                statement.bindLong(25, valueOf3.intValue());
            }
            String buyEGiftCardUrl = paymentSettings.buyEGiftCardUrl;
            if (buyEGiftCardUrl == null) {
                statement.bindNull(26);
            } else {
                statement.bindString(26,buyEGiftCardUrl);
            }
            String defaultCarWashSubscriptionProduct = paymentSettings.defaultCarWashSubscriptionProduct;
            if (defaultCarWashSubscriptionProduct == null) {
                statement.bindNull(27);
            } else {
                statement.bindString(27,defaultCarWashSubscriptionProduct);
            }
        } else {
            // Without a payments group, all twelve of its columns, indices 16 through 27, are
            // NULL, matching the twelve bound in the branch above.
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
        }
        LoyaltySettings loyaltySettings = dynamicConfigurationDatabaseEntity.loyalty;
        // The loyalty fields fill indices 28 to 35, each nullable on its own, and programs goes
        // through the string-list converter.
        if (loyaltySettings != null) {
            String loyaltyFeedbackPhone = loyaltySettings.loyaltyFeedbackPhone;
            if (loyaltyFeedbackPhone == null) {
                statement.bindNull(28);
            } else {
                statement.bindString(28,loyaltyFeedbackPhone);
            }
            String loyaltyFeedbackEmail = loyaltySettings.loyaltyFeedbackEmail;
            if (loyaltyFeedbackEmail == null) {
                statement.bindNull(29);
            } else {
                statement.bindString(29,loyaltyFeedbackEmail);
            }
            Boolean frSavingsEnabled = loyaltySettings.frSavingsEnabled;
            Integer valueOf4 = frSavingsEnabled == null ? null : Integer.valueOf(frSavingsEnabled.booleanValue() ? 1 : 0);
            if (valueOf4 == null) {
                statement.bindNull(30);
            } else {
                statement.bindLong(30, valueOf4.intValue());
            }
            this.dao.stringListConverter.getClass();
            String programsText = StringListConverter.fromStringList(loyaltySettings.programs);
            if (programsText == null) {
                statement.bindNull(31);
            } else {
                statement.bindString(31, programsText);
            }
            String aisKey = loyaltySettings.aisKey;
            if (aisKey == null) {
                statement.bindNull(32);
            } else {
                statement.bindString(32, aisKey);
            }
            String frBaseDiscountId = loyaltySettings.frBaseDiscountId;
            if (frBaseDiscountId == null) {
                statement.bindNull(33);
            } else {
                statement.bindString(33,frBaseDiscountId);
            }
            Boolean areOldReceiptsEnabled = loyaltySettings.areOldReceiptsEnabled;
            Integer valueOf5 = areOldReceiptsEnabled == null ? null : Integer.valueOf(areOldReceiptsEnabled.booleanValue() ? 1 : 0);
            if (valueOf5 == null) {
                statement.bindNull(34);
            } else {
                statement.bindLong(34, valueOf5.intValue());
            }
            String oldReceiptsFilterDate = loyaltySettings.oldReceiptsFilterDate;
            if (oldReceiptsFilterDate == null) {
                statement.bindNull(35);
            } else {
                statement.bindString(35,oldReceiptsFilterDate);
            }
        } else {
            // No loyalty group, so its eight columns, 28 to 35, are NULL.
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
            statement.bindNull(34);
            statement.bindNull(35);
        }
        CarWashDatabaseEntity carWashDatabaseEntity = dynamicConfigurationDatabaseEntity.otherSettings;
        // otherSettings supplies the last two SET columns. renewalPrice is bound as a REAL through
        // bindDouble, and an absent value or an absent group gives NULL.
        if (carWashDatabaseEntity != null) {
            String renewalDate = carWashDatabaseEntity.renewalDate;
            if (renewalDate == null) {
                statement.bindNull(36);
            } else {
                statement.bindString(36,renewalDate);
            }
            Double renewalPrice = carWashDatabaseEntity.renewalPrice;
            if (renewalPrice == null) {
                statement.bindNull(37);
            } else {
                statement.bindDouble(37,renewalPrice.doubleValue());
            }
        } else {
            statement.bindNull(36);
            statement.bindNull(37);
        }
        // The WHERE id slot must stay last, after the 37 SET values; a different value here would
        // make the update target another row.
        statement.bindLong(38,dynamicConfigurationDatabaseEntity.entityId);
    }
}
