/*
 * Implements two unrelated callbacks over one owner object, and each callback casts the owner to
 * its own type. onValue casts the owner to a BindingFragment. It records the current report's
 * category as the selected sub-category, asks to hide the keyboard, puts a confirmation dialog on
 * step two of the UI state, then submits. onResultChanged casts the owner to a
 * FirebaseTokenProvider and stores the new token provider in its cache.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class ReportIssueObserver implements ResultObserver, ValueCallback2 {
    /**
     * Cast to BindingFragment or FirebaseTokenProvider depending on the callback, so each instance
     * suits only one of them.
     */
    public final Object owner;

    public ReportIssueObserver(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onValue(Object obj) {
        ReportResult reportResult = (ReportResult) obj;
        BindingFragment fragment = (BindingFragment) this.owner;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ReportIssueViewModel viewModel = fragment.getViewModel();

        ReportIssueArgs args = viewModel.args;

        StationViewModel issueReport = args.currentReport();
        String category;
        if (issueReport != null) {
            category = issueReport.category;
        } else {
            category = null;
        }
        // A missing report and a null category both give an empty string, so
        // setSelectedSubCategory never receives null.
        String subCategory = category == null ? "" : category;
        viewModel.callback.setSelectedSubCategory(subCategory);

        viewModel.events.send(ScreenEffect.HideKeyboardEffect.INSTANCE);
        MutableUiState state;
        Object current;
        StepTwoViewModel updated;
        // Compare-and-set loop: the new state is rebuilt from the value just read and retried if
        // state changed in between, so a concurrent update is not lost.
        do {
            state = viewModel.state;
            Object value;
            current = value = state.getValue();
            StepTwoViewModel stepTwo = ((ReportIssueUiState) value).stepTwoViewModel;

            // The lazy value and its strings are created again on each retry.
            LazyValue strings = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectProvider(1));

            String body = ((StringResolver) strings.getValue()).getString(R.string.ev_report_an_issue_confirmation_body);
            String title = ((StringResolver) strings.getValue()).getString(R.string.ev_report_an_issue_confirmation_title);
            ShellTextView.TextViewColor color = ShellTextView.TextViewColor.VERY_DARK_GREY;
            StickyButtonsViewModel buttons = new StickyButtonsViewModel(((StringResolver) strings.getValue())
                    .getString(R.string.ev_report_an_issue_confirmation_button), ShellPrimaryButton.ButtonType.TEAL, false,
                    false, null, null, null, false, 508);
            updated = StepTwoViewModel.copy(stepTwo, null, null, null,
                    new ShellFSDialogViewModel(true, false, color, 51, R.raw.ani_tick, title, body, null, buttons, true, 262), 2047);
        } while (!state.compareAndSet(current, new ReportIssueUiState(updated)));
        // submit runs only after the dialog state has been published.
        args.submit();
    }

    @Override
    public void onResultChanged(LiveResult provider) {
        FirebaseTokenProvider firebaseTokenProvider = (FirebaseTokenProvider) this.owner;
        // Dereferences the owner, so a null owner throws NullPointerException before anything is
        // stored.
        firebaseTokenProvider.getClass();
        TokenProvider tokenProvider = (TokenProvider) provider.get();
        firebaseTokenProvider.cachedToken.set(tokenProvider);
    }
}
