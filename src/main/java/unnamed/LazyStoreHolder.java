/*
 * Holds two lazy references, one built from PrimaryStoreFactory and one from
 * SecondaryStoreFactory; each factory yields a new ObservableData.
 */
package unnamed;

public final class LazyStoreHolder extends BaseViewModel {
	public final LazyReference primaryStore = LazyFactory.createLazy(PrimaryStoreFactory.INSTANCE);
	public final LazyReference secondaryStore = LazyFactory.createLazy(SecondaryStoreFactory.INSTANCE);
}
