/*
 * Deletes cache rows through a shared Room statement. The call runs either on the caller's thread
 * or on a coroutine dispatcher built from the database's transaction executor. updateTimestamp
 * wraps the statement work in a Callable and picks where to run it. The Callable binds three
 * arguments, runs the delete inside a transaction and always hands the statement back.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class CacheItemDao implements TimestampSource
{
    public final RoomDatabase database;
    /**
     * Shared statement reused across calls; each use must pair acquire with release, which the
     * finally block below does.
     */
    public final DeleteExpiredQuery deleteExpiredQuery;
    public final KoinComponentHelper koinComponentHelper;

    public CacheItemDao(final RoomDatabase database) {
        this.koinComponentHelper = new KoinComponentHelper();
        this.database = database;
        new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR ABORT INTO `cacheItems` (`key`,`appVersion`,`sdkVersion`,`expireOn`,`data`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement elapsedTimeSource, final Object o) {
                elapsedTimeSource.bindNull(1);
                elapsedTimeSource.bindNull(2);
                elapsedTimeSource.bindNull(3);
                elapsedTimeSource.bindLong(4, 0L);
                final String jsonToString = KoinComponentHelper.jsonToString(null);
                if (jsonToString == null) {
                    elapsedTimeSource.bindNull(5);
                }
                else {
                    elapsedTimeSource.bindString(5, jsonToString);
                }
            }
        };
        new DeleteByKeyQuery(database);
        this.deleteExpiredQuery = new DeleteExpiredQuery(database);
    }

    @Override
    public final Object updateTimestamp(final String key, final String appVersion, final long expireOn, final Continuation2<? super UnitValue> continuation2) {
        try {
            final Callable callable = new Callable() {
                @Override
                public final Object call() throws Exception {
                    final CacheItemDao dao = CacheItemDao.this;
                    final SharedSQLiteStatement deleteExpiredQuery = dao.deleteExpiredQuery;
                    final SupportSQLiteStatement statement = deleteExpiredQuery.acquire();
                    // Bindings are positional: key fills appVersion != ?, appVersion fills
                    // sdkVersion != ?, and expireOn fills expireOn < ?. For example, expireOn 1000
                    // removes a row stored with 999. A null binds SQL NULL, and != NULL is never
                    // true, so that clause then matches no row.
                    if (key == null) {
                        statement.bindNull(1);
                    }
                    else {
                        statement.bindString(1, key);
                    }
                    if (appVersion == null) {
                        statement.bindNull(2);
                    }
                    else {
                        statement.bindString(2, appVersion);
                    }
                    statement.bindLong(3, expireOn);
                    final RoomDatabase database = dao.database;
                    // setTransactionSuccessful is reached only if executeUpdateDelete returns
                    // normally, so a failing delete is rolled back when the transaction ends.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return UnitValue.INSTANCE;
                    }
                    finally {
                        // Runs even on failure, so the transaction is always closed and the shared
                        // statement is never left acquired.
                        database.endTransaction();
                        deleteExpiredQuery.release(statement);
                    }
                }
            };
            final RoomDatabase database = this.database;
            final SqliteDatabaseHandle openDatabase = database.a;
            Object result;
            // When the handle is non-null and open and the chained check returns true, the
            // Callable runs right here on the caller's thread.
            if (openDatabase != null && openDatabase.isOpen() && database.i().X().t0()) {
                result = callable.call();
            }
            else {
                final RoomTransactionElement transactionElement = continuation2.getContext().get(RoomTransactionElement.KEY);
                final Map<String, Object> backingFieldMap = database.k;
                // The dispatcher is built once and cached in the database's map under
                // TransactionDispatcher, so later calls reuse it.
                Object dispatcher = backingFieldMap.get("TransactionDispatcher");
                if (dispatcher == null) {
                    final RoomTransactionExecutor executor = database.c;
                    if (executor == null) {
                        // A database whose transaction executor was never set throws here, before
                        // any work is queued.
                        Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                        throw null;
                    }
                    dispatcher = ExecutorDispatchers.from(executor);
                    backingFieldMap.put("TransactionDispatcher", dispatcher);
                }
                // Otherwise the Callable runs on that dispatcher with the caller's continuation.
                result = CoroutineBuilders.withContext((TaskDispatcher)dispatcher, new CallableBlock(callable, null), continuation2);
            }
            return result;
        }
        catch (final Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions from Callable.call() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
