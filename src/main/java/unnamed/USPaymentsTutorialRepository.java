package unnamed;

public final class USPaymentsTutorialRepository extends UseCase {

    public final Dispatcher flow;

    public USPaymentsTutorialRepository(Dispatcher flow) {
        super();
        this.flow = flow;
    }

    @Override
    public final Object execute(Collector emitter, Continuation2 continuation) {
        // Forwards every tutorial-shown value from the flow to the emitter.
        UseCase.emitAll(emitter, flow.observeTutorialShown());
        return UnitValue.INSTANCE;
    }
}
