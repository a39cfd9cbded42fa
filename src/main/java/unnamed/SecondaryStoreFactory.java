/*
 * A singleton zero-argument factory that returns a new ObservableData on each call; it backs
 * LazyStoreHolder's second store in the same way as PrimaryStoreFactory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SecondaryStoreFactory extends Lambda implements LazyValueFactory0 {
	public static final SecondaryStoreFactory INSTANCE = new SecondaryStoreFactory(0);

	@Override
	public final Object invoke() {
		return new ObservableData<>();
	}

	public SecondaryStoreFactory(int arity) {
		super(arity);
	}
}
