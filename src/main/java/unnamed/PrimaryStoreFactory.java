/*
 * A singleton zero-argument factory that returns a new ObservableData on each call;
 * LazyStoreHolder uses it for its first store.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class PrimaryStoreFactory extends Lambda implements LazyValueFactory0 {
	public static final PrimaryStoreFactory INSTANCE = new PrimaryStoreFactory(0);

	@Override
	public final Object invoke() {
		return new ObservableData<>();
	}

	public PrimaryStoreFactory(int arity) {
		super(arity);
	}
}
