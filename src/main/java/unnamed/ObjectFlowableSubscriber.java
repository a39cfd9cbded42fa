/*
 * Stores a realm and one of its objects; RealmRxFactory.objectFlowable builds a Flowable from this
 * source.
 */
package unnamed;

import io.reactivex.FlowableOnSubscribe;

public final class ObjectFlowableSubscriber implements FlowableOnSubscribe {
    public final RealmEntity model;
    public final io.realm.n realm;

    public ObjectFlowableSubscriber(io.realm.n realm, RealmEntity realmModel) {
        this.realm = realm;
        this.model = realmModel;
    }

}
