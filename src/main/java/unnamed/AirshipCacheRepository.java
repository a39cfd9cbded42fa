/*
 * Serves two unrelated roles, chosen by the constructor. Built from a CacheWrapper store and a
 * DropInCallback listener, it is a Callback whose onResult either queues a StationQuery on the
 * stored SessionManager when a token arrives or passes the error to the listener. Built from a
 * Context, it opens a Room CacheDatabase whose file is named after the app key, keeps the result
 * of its r() in store, and launches an ExpiredCacheCleanupJob with this. The untyped fields hold
 * whatever the chosen constructor puts in them.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.urbanairship.UAirship;
import com.urbanairship.cache.CacheDatabase;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class AirshipCacheRepository implements Callback {
    public final Object dependency;

    public Object listener;

    public Object extra;

    public Object store;

    /**
     * Sets only dependency; listener, extra and store stay null.
     */
    public AirshipCacheRepository(ResponseSource dependency) {
        this.dependency = dependency;
    }

    @Override
    public void onResult(AuthToken2 authToken, BaseException error) {
        // A non-null token takes this path and error is ignored; only a null token reaches the
        // listener. The casts need an instance from the four-argument constructor, because no
        // other constructor puts a CacheWrapper and a DropInCallback into these fields.
        if (authToken != null) {
            SessionManager sessionManager = (SessionManager) ((CacheWrapper) this.store).value;
            Route route = new Route(this, authToken);
            sessionManager.enqueue(new StationQuery(sessionManager, route));
            return;
        }
        ((DropInCallback) this.listener).onError(error);
    }

    public AirshipCacheRepository(Context context, RuntimeConfig runtimeConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(runtimeConfig, "runtimeConfig");
        String appVersion = String.valueOf(UAirship.a());
        CacheClock clock = CacheClock.DEFAULT;
        Dispatcher dispatcher = AirshipDispatchers.DEFAULT;
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // Here the fields are reused: listener holds the string from UAirship.a(), extra a fixed
        // string and dependency the default clock.
        this.listener = appVersion;
        this.extra = "17.8.0";
        this.dependency = clock;
        CoroutineScopeHandle scope = Scopes.of(CoroutineContexts.Defaults.EMPTY.plus(dispatcher, Jobs.supervisor()));
        Object[] formatArgs = new Object[1];
        // The one format argument is the configured app key; a null key throws here, before any
        // database is opened.
        Intrinsics.checkNotNullExpressionValue(formatArgs[0] = runtimeConfig.getConfigOptions().appKey, "runtimeConfig.configOptions.appKey");
        CacheDatabase database;
        try {
            SafeOpenHelper.Factory factory = new SafeOpenHelper.Factory(new OpenHelperDelegate());
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            // With an app key of "abc" the file is "ua_items_cache-abc.db", so each app key gets
            // its own cache database.
            RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(applicationContext, CacheDatabase.class,
                    String.format("ua_items_cache-%s.db", Arrays.copyOf(formatArgs, 1)));
            builder.i = factory;
            builder.c();
            database = (CacheDatabase) builder.b();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        this.store = database.r();
        // store is assigned before the cleanup job is launched with this.
        CoroutineLauncher.launch(scope, null, null, new ExpiredCacheCleanupJob(this, null), 3);
    }

    public AirshipCacheRepository(CacheWrapper store, DropInCallback listener, RequestHandler extra, ErrorMapper dependency) {
        this.store = store;
        this.listener = listener;
        this.extra = extra;
        this.dependency = dependency;
    }
}
