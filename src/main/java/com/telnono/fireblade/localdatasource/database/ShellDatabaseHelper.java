/*
 * Holds the ordered chain of schema migrations for the app's local SQLite database, one static
 * DatabaseMigration per step, numbered 0→1 through 16→17. Each migrate body first rejects a null
 * argument and then issues fixed DDL or DML strings strictly in sequence. Later steps read columns
 * that earlier steps created, so the steps only succeed when applied in numeric order; for
 * example, 4→5 copies payOptions, which exists only after 3→4 added it. The ColumnType enum
 * supplies the SQL type text that the ALTER TABLE ADD COLUMN steps splice into queries they build
 * at runtime.
 */
package com.telnono.fireblade.localdatasource.database;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import unnamed.DatabaseMigration;
import unnamed.FrameworkDatabase;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SupportDatabase;

/**
 * Schema migrations of the local database. Each statement goes through New Relic's
 * SQLite instrumentation when the database is a plain SQLiteDatabase, otherwise it is
 * executed on the wrapped framework database.
 */
@Instrumented
public final class ShellDatabaseHelper {

    /**
     * Single shared instance. The class has no instance fields, so everything of substance lives
     * in the static migration constants below.
     */
    public static final ShellDatabaseHelper INSTANCE = new ShellDatabaseHelper();

