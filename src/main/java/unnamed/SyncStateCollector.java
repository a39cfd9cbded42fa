package unnamed;

/**
 * Use case with no input that re-emits the repository's state flow.
 */
public final class SyncStateCollector extends UseCase<UnitValue, UnitValue> implements DependencyComponent {

    public final FuelRewardsRepository owner;

    public SyncStateCollector(FuelRewardsRepository owner) {
        this.owner = owner;
    }

    @Override
    public final DependencyContainer getContainer() {
        return DependencyComponent.DefaultImpls.defaultContainer();
    }

    @Override
    public final Object collect(UseCaseEmitter emitter, Continuation2 continuation) {
        // observeState is called with false; the flow is handed to the emitter and the method
        // returns at once.
        UseCase.emitFlow(emitter, this.owner.observeState(false));
        return UnitValue.INSTANCE;
    }
}
