/*
 * Holds the versioned realm that RealmRxFactory.queryFlowable passes in when it builds a Flowable
 * for a non-frozen realm.
 */
package unnamed;

import io.reactivex.FlowableOnSubscribe;

public final class QueryFlowableSubscriber implements FlowableOnSubscribe<RealmRecord> {

    public final VersionedRealm versionedRealm;

    public QueryFlowableSubscriber(VersionedRealm versionedRealm) {
        this.versionedRealm = versionedRealm;
    }
}