    /**
     * First step of the chain. Its migrate only rejects a null database and runs no SQL, so moving
     * from 0 to 1 leaves the schema as it is.
     */
    public static final DatabaseMigration migration0To1 = new DatabaseMigration(0, 1) {
        @Override
        public void migrate(SupportDatabase database) {
            // Kotlin's Intrinsics check throws a NullPointerException naming the parameter when
            // database is null, before any statement is attempted; every step below starts the
            // same way.
            Intrinsics.checkNotNullParameter(database, "database");
        }
    };
    /**
     * Step 1→2 drops the plural SsoPartnersDatabaseEntity table without copying its rows, then
     * creates the singular replacement, its index and three further tables.
     */
    public static final DatabaseMigration migration1To2 = new DatabaseMigration(1, 2) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Widening to Object first lets the instanceof test compile even where the compiler
            // would judge SupportDatabase and SQLiteDatabase unrelated. When the test fails, the
            // value is cast to FrameworkDatabase, so any third implementation would throw
            // ClassCastException here.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate
                        .execSQL("DROP TABLE IF EXISTS `SsoPartnersDatabaseEntity`");
            } else {
                // The SQL text in this branch must stay identical to the one above, or the two
                // kinds of database would end up with different schemas.
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,
                        "DROP TABLE IF EXISTS `SsoPartnersDatabaseEntity`");
            }
            // The userId foreign key cascades deletes from SsoUserDatabaseEntity, so removing a
            // user row also removes that user's partner rows, provided foreign key enforcement is
            // enabled on the connection.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate
                        .execSQL("CREATE TABLE IF NOT EXISTS `SsoPartnerDatabaseEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isActivated` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,
                        "CREATE TABLE IF NOT EXISTS `SsoPartnerDatabaseEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isActivated` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            }
            // Plain CREATE INDEX has no IF NOT EXISTS. Re-running this step against a database
            // that already has the index therefore fails at this statement, even though the CREATE
            // TABLE above tolerates a re-run.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate
                        .execSQL("CREATE  INDEX `index_SsoPartnerDatabaseEntity_userId` ON `SsoPartnerDatabaseEntity` (`userId`)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,
                        "CREATE  INDEX `index_SsoPartnerDatabaseEntity_userId` ON `SsoPartnerDatabaseEntity` (`userId`)");
            }
            // Card rows are keyed by an integer id; cardId, status and cardLastDigits are all NOT
            // NULL text.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate
                        .execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethodCardDatabaseEntity` (`id` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `status` TEXT NOT NULL, `cardLastDigits` TEXT NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,
                        "CREATE TABLE IF NOT EXISTS `PaymentMethodCardDatabaseEntity` (`id` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `status` TEXT NOT NULL, `cardLastDigits` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }
            // Creates the configuration table in its first layout, including southWest and
            // northEast; step 4→5 later rebuilds it without those two columns.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate
                        .execSQL("CREATE TABLE IF NOT EXISTS `DynamicConfigurationDatabaseEntity` (`id` INTEGER NOT NULL, `availableAmenities` TEXT NOT NULL, `availableFuels` TEXT NOT NULL, `showAvailableVehicleTypesFilter` INTEGER NOT NULL, `showPartnersStationsFilter` INTEGER NOT NULL, `stationFeedbackEmail` TEXT, `southWest` TEXT NOT NULL, `northEast` TEXT NOT NULL, `version` TEXT NOT NULL, `applicationFeedbackEmail` TEXT NOT NULL, `eTag` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `maintenance` INTEGER, `mppFeedbackEmail` TEXT, `loyaltyFeedbackPhone` TEXT, `loyaltyFeedbackEmail` TEXT, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,
                        "CREATE TABLE IF NOT EXISTS `DynamicConfigurationDatabaseEntity` (`id` INTEGER NOT NULL, `availableAmenities` TEXT NOT NULL, `availableFuels` TEXT NOT NULL, `showAvailableVehicleTypesFilter` INTEGER NOT NULL, `showPartnersStationsFilter` INTEGER NOT NULL, `stationFeedbackEmail` TEXT, `southWest` TEXT NOT NULL, `northEast` TEXT NOT NULL, `version` TEXT NOT NULL, `applicationFeedbackEmail` TEXT NOT NULL, `eTag` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `maintenance` INTEGER, `mppFeedbackEmail` TEXT, `loyaltyFeedbackPhone` TEXT, `loyaltyFeedbackEmail` TEXT, PRIMARY KEY(`id`))");
            }
            // Unlike most tables in this chain, this one is keyed by a TEXT id, with lastTimeUsed
            // as INTEGER NOT NULL.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate
                        .execSQL("CREATE TABLE IF NOT EXISTS `PaymentsSelectedFleetIdDatabaseEntity` (`id` TEXT NOT NULL, `lastTimeUsed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,
                        "CREATE TABLE IF NOT EXISTS `PaymentsSelectedFleetIdDatabaseEntity` (`id` TEXT NOT NULL, `lastTimeUsed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }
        }
    };
    /**
     * Step 2→3 assembles a single ALTER TABLE statement at runtime from a column name, a
     * ColumnType and a default value. SsoConsentsDatabaseEntity must already exist for it to run.
     */
    public static final DatabaseMigration migration2To3 = new DatabaseMigration(2, 3) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            final String columnTos = "tos";
            final ColumnType columnType = ColumnType.BOOLEAN_NOT_NULL;
            // Assembled query: "ALTER TABLE SsoConsentsDatabaseEntity ADD COLUMN tos INTEGER NOT
            // NULL DEFAULT 0". SQLite only accepts a NOT NULL added column when it has a non-null
            // default, and existing rows read tos as 0.
            final Integer booleanDefaultValue =0;

            final String query = "ALTER TABLE SsoConsentsDatabaseEntity"
                    + " ADD COLUMN " + columnTos + " " + columnType.getType()
                    + " DEFAULT " + booleanDefaultValue;

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL(query);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, query);
            }
        }
    };

    /**
     * Step 3→4 adds payOptions to the configuration table and then recreates
     * GoPlusVisitsDatabaseEntity from scratch.
     */
    public static final DatabaseMigration migration3To4 = new DatabaseMigration(3, 4) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            final String columnPayOptions = "payOptions";
            final ColumnType columnType = ColumnType.STRING;
            // The integer 0 is concatenated as text, so the query becomes "ALTER TABLE
            // DynamicConfigurationDatabaseEntity ADD COLUMN payOptions TEXT DEFAULT 0". The column
            // is nullable TEXT, and rows already present take that default.
            final Integer booleanDefaultValue =0;

            final String addColumnPayOptionsQuery = "ALTER TABLE DynamicConfigurationDatabaseEntity"
                    + " ADD COLUMN " + columnPayOptions + " " + columnType.getType()
                    + " DEFAULT " + booleanDefaultValue;

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL(addColumnPayOptionsQuery);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,addColumnPayOptionsQuery);
            }

            // Dropping before creating discards any existing GoPlusVisitsDatabaseEntity rows. The
            // table then comes back with exactly the column set below, whatever shape it had
            // before.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("DROP TABLE IF EXISTS `GoPlusVisitsDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS `GoPlusVisitsDatabaseEntity`");
            }

            // databaseId is the primary key; the three amount columns and boostPosition are
            // nullable.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `GoPlusVisitsDatabaseEntity` (`databaseId` INTEGER NOT NULL, `currencyType` TEXT NOT NULL, `availableAmount` INTEGER, `targetAmount` INTEGER, `boostAmount` INTEGER, `boostPosition` TEXT, PRIMARY KEY(`databaseId`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `GoPlusVisitsDatabaseEntity` (`databaseId` INTEGER NOT NULL, `currencyType` TEXT NOT NULL, `availableAmount` INTEGER, `targetAmount` INTEGER, `boostAmount` INTEGER, `boostPosition` TEXT, PRIMARY KEY(`databaseId`))");
            }
        }
    };
    /**
     * Step 4→5 rebuilds the configuration table through a scratch table named migration_table,
     * then adds two tables with a title and body layout.
     */
    public static final DatabaseMigration migration4To5 = new DatabaseMigration(4, 5) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // The scratch table repeats every column of the current configuration table except
            // southWest and northEast, and it includes payOptions from step 3→4.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `migration_table` (`id` INTEGER NOT NULL, `availableAmenities` TEXT NOT NULL, `availableFuels` TEXT NOT NULL, `showAvailableVehicleTypesFilter` INTEGER NOT NULL, `showPartnersStationsFilter` INTEGER NOT NULL, `stationFeedbackEmail` TEXT, `version` TEXT NOT NULL, `eTag` TEXT NOT NULL, `applicationFeedbackEmail` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `maintenance` INTEGER, `mppFeedbackEmail` TEXT, `payOptions` TEXT, `loyaltyFeedbackPhone` TEXT, `loyaltyFeedbackEmail` TEXT, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `migration_table` (`id` INTEGER NOT NULL, `availableAmenities` TEXT NOT NULL, `availableFuels` TEXT NOT NULL, `showAvailableVehicleTypesFilter` INTEGER NOT NULL, `showPartnersStationsFilter` INTEGER NOT NULL, `stationFeedbackEmail` TEXT, `version` TEXT NOT NULL, `eTag` TEXT NOT NULL, `applicationFeedbackEmail` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `maintenance` INTEGER, `mppFeedbackEmail` TEXT, `payOptions` TEXT, `loyaltyFeedbackPhone` TEXT, `loyaltyFeedbackEmail` TEXT, PRIMARY KEY(`id`))");
            }
            // Copies all rows column by column. Because southWest and northEast are not selected,
            // their values do not survive the rebuild. Because payOptions is selected, running
            // this on a table without it fails with a no such column error.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("INSERT INTO `migration_table`(`id`,`availableAmenities`, `availableFuels`, `showAvailableVehicleTypesFilter`, `showPartnersStationsFilter`, `stationFeedbackEmail`, `version`, `eTag`, `applicationFeedbackEmail`, `phoneNumber`, `maintenance` , `mppFeedbackEmail` , `payOptions` , `loyaltyFeedbackPhone` , `loyaltyFeedbackEmail`) SELECT `id`,`availableAmenities`, `availableFuels`, `showAvailableVehicleTypesFilter`, `showPartnersStationsFilter`, `stationFeedbackEmail`, `version`, `eTag`, `applicationFeedbackEmail`, `phoneNumber`, `maintenance` , `mppFeedbackEmail` , `payOptions` , `loyaltyFeedbackPhone` , `loyaltyFeedbackEmail` FROM `DynamicConfigurationDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT INTO `migration_table`(`id`,`availableAmenities`, `availableFuels`, `showAvailableVehicleTypesFilter`, `showPartnersStationsFilter`, `stationFeedbackEmail`, `version`, `eTag`, `applicationFeedbackEmail`, `phoneNumber`, `maintenance` , `mppFeedbackEmail` , `payOptions` , `loyaltyFeedbackPhone` , `loyaltyFeedbackEmail`) SELECT `id`,`availableAmenities`, `availableFuels`, `showAvailableVehicleTypesFilter`, `showPartnersStationsFilter`, `stationFeedbackEmail`, `version`, `eTag`, `applicationFeedbackEmail`, `phoneNumber`, `maintenance` , `mppFeedbackEmail` , `payOptions` , `loyaltyFeedbackPhone` , `loyaltyFeedbackEmail` FROM `DynamicConfigurationDatabaseEntity`");
            }

            // The original table must be gone before the rename below, or the target name would
            // still be taken and the rename would fail.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("DROP TABLE IF EXISTS `DynamicConfigurationDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS `DynamicConfigurationDatabaseEntity`");
            }
            // After the rename, the reduced layout sits under the original name, so code querying
            // DynamicConfigurationDatabaseEntity keeps working against the new shape.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("ALTER TABLE `migration_table` RENAME TO `DynamicConfigurationDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `migration_table` RENAME TO `DynamicConfigurationDatabaseEntity`");
            }

            // TermsAndConditionsDatabaseEntity and PrivacyPolicyDatabaseEntity share the same
            // layout: an integer id plus NOT NULL title and body.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `TermsAndConditionsDatabaseEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `TermsAndConditionsDatabaseEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `PrivacyPolicyDatabaseEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `PrivacyPolicyDatabaseEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }
        }
    };

    /**
     * Step 5→6 rebuilds SsoConsentsDatabaseEntity so that the goPlusMarketingOptIn values carry
     * over under the new name loyaltyOptIn, then creates token and transaction tables.
     */
    public static final DatabaseMigration migration5To6 = new DatabaseMigration(5, 6) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // The _temp table holds the target layout. Creating it first lets the old rows be
            // copied before the original is dropped.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `SsoConsentsDatabaseEntity_temp` (`id` INTEGER NOT NULL, `loyaltyOptIn` INTEGER NOT NULL, `paymentsOptIn` INTEGER NOT NULL, `newsletters` INTEGER NOT NULL, `tos` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `SsoConsentsDatabaseEntity_temp` (`id` INTEGER NOT NULL, `loyaltyOptIn` INTEGER NOT NULL, `paymentsOptIn` INTEGER NOT NULL, `newsletters` INTEGER NOT NULL, `tos` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            }

            // The mapping is positional, so each goPlusMarketingOptIn value lands in loyaltyOptIn,
            // and tos comes from the column step 2→3 added. The source table must contain all six
            // selected columns, or the statement fails.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("INSERT INTO `SsoConsentsDatabaseEntity_temp` (`id`, `loyaltyOptIn`, `paymentsOptIn`, `newsletters`, `tos`, `userId`) SELECT `id`, `goPlusMarketingOptIn`, `paymentsOptIn`, `newsletters`, `tos`, `userId` FROM SsoConsentsDatabaseEntity");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT INTO `SsoConsentsDatabaseEntity_temp` (`id`, `loyaltyOptIn`, `paymentsOptIn`, `newsletters`, `tos`, `userId`) SELECT `id`, `goPlusMarketingOptIn`, `paymentsOptIn`, `newsletters`, `tos`, `userId` FROM SsoConsentsDatabaseEntity");
            }

            // This DROP has no IF EXISTS, so the step fails if the table is absent; the SELECT
            // above already required it to exist.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("DROP TABLE SsoConsentsDatabaseEntity");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE SsoConsentsDatabaseEntity");
            }

            // The copied rows return under the original name, so queries on
            // SsoConsentsDatabaseEntity now see loyaltyOptIn in place of goPlusMarketingOptIn.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("ALTER TABLE SsoConsentsDatabaseEntity_temp RENAME TO SsoConsentsDatabaseEntity");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE SsoConsentsDatabaseEntity_temp RENAME TO SsoConsentsDatabaseEntity");
            }

            // Dropping a table in SQLite removes its indexes, so the userId index is built on the
            // renamed table at this point. Creating it before the DROP could collide with a
            // same-named index on the old table.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE INDEX `index_SsoConsentsDatabaseEntity_userId` ON `SsoConsentsDatabaseEntity` (`userId`)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE INDEX `index_SsoConsentsDatabaseEntity_userId` ON `SsoConsentsDatabaseEntity` (`userId`)");
            }

            // Token row keyed by an integer id, with both tokens as NOT NULL text and ttl as
            // INTEGER NOT NULL.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyTokenDatabaseEntity` (`id` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `ttl` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `LoyaltyTokenDatabaseEntity` (`id` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `ttl` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }


            // Transactions are keyed by a TEXT id; step 7→8 adds item rows whose transactionId
            // references this column.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `TransactionDatabaseEntity` (`id` TEXT NOT NULL, `providerId` TEXT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `siteName` TEXT, `sitePostCode` TEXT, `siteCity` TEXT, `siteAddress` TEXT, `discount` TEXT  NOT NULL, `price` TEXT NOT NULL, `qvEarned` INTEGER, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `TransactionDatabaseEntity` (`id` TEXT NOT NULL, `providerId` TEXT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `siteName` TEXT, `sitePostCode` TEXT, `siteCity` TEXT, `siteAddress` TEXT, `discount` TEXT  NOT NULL, `price` TEXT NOT NULL, `qvEarned` INTEGER, PRIMARY KEY(`id`))");
            }

        }
    };

    /**
     * Step 6→7 rebuilds SsoProfileDatabaseEntity with the same copy, drop and rename sequence,
     * restores its userId index and adds two new tables.
     */
    public static final DatabaseMigration migration6To7 = new DatabaseMigration(6, 7) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // In this layout metric and avatarUrl are the only nullable data columns. A source row
            // with NULL in firstName, lastName or emailAddress would make the INSERT below fail on
            // the NOT NULL rule.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `SsoProfileDatabaseEntity_temp` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `emailAddress` TEXT NOT NULL, `metric` TEXT, `avatarUrl` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `SsoProfileDatabaseEntity_temp` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `emailAddress` TEXT NOT NULL, `metric` TEXT, `avatarUrl` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `SsoUserDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            }

            // Every column is copied under its own name, so the stored data is unchanged and only
            // the table definition is replaced.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("INSERT INTO `SsoProfileDatabaseEntity_temp`(`id`,`firstName`, `lastName`, `emailAddress`, `metric`, `avatarUrl`, `userId`) SELECT `id`,`firstName`, `lastName`, `emailAddress`, `metric`, `avatarUrl`, `userId` FROM `SsoProfileDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT INTO `SsoProfileDatabaseEntity_temp`(`id`,`firstName`, `lastName`, `emailAddress`, `metric`, `avatarUrl`, `userId`) SELECT `id`,`firstName`, `lastName`, `emailAddress`, `metric`, `avatarUrl`, `userId` FROM `SsoProfileDatabaseEntity`");
            }

            // IF EXISTS keeps a missing original from stopping the step here, although the INSERT
            // above already needed that table to read from.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("DROP TABLE IF EXISTS `SsoProfileDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS `SsoProfileDatabaseEntity`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("ALTER TABLE `SsoProfileDatabaseEntity_temp` RENAME TO `SsoProfileDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `SsoProfileDatabaseEntity_temp` RENAME TO `SsoProfileDatabaseEntity`");
            }

            // Recreated because the DROP above removed every index attached to the old table.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE  INDEX `index_SsoProfileDatabaseEntity_userId` ON `SsoProfileDatabaseEntity` (`userId`)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE  INDEX `index_SsoProfileDatabaseEntity_userId` ON `SsoProfileDatabaseEntity` (`userId`)");
            }

            // Loyalty summary keyed by integer id. All five columns are NOT NULL, with
            // pointsToCash as text and the other four as integers.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `CustomerInfoDatabaseEntity` (`id` INTEGER NOT NULL, `pointsBalance` INTEGER NOT NULL, `pointsToCash` TEXT NOT NULL, `expiringPointsBalance` INTEGER NOT NULL, `expiringDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `CustomerInfoDatabaseEntity` (`id` INTEGER NOT NULL, `pointsBalance` INTEGER NOT NULL, `pointsToCash` TEXT NOT NULL, `expiringPointsBalance` INTEGER NOT NULL, `expiringDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            // AuthDataDatabaseEntity stores all of its columns as NOT NULL text apart from the
            // integer id.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `AuthDataDatabaseEntity` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `token` TEXT NOT NULL, `target` TEXT NOT NULL, `marketCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `AuthDataDatabaseEntity` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `token` TEXT NOT NULL, `target` TEXT NOT NULL, `marketCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }

        }
    };

    /**
     * Step 7→8 adds the transaction item table and an index on its foreign key.
     */
    public static final DatabaseMigration migration7To8 = new DatabaseMigration(7, 8) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // AUTOINCREMENT makes SQLite issue ids that never reuse a value from a deleted row.
            // Deleting a TransactionDatabaseEntity row cascades to its items when foreign key
            // enforcement is on.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `TransactionItemDatabaseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionItemId` TEXT NOT NULL, `name` TEXT NOT NULL, `unitPrice` TEXT NOT NULL, `productType` TEXT, `totalPrice` TEXT NOT NULL, `discountCurrency` TEXT, `discount` INTEGER, `quantity` INTEGER, `reason` TEXT, `transactionId` TEXT NOT NULL, FOREIGN KEY(`transactionId`) REFERENCES `TransactionDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `TransactionItemDatabaseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionItemId` TEXT NOT NULL, `name` TEXT NOT NULL, `unitPrice` TEXT NOT NULL, `productType` TEXT, `totalPrice` TEXT NOT NULL, `discountCurrency` TEXT, `discount` INTEGER, `quantity` INTEGER, `reason` TEXT, `transactionId` TEXT NOT NULL, FOREIGN KEY(`transactionId`) REFERENCES `TransactionDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            }
            // Indexing transactionId speeds up finding one transaction's items and the cascade
            // check when a transaction is deleted.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE  INDEX `index_TransactionItemDatabaseEntity_transactionId` ON `TransactionItemDatabaseEntity` (`transactionId`)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE  INDEX `index_TransactionItemDatabaseEntity_transactionId` ON `TransactionItemDatabaseEntity` (`transactionId`)");
            }
        }
    };

    /**
     * Step 8→9 changes discount and quantity from INTEGER to REAL by rebuilding the table, since
     * SQLite's ALTER TABLE cannot change a column's declared type.
     */
    public static final DatabaseMigration migration8To9 = new DatabaseMigration(8, 9) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `TransactionItemDatabaseEntity_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionItemId` TEXT NOT NULL, `name` TEXT NOT NULL, `unitPrice` TEXT NOT NULL, `productType` TEXT, `totalPrice` TEXT NOT NULL, `discountCurrency` TEXT, `discount` REAL, `quantity` REAL, `reason` TEXT, `transactionId` TEXT NOT NULL, FOREIGN KEY(`transactionId`) REFERENCES `TransactionDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `TransactionItemDatabaseEntity_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionItemId` TEXT NOT NULL, `name` TEXT NOT NULL, `unitPrice` TEXT NOT NULL, `productType` TEXT, `totalPrice` TEXT NOT NULL, `discountCurrency` TEXT, `discount` REAL, `quantity` REAL, `reason` TEXT, `transactionId` TEXT NOT NULL, FOREIGN KEY(`transactionId`) REFERENCES `TransactionDatabaseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            }

            // Integer values copied into the REAL columns take on floating point affinity. For
            // example, a stored quantity of 2 is read back as 2.0, and explicit ids carry over
            // unchanged.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("INSERT INTO `TransactionItemDatabaseEntity_temp`(`id`, `transactionItemId`, `name`, `unitPrice`, `productType`, `totalPrice`, `discountCurrency`, `discount`, `quantity`, `reason`, `transactionId`) SELECT `id`, `transactionItemId`, `name`, `unitPrice`, `productType`, `totalPrice`, `discountCurrency`, `discount`, `quantity`, `reason`, `transactionId` FROM `TransactionItemDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT INTO `TransactionItemDatabaseEntity_temp`(`id`, `transactionItemId`, `name`, `unitPrice`, `productType`, `totalPrice`, `discountCurrency`, `discount`, `quantity`, `reason`, `transactionId`) SELECT `id`, `transactionItemId`, `name`, `unitPrice`, `productType`, `totalPrice`, `discountCurrency`, `discount`, `quantity`, `reason`, `transactionId` FROM `TransactionItemDatabaseEntity`");
            }

            // The old table is dropped before the rename so that the _temp table can take over its
            // name.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("DROP TABLE IF EXISTS `TransactionItemDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS `TransactionItemDatabaseEntity`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("ALTER TABLE `TransactionItemDatabaseEntity_temp` RENAME TO `TransactionItemDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `TransactionItemDatabaseEntity_temp` RENAME TO `TransactionItemDatabaseEntity`");
            }

            // Restores the transactionId index. The index created in step 7→8 disappeared along
            // with the table dropped above.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE  INDEX `index_TransactionItemDatabaseEntity_transactionId` ON `TransactionItemDatabaseEntity` (`transactionId`)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE  INDEX `index_TransactionItemDatabaseEntity_transactionId` ON `TransactionItemDatabaseEntity` (`transactionId`)");
            }

        }
    };

    /**
     * Step 9→10 only creates OfferDatabaseEntity. tileNumber is the AUTOINCREMENT key and offerId
     * is an ordinary NOT NULL column, so several rows can share an offerId.
     */
    public static final DatabaseMigration migration9To10 = new DatabaseMigration(9, 10) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `OfferDatabaseEntity` (`tileNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offerId` INTEGER NOT NULL, `title` TEXT NOT NULL, `summary` TEXT, `description` TEXT NOT NULL, `terms` TEXT, `img` TEXT NOT NULL, `showValidUntil` INTEGER NOT NULL, `validFromUTC` TEXT NOT NULL, `validUntilUTC` TEXT NOT NULL)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `OfferDatabaseEntity` (`tileNumber` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offerId` INTEGER NOT NULL, `title` TEXT NOT NULL, `summary` TEXT, `description` TEXT NOT NULL, `terms` TEXT, `img` TEXT NOT NULL, `showValidUntil` INTEGER NOT NULL, `validFromUTC` TEXT NOT NULL, `validUntilUTC` TEXT NOT NULL)");
            }

        }
    };

    /**
     * Step 10→11 replaces OfferDatabaseEntity outright. The scratch table is created, the old
     * table dropped and the scratch renamed with no INSERT in between, so every stored offer row
     * is discarded.
     */
    public static final DatabaseMigration migration10To11 = new DatabaseMigration(10, 11) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            // tileNumber becomes a plain INTEGER primary key without AUTOINCREMENT, type is
            // nullable, and offerGroupId is NOT NULL. The name migration_table is free again
            // because step 4→5 renamed its scratch table away.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `migration_table` (`tileNumber` INTEGER NOT NULL, `offerId` INTEGER NOT NULL, `title` TEXT NOT NULL, `summary` TEXT, `description` TEXT NOT NULL, `terms` TEXT, `img` TEXT NOT NULL, `showValidUntil` INTEGER NOT NULL, `validFromUTC` TEXT NOT NULL, `validUntilUTC` TEXT NOT NULL, `type` TEXT, `offerGroupId` INTEGER NOT NULL, PRIMARY KEY(`tileNumber`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `migration_table` (`tileNumber` INTEGER NOT NULL, `offerId` INTEGER NOT NULL, `title` TEXT NOT NULL, `summary` TEXT, `description` TEXT NOT NULL, `terms` TEXT, `img` TEXT NOT NULL, `showValidUntil` INTEGER NOT NULL, `validFromUTC` TEXT NOT NULL, `validUntilUTC` TEXT NOT NULL, `type` TEXT, `offerGroupId` INTEGER NOT NULL, PRIMARY KEY(`tileNumber`))");
            }

            // The drop must come first, because the rename below fails while a table called
            // OfferDatabaseEntity still exists.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("DROP TABLE IF EXISTS `OfferDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS `OfferDatabaseEntity`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("ALTER TABLE `migration_table` RENAME TO `OfferDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `migration_table` RENAME TO `OfferDatabaseEntity`");
            }

        }
    };

    /**
     * Step 11→12 adds MobileOfferDatabaseEntity, in which every status and date field is INTEGER
     * NOT NULL and offerMedia is NOT NULL text.
     */
    public static final DatabaseMigration migration11To12 = new DatabaseMigration(11, 12) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `MobileOfferDatabaseEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `acceptedStatus` INTEGER NOT NULL, `acceptedDate` INTEGER NOT NULL, `awardStatus` INTEGER NOT NULL, `awardDate` INTEGER NOT NULL, `visibilityEndDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `offerMedia` TEXT NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `MobileOfferDatabaseEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `acceptedStatus` INTEGER NOT NULL, `acceptedDate` INTEGER NOT NULL, `awardStatus` INTEGER NOT NULL, `awardDate` INTEGER NOT NULL, `visibilityEndDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `offerMedia` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }
        }
    };

    /**
     * Step 12→13 again replaces OfferDatabaseEntity without copying rows, so offers stored before
     * this step are lost here as well.
     */
    public static final DatabaseMigration migration12To13 = new DatabaseMigration(12, 13) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // A new AUTOINCREMENT id becomes the key and tileNumber turns into an ordinary NOT
            // NULL column. The layout has termsPdfUrl where terms was, and adds a NOT NULL tags
            // column and a nullable stationsPdfUrl.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `migration_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tileNumber` INTEGER NOT NULL, `offerId` INTEGER NOT NULL, `title` TEXT NOT NULL, `summary` TEXT, `description` TEXT NOT NULL, `termsPdfUrl` TEXT, `img` TEXT NOT NULL, `showValidUntil` INTEGER NOT NULL, `validFromUTC` TEXT NOT NULL, `validUntilUTC` TEXT NOT NULL, `type` TEXT, `offerGroupId` INTEGER NOT NULL, `tags` TEXT NOT NULL, `stationsPdfUrl` TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `migration_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tileNumber` INTEGER NOT NULL, `offerId` INTEGER NOT NULL, `title` TEXT NOT NULL, `summary` TEXT, `description` TEXT NOT NULL, `termsPdfUrl` TEXT, `img` TEXT NOT NULL, `showValidUntil` INTEGER NOT NULL, `validFromUTC` TEXT NOT NULL, `validUntilUTC` TEXT NOT NULL, `type` TEXT, `offerGroupId` INTEGER NOT NULL, `tags` TEXT NOT NULL, `stationsPdfUrl` TEXT)");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("DROP TABLE IF EXISTS `OfferDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS `OfferDatabaseEntity`");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("ALTER TABLE `migration_table` RENAME TO `OfferDatabaseEntity`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `migration_table` RENAME TO `OfferDatabaseEntity`");
            }
        }
    };

    /**
     * Step 13→14 creates three tables that do not reference one another, so the order of these
     * three statements does not matter.
     */
    public static final DatabaseMigration migration13To14 = new DatabaseMigration(13, 14) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Keyed by the text ssoUUID, with every column NOT NULL.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `USPaymentsPayPalAccountDetailsDatabaseEntity` (`ssoUUID` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `nonce` TEXT NOT NULL, PRIMARY KEY(`ssoUUID`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `USPaymentsPayPalAccountDetailsDatabaseEntity` (`ssoUUID` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `nonce` TEXT NOT NULL, PRIMARY KEY(`ssoUUID`))");
            }

            // This table and the next each pair an integer id with a single INTEGER NOT NULL flag
            // or status value.
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `AirmilesTokenStatusDatabaseEntity` (`id` INTEGER NOT NULL, `tokenStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `AirmilesTokenStatusDatabaseEntity` (`id` INTEGER NOT NULL, `tokenStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `AirmilesFirstTimeStatusDatabaseEntity` (`id` INTEGER NOT NULL, `isFirstTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `AirmilesFirstTimeStatusDatabaseEntity` (`id` INTEGER NOT NULL, `isFirstTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }
        }
    };

    /**
     * Step 14→15 adds one column to each of two tables. ADD COLUMN does not create a table, so
     * both tables must already exist.
     */
    public static final DatabaseMigration migration14To15 = new DatabaseMigration(14, 15) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            final String attachablePaymentMethods = "attachablePaymentMethods";
            final ColumnType columnType = ColumnType.STRING;
            // Assembled query: "ALTER TABLE DynamicConfigurationDatabaseEntity ADD COLUMN
            // attachablePaymentMethods TEXT DEFAULT 0". Existing rows take that default.
            final Integer booleanDefaultValue =0;

            final String query = "ALTER TABLE DynamicConfigurationDatabaseEntity"
                    + " ADD COLUMN " + attachablePaymentMethods + " " + columnType.getType()
                    + " DEFAULT " + booleanDefaultValue;

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL(query);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, query);
            }

            final String authLimit = "authLimit";
            // LONG maps to plain INTEGER without NOT NULL, which is what lets this column accept a
            // NULL default.
            final ColumnType authLimitColumnType = ColumnType.LONG;
            // Java string concatenation turns this null into the text null. The query therefore
            // reads "ALTER TABLE USPaymentsPaymentMethodDatabaseEntity ADD COLUMN authLimit
            // INTEGER DEFAULT null", which SQLite parses as the NULL keyword, so existing rows
            // hold NULL.
            final Long authLimitDefaultValue = null;

            final String authLimitQuery = "ALTER TABLE USPaymentsPaymentMethodDatabaseEntity"
                    + " ADD COLUMN " + authLimit + " " + authLimitColumnType.getType()
                    + " DEFAULT " + authLimitDefaultValue;

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL(authLimitQuery);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, authLimitQuery);
            }
        }
    };

    /**
     * Maps a column kind to the SQL type text that the migrations splice into ADD COLUMN
     * statements. LONG and BOOLEAN both map to INTEGER because SQLite has no separate boolean
     * type. The NOT_NULL variants add the constraint, which SQLite accepts on an added column only
     * together with a non-null default.
     */
    public enum ColumnType {
        STRING("TEXT"),
        STRING_NOT_NULL("TEXT NOT NULL"),
        LONG("INTEGER"),
        LONG_NOT_NULL("INTEGER NOT NULL"),
        BOOLEAN("INTEGER"),
        BOOLEAN_NOT_NULL("INTEGER NOT NULL");
        /**
         * Raw SQL fragment inserted verbatim into queries, so it must be valid SQLite type syntax.
         */
        public final String type;

        ColumnType(String type) {
            this.type = type;
        }

        public final String getType() {
            return type;
        }
    }
    /**
     * Step 15→16 adds participantGoldPlusId to the configuration table as a nullable TEXT column.
     */
    public static final DatabaseMigration migration15To16 = new DatabaseMigration(15, 16) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            final String participantGoldPlusId = "participantGoldPlusId";
            final ColumnType columnType = ColumnType.STRING;
            // The null default concatenates as the text null, giving "ALTER TABLE
            // DynamicConfigurationDatabaseEntity ADD COLUMN participantGoldPlusId TEXT DEFAULT
            // null". Rows present before this step therefore hold NULL.
            final String booleanDefaultValue = null;

            final String query = "ALTER TABLE DynamicConfigurationDatabaseEntity"
                    + " ADD COLUMN " + participantGoldPlusId + " " + columnType.getType()
                    + " DEFAULT " + booleanDefaultValue;

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL(query);
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, query);
            }
        }
    };

    /**
     * Step 16→17 creates two single-flag tables, each with an integer id and one INTEGER NOT NULL
     * value. The CREATE TABLE IF NOT EXISTS statements let the step run again without error.
     */
    public static final DatabaseMigration migration16To17 = new DatabaseMigration(16, 17) {
        @Override
        public void migrate(SupportDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `FuelRewardsSessionStatusDatabaseEntity` (`id` INTEGER NOT NULL, `didEverLog` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `FuelRewardsSessionStatusDatabaseEntity` (`id` INTEGER NOT NULL, `didEverLog` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            if (!((Object) database instanceof SQLiteDatabase)) {
                ((FrameworkDatabase) database).delegate.execSQL("CREATE TABLE IF NOT EXISTS `FuelRewardsPromptStatusDatabaseEntity` (`id` INTEGER NOT NULL, `wasPromptAlreadyDisplayed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `FuelRewardsPromptStatusDatabaseEntity` (`id` INTEGER NOT NULL, `wasPromptAlreadyDisplayed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }
        }
    };
}
