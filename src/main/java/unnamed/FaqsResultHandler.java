package unnamed;

import com.telnono.fireblade.domain.executor.ErrorStatus;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * FaqsPresenter's handling of the loaded FAQs (ViewActionHandler's case 0, in the names the screen
 * and its navigator have).
 */
public final class FaqsResultHandler extends Lambda implements ValueCallback3 {
    public final FaqsPresenter presenter;

    public FaqsResultHandler(FaqsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(final Object arg) {
        Result sortedFaqsResult = (Result) arg;
        Intrinsics.checkNotNullParameter(sortedFaqsResult, "it");
        if (sortedFaqsResult instanceof Success) {
            List sortedFaqs = (List) ((Success) sortedFaqsResult).data;
            // An empty list opens the error screen; otherwise only the first FAQ is shown.
            if (sortedFaqs.isEmpty()) {
                presenter.view.onReady();
                presenter.router.hideLoading();
            } else {
                presenter.view.onError((Faq) sortedFaqs.get(0));
            }
        } else if (sortedFaqsResult instanceof ErrorResult) {
            presenter.view.onReady();
            // A connectivity error opens the no internet screen, any other the error screen.
            if (((ErrorResult) sortedFaqsResult).status == ErrorStatus.CONNECTIVITY_ERROR) {
                presenter.router.showLoading();
            } else {
                presenter.router.hideLoading();
            }
        }
        presenter.view.hideLoading();
        return UnitValue.INSTANCE;
    }
}
