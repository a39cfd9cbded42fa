/*
 * Single-argument callback whose kind picks one of three actions on target. Kind 0 shows FAQ
 * results through FaqsPresenter. Kind 1 forwards a click to EvStationLocatorFragment's view model.
 * Any other kind forwards a click to ShellWebNavigationBar's navigation listener. Every branch
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar;
import com.telnono.fireblade.domain.executor.ErrorStatus;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewActionHandler extends Lambda implements ValueCallback3 {

    public final int kind;
    /**
     * The runtime type of target must match kind, or a cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ViewActionHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (kind) {

            case 0:
                Result sortedFaqsResult = (Result) arg;
                Intrinsics.checkNotNullParameter(sortedFaqsResult, "it");
                // Whatever the result type, the progress indicator is hidden after this block,
                // including for results that are neither Success nor ErrorResult.
                if (sortedFaqsResult instanceof Success) {
                    List sortedFaqs = (List) ((Success) sortedFaqsResult).data;
                    // Only the first FAQ of a non-empty list is shown. An empty list hides the
                    // content and the consent view's loading state.
                    if (sortedFaqs.isEmpty()) {
                        ((FaqsPresenter) target).view.hideContent();
                        ((FaqsPresenter) target).consentView.hideLoading();
                    } else {
                        ((FaqsPresenter) target).view.showFaq((Faq) sortedFaqs.get(0));
                    }
                } else if (sortedFaqsResult instanceof ErrorResult) {
                    FaqsPresenter faqsPresenter = (FaqsPresenter) target;
                    faqsPresenter.view.hideContent();
                    ErrorStatus errorStatus = ErrorStatus.CONNECTIVITY_ERROR;
                    ErrorResult e = (ErrorResult) sortedFaqsResult;
                    // A connectivity error shows loading on the consent view, and any other error
                    // status hides it. The content is hidden in both cases.
                    if (e.status == errorStatus) {
                        ((FaqsConsentView) faqsPresenter.consentView).showLoading();
                    } else {
                        ((FaqsConsentView) faqsPresenter.consentView).hideLoading();
                    }
                }
                ((FaqsPresenter) target).view.hideProgress();
                return UnitValue.INSTANCE;

            case 1:
                View it = (View) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                ((EvStationLocatorFragment) target).getViewModel().onActionClicked();
                return UnitValue.INSTANCE;

            default:
                View it2 = (View) arg;
                Intrinsics.checkNotNullParameter(it2, "it");
                WebNavigationListener navigationListener = ((ShellWebNavigationBar) target).navigationListener;
                // With no listener set, the click is ignored.
                if (navigationListener != null) {
                    navigationListener.onNavigationClicked();
                }
                return UnitValue.INSTANCE;

        }
    }

}
