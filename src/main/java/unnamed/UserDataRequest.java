package unnamed;

/**
 * The signed-in user's data that analytics sends with each hit. The build has no signed-in user's
 * store yet, so it answers with no data, and analytics reports a new prospect (the fallback of its
 * callback).
 */
public final class UserDataRequest extends UseCase<UnitValue, AnalyticsUserData> {
    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, new EmptyResult(0));
        return UnitValue.INSTANCE;
    }
}
