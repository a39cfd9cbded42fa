package unnamed;

/**
 * Removes a car wash pass from the user's balance (params: the pass's code). Written from the
 * balance overview's remove confirmation and from its factory BeaconCarWashBalanceInteractorFactory, which hands it
 * the car wash back end alone: the removal is that back end's deleteItem.
 */
public final class BeaconCarWashBalanceInteractor extends UseCase<String, Object> {
    public final ProfileRemoteSource repository;

    public BeaconCarWashBalanceInteractor(ProfileRemoteSource repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        emit(collector, this.repository.deleteItem(getParams()));
        return UnitValue.INSTANCE;
    }
}
