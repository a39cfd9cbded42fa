/*
 * Attaches a native object observer once the realm is open and the row is valid. Observer pairs
 * collected before that point are handed to the new OsObject, and the field is then cleared.
 * ListenerWrapper adapts an argument-free callback to a model change listener, comparing wrappers
 * by callback identity.
 */
package unnamed;

import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

import java.util.List;

/**
 * Holds the realm, row and object observer state of a model.
 *
 * @param <E> the model type.
 */
public final class ObservableRealmObject<E extends RealmModelObject> {

    public final E realmModel;


    public boolean listening = true;
    public io.realm.a realm;
    public ValidatableRow row;
    public OsObject osObject;
    public List<String> excludeFields;
    public io.realm.internal.d<OsObject.a> observerPairs = new io.realm.internal.d<>();
    public boolean loaded;
    public ObservableRealmObject(E realmModel) {
        this.realmModel = realmModel;
    }


    public final void attachObserver() {
        OsSharedRealm sharedRealm = realm.e;
        // Does nothing while the shared realm is null or closed, or while the row is invalid, so
        // the method can be retried later; realm and row must already be set.
        if (sharedRealm == null || sharedRealm.isClosed() || !row.isValid()) {
            return;
        }

        // Only the first successful call creates the OsObject; later calls leave it unchanged.
        if (osObject == null) {
            osObject = new OsObject(realm.e, (UncheckedRow) row);
            osObject.setObserverPairs(observerPairs);
            // Once the pairs belong to the OsObject, clearing this field leaves the OsObject as
            // their single owner.
            observerPairs = null;
        }
    }




    public static final class ListenerWrapper<T extends RealmModelObject> implements ModelChangeListener<T> {

        public final ChangeCallback<T> listener;

        public ListenerWrapper(ChangeCallback<T> listener) {
            // Rejecting null here lets onChange and hashCode use the listener without further
            // checks.
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            this.listener = listener;
        }

        @Override
        public final void onChange(RealmModelObject realmModel) {
            // The changed model is dropped, because the callback takes no arguments.
            listener.onChange();
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof ListenerWrapper) {
                //noinspection unchecked
                ListenerWrapper<T> otherChangeListener = (ListenerWrapper<T>) o;

                // If the listeners are the same, we don't care about the reference of this wrapper.
                return listener == otherChangeListener.listener;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            return listener.hashCode();
        }
    }
}
