/*
 * Realm subtype built either from a shared realm or from an instance cache and a version id. Each
 * form gives itself a MutableSchema, which s returns. The cache form also runs an initialization
 * step under the cache locks when it is created. c returns the instance that the cache holds for
 * this configuration at the current version.
 */
package unnamed;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

import java.util.ArrayList;
import java.util.function.IntConsumer;

public final class VersionedRealm extends io.realm.a {
    /**
     * Created in both constructors with this realm as owner, so s never returns null.
     */
    public final MutableSchema schema;
    
    public VersionedRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        this.schema = new MutableSchema(this, null);
    }

    public VersionedRealm(RealmInstanceCache cache, OsSharedRealm.a versionId) {
        super(cache, (OsSharedRealm) null, versionId);
        this.schema = new MutableSchema(this, null);
        io.realm.p configuration = cache.configuration;
        // Sets the schema version of an unversioned realm when no other instance holds it
        IntConsumer schemaVersionInitializer = new IntConsumer() {
            @Override
            public final void accept(int globalCount) {
                // Runs only when no instance is counted, meaning a globalCount of 0 or less, and
                // the configuration flag m is false.
                if(globalCount <= 0) {
                    if(!cache.configuration.m) {
                        io.realm.a realm = VersionedRealm.this;
                        if(OsObjectStore.c(realm.e) == -1L) {
                            realm.e.beginTransaction();
                            // The value is read again after beginTransaction because it may have
                            // changed since the first read; the commit follows either way, so the
                            // transaction never stays open.
                            if(OsObjectStore.c(realm.e) == -1L) {
                                OsObjectStore.d(realm.e);
                            }
                            realm.e.commitTransaction();
                        }
                    }
                }
            }
        };
        ArrayList caches = RealmInstanceCache.instances;
        // The instances list lock is taken before the existing cache's own lock, and other code
        // that holds both must take them in the same order. With no cache yet, the step runs as if
        // the count were 0.
        synchronized(caches) {
            RealmInstanceCache existing = RealmInstanceCache.get(configuration.c, false);
            if(existing == null) {
                schemaVersionInitializer.accept(0);
            } else {
                synchronized(existing) {
                    schemaVersionInitializer.accept(existing.globalCount());
                }
            }

        }
    }

    @Override
    public final io.realm.a c() {
        OsSharedRealm.a versionId;
        try {
            // If reading the version id throws IllegalStateException, OsObjectStore.c is called on
            // the same object and the read is retried once; a second failure propagates.
            versionId = this.e.getVersionID();
        } catch (IllegalStateException exception) {
            OsObjectStore.c(this.e);
            versionId = this.e.getVersionID();
        }

        ArrayList caches = RealmInstanceCache.instances;
        io.realm.p configuration = this.c;
        // The cache is looked up by configuration.c with true as the flag, and the realm it
        // returns for this version is cast to VersionedRealm.
        return (VersionedRealm) RealmInstanceCache.get(configuration.c, true).getRealm(configuration, VersionedRealm.class, versionId);
    }

    @Override
    public final RealmSchemaView s() {
        return this.schema;
    }
}
