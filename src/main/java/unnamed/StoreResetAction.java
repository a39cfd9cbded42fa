/*
 * A use case that emits the store's isLoggedIn() value once into the collector, then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class StoreResetAction extends UseCase
{
    public final ContactRepository store;

    public StoreResetAction(ContactRepository store)
    {
        this.store = store;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation)
    {
        UseCase.emit(collector, store.isLoggedIn());
        return UnitValue.INSTANCE;
    }
}
