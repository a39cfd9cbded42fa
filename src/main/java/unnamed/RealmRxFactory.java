/*
 * Creates RxJava streams over Realm queries and objects. Each method returns a one-item stream
 * when the realm is frozen or, for objects, when realm.u() is true. Otherwise it builds a stream
 * from the matching source class. That stream subscribes and unsubscribes on a NoOpScheduler,
 * which wraps a Handler for the calling thread's Looper. Flowables keep only the latest item under
 * backpressure.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.IdentityHashMap;

public final class RealmRxFactory implements RxObservableFactory {
    /**
     * LATEST drops intermediate items when a subscriber lags behind, keeping only the newest.
     */
    public static final BackpressureStrategy backpressureStrategy = BackpressureStrategy.LATEST;

    public static final class IdentityHolder<K> {
        public IdentityHolder() {
            new IdentityHashMap<>();
        }
    }

    public final Observable<ObjectChangeHolder<RealmRecord>> queryObservable(VersionedRealm versionedRealm, RealmRecord query) {
        // A frozen realm cannot change, so the current result is emitted once and the stream then
        // completes.
        if (versionedRealm.isFrozen()) {
            return Observable.just(new ObjectChangeHolder<>(query));
        }

        // Throws IllegalStateException when the calling thread has no Looper. This happens when
        // the method is called, not when the stream is subscribed.
        NoOpScheduler instance = RealmRxFactory.createLooperScheduler();

        return Observable.create(new QueryObservableSubscriber())
                .subscribeOn(instance).unsubscribeOn(instance);
    }

    public final <E extends RealmEntity> Observable<ObjectChangeHolder<E>> objectObservable(io.realm.n realm, E realmObject) {
        if (realm.u()) {
            return Observable.just(new ObjectChangeHolder<>(realmObject));
        }

        NoOpScheduler instance = RealmRxFactory.createLooperScheduler();

        return Observable.create(new ObjectObservableSubscriber(realmObject))
                .subscribeOn(instance).unsubscribeOn(instance);
    }

    public final Flowable<RealmRecord> queryFlowable(VersionedRealm versionedRealm, RealmRecord query) {
        if (versionedRealm.isFrozen()) {
            return Flowable.just(query);
        }

        NoOpScheduler instance = RealmRxFactory.createLooperScheduler();

        return Flowable.create(new QueryFlowableSubscriber(versionedRealm), backpressureStrategy)
                .subscribeOn(instance).unsubscribeOn(instance);
    }

    public final <E extends RealmEntity> Flowable<E> objectFlowable(io.realm.n realm, E realmObject) {
        if (realm.u()) {
            return Flowable.just(realmObject);
        }

        NoOpScheduler instance = RealmRxFactory.createLooperScheduler();

        return Flowable.create(new ObjectFlowableSubscriber(realm, realmObject), backpressureStrategy)
                .subscribeOn(instance).unsubscribeOn(instance);
    }

    /**
     * All instances are equal and share the hash 37, which fits a class with no instance fields.
     */
    @Override
    public final boolean equals(Object that) {
        return that instanceof RealmRxFactory;
    }

    @Override
    public final int hashCode() {
        return 37;
    }

    /**
     * Must be called on a thread that has a Looper, such as the Android main thread.
     */
    public static NoOpScheduler createLooperScheduler() {
        Looper looper = Looper.myLooper();

        if (looper == null) {
            throw new IllegalStateException("No looper found");
        }

        int preloadValue = Preloader.DEFAULT_VALUE;
        Handler handler = new Handler(looper);
        return new NoOpScheduler(handler);
    }
}
