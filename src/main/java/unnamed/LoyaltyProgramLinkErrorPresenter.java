package unnamed;

/**
 * Presenter of the loyalty program link error screen: shows the error the screen was opened with,
 * if there is one, and closes the screen when the dialog is dismissed.
 */
public final class LoyaltyProgramLinkErrorPresenter extends BaseRouterFragment<LoyaltyProgramLinkErrorNavigator> {
    public final LoyaltyProgramLinkErrorViewTranslator view;

    public LoyaltyProgramLinkErrorPresenter(LoyaltyProgramLinkErrorViewTranslator view, LoyaltyProgramLinkErrorNavigator navigator, SelectBuilder invoker) {
        super(navigator, invoker);
        this.view = view;
    }

    @Override
    public final void onStart() {
        LoyaltyProgramLinkErrorParams item = view.getErrorData();
        // With no error data, onStart does nothing.
        if (item != null) {
            view.showError(item);
        }

    }

    public final void onDialogDismissed() {
        router.close();
    }
}
