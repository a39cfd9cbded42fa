/*
 * Declares the local SQLite schema for the app through the Room library: 26 entity tables, plus
 * the room_master_table row that lets the file be recognised on later opens. The schema is created
 * on a fresh file and checked against an existing file after migrations. Opening flows from
 * createOpenHelper into a RoomOpenHelper whose delegate creates, drops, opens and validates the
 * tables, and onOpen publishes the connection in the shared mDatabase field. The CREATE, DROP,
 * validation, tracker and clearAllTables table lists name the same 26 tables and must change
 * together. Sixteen getters each lazily build one data-access object, bound to this database,
 * under the object's monitor.
 */
package com.telnono.fireblade.localdatasource.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AirmilesDao;
import unnamed.AirmilesDaoImpl;
import unnamed.ArrayListStore;
import unnamed.CacheDao;
import unnamed.CacheDaoImpl;
import unnamed.CartDaoImpl;
import unnamed.ConfigDao;
import unnamed.ConfigRepository;
import unnamed.ConfigStore;
import unnamed.ConfigStoreImpl;
import androidx.room.util.DBUtil;
import unnamed.FaqTypeConverter;
import unnamed.AisDao;
import unnamed.CartDao;
import androidx.room.InvalidationTracker;
import unnamed.ListCallback;
import unnamed.MapDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.FaqDao;
import unnamed.PaymentMethodDao;
import unnamed.PaymentMethodStore;
import unnamed.PaymentSessionStore;
import unnamed.PaymentsHolder;
import unnamed.PaymentsHolderImpl;
import androidx.room.migration.AutoMigrationSpec;
import unnamed.PromotionalContentDaoImpl;
import unnamed.ReceiptDao;
import unnamed.ReceiptDaoImpl;
import unnamed.ResultHolder;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.SsoProfileDao;
import unnamed.StateHolder;
import androidx.room.util.TableInfo;
import unnamed.TimeProvider;
import unnamed.TimeProviderImpl;
import unnamed.TutorialVideoDao;
import unnamed.ValueStore;
import unnamed.VocSurveyTransactionDao;

/**
 * Concrete database class. Its volatile fields cache the data-access objects, createOpenHelper
 * wires the schema hooks into the open helper, and the other overrides answer Room's questions
 * about change tracking, clearing, migrations and type converters.
 */
@Instrumented
public final class ShellDatabase_Impl extends ShellDatabase {
   /**
    * Holds the object returned by getProfileDao, or null before its first call. Volatile, so a
    * thread that reads it without the lock sees either null or a fully constructed object, never a
    * half-built one.
    */
   public volatile TimeProviderImpl _timeProviderImpl;

   /**
    * Cache for getAddressDao, which returns this SsoProfileDao where StateHolder is the declared
    * type. It stays null until the first call, then holds the same instance for the life of the
    * database.
    */
   public volatile SsoProfileDao _ssoProfileDao;

   /**
    * Cache for getOrderDao. It is filled under the lock on first use and read lock-free
    * afterwards, which is safe only because the field is volatile.
    */
   public volatile PaymentsHolderImpl _paymentsHolderImpl;

   /**
    * Cache for getCartDao, with the same lazy, volatile, double-checked pattern as the other
    * fifteen fields.
    */
   public volatile CartDaoImpl _cartDaoImpl;

   /**
    * Cache for getReceiptDao. It is created at most once per database instance.
    */
   public volatile ReceiptDaoImpl _receiptDaoImpl;

   /**
    * Cache for getMapDao, which returns this object under the declared type ValueStore.
    */
   public volatile MapDaoImpl _mapDaoImpl;

   /**
    * Cache for getCacheDao. It is null until the first call.
    */
   public volatile CacheDaoImpl _cacheDaoImpl;

   /**
    * Cache for getDealDao, which returns this object where ArrayListStore is the declared type.
    */
   public volatile PromotionalContentDaoImpl _promotionalContentDaoImpl;

   /**
    * Cache for getFaqDao, which returns this object where AirmilesDao is the declared type.
    */
   public volatile AirmilesDaoImpl _airmilesDaoImpl;

   /**
    * Cache for getNotificationDao, which returns this object where FaqDao is the declared type.
    */
   public volatile FaqTypeConverter _faqTypeConverter;

   /**
    * Cache for getConfigDao, which returns it under the declared type ConfigStore.
    */
   public volatile ConfigStoreImpl _configStoreImpl;

   /**
    * Cache for getStoreDao, which returns it under the declared type PaymentMethodStore.
    */
   public volatile PaymentMethodDao _paymentMethodDao;

   /**
    * Cache for getCouponDao, which returns it under the declared type ListCallback.
    */
   public volatile TutorialVideoDao _tutorialVideoDao;

   /**
    * Cache for getPromotionDao, which returns it under the declared type ResultHolder.
    */
   public volatile VocSurveyTransactionDao _vocSurveyTransactionDao;

   /**
    * Cache for getAirmilesDao, which returns it under the declared type PaymentSessionStore.
    */
   public volatile AisDao _aisDao;

   /**
    * Cache for getSurveyDao, which returns it under the declared type ConfigDao.
    */
   public volatile ConfigRepository _configRepository;

