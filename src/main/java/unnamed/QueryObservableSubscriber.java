/*
 * The Observable source RealmRxFactory.queryObservable uses for non-frozen realms; it keeps no
 * state.
 */
package unnamed;

import io.reactivex.ObservableOnSubscribe;

public final class QueryObservableSubscriber implements ObservableOnSubscribe<ObjectChangeHolder<RealmRecord>> {

}
