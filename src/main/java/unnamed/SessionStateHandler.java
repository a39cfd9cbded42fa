/*
 * Use case that reads the current session state from local preferences, emits it once through the
 * given collector and then returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class SessionStateHandler extends BaseUseCase {

    public final PreferencesDataSource localDataSource;

    public SessionStateHandler(PreferencesDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public final Object execute(Collector useCaseEmitter, Continuation continuation) {
        UseCase.emit(useCaseEmitter, this.localDataSource.getSessionState());
        return Unit.INSTANCE;
    }
}
