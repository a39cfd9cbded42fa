/*
 * Wraps another SQLiteOpenHelper callback and forwards every lifecycle event to it unchanged,
 * except upgrades. When an upgrade crosses from version 29 or lower to 30 or higher, it first
 * copies rows from old tables into stores fetched from the Koin holder. Token values are encrypted
 * through the holder's cipher before they are saved. Each migration step catches its own
 * exceptions, so a failing step leaves its data unmigrated while the later steps and the
 * delegate's upgrade still run.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class MigratingRoomCallback extends SQLiteOpenHelper.Callback {

    /**
     * Receives every callback; this wrapper only adds the migration steps before the delegate's
     * upgrade.
     */
    public final SQLiteOpenHelper.Callback delegate;

    /**
     * Passes on the delegate's version so the wrapper reports the same schema version it wraps.
     */
    public MigratingRoomCallback(SQLiteOpenHelper.Callback delegate) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onConfigure(Database db) {
        delegate.onConfigure(db);
    }

    @Override
    public void onCreate(Database db) {
        delegate.onCreate(db);
    }

    @Override
    public void onOpen(Database db) {
        delegate.onOpen(db);
    }

    @Override
    public void onDowngrade(Database db, int oldVersion, int newVersion) {
        delegate.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onCorruption(Database db) {
        delegate.onCorruption(db);
    }

    /**
     * For example, an upgrade from 28 to 31 runs all six steps, while one from 30 to 31 goes
     * straight to the delegate. The steps run in a fixed order, and all of them read the old
     * tables before the delegate's upgrade runs.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Moves the data of the old tables into the new stores when upgrading past version 29
        if (oldVersion <= 29 && newVersion >= 30) {
            migrateSsoToken(db);
            migrateAimlesToken(db);
            migrateFuelRewards(db);
            migrateTermsAndConditions(db);
            migratePrivacyPolicy(db);
            migrateEvStationLocator(db);
        }
        delegate.onUpgrade(db, oldVersion, newVersion);
    }

    private void migrateSsoToken(Database db) {
        String query = "SELECT * FROM SsoTokenDatabaseEntity";
        // The store is resolved lazily, so it is fetched from the Koin holder only when a row is
        // actually saved.
        LazyValue<SsoTokenStorage> storage = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> KoinHolder2.instance.get(SsoTokenStorage.class));
        try {
            Cursor cursor = db.query(query);
            // Only the first row is migrated; an empty table saves nothing.
            if (cursor.moveToFirst()) {
                // The access column is found by name and the step is skipped if it is absent. The
                // refresh token and time-to-live are read at fixed positions 2 and 3.
                int accessColumnId = cursor.getColumnIndex("accessToken");
                if (accessColumnId >= 0) {
                    final String access = KoinHolder2.getCipher().encrypt(cursor.getString(accessColumnId));
                    final String refresh = KoinHolder2.getCipher().encrypt(cursor.getString(2));
                    final long timeToLive = cursor.getLong(3);
                    SsoTokenEntity entity = new SsoTokenEntity(timeToLive, access, refresh);
                    storage.getValue().save(entity);
                }
            }
            cursor.close();
        } catch (Exception e) {
            //Ignore
        }
    }

    /**
     * Migrates every row of the token table as one batch, then the token status from the first row
     * of the status table.
     */
    private void migrateAimlesToken(Database db) {
        String query = "SELECT * FROM AirmilesTokenDatabaseEntity";
        LazyValue<AirmilesTokenStorage> storage = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> KoinHolder2.instance.get(AirmilesTokenStorage.class));
        Cursor cursor = null;
        try {
            cursor = db.query(query);
            List<AirmilesTokenEntity> tokens = new ArrayList<>();
            if (cursor.moveToFirst()) {
                // Columns are read by position 0 to 5. The access and refresh values are
                // encrypted, and the other values are kept as read.
                while (!cursor.isAfterLast()) {
                    final String numberId = cursor.getString(0);
                    final String access = KoinHolder2.getCipher().encrypt(cursor.getString(1));
                    final String refresh = KoinHolder2.getCipher().encrypt(cursor.getString(2));
                    final long timeToLive = cursor.getLong(3);
                    final String created = cursor.getString(4);
                    // Only a stored 1 counts as an authentication error; 0 or any other number is
                    // false.
                    final boolean authenticationError = cursor.getInt(5) == 1;
                    final AirmilesTokenEntity entity = new AirmilesTokenEntity(numberId, access, refresh, timeToLive, created, authenticationError);
                    tokens.add(entity);
                    cursor.moveToNext();
                }
            }
            cursor.close();
            // An empty table leads to no saveTokens call.
            if (!tokens.isEmpty()) {
                storage.getValue().saveTokens(tokens);
            }

            // If this second query fails, the tokens saved above stay saved, and the catch only
            // closes the open cursor.
            query = "SELECT * FROM AirmilesTokenStatusDatabaseEntity";
            cursor = db.query(query);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("tokenStatus");
                if (columnIndex >= 0) {
                    int status = cursor.getInt(columnIndex);
                    storage.getValue().saveTokenStatus(status);
                }
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            //Ignore
        }
    }

    /**
     * Migrates the first access-token row, then the first member-token row. A failure in the first
     * query skips the member migration too.
     */
    private void migrateFuelRewards(Database db) {
        LazyValue<LocalStore> storage = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> KoinHolder2.instance.get(LocalStore.class));
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM FuelRewardsAccessTokenDatabaseEntity";
            cursor = db.query(query);
            if (cursor.moveToFirst()) {
                int accessColumnId = cursor.getColumnIndex("accessToken");
                if (accessColumnId >= 0) {
                    final String access = KoinHolder2.getCipher().encrypt(cursor.getString(accessColumnId));
                    final String refresh = KoinHolder2.getCipher().encrypt(cursor.getString(2));
                    final long timeToLive = cursor.getLong(3);

                    FuelRewardsAccessToken entity = new FuelRewardsAccessToken(timeToLive, access, refresh);
                    storage.getValue().saveAccessToken(entity);
                }
            }
            cursor.close();

            query = "SELECT * FROM FuelRewardsMemberTokenDatabaseEntity";
            cursor = db.query(query);
            if (cursor.moveToFirst()) {
                // The member id and both tokens are encrypted, and the names are stored as read
                // from positions 3 and 4.
                final int accountNumber = cursor.getInt(1);
                final String memberId = KoinHolder2.getCipher().encrypt(cursor.getString(2));
                final String firstName = cursor.getString(3);
                final String lastName = cursor.getString(4);

                final String access = KoinHolder2.getCipher().encrypt(cursor.getString(5));
                final String refresh = KoinHolder2.getCipher().encrypt(cursor.getString(6));
                final long timeToLive = cursor.getLong(7);
                FuelRewardsMemberToken token = new FuelRewardsMemberToken(timeToLive, access, refresh);
                // A null name throws here; the catch then drops the user, so no UserEntity is
                // saved.
                Preconditions3.checkNotNull(firstName);
                Preconditions3.checkNotNull(lastName);
                UserEntity entity = new UserEntity(memberId, accountNumber, firstName, lastName, token);
                storage.getValue().saveUser(entity);
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            //Ignore
        }
    }

    /**
     * Saves the first row's terms under its language. A null language, url or raw text throws and
     * is caught, so nothing is saved.
     */
    private void migrateTermsAndConditions(Database db) {
        LazyValue<LegalStore> storage = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> KoinHolder2.instance.get(LegalStore.class));
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM TermsAndConditionsDatabaseEntity";
            cursor = db.query(query);
            if (cursor.moveToFirst()) {
                String language = cursor.getString(1);
                String url = cursor.getString(2);
                String raw = cursor.getString(3);
                LegalStore legalStore = storage.getValue();
                Preconditions3.checkNotNull(language);
                Preconditions3.checkNotNull(url);
                Preconditions3.checkNotNull(raw);
                legalStore.saveTerms(language, new LegalDocumentEntity(url, raw));
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            //Ignore
        }
    }

    /**
     * Reads only url and raw from the first row at positions 2 and 3, and saves them as a single
     * privacy policy with no language.
     */
    private void migratePrivacyPolicy(Database db) {
        LazyValue<LegalStore> storage = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> KoinHolder2.instance.get(LegalStore.class));
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM PrivacyPolicyDatabaseEntity";
            cursor = db.query(query);
            if (cursor.moveToFirst()) {
                String url = cursor.getString(2);
                String raw = cursor.getString(3);
                LegalStore legalStore = storage.getValue();
                Preconditions3.checkNotNull(url);
                Preconditions3.checkNotNull(raw);
                legalStore.savePrivacyPolicy(new LegalDocumentEntity(url, raw));
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            //Ignore
        }
    }

    private void migrateEvStationLocator(Database db) {
        LazyValue<EvStationLocalSource> storage = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> KoinHolder2.instance.get(EvStationLocalSource.class));
        try {
            String query = "SELECT * FROM EvStationLocatorFilterDatabaseEntity";
            Cursor cursor = db.query(query);
            if (cursor.moveToFirst()) {
                // Only a stored 1 sets either flag.
                boolean chargerAvailable = cursor.getInt(1) == 1;
                boolean shellChargerOnly = cursor.getInt(2) == 1;
                String connectors = cursor.getString(3);
                // The connector text is split at commas, for example "A,B" yields two
                // ConnectorType values. A null column yields an empty connector list.
                Iterable<String> split = connectors != null ? Splitter.split(connectors, new String[]{","}, 0, 6) : null;
                Iterable<String> connectorList = split != null ? split : EmptyLists.EMPTY;
                List<ConnectorType> connectorTypes = new ArrayList<>(CollectionUtils.size(connectorList));
                for (String raw : connectorList) {
                    ConnectorType connector = new ConnectorType(raw);
                    connectorTypes.add(connector);
                }
                // The second list passed to the filter is always empty, and the result becomes the
                // primary filter.
                EvStationFilter filter = new EvStationFilter(connectorTypes, EmptyLists.EMPTY, chargerAvailable, shellChargerOnly);
                storage.getValue().setPrimary(filter);
            }
            cursor.close();
        } catch (Exception e) {
            //Ignore
        }
    }
}
