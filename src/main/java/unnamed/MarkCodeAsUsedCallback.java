package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The answer to marking the replacement code screen's code as used: the button stops loading; a
 * marked code closes the flow with its result, a failure shows the error snackbar.
 */
public final class MarkCodeAsUsedCallback extends Lambda implements ValueCallback3 {
    public final BeaconCarWashReplacementCodePresenter presenter;
    public final int kind;

    public MarkCodeAsUsedCallback(BeaconCarWashReplacementCodePresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        presenter.view.clearInput();
        if (o instanceof Success) {
            presenter.interactor.onCreateView();
        } else {
            presenter.view.close();
        }
        return UnitValue.INSTANCE;
    }
}
