package unnamed;

import kotlin.Unit;

public final class SessionStateHandler extends BaseUseCase {

    public final PreferencesDataSource localDataSource;

    public SessionStateHandler(PreferencesDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public final Object execute(UseCaseEmitter useCaseEmitter, Continuation continuation) {
        UseCase.invokeCallback(useCaseEmitter, this.localDataSource.getSessionState());
        return Unit.INSTANCE;
    }
}
