/*
 * Adapts the preferences store to an action step: each perform call reads the stored flags and
 * passes them, with the emitter, to the use case.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ActionHandler2 extends BooleanFlagAdapter {
    public final PreferencesRepository store;

    @Override
    public final Object perform(ActionEmitter.Sink emit, Continuation $completion) {
        UseCase.execute(emit, this.store.getFlags());
        return Unit.INSTANCE;
    }

    public ActionHandler2(PreferencesRepository store) {
        this.store = store;
    }
}
