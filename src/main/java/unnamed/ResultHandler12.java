/*
 * Kotlin one-argument callback that routes a Result to the presenter's view and hides the progress
 * indicator on every outcome except success.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ResultHandler12 extends Lambda implements ValueCallback3 {
    public final ResultPresenter presenter;

    public ResultHandler12(ResultPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNull(result, "result");
        // On success the progress indicator stays visible and the data string goes to onResult;
        // errors pass their message with true, and other results call showFailure(false).
        if (result instanceof Success) {
            this.presenter.view.onResult(this.presenter, (String) ((Success) result).data);
        } else if (result instanceof ErrorResult3) {
            this.presenter.progress.hide();
            this.presenter.view.showError((String) ((ErrorResult3) result).error.message, true);
        } else {
            this.presenter.progress.hide();
            this.presenter.view.showFailure(false);
        }
        return UnitValue.INSTANCE;
    }
}
