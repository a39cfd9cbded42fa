/*
 * Keeps one T60 per Td1 key and builds it on the first request. The new T60 gets a config wired
 * with the firebaseApp and the two wrappers made in the constructor. getOrCreate is synchronized,
 * so concurrent callers with equal keys receive the same instance.
 */
package unnamed;

import com.google.firebase.database.logging.Logger;

import java.util.HashMap;

public final class DatabaseRegistry {
    public final fa appCheckProvider;
    /**
     * Raw map, guarded only by getOrCreate's lock. Td1 equality decides whether an entry is
     * reused.
     */
    public final HashMap cache = new HashMap();
    public final y60 firebaseApp;
    public final ma internalAuth;

    public DatabaseRegistry(y60 firebaseApp, EM<Zs0> authProvider, EM<gt0> appCheck) {
        this.firebaseApp = firebaseApp;
        this.internalAuth = new ma(authProvider);
        this.appCheckProvider = new fa(appCheck);
    }

    public final synchronized T60 getOrCreate(Td1 repoInfo) {
        T60 repo;
        repo = (T60) this.cache.get(repoInfo);
        if (repo == null) {
            mK config = new mK();
            config.h = Logger.Level.INFO;
            config.j = false;
            this.firebaseApp.b();
            // config.e is given the b_3 value only when it differs from "[DEFAULT]". The b() call
            // before each read runs first.
            if (!"[DEFAULT]".equals(this.firebaseApp.b_3)) {
                this.firebaseApp.b();
                config.e(this.firebaseApp.b_3);
            }
            y60 app = this.firebaseApp;
            // The app is assigned while holding the config's own lock.
            synchronized (config) {
                config.i = app;
            }
            config.c = this.internalAuth;
            config.d = this.appCheckProvider;
            repo = new T60(repoInfo, config);
            // Cached after it is built, so later calls with an equal key skip building.
            this.cache.put(repoInfo, repo);
        }
        return repo;
    }
}
