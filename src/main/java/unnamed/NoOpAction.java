package unnamed;

import kotlin.Unit;

/**
 * The action that does nothing: the default of a dialog's cancel or secondary action.
 */
public final class NoOpAction implements ResultSupplier<Object> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
