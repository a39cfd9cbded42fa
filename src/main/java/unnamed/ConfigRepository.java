/*
 * Implements ConfigDao on top of a Room database. Each of the two write methods hands the entity
 * to one of the adapters built in the constructor, inside its own transaction. getConfig runs a
 * plain SELECT over the whole table and builds a DynamicConfigurationDatabaseEntity by hand from
 * the first row. That read rebuilds nested groups from flat columns: integer columns become
 * booleans, and text columns become lists through LongListConverter and StringListConverter. The
 * outage, EV polling, payment, loyalty and car wash groups come back as null when all their
 * columns are NULL.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.ArrayList;
import java.util.List;

public final class ConfigRepository implements ConfigDao {
   /**
    * Database that every operation runs against; each method checks that it is not inside a
    * suspending transaction before using it.
    */
   public final RoomDatabase __db;
   /**
    * Adapter that insertConfig passes the entity to; it is built from this repository and the
    * database.
    */
   public final ConfigInsertionAdapter __insertionAdapterOfDynamicConfigurationDatabaseEntity;
   /**
    * Update adapter that replaceConfig passes the entity to through its handle method.
    */
   public final DynamicConfigurationDatabaseEntityUpdateAdapter __deletionAdapterOfDynamicConfigurationDatabaseEntity;
   public final LongListConverter longListConverter = new LongListConverter();
   public final StringListConverter stringListConverter = new StringListConverter();

   /**
    * Builds both adapters from this repository and the given database, the same database that
    * getConfig reads from.
    */
   public ConfigRepository(final ShellDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfDynamicConfigurationDatabaseEntity = new ConfigInsertionAdapter(this, __db);
      this.__deletionAdapterOfDynamicConfigurationDatabaseEntity = new DynamicConfigurationDatabaseEntityUpdateAdapter(this, __db);
      new DeleteDynamicConfigQuery(__db);
   }

   @Override
   public final void insertConfig(DynamicConfigurationDatabaseEntity config) {
      // Room rejects this blocking call inside a suspending transaction, so the check comes before
      // the transaction is opened.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfDynamicConfigurationDatabaseEntity.insert(config);
         // This line is reached only if insert returns normally; if insert throws, endTransaction
         // in the finally block closes the transaction without marking it successful, so the
         // insert is rolled back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final void replaceConfig(DynamicConfigurationDatabaseEntity config) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Same transaction pattern as insertConfig: if handle throws, setTransactionSuccessful is
         // skipped and endTransaction rolls the change back.
         this.__deletionAdapterOfDynamicConfigurationDatabaseEntity.handle(config);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final DynamicConfigurationDatabaseEntity getConfig() {
      // The query has no bind arguments, hence a size of 0; the acquired query object is released
      // in the finally block.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DynamicConfigurationDatabaseEntity", 0);
      this.__db.assertNotSuspendingTransaction();
      // The cursor is closed in the finally block whether the mapping below succeeds or throws.
      Cursor cursor = DatabaseQueryUtil.query(this.__db, query, false);

      try {
         // Each column position is looked up by name once, before the cursor moves, and every read
         // below reuses it.
         int idIndex = CursorColumnUtil.getColumnIndex(cursor, "id");
         int americaOutageIndex = CursorColumnUtil.getColumnIndex(cursor, "americaOutage");
         int evPollingIntervalIndex = CursorColumnUtil.getColumnIndex(cursor, "evPollingInterval");
         int evPrePluggedPollingIntervalIndex = CursorColumnUtil.getColumnIndex(cursor, "evPrePluggedPollingInterval");
         int availableAmenitiesIndex = CursorColumnUtil.getColumnIndex(cursor, "availableAmenities");
         int availableFuelsIndex = CursorColumnUtil.getColumnIndex(cursor, "availableFuels");
         int showAvailableVehicleTypesFilterIndex = CursorColumnUtil.getColumnIndex(cursor, "showAvailableVehicleTypesFilter");
         int showPartnersStationsFilterIndex = CursorColumnUtil.getColumnIndex(cursor, "showPartnersStationsFilter");
         int stationFeedbackEmailIndex = CursorColumnUtil.getColumnIndex(cursor, "stationFeedbackEmail");
         int versionIndex = CursorColumnUtil.getColumnIndex(cursor, "version");
         int eTagIndex = CursorColumnUtil.getColumnIndex(cursor, "eTag");
         int applicationFeedbackEmailIndex = CursorColumnUtil.getColumnIndex(cursor, "applicationFeedbackEmail");
         int phoneNumberIndex = CursorColumnUtil.getColumnIndex(cursor, "phoneNumber");
         int helpCenterUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "helpCenterUrl");
         int softUpdateIndex = CursorColumnUtil.getColumnIndex(cursor, "softUpdate");
         int maintenanceIndex = CursorColumnUtil.getColumnIndex(cursor, "maintenance");
         int payOptionsIndex = CursorColumnUtil.getColumnIndex(cursor, "payOptions");
         int reportStationEmailIndex = CursorColumnUtil.getColumnIndex(cursor, "reportStationEmail");
         int urlBimIndex = CursorColumnUtil.getColumnIndex(cursor, "urlBim");
         int urlCardOnFileIndex = CursorColumnUtil.getColumnIndex(cursor, "urlCardOnFile");
         int maxFuelingValueIndex = CursorColumnUtil.getColumnIndex(cursor, "maxFuelingValue");
         int attachablePaymentMethodsIndex = CursorColumnUtil.getColumnIndex(cursor, "attachablePaymentMethods");
         int disabledPaymentMethodsIndex = CursorColumnUtil.getColumnIndex(cursor, "disabledPaymentMethods");
         int citiKeyIndex = CursorColumnUtil.getColumnIndex(cursor, "citiKey");
         int carWashPaymentEnabledIndex = CursorColumnUtil.getColumnIndex(cursor, "carWashPaymentEnabled");
         int buyEGiftCardUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "buyEGiftCardUrl");
         int defaultCarWashSubscriptionProductIndex = CursorColumnUtil.getColumnIndex(cursor, "defaultCarWashSubscriptionProduct");
         int loyaltyFeedbackPhoneIndex = CursorColumnUtil.getColumnIndex(cursor, "loyaltyFeedbackPhone");
         int loyaltyFeedbackEmailIndex = CursorColumnUtil.getColumnIndex(cursor, "loyaltyFeedbackEmail");
         int frSavingsEnabledIndex = CursorColumnUtil.getColumnIndex(cursor, "frSavingsEnabled");
         int programsIndex = CursorColumnUtil.getColumnIndex(cursor, "programs");
         int aisKeyIndex = CursorColumnUtil.getColumnIndex(cursor, "aisKey");
         int frBaseDiscountIdIndex = CursorColumnUtil.getColumnIndex(cursor, "frBaseDiscountId");
         int areOldReceiptsEnabledIndex = CursorColumnUtil.getColumnIndex(cursor, "areOldReceiptsEnabled");
         int oldReceiptsFilterDateIndex = CursorColumnUtil.getColumnIndex(cursor, "oldReceiptsFilterDate");
         int renewalDateIndex = CursorColumnUtil.getColumnIndex(cursor, "renewalDate");
         int renewalPriceIndex = CursorColumnUtil.getColumnIndex(cursor, "renewalPrice");
         // Stays null when the table has no rows, and getConfig then returns null.
         DynamicConfigurationDatabaseEntity result = null;
         // Only the first row is mapped; any further rows are ignored.
         if(cursor.moveToFirst()) {
            long id = cursor.getLong(idIndex);
            OutageEntity americaOutage;
            // A NULL column leaves americaOutage null; otherwise a stored 0 gives false and any
            // other integer, such as 1 or 2, gives true.
            if(cursor.isNull(americaOutageIndex)) {
               americaOutage = null;
            } else {
               americaOutage = new OutageEntity(cursor.getInt(americaOutageIndex) != 0);
            }

            EvPollingIntervals evPollingIntervals;
            // The intervals are dropped only when both columns are NULL; if either holds a value,
            // both are read with getInt.
            if(cursor.isNull(evPollingIntervalIndex) && cursor.isNull(evPrePluggedPollingIntervalIndex)) {
               evPollingIntervals = null;
            } else {
               evPollingIntervals = new EvPollingIntervals(cursor.getInt(evPollingIntervalIndex), cursor.getInt(evPrePluggedPollingIntervalIndex));
            }

            String amenitiesValue = cursor.isNull(availableAmenitiesIndex) ? null : cursor.getString(availableAmenitiesIndex);
            // parseLongList is given null when the column is NULL; if it returns null, the read
            // fails below instead of building a station locator with a null list.
            ArrayList availableAmenities = LongListConverter.parseLongList(amenitiesValue);
            if(availableAmenities == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            }

            ArrayList availableFuels = LongListConverter.parseLongList(cursor.isNull(availableFuelsIndex) ? null : cursor.getString(availableFuelsIndex));
            if(availableFuels == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            }

            // These two flags are read without a NULL check, so the columns are expected to hold
            // integers; any nonzero value means true.
            boolean showAvailableVehicleTypesFilter = cursor.getInt(showAvailableVehicleTypesFilterIndex) != 0;
            boolean showPartnersStationsFilter = cursor.getInt(showPartnersStationsFilterIndex) != 0;
            String stationFeedbackEmail = cursor.isNull(stationFeedbackEmailIndex) ? null : cursor.getString(stationFeedbackEmailIndex);
            // Unlike the groups that follow, the station locator is always built, so every
            // returned entity carries one.
            StationLocatorEntity stationLocator = new StationLocatorEntity(availableAmenities, availableFuels, showAvailableVehicleTypesFilter, showPartnersStationsFilter, stationFeedbackEmail);
            // version, eTag, applicationFeedbackEmail and phoneNumber are read without NULL
            // checks, unlike helpCenterUrl and softUpdate.
            String version = cursor.getString(versionIndex);
            String eTag = cursor.getString(eTagIndex);
            String feedbackEmails = cursor.getString(applicationFeedbackEmailIndex);
            String phone = cursor.getString(phoneNumberIndex);
            String helpCenterUrl;
            if(cursor.isNull(helpCenterUrlIndex)) {
               helpCenterUrl = null;
            } else {
               helpCenterUrl = cursor.getString(helpCenterUrlIndex);
            }

            Integer softUpdateValue;
            if(cursor.isNull(softUpdateIndex)) {
               softUpdateValue = null;
            } else {
               softUpdateValue = cursor.getInt(softUpdateIndex);
            }

            // Keeps three states: NULL stays null, 0 becomes false and any other integer becomes
            // true; for example, a stored 1 gives Boolean.TRUE.
            Boolean softUpdate = softUpdateValue == null ? null : Boolean.valueOf(softUpdateValue.intValue() != 0);
            // The contact info is always built, even when its nullable parts are null.
            AppContactInfo appContactInfo = new AppContactInfo(version, eTag, feedbackEmails, phone, helpCenterUrl, softUpdate);

            // The payment settings are only built when at least one of their columns holds a value
            PaymentSettings paymentSettings;
            if(cursor.isNull(maintenanceIndex) && cursor.isNull(payOptionsIndex) && cursor.isNull(reportStationEmailIndex) && cursor.isNull(urlBimIndex) && cursor.isNull(urlCardOnFileIndex) && cursor.isNull(maxFuelingValueIndex) && cursor.isNull(attachablePaymentMethodsIndex) && cursor.isNull(disabledPaymentMethodsIndex) && cursor.isNull(citiKeyIndex) && cursor.isNull(carWashPaymentEnabledIndex) && cursor.isNull(buyEGiftCardUrlIndex) && cursor.isNull(defaultCarWashSubscriptionProductIndex)) {
               paymentSettings = null;
            } else {
               Integer maintenanceValue;
               if(cursor.isNull(maintenanceIndex)) {
                  maintenanceValue = null;
               } else {
                  maintenanceValue = cursor.getInt(maintenanceIndex);
               }

               Boolean maintenance = maintenanceValue == null ? null : Boolean.valueOf(maintenanceValue.intValue() != 0);
               // payOptions is still required even when the group is built because only some other
               // column is set, for example urlBim; a null from the converter throws here.
               ArrayList payOptions = LongListConverter.parseLongList(cursor.isNull(payOptionsIndex) ? null : cursor.getString(payOptionsIndex));
               if(payOptions == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
               }

               // reportStationEmail and maxFuelingValue are read without NULL checks, and
               // maxFuelingValue is a primitive int.
               String reportStationEmail = cursor.getString(reportStationEmailIndex);
               String urlBim = cursor.isNull(urlBimIndex) ? null : cursor.getString(urlBimIndex);
               String urlCardOnFile = cursor.isNull(urlCardOnFileIndex) ? null : cursor.getString(urlCardOnFileIndex);
               int maxFuelingValue = cursor.getInt(maxFuelingValueIndex);
               String attachableValue = cursor.isNull(attachablePaymentMethodsIndex) ? null : cursor.getString(attachablePaymentMethodsIndex);
               // The two payment-method lists go through StringListConverter, while payOptions
               // above goes through LongListConverter.
               List attachablePaymentMethods = StringListConverter.parseStringList(attachableValue);
               if(attachablePaymentMethods == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
               }

               List disabledPaymentMethods = StringListConverter.parseStringList(cursor.isNull(disabledPaymentMethodsIndex) ? null : cursor.getString(disabledPaymentMethodsIndex));
               if(disabledPaymentMethods == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
               }

               String citiKey = cursor.isNull(citiKeyIndex) ? null : cursor.getString(citiKeyIndex);
               Integer carWashValue;
               if(cursor.isNull(carWashPaymentEnabledIndex)) {
                  carWashValue = null;
               } else {
                  carWashValue = cursor.getInt(carWashPaymentEnabledIndex);
               }

               Boolean carWash = carWashValue == null ? null : Boolean.valueOf(carWashValue.intValue() != 0);
               String buyEGiftCardUrl = cursor.isNull(buyEGiftCardUrlIndex) ? null : cursor.getString(buyEGiftCardUrlIndex);
               String carWashSubscriptionProduct = cursor.isNull(defaultCarWashSubscriptionProductIndex) ? null : cursor.getString(defaultCarWashSubscriptionProductIndex);
               paymentSettings = new PaymentSettings(maintenance, payOptions, reportStationEmail, urlBim, urlCardOnFile, maxFuelingValue, attachablePaymentMethods, disabledPaymentMethods, citiKey, carWash, buyEGiftCardUrl, carWashSubscriptionProduct);
            }

            // The loyalty settings are only built when at least one of their columns holds a value
            LoyaltySettings loyaltySettings;
            if(cursor.isNull(loyaltyFeedbackPhoneIndex) && cursor.isNull(loyaltyFeedbackEmailIndex) && cursor.isNull(frSavingsEnabledIndex) && cursor.isNull(programsIndex) && cursor.isNull(aisKeyIndex) && cursor.isNull(frBaseDiscountIdIndex) && cursor.isNull(areOldReceiptsEnabledIndex) && cursor.isNull(oldReceiptsFilterDateIndex)) {
               loyaltySettings = null;
            } else {
               String loyaltyFeedbackPhone = cursor.isNull(loyaltyFeedbackPhoneIndex) ? null : cursor.getString(loyaltyFeedbackPhoneIndex);
               String loyaltyFeedbackEmail = cursor.isNull(loyaltyFeedbackEmailIndex) ? null : cursor.getString(loyaltyFeedbackEmailIndex);
               Integer frSavingsValue;
               if(cursor.isNull(frSavingsEnabledIndex)) {
                  frSavingsValue = null;
               } else {
                  frSavingsValue = cursor.getInt(frSavingsEnabledIndex);
               }

               Boolean frSavingsEnabled = frSavingsValue == null ? null : Boolean.valueOf(frSavingsValue.intValue() != 0);
               String programsValue = cursor.isNull(programsIndex) ? null : cursor.getString(programsIndex);
               // programs is the only list in the loyalty group that must be present; a null from
               // the converter stops the read.
               List programs = StringListConverter.parseStringList(programsValue);
               if(programs == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
               }

               String aisKey = cursor.isNull(aisKeyIndex) ? null : cursor.getString(aisKeyIndex);
               String frBaseDiscountId = cursor.isNull(frBaseDiscountIdIndex) ? null : cursor.getString(frBaseDiscountIdIndex);
               Integer areOldReceiptsValue;
               if(cursor.isNull(areOldReceiptsEnabledIndex)) {
                  areOldReceiptsValue = null;
               } else {
                  areOldReceiptsValue = cursor.getInt(areOldReceiptsEnabledIndex);
               }

               Boolean areOldReceiptsEnabled = areOldReceiptsValue == null ? null : Boolean.valueOf(areOldReceiptsValue.intValue() != 0);
               String oldReceiptsFilterDate = cursor.isNull(oldReceiptsFilterDateIndex) ? null : cursor.getString(oldReceiptsFilterDateIndex);
               // aisKey is passed third, ahead of frSavingsEnabled, so the constructor order
               // differs from the order the columns are read above; keep this in mind when adding
               // fields.
               loyaltySettings = new LoyaltySettings(loyaltyFeedbackPhone, loyaltyFeedbackEmail, aisKey, frSavingsEnabled, programs, frBaseDiscountId, areOldReceiptsEnabled, oldReceiptsFilterDate);
            }

            CarWashDatabaseEntity carWashEntity;
            // The car wash record is dropped only when both renewal columns are NULL; for example,
            // a renewalDate with a NULL renewalPrice gives an entity whose price is null.
            if(cursor.isNull(renewalDateIndex) && cursor.isNull(renewalPriceIndex)) {
               carWashEntity = null;
            } else {
               String renewalDate = cursor.isNull(renewalDateIndex) ? null : cursor.getString(renewalDateIndex);
               Double renewalPrice;
               if(cursor.isNull(renewalPriceIndex)) {
                  renewalPrice = null;
               } else {
                  // renewalPrice is boxed into a Double so that a NULL column stays distinct from
                  // 0.0.
                  renewalPrice = cursor.getDouble(renewalPriceIndex);
               }

               carWashEntity = new CarWashDatabaseEntity(renewalDate, renewalPrice);
            }

            // Apart from the station locator and the contact info, any of the nested groups may be
            // null at this point.
            result = new DynamicConfigurationDatabaseEntity(id, americaOutage, evPollingIntervals, stationLocator, appContactInfo, paymentSettings, loyaltySettings, carWashEntity);
         }

         return result;
      } finally {
         // Runs even when a converter check throws: the cursor is closed first and then the query
         // is released, so neither may be used after this point.
         cursor.close();
         query.release();
      }
   }
}
