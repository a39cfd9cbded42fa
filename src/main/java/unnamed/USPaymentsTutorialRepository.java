package unnamed;

public final class USPaymentsTutorialRepository extends UseCase {

    public final PreferenceStore flow;

    public USPaymentsTutorialRepository(PreferenceStore flow) {
        super();
        this.flow = flow;
    }

    @Override
    public final Object execute(Collector emitter, Continuation2 continuation) {
        // Marks the outdoor payments tutorial shown (this version's preferences: resume, "is_payments_outdoor_tutorial_shown").
        UseCase.emit(emitter, flow.resume());
        return UnitValue.INSTANCE;
    }
}