   /**
    * RoomDatabase calls this while it initialises, passing the builder's configuration. The
    * returned helper has the RoomOpenHelper below as its callback, so every create, upgrade and
    * open of the file passes through the delegate's hooks in this method.
    */
   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The 41 passed to the Delegate is the schema version. The helper compares it with the
      // version stored in the file to choose between creating, migrating or simply opening. The
      // two strings after the delegate are the identity hashes the helper checks against the row
      // kept in room_master_table. The first matches the value inserted by createAllTables, so
      // both must change together whenever a table definition changes.
      final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(41) {
         // The helper calls this only when it builds a fresh file. IF NOT EXISTS turns each
         // statement into a no-op for a table that is already there. Parent tables appear before
         // their children: SsoUserDatabaseEntity before the five Sso tables that reference it,
         // FaqDatabaseEntity before QuestionDatabaseEntity, and each content table before its
         // language rows.
         @Override
         public final void createAllTables(SupportSQLiteDatabase _db) {
            // Parent row for the five Sso tables that follow; their userId columns hold values of
            // this id. The id is declared without AUTOINCREMENT, so callers normally supply it.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SsoUserDatabaseEntity` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Links each profile to a user through userId with ON DELETE CASCADE. Deleting user 5
            // removes every profile row whose userId is 5, but only on connections where onOpen
            // has switched foreign keys on. phoneNumber, metric, avatarUrl, securityOption and
            // mobile may be NULL; the other columns may not.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SsoProfileDatabaseEntity` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `emailAddress` TEXT NOT NULL, `phoneNumber` TEXT, `metric` TEXT, `avatarUrl` TEXT, `userId` INTEGER NOT NULL, `securityOption` TEXT, `mobile` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Non-unique index on the child key. SQLite can use it to find the rows to cascade
            // when a user is deleted. The validation block expects exactly this name, column and
            // ASC order.
            _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SsoProfileDatabaseEntity_userId` ON `SsoProfileDatabaseEntity` (`userId`)");
            // Same many-to-one link to the user row as the profile table. eReceiptYn is INTEGER
            // NOT NULL, so every insert must supply a value.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SsoPaymentsDatabaseEntity` (`id` INTEGER NOT NULL, `eReceiptYn` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Index on userId, matching the expectation in the payments validation block.
            _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SsoPaymentsDatabaseEntity_userId` ON `SsoPaymentsDatabaseEntity` (`userId`)");
            // Loyalty rows tied to a user; cardId is the one nullable column, so a row can exist
            // before a card number is known.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SsoLoyaltyDatabaseEntity` (`id` INTEGER NOT NULL, `cardId` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Index on userId for the loyalty table, checked by name during validation.
            _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SsoLoyaltyDatabaseEntity_userId` ON `SsoLoyaltyDatabaseEntity` (`userId`)");
            // Partner rows per user. name and isActivated are both required, so an insert without
            // either fails.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SsoPartnerDatabaseEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isActivated` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Index on userId for the partner table.
            _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SsoPartnerDatabaseEntity_userId` ON `SsoPartnerDatabaseEntity` (`userId`)");
            // Consent rows per user, with five required INTEGER flags. A missing flag makes the
            // insert fail rather than storing NULL.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SsoConsentsDatabaseEntity` (`id` INTEGER NOT NULL, `loyaltyOptIn` INTEGER NOT NULL, `paymentsOptIn` INTEGER NOT NULL, `newsletters` INTEGER NOT NULL, `mobileNewsletters` INTEGER NOT NULL, `tos` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Index on userId for the consents table, the last of the five Sso child indexes.
            _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SsoConsentsDatabaseEntity_userId` ON `SsoConsentsDatabaseEntity` (`userId`)");
            // AUTOINCREMENT makes SQLite hand out ids that are never reused, tracked in
            // sqlite_sequence. If FAQs 1 to 3 are later removed by clearAllTables, the next insert
            // still gets id 4, because a DELETE does not reset that counter.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqDatabaseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `faqType` TEXT)");
            // Each question belongs to one FAQ through faqId, with cascade delete. Removing FAQ 7
            // removes every question whose faqId is 7, once foreign keys are enabled.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionDatabaseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `faqId` INTEGER NOT NULL, FOREIGN KEY(`faqId`) REFERENCES `FaqDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Index on faqId, used for the cascade lookup and checked by validation.
            _db.execSQL("CREATE INDEX IF NOT EXISTS `index_QuestionDatabaseEntity_faqId` ON `QuestionDatabaseEntity` (`faqId`)");
            // Card rows keyed by a caller-supplied integer id. All four columns are required.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethodCardDatabaseEntity` (`id` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `status` TEXT NOT NULL, `cardLastDigits` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Single wide table of 37 columns with one integer key and no links to other tables.
            // Optional numbers and flags are nullable INTEGER columns that read back as NULL when
            // absent. renewalPrice is the only REAL column in the whole schema. Adding a column
            // here also needs a matching entry in its validation block and a new schema version.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicConfigurationDatabaseEntity` (`id` INTEGER NOT NULL, `americaOutage` INTEGER, `evPollingInterval` INTEGER, `evPrePluggedPollingInterval` INTEGER, `availableAmenities` TEXT NOT NULL, `availableFuels` TEXT NOT NULL, `showAvailableVehicleTypesFilter` INTEGER NOT NULL, `showPartnersStationsFilter` INTEGER NOT NULL, `stationFeedbackEmail` TEXT, `version` TEXT NOT NULL, `eTag` TEXT NOT NULL, `applicationFeedbackEmail` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `helpCenterUrl` TEXT, `softUpdate` INTEGER, `maintenance` INTEGER, `payOptions` TEXT, `reportStationEmail` TEXT, `urlBim` TEXT, `urlCardOnFile` TEXT, `maxFuelingValue` INTEGER, `attachablePaymentMethods` TEXT, `disabledPaymentMethods` TEXT, `citiKey` TEXT, `carWashPaymentEnabled` INTEGER, `buyEGiftCardUrl` TEXT, `defaultCarWashSubscriptionProduct` TEXT, `loyaltyFeedbackPhone` TEXT, `loyaltyFeedbackEmail` TEXT, `frSavingsEnabled` INTEGER, `programs` TEXT, `aisKey` TEXT, `frBaseDiscountId` TEXT, `areOldReceiptsEnabled` INTEGER, `oldReceiptsFilterDate` TEXT, `renewalDate` TEXT, `renewalPrice` REAL, PRIMARY KEY(`id`))");
            // Like FaqDatabaseEntity, ids come from AUTOINCREMENT and are not reused after
            // deletes. All four content columns are required.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `GamificationDatabaseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL)");
            // Keyed by a TEXT id instead of an integer, so rows are addressed by string.
            // lastTimeUsed is a required INTEGER.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentsSelectedFleetIdDatabaseEntity` (`id` TEXT NOT NULL, `lastTimeUsed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Thirteen columns. Only id, paymentMethodId and pinRequired are NOT NULL, so the
            // display, limit and card details may all be missing.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `USPaymentsPaymentMethodDatabaseEntity` (`id` INTEGER NOT NULL, `paymentMethodId` TEXT NOT NULL, `pinRequired` INTEGER NOT NULL, `authLimit` INTEGER, `userPaymentSourceId` TEXT, `mainDisplayText` TEXT, `secondaryDisplayText` TEXT, `cardImageUrl` TEXT, `expDate` INTEGER, `isCardSupported` INTEGER, `cardIssuerId` TEXT, `lastFour` TEXT, `brandName` TEXT, PRIMARY KEY(`id`))");
            // Two-column status table: an integer key and one required INTEGER flag.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `AirmilesFirstTimeStatusDatabaseEntity` (`id` INTEGER NOT NULL, `isFirstTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Same two-column shape as the previous table, with its own required flag column.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `FuelRewardsSessionStatusDatabaseEntity` (`id` INTEGER NOT NULL, `didEverLog` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Same two-column shape again; a row here stores whether the prompt was already
            // displayed.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `FuelRewardsPromptStatusDatabaseEntity` (`id` INTEGER NOT NULL, `wasPromptAlreadyDisplayed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The primary key is memberId, the second column, not cardNumber. Two rows may
            // therefore share a cardNumber but never a memberId. Both balances are required
            // integers.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `AirmilesProfileDatabaseEntity` (`cardNumber` TEXT NOT NULL, `memberId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `tier` TEXT NOT NULL, `cashBalance` INTEGER NOT NULL, `dreamBalance` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
            // userId here is TEXT and carries no foreign key, unlike the integer userId of the Sso
            // tables. Everything after externalId is nullable.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `AisUserDatabaseEntity` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `externalId` TEXT NOT NULL, `language` TEXT, `shellAppNotifications` INTEGER, `shellMarketingConsent` INTEGER, `shellAppInboxMessage` INTEGER, `evShellAppNotifications` INTEGER, `evShellMarketingConsent` INTEGER, `evShellAppInboxMessage` INTEGER, `airmilesCollectorId` TEXT, `caaCollectorId` TEXT, `perkopolisUserId` TEXT, PRIMARY KEY(`id`))");
            // Keyed by campaignId text. Every other one of the 20 columns is nullable, including
            // the paired English and French text fields, so an offer may lack either language.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `AisOfferDatabaseEntity` (`campaignId` TEXT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `imageUrl` TEXT, `ranking` INTEGER, `campaignType` TEXT, `loyaltyProgramOrigin` TEXT, `campaignProgressCurrent` INTEGER, `campaignProgressTotal` INTEGER, `showCampaignExpiry` INTEGER, `campaignTitleEnglish` TEXT, `campaignSubtitleEnglish` TEXT, `campaignDescriptionEnglish` TEXT, `campaignTermConditionEnglish` TEXT, `campaignTitleFrench` TEXT, `campaignSubtitleFrench` TEXT, `campaignDescriptionFrench` TEXT, `campaignTermConditionFrench` TEXT, `maxTimesRepeatable` INTEGER, `achieved` INTEGER, PRIMARY KEY(`campaignId`))");
            // Stores survey transaction data keyed by integer id. transactionId and
            // transactionTimeStamp are required; amount and station fields may be NULL.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `VocSurveyTransactionDataDatabaseEntity` (`id` INTEGER NOT NULL, `transactionId` TEXT NOT NULL, `transactionTimeStamp` INTEGER NOT NULL, `transactionAmount` TEXT, `stationName` TEXT, `stationGSAPId` TEXT, PRIMARY KEY(`id`))");
            // Parent for LanguagePromotionalContentDatabaseEntity, keyed by a text id. actionURL
            // and imageURL are required.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `PromotionalContentDatabaseEntity` (`id` TEXT NOT NULL, `actionURL` TEXT NOT NULL, `imageURL` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // The composite key allows one text per (type, countryCode) pair for each content id.
            // For content p1, rows (title, CA) and (title, US) can coexist, but a second (title,
            // CA) row conflicts. The rows cascade away with their parent.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguagePromotionalContentDatabaseEntity` (`idPromotionalContent` TEXT NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`idPromotionalContent`, `type`, `countryCode`), FOREIGN KEY(`idPromotionalContent`) REFERENCES `PromotionalContentDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Parent for both tutorial language tables, keyed by youtubeId. Its priority column is
            // a required integer.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `TutorialVideosDatabaseEntity` (`youtubeId` TEXT NOT NULL, `category` TEXT NOT NULL, `priority` INTEGER NOT NULL, `imageURL` TEXT NOT NULL, PRIMARY KEY(`youtubeId`))");
            // One text per country for each video, with key (idTutorialVideo, countryCode). The
            // foreign key points at youtubeId, not at an id column.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageTutorialVideoDatabaseEntity` (`idTutorialVideo` TEXT NOT NULL, `text` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`idTutorialVideo`, `countryCode`), FOREIGN KEY(`idTutorialVideo`) REFERENCES `TutorialVideosDatabaseEntity`(`youtubeId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Same key shape and parent as the previous table, but it stores another youtubeId per
            // country. Deleting the parent video cascades into both language tables.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageTutorialVideoIdDatabaseEntity` (`idTutorialVideo` TEXT NOT NULL, `youtubeId` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`idTutorialVideo`, `countryCode`), FOREIGN KEY(`idTutorialVideo`) REFERENCES `TutorialVideosDatabaseEntity`(`youtubeId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Stores an access token row keyed by integer id. accessToken, tokenType and ttl are
            // all required.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `AisAccessCodeDatabaseEntity` (`id` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `tokenType` TEXT NOT NULL, `ttl` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Holds the single row that identifies the schema. It is absent from the tracker list,
            // from dropAllTables and from clearAllTables, so it survives those operations.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE overwrites the existing row instead of failing on its primary key.
            // This lets the statement run again after dropAllTables without first removing the
            // row.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43f86eede1ec3724e0d7f7df92c837aa')");
         }

         // The helper calls this when it resets the file destructively, before createAllTables
         // rebuilds it. IF EXISTS keeps a missing table from raising an error. room_master_table
         // is not dropped here; its row is rewritten by the INSERT OR REPLACE in createAllTables.
         @Override
         public final void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `SsoUserDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `SsoProfileDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `SsoPaymentsDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `SsoLoyaltyDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `SsoPartnerDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `SsoConsentsDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `FaqDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `QuestionDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `PaymentMethodCardDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `DynamicConfigurationDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `GamificationDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `PaymentsSelectedFleetIdDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `USPaymentsPaymentMethodDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `AirmilesFirstTimeStatusDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `FuelRewardsSessionStatusDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `FuelRewardsPromptStatusDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `AirmilesProfileDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `AisUserDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `AisOfferDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `VocSurveyTransactionDataDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `PromotionalContentDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `LanguagePromotionalContentDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `TutorialVideosDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `LanguageTutorialVideoDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `LanguageTutorialVideoIdDatabaseEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `AisAccessCodeDatabaseEntity`");
            // The callback list comes from the database builder and may be null when no callbacks
            // were registered, which is why it is checked before the loop.
            final List<? extends RoomDatabase.Callback> _callbacks = ShellDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
              // The size is read once before iterating.
              for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                _callbacks.get(_i).getClass();
              }
            }
         }

         // Runs once, right after createAllTables on a new file and before onOpen.
         @Override
         public final void onCreate(SupportSQLiteDatabase _db) {
            // Reads the same possibly-null callback list that dropAllTables uses.
            final List<? extends RoomDatabase.Callback> _callbacks = ShellDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
              for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                _callbacks.get(_i).getClass();
              }
            }
         }

         // Runs on every open, after any create or migration has finished. The order of its steps
         // matters for the callbacks at the end.
         @Override
         public final void onOpen(SupportSQLiteDatabase _db) {
            // Publishes the connection in the shared mDatabase field that RoomDatabase uses for
            // its later queries and transactions.
            ShellDatabase_Impl.this.mDatabase = _db;
            _db.execSQL("PRAGMA foreign_keys = ON");
            // Sets up change-tracking bookkeeping on this connection, so writes to the tables
            // listed in createInvalidationTracker can notify observers.
            ShellDatabase_Impl.this.internalInitInvalidationTracker(_db);
            // Callbacks are notified last. Any work they do runs with foreign keys already
            // enforced and tracking already set up.
            final List<? extends RoomDatabase.Callback> _callbacks = ShellDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
              for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                _callbacks.get(_i).onOpen(_db);
              }
            }
         }

         // The helper calls this before it applies migrations to an older file.
         @Override
         public final void onPreMigrate(SupportSQLiteDatabase _db) {
           // Removes any full-text-search sync triggers from the file before migrations change its
           // tables.
           DBUtil.dropFtsSyncTriggers(_db);
         }

         // The helper calls this to confirm the file matches the schema, after migrations have
         // run. Each block builds the expected TableInfo, reads the real one from the file and
         // compares them with equals. The first table that differs returns false together with an
         // Expected/Found message, so tables after it are not checked in that pass.
         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
           // Column arguments are the name, the SQL type, the NOT NULL flag and the column's
           // position in the primary key, where 0 means not part of it. Here id is INTEGER,
           // required, position 1. The map's initial size equals the column count, 2.
           final HashMap<String, TableInfo.Column> _columnsSsoUserDatabaseEntity = new HashMap<String, TableInfo.Column>(2);
           _columnsSsoUserDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsSsoUserDatabaseEntity.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
           // Empty sets still take part in the comparison. The file must show no foreign keys and
           // no declared indexes for this table either.
           final HashSet<TableInfo.ForeignKey> _foreignKeysSsoUserDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesSsoUserDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoSsoUserDatabaseEntity = new TableInfo("SsoUserDatabaseEntity", _columnsSsoUserDatabaseEntity, _foreignKeysSsoUserDatabaseEntity, _indicesSsoUserDatabaseEntity);
           // TableInfo.read queries the open database for the table's real columns, foreign keys
           // and indexes. For a table that does not exist it yields an empty description, which
           // never equals the expected one.
           final TableInfo _existingSsoUserDatabaseEntity = TableInfo.read(_db, "SsoUserDatabaseEntity");
           // On mismatch, the message carries both descriptions so the differing column, key or
           // index can be seen. The helper then fails the open with this text.
           if (! _infoSsoUserDatabaseEntity.equals(_existingSsoUserDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "SsoUserDatabaseEntity(com.telnono.fireblade.localdatasource.model.sso.SsoUserDatabaseEntity).\n"
                     + " Expected:\n" + _infoSsoUserDatabaseEntity + "\n"
                     + " Found:\n" + _existingSsoUserDatabaseEntity);
           }
           // Nine columns are expected. The five nullable ones are marked false, and a NOT NULL in
           // the file where false is expected would also fail the comparison.
           final HashMap<String, TableInfo.Column> _columnsSsoProfileDatabaseEntity = new HashMap<String, TableInfo.Column>(9);
           _columnsSsoProfileDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsSsoProfileDatabaseEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
           _columnsSsoProfileDatabaseEntity.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", true, 0, null, 1));
           _columnsSsoProfileDatabaseEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
           _columnsSsoProfileDatabaseEntity.put("metric", new TableInfo.Column("metric", "TEXT", false, 0, null, 1));
           _columnsSsoProfileDatabaseEntity.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
           _columnsSsoProfileDatabaseEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
           _columnsSsoProfileDatabaseEntity.put("securityOption", new TableInfo.Column("securityOption", "TEXT", false, 0, null, 1));
           _columnsSsoProfileDatabaseEntity.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysSsoProfileDatabaseEntity = new HashSet<TableInfo.ForeignKey>(1);
           // ForeignKey arguments are the referenced table, the delete action, the update action,
           // the local columns and the referenced columns. CASCADE and NO ACTION must match the ON
           // DELETE and ON UPDATE clauses of the CREATE statement.
           _foreignKeysSsoProfileDatabaseEntity.add(new TableInfo.ForeignKey("SsoUserDatabaseEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
           final HashSet<TableInfo.Index> _indicesSsoProfileDatabaseEntity = new HashSet<TableInfo.Index>(1);
           // Index arguments are the name, the unique flag (false), the columns and their sort
           // orders. The name must equal the one used in CREATE INDEX.
           _indicesSsoProfileDatabaseEntity.add(new TableInfo.Index("index_SsoProfileDatabaseEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
           final TableInfo _infoSsoProfileDatabaseEntity = new TableInfo("SsoProfileDatabaseEntity", _columnsSsoProfileDatabaseEntity, _foreignKeysSsoProfileDatabaseEntity, _indicesSsoProfileDatabaseEntity);
           final TableInfo _existingSsoProfileDatabaseEntity = TableInfo.read(_db, "SsoProfileDatabaseEntity");
           if (! _infoSsoProfileDatabaseEntity.equals(_existingSsoProfileDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "SsoProfileDatabaseEntity(com.telnono.fireblade.localdatasource.model.sso.SsoProfileDatabaseEntity).\n"
                     + " Expected:\n" + _infoSsoProfileDatabaseEntity + "\n"
                     + " Found:\n" + _existingSsoProfileDatabaseEntity);
           }
           // Three required columns. The comparison also covers the user foreign key and the
           // userId index added below.
           final HashMap<String, TableInfo.Column> _columnsSsoPaymentsDatabaseEntity = new HashMap<String, TableInfo.Column>(3);
           _columnsSsoPaymentsDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsSsoPaymentsDatabaseEntity.put("eReceiptYn", new TableInfo.Column("eReceiptYn", "INTEGER", true, 0, null, 1));
           _columnsSsoPaymentsDatabaseEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysSsoPaymentsDatabaseEntity = new HashSet<TableInfo.ForeignKey>(1);
           // Same cascade link to SsoUserDatabaseEntity.id as the profile table.
           _foreignKeysSsoPaymentsDatabaseEntity.add(new TableInfo.ForeignKey("SsoUserDatabaseEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
           final HashSet<TableInfo.Index> _indicesSsoPaymentsDatabaseEntity = new HashSet<TableInfo.Index>(1);
           _indicesSsoPaymentsDatabaseEntity.add(new TableInfo.Index("index_SsoPaymentsDatabaseEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
           final TableInfo _infoSsoPaymentsDatabaseEntity = new TableInfo("SsoPaymentsDatabaseEntity", _columnsSsoPaymentsDatabaseEntity, _foreignKeysSsoPaymentsDatabaseEntity, _indicesSsoPaymentsDatabaseEntity);
           final TableInfo _existingSsoPaymentsDatabaseEntity = TableInfo.read(_db, "SsoPaymentsDatabaseEntity");
           if (! _infoSsoPaymentsDatabaseEntity.equals(_existingSsoPaymentsDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "SsoPaymentsDatabaseEntity(com.telnono.fireblade.localdatasource.model.sso.SsoPaymentsDatabaseEntity).\n"
                     + " Expected:\n" + _infoSsoPaymentsDatabaseEntity + "\n"
                     + " Found:\n" + _existingSsoPaymentsDatabaseEntity);
           }
           // cardId is marked nullable (false), matching the CREATE statement where it lacks NOT
           // NULL.
           final HashMap<String, TableInfo.Column> _columnsSsoLoyaltyDatabaseEntity = new HashMap<String, TableInfo.Column>(3);
           _columnsSsoLoyaltyDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsSsoLoyaltyDatabaseEntity.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0, null, 1));
           _columnsSsoLoyaltyDatabaseEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysSsoLoyaltyDatabaseEntity = new HashSet<TableInfo.ForeignKey>(1);
           // Loyalty rows expect the same user foreign key as the other Sso child tables.
           _foreignKeysSsoLoyaltyDatabaseEntity.add(new TableInfo.ForeignKey("SsoUserDatabaseEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
           final HashSet<TableInfo.Index> _indicesSsoLoyaltyDatabaseEntity = new HashSet<TableInfo.Index>(1);
           _indicesSsoLoyaltyDatabaseEntity.add(new TableInfo.Index("index_SsoLoyaltyDatabaseEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
           final TableInfo _infoSsoLoyaltyDatabaseEntity = new TableInfo("SsoLoyaltyDatabaseEntity", _columnsSsoLoyaltyDatabaseEntity, _foreignKeysSsoLoyaltyDatabaseEntity, _indicesSsoLoyaltyDatabaseEntity);
           final TableInfo _existingSsoLoyaltyDatabaseEntity = TableInfo.read(_db, "SsoLoyaltyDatabaseEntity");
           if (! _infoSsoLoyaltyDatabaseEntity.equals(_existingSsoLoyaltyDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "SsoLoyaltyDatabaseEntity(com.telnono.fireblade.localdatasource.model.sso.SsoLoyaltyDatabaseEntity).\n"
                     + " Expected:\n" + _infoSsoLoyaltyDatabaseEntity + "\n"
                     + " Found:\n" + _existingSsoLoyaltyDatabaseEntity);
           }
           // Four columns; name and isActivated are required.
           final HashMap<String, TableInfo.Column> _columnsSsoPartnerDatabaseEntity = new HashMap<String, TableInfo.Column>(4);
           _columnsSsoPartnerDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsSsoPartnerDatabaseEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
           _columnsSsoPartnerDatabaseEntity.put("isActivated", new TableInfo.Column("isActivated", "INTEGER", true, 0, null, 1));
           _columnsSsoPartnerDatabaseEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysSsoPartnerDatabaseEntity = new HashSet<TableInfo.ForeignKey>(1);
           _foreignKeysSsoPartnerDatabaseEntity.add(new TableInfo.ForeignKey("SsoUserDatabaseEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
           final HashSet<TableInfo.Index> _indicesSsoPartnerDatabaseEntity = new HashSet<TableInfo.Index>(1);
           _indicesSsoPartnerDatabaseEntity.add(new TableInfo.Index("index_SsoPartnerDatabaseEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
           final TableInfo _infoSsoPartnerDatabaseEntity = new TableInfo("SsoPartnerDatabaseEntity", _columnsSsoPartnerDatabaseEntity, _foreignKeysSsoPartnerDatabaseEntity, _indicesSsoPartnerDatabaseEntity);
           final TableInfo _existingSsoPartnerDatabaseEntity = TableInfo.read(_db, "SsoPartnerDatabaseEntity");
           if (! _infoSsoPartnerDatabaseEntity.equals(_existingSsoPartnerDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "SsoPartnerDatabaseEntity(com.telnono.fireblade.localdatasource.model.sso.SsoPartnerDatabaseEntity).\n"
                     + " Expected:\n" + _infoSsoPartnerDatabaseEntity + "\n"
                     + " Found:\n" + _existingSsoPartnerDatabaseEntity);
           }
           // Seven required columns: the key, five flags and userId.
           final HashMap<String, TableInfo.Column> _columnsSsoConsentsDatabaseEntity = new HashMap<String, TableInfo.Column>(7);
           _columnsSsoConsentsDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsSsoConsentsDatabaseEntity.put("loyaltyOptIn", new TableInfo.Column("loyaltyOptIn", "INTEGER", true, 0, null, 1));
           _columnsSsoConsentsDatabaseEntity.put("paymentsOptIn", new TableInfo.Column("paymentsOptIn", "INTEGER", true, 0, null, 1));
           _columnsSsoConsentsDatabaseEntity.put("newsletters", new TableInfo.Column("newsletters", "INTEGER", true, 0, null, 1));
           _columnsSsoConsentsDatabaseEntity.put("mobileNewsletters", new TableInfo.Column("mobileNewsletters", "INTEGER", true, 0, null, 1));
           _columnsSsoConsentsDatabaseEntity.put("tos", new TableInfo.Column("tos", "INTEGER", true, 0, null, 1));
           _columnsSsoConsentsDatabaseEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysSsoConsentsDatabaseEntity = new HashSet<TableInfo.ForeignKey>(1);
           // The last of the five identical user foreign keys among the Sso tables.
           _foreignKeysSsoConsentsDatabaseEntity.add(new TableInfo.ForeignKey("SsoUserDatabaseEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
           final HashSet<TableInfo.Index> _indicesSsoConsentsDatabaseEntity = new HashSet<TableInfo.Index>(1);
           _indicesSsoConsentsDatabaseEntity.add(new TableInfo.Index("index_SsoConsentsDatabaseEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
           final TableInfo _infoSsoConsentsDatabaseEntity = new TableInfo("SsoConsentsDatabaseEntity", _columnsSsoConsentsDatabaseEntity, _foreignKeysSsoConsentsDatabaseEntity, _indicesSsoConsentsDatabaseEntity);
           final TableInfo _existingSsoConsentsDatabaseEntity = TableInfo.read(_db, "SsoConsentsDatabaseEntity");
           if (! _infoSsoConsentsDatabaseEntity.equals(_existingSsoConsentsDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "SsoConsentsDatabaseEntity(com.telnono.fireblade.localdatasource.model.sso.SsoConsentsDatabaseEntity).\n"
                     + " Expected:\n" + _infoSsoConsentsDatabaseEntity + "\n"
                     + " Found:\n" + _existingSsoConsentsDatabaseEntity);
           }
           // faqType is the only nullable column. No foreign keys or indexes are expected on the
           // parent FAQ table.
           final HashMap<String, TableInfo.Column> _columnsFaqDatabaseEntity = new HashMap<String, TableInfo.Column>(3);
           _columnsFaqDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsFaqDatabaseEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
           _columnsFaqDatabaseEntity.put("faqType", new TableInfo.Column("faqType", "TEXT", false, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysFaqDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesFaqDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoFaqDatabaseEntity = new TableInfo("FaqDatabaseEntity", _columnsFaqDatabaseEntity, _foreignKeysFaqDatabaseEntity, _indicesFaqDatabaseEntity);
           final TableInfo _existingFaqDatabaseEntity = TableInfo.read(_db, "FaqDatabaseEntity");
           if (! _infoFaqDatabaseEntity.equals(_existingFaqDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "FaqDatabaseEntity(com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqDatabaseEntity).\n"
                     + " Expected:\n" + _infoFaqDatabaseEntity + "\n"
                     + " Found:\n" + _existingFaqDatabaseEntity);
           }
           // Four required columns, including the faqId link.
           final HashMap<String, TableInfo.Column> _columnsQuestionDatabaseEntity = new HashMap<String, TableInfo.Column>(4);
           _columnsQuestionDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsQuestionDatabaseEntity.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
           _columnsQuestionDatabaseEntity.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
           _columnsQuestionDatabaseEntity.put("faqId", new TableInfo.Column("faqId", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionDatabaseEntity = new HashSet<TableInfo.ForeignKey>(1);
           // The questions point at FaqDatabaseEntity.id, and deletes cascade from FAQ to
           // question.
           _foreignKeysQuestionDatabaseEntity.add(new TableInfo.ForeignKey("FaqDatabaseEntity", "CASCADE", "NO ACTION", Arrays.asList("faqId"), Arrays.asList("id")));
           final HashSet<TableInfo.Index> _indicesQuestionDatabaseEntity = new HashSet<TableInfo.Index>(1);
           // Expects the faqId index by the exact name used in createAllTables.
           _indicesQuestionDatabaseEntity.add(new TableInfo.Index("index_QuestionDatabaseEntity_faqId", false, Arrays.asList("faqId"), Arrays.asList("ASC")));
           final TableInfo _infoQuestionDatabaseEntity = new TableInfo("QuestionDatabaseEntity", _columnsQuestionDatabaseEntity, _foreignKeysQuestionDatabaseEntity, _indicesQuestionDatabaseEntity);
           final TableInfo _existingQuestionDatabaseEntity = TableInfo.read(_db, "QuestionDatabaseEntity");
           if (! _infoQuestionDatabaseEntity.equals(_existingQuestionDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "QuestionDatabaseEntity(com.telnono.fireblade.localdatasource.model.dynamo.faq.QuestionDatabaseEntity).\n"
                     + " Expected:\n" + _infoQuestionDatabaseEntity + "\n"
                     + " Found:\n" + _existingQuestionDatabaseEntity);
           }
           // All four columns are required, with id at key position 1.
           final HashMap<String, TableInfo.Column> _columnsPaymentMethodCardDatabaseEntity = new HashMap<String, TableInfo.Column>(4);
           _columnsPaymentMethodCardDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsPaymentMethodCardDatabaseEntity.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, 1));
           _columnsPaymentMethodCardDatabaseEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
           _columnsPaymentMethodCardDatabaseEntity.put("cardLastDigits", new TableInfo.Column("cardLastDigits", "TEXT", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethodCardDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesPaymentMethodCardDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoPaymentMethodCardDatabaseEntity = new TableInfo("PaymentMethodCardDatabaseEntity", _columnsPaymentMethodCardDatabaseEntity, _foreignKeysPaymentMethodCardDatabaseEntity, _indicesPaymentMethodCardDatabaseEntity);
           final TableInfo _existingPaymentMethodCardDatabaseEntity = TableInfo.read(_db, "PaymentMethodCardDatabaseEntity");
           if (! _infoPaymentMethodCardDatabaseEntity.equals(_existingPaymentMethodCardDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "PaymentMethodCardDatabaseEntity(com.telnono.fireblade.localdatasource.model.payments.PaymentMethodCardDatabaseEntity).\n"
                     + " Expected:\n" + _infoPaymentMethodCardDatabaseEntity + "\n"
                     + " Found:\n" + _existingPaymentMethodCardDatabaseEntity);
           }
           // The map is sized for all 37 columns. A column added to the CREATE statement but not
           // here makes validation fail on every upgraded file.
           final HashMap<String, TableInfo.Column> _columnsDynamicConfigurationDatabaseEntity = new HashMap<String, TableInfo.Column>(37);
           _columnsDynamicConfigurationDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("americaOutage", new TableInfo.Column("americaOutage", "INTEGER", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("evPollingInterval", new TableInfo.Column("evPollingInterval", "INTEGER", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("evPrePluggedPollingInterval", new TableInfo.Column("evPrePluggedPollingInterval", "INTEGER", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("availableAmenities", new TableInfo.Column("availableAmenities", "TEXT", true, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("availableFuels", new TableInfo.Column("availableFuels", "TEXT", true, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("showAvailableVehicleTypesFilter", new TableInfo.Column("showAvailableVehicleTypesFilter", "INTEGER", true, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("showPartnersStationsFilter", new TableInfo.Column("showPartnersStationsFilter", "INTEGER", true, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("stationFeedbackEmail", new TableInfo.Column("stationFeedbackEmail", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("eTag", new TableInfo.Column("eTag", "TEXT", true, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("applicationFeedbackEmail", new TableInfo.Column("applicationFeedbackEmail", "TEXT", true, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("helpCenterUrl", new TableInfo.Column("helpCenterUrl", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("softUpdate", new TableInfo.Column("softUpdate", "INTEGER", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("maintenance", new TableInfo.Column("maintenance", "INTEGER", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("payOptions", new TableInfo.Column("payOptions", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("reportStationEmail", new TableInfo.Column("reportStationEmail", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("urlBim", new TableInfo.Column("urlBim", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("urlCardOnFile", new TableInfo.Column("urlCardOnFile", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("maxFuelingValue", new TableInfo.Column("maxFuelingValue", "INTEGER", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("attachablePaymentMethods", new TableInfo.Column("attachablePaymentMethods", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("disabledPaymentMethods", new TableInfo.Column("disabledPaymentMethods", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("citiKey", new TableInfo.Column("citiKey", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("carWashPaymentEnabled", new TableInfo.Column("carWashPaymentEnabled", "INTEGER", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("buyEGiftCardUrl", new TableInfo.Column("buyEGiftCardUrl", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("defaultCarWashSubscriptionProduct", new TableInfo.Column("defaultCarWashSubscriptionProduct", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("loyaltyFeedbackPhone", new TableInfo.Column("loyaltyFeedbackPhone", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("loyaltyFeedbackEmail", new TableInfo.Column("loyaltyFeedbackEmail", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("frSavingsEnabled", new TableInfo.Column("frSavingsEnabled", "INTEGER", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("programs", new TableInfo.Column("programs", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("aisKey", new TableInfo.Column("aisKey", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("frBaseDiscountId", new TableInfo.Column("frBaseDiscountId", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("areOldReceiptsEnabled", new TableInfo.Column("areOldReceiptsEnabled", "INTEGER", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("oldReceiptsFilterDate", new TableInfo.Column("oldReceiptsFilterDate", "TEXT", false, 0, null, 1));
           _columnsDynamicConfigurationDatabaseEntity.put("renewalDate", new TableInfo.Column("renewalDate", "TEXT", false, 0, null, 1));
           // Declared REAL, the only such column in the schema. Changing its type in either place
           // breaks the match.
           _columnsDynamicConfigurationDatabaseEntity.put("renewalPrice", new TableInfo.Column("renewalPrice", "REAL", false, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicConfigurationDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesDynamicConfigurationDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoDynamicConfigurationDatabaseEntity = new TableInfo("DynamicConfigurationDatabaseEntity", _columnsDynamicConfigurationDatabaseEntity, _foreignKeysDynamicConfigurationDatabaseEntity, _indicesDynamicConfigurationDatabaseEntity);
           final TableInfo _existingDynamicConfigurationDatabaseEntity = TableInfo.read(_db, "DynamicConfigurationDatabaseEntity");
           if (! _infoDynamicConfigurationDatabaseEntity.equals(_existingDynamicConfigurationDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "DynamicConfigurationDatabaseEntity(com.telnono.fireblade.localdatasource.model.dynamo.config.DynamicConfigurationDatabaseEntity).\n"
                     + " Expected:\n" + _infoDynamicConfigurationDatabaseEntity + "\n"
                     + " Found:\n" + _existingDynamicConfigurationDatabaseEntity);
           }
           // Five required columns; AUTOINCREMENT does not appear among these column arguments.
           final HashMap<String, TableInfo.Column> _columnsGamificationDatabaseEntity = new HashMap<String, TableInfo.Column>(5);
           _columnsGamificationDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsGamificationDatabaseEntity.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
           _columnsGamificationDatabaseEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
           _columnsGamificationDatabaseEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
           _columnsGamificationDatabaseEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysGamificationDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesGamificationDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoGamificationDatabaseEntity = new TableInfo("GamificationDatabaseEntity", _columnsGamificationDatabaseEntity, _foreignKeysGamificationDatabaseEntity, _indicesGamificationDatabaseEntity);
           final TableInfo _existingGamificationDatabaseEntity = TableInfo.read(_db, "GamificationDatabaseEntity");
           if (! _infoGamificationDatabaseEntity.equals(_existingGamificationDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "GamificationDatabaseEntity(com.telnono.fireblade.localdatasource.model.dynamo.config.GamificationDatabaseEntity).\n"
                     + " Expected:\n" + _infoGamificationDatabaseEntity + "\n"
                     + " Found:\n" + _existingGamificationDatabaseEntity);
           }
           final HashMap<String, TableInfo.Column> _columnsPaymentsSelectedFleetIdDatabaseEntity = new HashMap<String, TableInfo.Column>(2);
           // The key column is TEXT at position 1, unlike most tables here whose key is INTEGER.
           _columnsPaymentsSelectedFleetIdDatabaseEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
           _columnsPaymentsSelectedFleetIdDatabaseEntity.put("lastTimeUsed", new TableInfo.Column("lastTimeUsed", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentsSelectedFleetIdDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesPaymentsSelectedFleetIdDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoPaymentsSelectedFleetIdDatabaseEntity = new TableInfo("PaymentsSelectedFleetIdDatabaseEntity", _columnsPaymentsSelectedFleetIdDatabaseEntity, _foreignKeysPaymentsSelectedFleetIdDatabaseEntity, _indicesPaymentsSelectedFleetIdDatabaseEntity);
           final TableInfo _existingPaymentsSelectedFleetIdDatabaseEntity = TableInfo.read(_db, "PaymentsSelectedFleetIdDatabaseEntity");
           if (! _infoPaymentsSelectedFleetIdDatabaseEntity.equals(_existingPaymentsSelectedFleetIdDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "PaymentsSelectedFleetIdDatabaseEntity(com.telnono.fireblade.localdatasource.model.payments.PaymentsSelectedFleetIdDatabaseEntity).\n"
                     + " Expected:\n" + _infoPaymentsSelectedFleetIdDatabaseEntity + "\n"
                     + " Found:\n" + _existingPaymentsSelectedFleetIdDatabaseEntity);
           }
           // Thirteen columns. Only the first three are flagged NOT NULL.
           final HashMap<String, TableInfo.Column> _columnsUSPaymentsPaymentMethodDatabaseEntity = new HashMap<String, TableInfo.Column>(13);
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "TEXT", true, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("pinRequired", new TableInfo.Column("pinRequired", "INTEGER", true, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("authLimit", new TableInfo.Column("authLimit", "INTEGER", false, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("userPaymentSourceId", new TableInfo.Column("userPaymentSourceId", "TEXT", false, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("mainDisplayText", new TableInfo.Column("mainDisplayText", "TEXT", false, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("secondaryDisplayText", new TableInfo.Column("secondaryDisplayText", "TEXT", false, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("cardImageUrl", new TableInfo.Column("cardImageUrl", "TEXT", false, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("expDate", new TableInfo.Column("expDate", "INTEGER", false, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("isCardSupported", new TableInfo.Column("isCardSupported", "INTEGER", false, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("cardIssuerId", new TableInfo.Column("cardIssuerId", "TEXT", false, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("lastFour", new TableInfo.Column("lastFour", "TEXT", false, 0, null, 1));
           _columnsUSPaymentsPaymentMethodDatabaseEntity.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysUSPaymentsPaymentMethodDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesUSPaymentsPaymentMethodDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoUSPaymentsPaymentMethodDatabaseEntity = new TableInfo("USPaymentsPaymentMethodDatabaseEntity", _columnsUSPaymentsPaymentMethodDatabaseEntity, _foreignKeysUSPaymentsPaymentMethodDatabaseEntity, _indicesUSPaymentsPaymentMethodDatabaseEntity);
           final TableInfo _existingUSPaymentsPaymentMethodDatabaseEntity = TableInfo.read(_db, "USPaymentsPaymentMethodDatabaseEntity");
           if (! _infoUSPaymentsPaymentMethodDatabaseEntity.equals(_existingUSPaymentsPaymentMethodDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "USPaymentsPaymentMethodDatabaseEntity(com.telnono.fireblade.localdatasource.model.uspayments.USPaymentsPaymentMethodDatabaseEntity).\n"
                     + " Expected:\n" + _infoUSPaymentsPaymentMethodDatabaseEntity + "\n"
                     + " Found:\n" + _existingUSPaymentsPaymentMethodDatabaseEntity);
           }
           // Two required columns and no keys or indexes besides the primary key.
           final HashMap<String, TableInfo.Column> _columnsAirmilesFirstTimeStatusDatabaseEntity = new HashMap<String, TableInfo.Column>(2);
           _columnsAirmilesFirstTimeStatusDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsAirmilesFirstTimeStatusDatabaseEntity.put("isFirstTime", new TableInfo.Column("isFirstTime", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysAirmilesFirstTimeStatusDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesAirmilesFirstTimeStatusDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoAirmilesFirstTimeStatusDatabaseEntity = new TableInfo("AirmilesFirstTimeStatusDatabaseEntity", _columnsAirmilesFirstTimeStatusDatabaseEntity, _foreignKeysAirmilesFirstTimeStatusDatabaseEntity, _indicesAirmilesFirstTimeStatusDatabaseEntity);
           final TableInfo _existingAirmilesFirstTimeStatusDatabaseEntity = TableInfo.read(_db, "AirmilesFirstTimeStatusDatabaseEntity");
           if (! _infoAirmilesFirstTimeStatusDatabaseEntity.equals(_existingAirmilesFirstTimeStatusDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "AirmilesFirstTimeStatusDatabaseEntity(com.telnono.fireblade.localdatasource.model.airmiles.AirmilesFirstTimeStatusDatabaseEntity).\n"
                     + " Expected:\n" + _infoAirmilesFirstTimeStatusDatabaseEntity + "\n"
                     + " Found:\n" + _existingAirmilesFirstTimeStatusDatabaseEntity);
           }
           // Same shape as the previous two-column status table.
           final HashMap<String, TableInfo.Column> _columnsFuelRewardsSessionStatusDatabaseEntity = new HashMap<String, TableInfo.Column>(2);
           _columnsFuelRewardsSessionStatusDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsFuelRewardsSessionStatusDatabaseEntity.put("didEverLog", new TableInfo.Column("didEverLog", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysFuelRewardsSessionStatusDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesFuelRewardsSessionStatusDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoFuelRewardsSessionStatusDatabaseEntity = new TableInfo("FuelRewardsSessionStatusDatabaseEntity", _columnsFuelRewardsSessionStatusDatabaseEntity, _foreignKeysFuelRewardsSessionStatusDatabaseEntity, _indicesFuelRewardsSessionStatusDatabaseEntity);
           final TableInfo _existingFuelRewardsSessionStatusDatabaseEntity = TableInfo.read(_db, "FuelRewardsSessionStatusDatabaseEntity");
           if (! _infoFuelRewardsSessionStatusDatabaseEntity.equals(_existingFuelRewardsSessionStatusDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "FuelRewardsSessionStatusDatabaseEntity(com.telnono.fireblade.localdatasource.model.fuelrewards.FuelRewardsSessionStatusDatabaseEntity).\n"
                     + " Expected:\n" + _infoFuelRewardsSessionStatusDatabaseEntity + "\n"
                     + " Found:\n" + _existingFuelRewardsSessionStatusDatabaseEntity);
           }
           // Same shape again, with wasPromptAlreadyDisplayed required.
           final HashMap<String, TableInfo.Column> _columnsFuelRewardsPromptStatusDatabaseEntity = new HashMap<String, TableInfo.Column>(2);
           _columnsFuelRewardsPromptStatusDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsFuelRewardsPromptStatusDatabaseEntity.put("wasPromptAlreadyDisplayed", new TableInfo.Column("wasPromptAlreadyDisplayed", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysFuelRewardsPromptStatusDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesFuelRewardsPromptStatusDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoFuelRewardsPromptStatusDatabaseEntity = new TableInfo("FuelRewardsPromptStatusDatabaseEntity", _columnsFuelRewardsPromptStatusDatabaseEntity, _foreignKeysFuelRewardsPromptStatusDatabaseEntity, _indicesFuelRewardsPromptStatusDatabaseEntity);
           final TableInfo _existingFuelRewardsPromptStatusDatabaseEntity = TableInfo.read(_db, "FuelRewardsPromptStatusDatabaseEntity");
           if (! _infoFuelRewardsPromptStatusDatabaseEntity.equals(_existingFuelRewardsPromptStatusDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "FuelRewardsPromptStatusDatabaseEntity(com.telnono.fireblade.localdatasource.model.fuelrewards.FuelRewardsPromptStatusDatabaseEntity).\n"
                     + " Expected:\n" + _infoFuelRewardsPromptStatusDatabaseEntity + "\n"
                     + " Found:\n" + _existingFuelRewardsPromptStatusDatabaseEntity);
           }
           // HashMap order is irrelevant, so cardNumber being listed first does not matter. Only
           // the flags and key positions are compared.
           final HashMap<String, TableInfo.Column> _columnsAirmilesProfileDatabaseEntity = new HashMap<String, TableInfo.Column>(6);
           _columnsAirmilesProfileDatabaseEntity.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 0, null, 1));
           // memberId is at position 1, the sole key column. cardNumber above has position 0.
           _columnsAirmilesProfileDatabaseEntity.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 1, null, 1));
           _columnsAirmilesProfileDatabaseEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
           _columnsAirmilesProfileDatabaseEntity.put("tier", new TableInfo.Column("tier", "TEXT", true, 0, null, 1));
           _columnsAirmilesProfileDatabaseEntity.put("cashBalance", new TableInfo.Column("cashBalance", "INTEGER", true, 0, null, 1));
           _columnsAirmilesProfileDatabaseEntity.put("dreamBalance", new TableInfo.Column("dreamBalance", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysAirmilesProfileDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesAirmilesProfileDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoAirmilesProfileDatabaseEntity = new TableInfo("AirmilesProfileDatabaseEntity", _columnsAirmilesProfileDatabaseEntity, _foreignKeysAirmilesProfileDatabaseEntity, _indicesAirmilesProfileDatabaseEntity);
           final TableInfo _existingAirmilesProfileDatabaseEntity = TableInfo.read(_db, "AirmilesProfileDatabaseEntity");
           if (! _infoAirmilesProfileDatabaseEntity.equals(_existingAirmilesProfileDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "AirmilesProfileDatabaseEntity(com.telnono.fireblade.localdatasource.model.airmiles.AirmilesProfileDatabaseEntity).\n"
                     + " Expected:\n" + _infoAirmilesProfileDatabaseEntity + "\n"
                     + " Found:\n" + _existingAirmilesProfileDatabaseEntity);
           }
           // Thirteen columns; the first three are required and the rest nullable.
           final HashMap<String, TableInfo.Column> _columnsAisUserDatabaseEntity = new HashMap<String, TableInfo.Column>(13);
           _columnsAisUserDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           // Expects TEXT here, not the INTEGER used by the Sso tables' userId.
           _columnsAisUserDatabaseEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("shellAppNotifications", new TableInfo.Column("shellAppNotifications", "INTEGER", false, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("shellMarketingConsent", new TableInfo.Column("shellMarketingConsent", "INTEGER", false, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("shellAppInboxMessage", new TableInfo.Column("shellAppInboxMessage", "INTEGER", false, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("evShellAppNotifications", new TableInfo.Column("evShellAppNotifications", "INTEGER", false, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("evShellMarketingConsent", new TableInfo.Column("evShellMarketingConsent", "INTEGER", false, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("evShellAppInboxMessage", new TableInfo.Column("evShellAppInboxMessage", "INTEGER", false, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("airmilesCollectorId", new TableInfo.Column("airmilesCollectorId", "TEXT", false, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("caaCollectorId", new TableInfo.Column("caaCollectorId", "TEXT", false, 0, null, 1));
           _columnsAisUserDatabaseEntity.put("perkopolisUserId", new TableInfo.Column("perkopolisUserId", "TEXT", false, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysAisUserDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesAisUserDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoAisUserDatabaseEntity = new TableInfo("AisUserDatabaseEntity", _columnsAisUserDatabaseEntity, _foreignKeysAisUserDatabaseEntity, _indicesAisUserDatabaseEntity);
           final TableInfo _existingAisUserDatabaseEntity = TableInfo.read(_db, "AisUserDatabaseEntity");
           if (! _infoAisUserDatabaseEntity.equals(_existingAisUserDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "AisUserDatabaseEntity(com.telnono.fireblade.localdatasource.model.canadaloyalty.AisUserDatabaseEntity).\n"
                     + " Expected:\n" + _infoAisUserDatabaseEntity + "\n"
                     + " Found:\n" + _existingAisUserDatabaseEntity);
           }
           // Twenty columns, keyed by the text campaignId.
           final HashMap<String, TableInfo.Column> _columnsAisOfferDatabaseEntity = new HashMap<String, TableInfo.Column>(20);
           // campaignId is the only required column and the single key column.
           _columnsAisOfferDatabaseEntity.put("campaignId", new TableInfo.Column("campaignId", "TEXT", true, 1, null, 1));
           _columnsAisOfferDatabaseEntity.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("ranking", new TableInfo.Column("ranking", "INTEGER", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignType", new TableInfo.Column("campaignType", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("loyaltyProgramOrigin", new TableInfo.Column("loyaltyProgramOrigin", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignProgressCurrent", new TableInfo.Column("campaignProgressCurrent", "INTEGER", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignProgressTotal", new TableInfo.Column("campaignProgressTotal", "INTEGER", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("showCampaignExpiry", new TableInfo.Column("showCampaignExpiry", "INTEGER", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignTitleEnglish", new TableInfo.Column("campaignTitleEnglish", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignSubtitleEnglish", new TableInfo.Column("campaignSubtitleEnglish", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignDescriptionEnglish", new TableInfo.Column("campaignDescriptionEnglish", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignTermConditionEnglish", new TableInfo.Column("campaignTermConditionEnglish", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignTitleFrench", new TableInfo.Column("campaignTitleFrench", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignSubtitleFrench", new TableInfo.Column("campaignSubtitleFrench", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignDescriptionFrench", new TableInfo.Column("campaignDescriptionFrench", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("campaignTermConditionFrench", new TableInfo.Column("campaignTermConditionFrench", "TEXT", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("maxTimesRepeatable", new TableInfo.Column("maxTimesRepeatable", "INTEGER", false, 0, null, 1));
           _columnsAisOfferDatabaseEntity.put("achieved", new TableInfo.Column("achieved", "INTEGER", false, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysAisOfferDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesAisOfferDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoAisOfferDatabaseEntity = new TableInfo("AisOfferDatabaseEntity", _columnsAisOfferDatabaseEntity, _foreignKeysAisOfferDatabaseEntity, _indicesAisOfferDatabaseEntity);
           final TableInfo _existingAisOfferDatabaseEntity = TableInfo.read(_db, "AisOfferDatabaseEntity");
           if (! _infoAisOfferDatabaseEntity.equals(_existingAisOfferDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "AisOfferDatabaseEntity(com.telnono.fireblade.localdatasource.model.canadaloyalty.azureintegrationservices.AisOfferDatabaseEntity).\n"
                     + " Expected:\n" + _infoAisOfferDatabaseEntity + "\n"
                     + " Found:\n" + _existingAisOfferDatabaseEntity);
           }
           // Six columns; id, transactionId and transactionTimeStamp are required.
           final HashMap<String, TableInfo.Column> _columnsVocSurveyTransactionDataDatabaseEntity = new HashMap<String, TableInfo.Column>(6);
           _columnsVocSurveyTransactionDataDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsVocSurveyTransactionDataDatabaseEntity.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 0, null, 1));
           _columnsVocSurveyTransactionDataDatabaseEntity.put("transactionTimeStamp", new TableInfo.Column("transactionTimeStamp", "INTEGER", true, 0, null, 1));
           _columnsVocSurveyTransactionDataDatabaseEntity.put("transactionAmount", new TableInfo.Column("transactionAmount", "TEXT", false, 0, null, 1));
           _columnsVocSurveyTransactionDataDatabaseEntity.put("stationName", new TableInfo.Column("stationName", "TEXT", false, 0, null, 1));
           _columnsVocSurveyTransactionDataDatabaseEntity.put("stationGSAPId", new TableInfo.Column("stationGSAPId", "TEXT", false, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysVocSurveyTransactionDataDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesVocSurveyTransactionDataDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoVocSurveyTransactionDataDatabaseEntity = new TableInfo("VocSurveyTransactionDataDatabaseEntity", _columnsVocSurveyTransactionDataDatabaseEntity, _foreignKeysVocSurveyTransactionDataDatabaseEntity, _indicesVocSurveyTransactionDataDatabaseEntity);
           final TableInfo _existingVocSurveyTransactionDataDatabaseEntity = TableInfo.read(_db, "VocSurveyTransactionDataDatabaseEntity");
           if (! _infoVocSurveyTransactionDataDatabaseEntity.equals(_existingVocSurveyTransactionDataDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "VocSurveyTransactionDataDatabaseEntity(com.telnono.fireblade.localdatasource.model.voc.VocSurveyTransactionDataDatabaseEntity).\n"
                     + " Expected:\n" + _infoVocSurveyTransactionDataDatabaseEntity + "\n"
                     + " Found:\n" + _existingVocSurveyTransactionDataDatabaseEntity);
           }
           // Three required TEXT columns, keyed by id.
           final HashMap<String, TableInfo.Column> _columnsPromotionalContentDatabaseEntity = new HashMap<String, TableInfo.Column>(3);
           _columnsPromotionalContentDatabaseEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
           _columnsPromotionalContentDatabaseEntity.put("actionURL", new TableInfo.Column("actionURL", "TEXT", true, 0, null, 1));
           _columnsPromotionalContentDatabaseEntity.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysPromotionalContentDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesPromotionalContentDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoPromotionalContentDatabaseEntity = new TableInfo("PromotionalContentDatabaseEntity", _columnsPromotionalContentDatabaseEntity, _foreignKeysPromotionalContentDatabaseEntity, _indicesPromotionalContentDatabaseEntity);
           final TableInfo _existingPromotionalContentDatabaseEntity = TableInfo.read(_db, "PromotionalContentDatabaseEntity");
           if (! _infoPromotionalContentDatabaseEntity.equals(_existingPromotionalContentDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "PromotionalContentDatabaseEntity(com.telnono.fireblade.localdatasource.model.dynamo.config.PromotionalContentDatabaseEntity).\n"
                     + " Expected:\n" + _infoPromotionalContentDatabaseEntity + "\n"
                     + " Found:\n" + _existingPromotionalContentDatabaseEntity);
           }
           // Key positions mirror PRIMARY KEY(idPromotionalContent, type, countryCode): 1, 2 and
           // 3, with text at 0. Reordering the key in the CREATE statement without updating these
           // numbers fails validation.
           final HashMap<String, TableInfo.Column> _columnsLanguagePromotionalContentDatabaseEntity = new HashMap<String, TableInfo.Column>(4);
           _columnsLanguagePromotionalContentDatabaseEntity.put("idPromotionalContent", new TableInfo.Column("idPromotionalContent", "TEXT", true, 1, null, 1));
           // type is at position 2 because it is the second key column.
           _columnsLanguagePromotionalContentDatabaseEntity.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, 1));
           _columnsLanguagePromotionalContentDatabaseEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
           _columnsLanguagePromotionalContentDatabaseEntity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 3, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysLanguagePromotionalContentDatabaseEntity = new HashSet<TableInfo.ForeignKey>(1);
           // Links idPromotionalContent to PromotionalContentDatabaseEntity.id with cascade
           // delete.
           _foreignKeysLanguagePromotionalContentDatabaseEntity.add(new TableInfo.ForeignKey("PromotionalContentDatabaseEntity", "CASCADE", "NO ACTION", Arrays.asList("idPromotionalContent"), Arrays.asList("id")));
           final HashSet<TableInfo.Index> _indicesLanguagePromotionalContentDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoLanguagePromotionalContentDatabaseEntity = new TableInfo("LanguagePromotionalContentDatabaseEntity", _columnsLanguagePromotionalContentDatabaseEntity, _foreignKeysLanguagePromotionalContentDatabaseEntity, _indicesLanguagePromotionalContentDatabaseEntity);
           final TableInfo _existingLanguagePromotionalContentDatabaseEntity = TableInfo.read(_db, "LanguagePromotionalContentDatabaseEntity");
           if (! _infoLanguagePromotionalContentDatabaseEntity.equals(_existingLanguagePromotionalContentDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "LanguagePromotionalContentDatabaseEntity(com.telnono.fireblade.localdatasource.model.dynamo.config.LanguagePromotionalContentDatabaseEntity).\n"
                     + " Expected:\n" + _infoLanguagePromotionalContentDatabaseEntity + "\n"
                     + " Found:\n" + _existingLanguagePromotionalContentDatabaseEntity);
           }
           // Four required columns, keyed by youtubeId.
           final HashMap<String, TableInfo.Column> _columnsTutorialVideosDatabaseEntity = new HashMap<String, TableInfo.Column>(4);
           _columnsTutorialVideosDatabaseEntity.put("youtubeId", new TableInfo.Column("youtubeId", "TEXT", true, 1, null, 1));
           _columnsTutorialVideosDatabaseEntity.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
           _columnsTutorialVideosDatabaseEntity.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
           _columnsTutorialVideosDatabaseEntity.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysTutorialVideosDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesTutorialVideosDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoTutorialVideosDatabaseEntity = new TableInfo("TutorialVideosDatabaseEntity", _columnsTutorialVideosDatabaseEntity, _foreignKeysTutorialVideosDatabaseEntity, _indicesTutorialVideosDatabaseEntity);
           final TableInfo _existingTutorialVideosDatabaseEntity = TableInfo.read(_db, "TutorialVideosDatabaseEntity");
           if (! _infoTutorialVideosDatabaseEntity.equals(_existingTutorialVideosDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "TutorialVideosDatabaseEntity(com.telnono.fireblade.localdatasource.model.dynamo.config.TutorialVideosDatabaseEntity).\n"
                     + " Expected:\n" + _infoTutorialVideosDatabaseEntity + "\n"
                     + " Found:\n" + _existingTutorialVideosDatabaseEntity);
           }
           // Expects the key pair (idTutorialVideo at 1, countryCode at 2), with text outside the
           // key.
           final HashMap<String, TableInfo.Column> _columnsLanguageTutorialVideoDatabaseEntity = new HashMap<String, TableInfo.Column>(3);
           _columnsLanguageTutorialVideoDatabaseEntity.put("idTutorialVideo", new TableInfo.Column("idTutorialVideo", "TEXT", true, 1, null, 1));
           _columnsLanguageTutorialVideoDatabaseEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
           _columnsLanguageTutorialVideoDatabaseEntity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 2, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageTutorialVideoDatabaseEntity = new HashSet<TableInfo.ForeignKey>(1);
           // The referenced column is youtubeId, matching the REFERENCES clause in
           // createAllTables.
           _foreignKeysLanguageTutorialVideoDatabaseEntity.add(new TableInfo.ForeignKey("TutorialVideosDatabaseEntity", "CASCADE", "NO ACTION", Arrays.asList("idTutorialVideo"), Arrays.asList("youtubeId")));
           final HashSet<TableInfo.Index> _indicesLanguageTutorialVideoDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoLanguageTutorialVideoDatabaseEntity = new TableInfo("LanguageTutorialVideoDatabaseEntity", _columnsLanguageTutorialVideoDatabaseEntity, _foreignKeysLanguageTutorialVideoDatabaseEntity, _indicesLanguageTutorialVideoDatabaseEntity);
           final TableInfo _existingLanguageTutorialVideoDatabaseEntity = TableInfo.read(_db, "LanguageTutorialVideoDatabaseEntity");
           if (! _infoLanguageTutorialVideoDatabaseEntity.equals(_existingLanguageTutorialVideoDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "LanguageTutorialVideoDatabaseEntity(com.telnono.fireblade.localdatasource.model.dynamo.config.LanguageTutorialVideoDatabaseEntity).\n"
                     + " Expected:\n" + _infoLanguageTutorialVideoDatabaseEntity + "\n"
                     + " Found:\n" + _existingLanguageTutorialVideoDatabaseEntity);
           }
           // Same key layout as the previous table; youtubeId here is an ordinary required column,
           // not a key.
           final HashMap<String, TableInfo.Column> _columnsLanguageTutorialVideoIdDatabaseEntity = new HashMap<String, TableInfo.Column>(3);
           _columnsLanguageTutorialVideoIdDatabaseEntity.put("idTutorialVideo", new TableInfo.Column("idTutorialVideo", "TEXT", true, 1, null, 1));
           _columnsLanguageTutorialVideoIdDatabaseEntity.put("youtubeId", new TableInfo.Column("youtubeId", "TEXT", true, 0, null, 1));
           _columnsLanguageTutorialVideoIdDatabaseEntity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 2, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageTutorialVideoIdDatabaseEntity = new HashSet<TableInfo.ForeignKey>(1);
           // Cascades from the same parent as LanguageTutorialVideoDatabaseEntity.
           _foreignKeysLanguageTutorialVideoIdDatabaseEntity.add(new TableInfo.ForeignKey("TutorialVideosDatabaseEntity", "CASCADE", "NO ACTION", Arrays.asList("idTutorialVideo"), Arrays.asList("youtubeId")));
           final HashSet<TableInfo.Index> _indicesLanguageTutorialVideoIdDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoLanguageTutorialVideoIdDatabaseEntity = new TableInfo("LanguageTutorialVideoIdDatabaseEntity", _columnsLanguageTutorialVideoIdDatabaseEntity, _foreignKeysLanguageTutorialVideoIdDatabaseEntity, _indicesLanguageTutorialVideoIdDatabaseEntity);
           final TableInfo _existingLanguageTutorialVideoIdDatabaseEntity = TableInfo.read(_db, "LanguageTutorialVideoIdDatabaseEntity");
           if (! _infoLanguageTutorialVideoIdDatabaseEntity.equals(_existingLanguageTutorialVideoIdDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "LanguageTutorialVideoIdDatabaseEntity(com.telnono.fireblade.localdatasource.model.dynamo.config.LanguageTutorialVideoIdDatabaseEntity).\n"
                     + " Expected:\n" + _infoLanguageTutorialVideoIdDatabaseEntity + "\n"
                     + " Found:\n" + _existingLanguageTutorialVideoIdDatabaseEntity);
           }
           // Four required columns; ttl is an INTEGER.
           final HashMap<String, TableInfo.Column> _columnsAisAccessCodeDatabaseEntity = new HashMap<String, TableInfo.Column>(4);
           _columnsAisAccessCodeDatabaseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
           _columnsAisAccessCodeDatabaseEntity.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, 1));
           _columnsAisAccessCodeDatabaseEntity.put("tokenType", new TableInfo.Column("tokenType", "TEXT", true, 0, null, 1));
           _columnsAisAccessCodeDatabaseEntity.put("ttl", new TableInfo.Column("ttl", "INTEGER", true, 0, null, 1));
           final HashSet<TableInfo.ForeignKey> _foreignKeysAisAccessCodeDatabaseEntity = new HashSet<TableInfo.ForeignKey>(0);
           final HashSet<TableInfo.Index> _indicesAisAccessCodeDatabaseEntity = new HashSet<TableInfo.Index>(0);
           final TableInfo _infoAisAccessCodeDatabaseEntity = new TableInfo("AisAccessCodeDatabaseEntity", _columnsAisAccessCodeDatabaseEntity, _foreignKeysAisAccessCodeDatabaseEntity, _indicesAisAccessCodeDatabaseEntity);
           final TableInfo _existingAisAccessCodeDatabaseEntity = TableInfo.read(_db, "AisAccessCodeDatabaseEntity");
           if (! _infoAisAccessCodeDatabaseEntity.equals(_existingAisAccessCodeDatabaseEntity)) {
             return new RoomOpenHelper.ValidationResult(false, "AisAccessCodeDatabaseEntity(com.telnono.fireblade.localdatasource.model.canadaloyalty.azureintegrationservices.AisAccessCodeDatabaseEntity).\n"
                     + " Expected:\n" + _infoAisAccessCodeDatabaseEntity + "\n"
                     + " Found:\n" + _existingAisAccessCodeDatabaseEntity);
           }
           // Reached only when all 26 tables matched their expected descriptions.
           return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "43f86eede1ec3724e0d7f7df92c837aa", "1a93295eeeb172fc7cd96cc10a37370f");
    // Builds the open-helper configuration from the builder's context and file name, with the
    // RoomOpenHelper as its callback. A null name is the library's in-memory database case.
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openHelper, false, false);
    // The builder's factory creates the actual helper, so a different SQLite implementation can be
    // plugged in without changing this class.
    return config.sqliteOpenHelperFactory.create(configuration);
  }

  /**
   * Creates the tracker that maps table writes to observer notifications.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text-search shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here can be observed. A table added to createAllTables but not here
    // would never trigger notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SsoUserDatabaseEntity","SsoProfileDatabaseEntity","SsoPaymentsDatabaseEntity","SsoLoyaltyDatabaseEntity","SsoPartnerDatabaseEntity","SsoConsentsDatabaseEntity","FaqDatabaseEntity","QuestionDatabaseEntity","PaymentMethodCardDatabaseEntity","DynamicConfigurationDatabaseEntity","GamificationDatabaseEntity","PaymentsSelectedFleetIdDatabaseEntity","USPaymentsPaymentMethodDatabaseEntity","AirmilesFirstTimeStatusDatabaseEntity","FuelRewardsSessionStatusDatabaseEntity","FuelRewardsPromptStatusDatabaseEntity","AirmilesProfileDatabaseEntity","AisUserDatabaseEntity","AisOfferDatabaseEntity","VocSurveyTransactionDataDatabaseEntity","PromotionalContentDatabaseEntity","LanguagePromotionalContentDatabaseEntity","TutorialVideosDatabaseEntity","LanguageTutorialVideoDatabaseEntity","LanguageTutorialVideoIdDatabaseEntity","AisAccessCodeDatabaseEntity");
  }

  /**
   * Removes every row from all 26 entity tables in one transaction. The schema and
   * room_master_table stay in place. Afterwards it checkpoints the write-ahead log and compacts
   * the file.
   */
  @Override
  public final void clearAllTables() {
    // Fails fast when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file if it is not open yet, which runs the create,
    // migrate and open hooks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Either every table is cleared or none is. If a DELETE throws, setTransactionSuccessful is
      // never reached, and endTransaction in the finally block rolls the work back.
      super.beginTransaction();
      // The cast to Object is required because SQLiteDatabase is a final class that does not
      // implement SupportSQLiteDatabase, so a direct instanceof would not compile. A framework
      // SQLiteDatabase goes through SQLiteInstrumentation.execSQL; any other implementation runs
      // the statement directly.
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Postpones foreign-key checks until commit, so deleting parents before children cannot
          // fail partway through. SQLite clears this setting at the end of each transaction, which
          // is why it is set inside the transaction.
          _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "PRAGMA defer_foreign_keys = TRUE");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Deleting the user rows first cascades into the five Sso child tables once foreign keys
          // are on. The DELETEs that follow still run, so the outcome does not depend on
          // enforcement being active.
          _db.execSQL("DELETE FROM `SsoUserDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `SsoUserDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears profile rows; normally already removed by the cascade above.
          _db.execSQL("DELETE FROM `SsoProfileDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `SsoProfileDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears payments rows tied to users.
          _db.execSQL("DELETE FROM `SsoPaymentsDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `SsoPaymentsDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears loyalty rows tied to users.
          _db.execSQL("DELETE FROM `SsoLoyaltyDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `SsoLoyaltyDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears partner rows tied to users.
          _db.execSQL("DELETE FROM `SsoPartnerDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `SsoPartnerDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears consent rows, the last of the Sso children.
          _db.execSQL("DELETE FROM `SsoConsentsDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `SsoConsentsDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Deleting FAQs cascades into questions. sqlite_sequence keeps its counter, so ids keep
          // rising after the clear.
          _db.execSQL("DELETE FROM `FaqDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `FaqDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears any question rows left after the cascade.
          _db.execSQL("DELETE FROM `QuestionDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `QuestionDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears card rows, which have no foreign keys.
          _db.execSQL("DELETE FROM `PaymentMethodCardDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `PaymentMethodCardDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears the configuration table's rows.
          _db.execSQL("DELETE FROM `DynamicConfigurationDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `DynamicConfigurationDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // As with FAQs, the AUTOINCREMENT counter for this table is not reset by a DELETE.
          _db.execSQL("DELETE FROM `GamificationDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `GamificationDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears the text-keyed rows.
          _db.execSQL("DELETE FROM `PaymentsSelectedFleetIdDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `PaymentsSelectedFleetIdDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears the thirteen-column payment-method rows.
          _db.execSQL("DELETE FROM `USPaymentsPaymentMethodDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `USPaymentsPaymentMethodDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears the first of three two-column status tables.
          _db.execSQL("DELETE FROM `AirmilesFirstTimeStatusDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `AirmilesFirstTimeStatusDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears the second two-column status table.
          _db.execSQL("DELETE FROM `FuelRewardsSessionStatusDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `FuelRewardsSessionStatusDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears the third two-column status table.
          _db.execSQL("DELETE FROM `FuelRewardsPromptStatusDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `FuelRewardsPromptStatusDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears rows keyed by memberId.
          _db.execSQL("DELETE FROM `AirmilesProfileDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `AirmilesProfileDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears the text-userId rows, which have no link to the Sso tables.
          _db.execSQL("DELETE FROM `AisUserDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `AisUserDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears all offers keyed by campaignId.
          _db.execSQL("DELETE FROM `AisOfferDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `AisOfferDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears survey transaction rows.
          _db.execSQL("DELETE FROM `VocSurveyTransactionDataDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `VocSurveyTransactionDataDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Deleting content rows cascades into their language rows.
          _db.execSQL("DELETE FROM `PromotionalContentDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `PromotionalContentDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears any language rows left after the cascade.
          _db.execSQL("DELETE FROM `LanguagePromotionalContentDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `LanguagePromotionalContentDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Deleting videos cascades into both tutorial language tables.
          _db.execSQL("DELETE FROM `TutorialVideosDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `TutorialVideosDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears the per-country text rows.
          _db.execSQL("DELETE FROM `LanguageTutorialVideoDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `LanguageTutorialVideoDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Clears the per-country video-id rows.
          _db.execSQL("DELETE FROM `LanguageTutorialVideoIdDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `LanguageTutorialVideoIdDatabaseEntity`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Last table; all 26 DELETEs must succeed before the commit.
          _db.execSQL("DELETE FROM `AisAccessCodeDatabaseEntity`");
      } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `AisAccessCodeDatabaseEntity`");
      }
      // Without this mark, endTransaction rolls the DELETEs back instead of committing them.
      super.setTransactionSuccessful();
    } finally {
      // In the finally block so the transaction is always closed, committed on success and rolled
      // back on failure. If the caller already had a transaction open, this ends only the inner
      // level.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When an outer transaction is still open the
      // rebuild is skipped; otherwise it compacts the file and releases the pages freed by the
      // DELETEs.
      if (!_db.inTransaction()) {
        // Same final-class cast and instrumentation split as for the DELETE statements.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "VACUUM");
        }
      }
    }
  }

  /**
   * Returns an empty list, so an upgrade from an older version finds no automatic migration steps
   * here.
   */
  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  /**
   * No auto-migration spec classes are required from the builder.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Keys are the declared return types of the sixteen getters below, not the implementation
   * classes. Each maps to an empty list, so none of them needs a type converter supplied through
   * the builder.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // TimeProvider is the declared type of getProfileDao.
    _typeConvertersMap.put(TimeProvider.class, Collections.emptyList());
    _typeConvertersMap.put(StateHolder.class, Collections.emptyList());
    _typeConvertersMap.put(PaymentsHolder.class, Collections.emptyList());
    _typeConvertersMap.put(ReceiptDao.class, Collections.emptyList());
    _typeConvertersMap.put(CartDao.class, Collections.emptyList());
    _typeConvertersMap.put(ValueStore.class, Collections.emptyList());
    _typeConvertersMap.put(FaqDao.class, Collections.emptyList());
    _typeConvertersMap.put(ConfigDao.class, Collections.emptyList());
    _typeConvertersMap.put(CacheDao.class, Collections.emptyList());
    _typeConvertersMap.put(ArrayListStore.class, Collections.emptyList());
    _typeConvertersMap.put(PaymentMethodStore.class, Collections.emptyList());
    _typeConvertersMap.put(ConfigStore.class, Collections.emptyList());
    _typeConvertersMap.put(AirmilesDao.class, Collections.emptyList());
    _typeConvertersMap.put(PaymentSessionStore.class, Collections.emptyList());
    _typeConvertersMap.put(ResultHolder.class, Collections.emptyList());
    _typeConvertersMap.put(ListCallback.class, Collections.emptyList());
    // The map is built fresh on every call; callers receive a new HashMap each time.
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The first test reads the volatile field without locking, the
   * lock is taken only on first use, and the second test inside the lock handles a race. If
   * threads A and B both see null, A locks and creates; B then locks, sees A's object and returns
   * it, so only one instance exists.
   */
  @Override
  public final CartDao getCartDao() {
    // Fast path: after creation, every call returns here without locking.
    if (_cartDaoImpl != null) {
      return _cartDaoImpl;
    } else {
      // Locks on this database object, the same monitor every getter here uses, so two different
      // DAOs are never built at the same moment.
      synchronized(this) {
        // Re-checks because another thread may have created the object while this one waited for
        // the lock.
        if(_cartDaoImpl == null) {
          // Each data-access object receives this database to run its queries against.
          _cartDaoImpl = new CartDaoImpl(this);
        }
        // Returned inside the lock so the caller gets the field value written in this block.
        return _cartDaoImpl;
      }
    }
  }

  /**
   * Returns the cached PaymentsHolderImpl under the declared type PaymentsHolder. It follows the
   * same lock-free fast path and locked re-check as getCartDao.
   */
  @Override
  public final PaymentsHolder getOrderDao() {
    if (_paymentsHolderImpl != null) {
      return _paymentsHolderImpl;
    } else {
      // Only the first callers reach this lock; later calls return from the check above.
      synchronized(this) {
        if(_paymentsHolderImpl == null) {
          _paymentsHolderImpl = new PaymentsHolderImpl(this);
        }
        return _paymentsHolderImpl;
      }
    }
  }

  /**
   * The declared type is TimeProvider, and the object is a TimeProviderImpl built once and cached
   * in _timeProviderImpl.
   */
  @Override
  public final TimeProvider getProfileDao() {
    if (_timeProviderImpl != null) {
      return _timeProviderImpl;
    } else {
      // The re-check inside the lock keeps two racing first calls from creating two instances.
      synchronized(this) {
        if(_timeProviderImpl == null) {
          _timeProviderImpl = new TimeProviderImpl(this);
        }
        return _timeProviderImpl;
      }
    }
  }

  /**
   * Returns the cached SsoProfileDao, declared as StateHolder, created once under the lock.
   */
  @Override
  public final StateHolder getAddressDao() {
    if (_ssoProfileDao != null) {
      return _ssoProfileDao;
    } else {
      // Uses the same monitor as every other getter, so creating this object waits for any other
      // DAO creation in progress.
      synchronized(this) {
        if(_ssoProfileDao == null) {
          _ssoProfileDao = new SsoProfileDao(this);
        }
        return _ssoProfileDao;
      }
    }
  }

  /**
   * Returns the cached FaqTypeConverter under the declared type FaqDao.
   */
  @Override
  public final FaqDao getNotificationDao() {
    if (_faqTypeConverter != null) {
      return _faqTypeConverter;
    } else {
      // First use only; the volatile write below makes the new object visible to lock-free
      // readers.
      synchronized(this) {
        if(_faqTypeConverter == null) {
          _faqTypeConverter = new FaqTypeConverter(this);
        }
        return _faqTypeConverter;
      }
    }
  }

  /**
   * Returns the cached ConfigStoreImpl, built with this database on the first call.
   */
  @Override
  public final ConfigStore getConfigDao() {
    if (_configStoreImpl != null) {
      return _configStoreImpl;
    } else {
      // The field is checked again because it may have been set while this thread waited.
      synchronized(this) {
        if(_configStoreImpl == null) {
          _configStoreImpl = new ConfigStoreImpl(this);
        }
        return _configStoreImpl;
      }
    }
  }

  /**
   * Returns the cached PaymentMethodDao under the declared type PaymentMethodStore.
   */
  @Override
  public final PaymentMethodStore getStoreDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      // Later calls never reach this lock once the field is set.
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDao(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  /**
   * Returns the cached TutorialVideoDao under the declared type ListCallback.
   */
  @Override
  public final ListCallback getCouponDao() {
    if (_tutorialVideoDao != null) {
      return _tutorialVideoDao;
    } else {
      // Creates the object at most once per database instance.
      synchronized(this) {
        if(_tutorialVideoDao == null) {
          _tutorialVideoDao = new TutorialVideoDao(this);
        }
        return _tutorialVideoDao;
      }
    }
  }

  /**
   * Returns the cached ReceiptDaoImpl, created on first use and shared by every caller after that.
   */
  @Override
  public final ReceiptDao getReceiptDao() {
    if (_receiptDaoImpl != null) {
      return _receiptDaoImpl;
    } else {
      // The locked re-check protects against two threads both seeing null above.
      synchronized(this) {
        if(_receiptDaoImpl == null) {
          _receiptDaoImpl = new ReceiptDaoImpl(this);
        }
        return _receiptDaoImpl;
      }
    }
  }

  /**
   * Returns the cached MapDaoImpl under the declared type ValueStore.
   */
  @Override
  public final ValueStore getMapDao() {
    if (_mapDaoImpl != null) {
      return _mapDaoImpl;
    } else {
      // Shares its monitor with all the other getters.
      synchronized(this) {
        if(_mapDaoImpl == null) {
          _mapDaoImpl = new MapDaoImpl(this);
        }
        return _mapDaoImpl;
      }
    }
  }

  /**
   * Returns the cached CacheDaoImpl, built with this database the first time.
   */
  @Override
  public final CacheDao getCacheDao() {
    if (_cacheDaoImpl != null) {
      return _cacheDaoImpl;
    } else {
      // Reached only while _cacheDaoImpl is still null.
      synchronized(this) {
        if(_cacheDaoImpl == null) {
          _cacheDaoImpl = new CacheDaoImpl(this);
        }
        return _cacheDaoImpl;
      }
    }
  }

  /**
   * Returns the cached PromotionalContentDaoImpl under the declared type ArrayListStore.
   */
  @Override
  public final ArrayListStore getDealDao() {
    if (_promotionalContentDaoImpl != null) {
      return _promotionalContentDaoImpl;
    } else {
      // Ensures a single instance even under concurrent first calls.
      synchronized(this) {
        if(_promotionalContentDaoImpl == null) {
          _promotionalContentDaoImpl = new PromotionalContentDaoImpl(this);
        }
        return _promotionalContentDaoImpl;
      }
    }
  }

  /**
   * Returns the cached VocSurveyTransactionDao under the declared type ResultHolder.
   */
  @Override
  public final ResultHolder getPromotionDao() {
    if (_vocSurveyTransactionDao != null) {
      return _vocSurveyTransactionDao;
    } else {
      // The object is created inside the lock and stored in the volatile field.
      synchronized(this) {
        if(_vocSurveyTransactionDao == null) {
          _vocSurveyTransactionDao = new VocSurveyTransactionDao(this);
        }
        return _vocSurveyTransactionDao;
      }
    }
  }

  /**
   * Returns the cached ConfigRepository under the declared type ConfigDao.
   */
  @Override
  public final ConfigDao getSurveyDao() {
    if (_configRepository != null) {
      return _configRepository;
    } else {
      // The same monitor and re-check as the getters above.
      synchronized(this) {
        if(_configRepository == null) {
          _configRepository = new ConfigRepository(this);
        }
        return _configRepository;
      }
    }
  }

  /**
   * Returns the cached AirmilesDaoImpl under the declared type AirmilesDao.
   */
  @Override
  public final AirmilesDao getFaqDao() {
    if (_airmilesDaoImpl != null) {
      return _airmilesDaoImpl;
    } else {
      // Creation happens once; afterwards the unlocked read returns the stored object.
      synchronized(this) {
        if(_airmilesDaoImpl == null) {
          _airmilesDaoImpl = new AirmilesDaoImpl(this);
        }
        return _airmilesDaoImpl;
      }
    }
  }

  /**
   * Returns the cached AisDao under the declared type PaymentSessionStore. It is the last of the
   * sixteen lazily built objects.
   */
  @Override
  public final PaymentSessionStore getAirmilesDao() {
    if (_aisDao != null) {
      return _aisDao;
    } else {
      // Re-checks _aisDao under the lock before creating it, like every other getter.
      synchronized(this) {
        if(_aisDao == null) {
          _aisDao = new AisDao(this);
        }
        return _aisDao;
      }
    }
  }
}
