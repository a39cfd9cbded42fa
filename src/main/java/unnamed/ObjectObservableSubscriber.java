/*
 * Holds the Realm object that RealmRxFactory.objectObservable passes in when it creates an
 * Observable.
 */
package unnamed;

import io.reactivex.ObservableOnSubscribe;

public final class ObjectObservableSubscriber implements ObservableOnSubscribe {
    public final RealmEntity model;

    public ObjectObservableSubscriber(RealmEntity realmModel) {
        this.model = realmModel;
    }

}
