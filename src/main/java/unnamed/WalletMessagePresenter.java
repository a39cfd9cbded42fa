/*
 * Drives one wallet message view. onViewReady stores the current message's id in the view model,
 * or an empty string when there is no message, and passes the same id to messageView. If the view
 * model is ready, it resets it and queues a task for the message. Otherwise it navigates back and
 * finishes.
 */
package unnamed;

public final class WalletMessagePresenter extends BaseRouterFragment {
    public final WalletMessageViewModel viewModel;
    public final MessageResultListener messageView;
    public final LocalPolicyFetcher dispatcher;
    public final Invoker scope;
    public final WalletMessageRouter router;

    public WalletMessagePresenter(WalletMessageViewModel viewModel, MessageResultListener messageView, LocalPolicyFetcher dispatcher, Invoker scope, WalletMessageRouterImpl router) {
        super(router, scope);
        this.viewModel = viewModel;
        this.messageView = messageView;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.router = router;
    }

    @Override
    public final Invoker getInvoker() {
        return this.scope;
    }

    /**
     * @return {@link WalletMessageRouter}
     */
    @Override
    public final ScreenNavigator getRouter() {
        return this.router;
    }

    @Override
    public final void onViewReady() {
        WalletMessage currentMessage = this.viewModel.getCurrentMessage();
        String id;
        String id1;
        id = currentMessage != null ? currentMessage.id : null;
        if (id == null) {
            id = "";
        }
        this.viewModel.setMessageId(id);
        id1 = currentMessage != null ? currentMessage.id : null;
        if (id1 == null) {
            id1 = "";
        }

        this.messageView.onResult(id1);
        if (this.viewModel.isReady()) {
            this.viewModel.reset();
            if (currentMessage != null) {
                // PresenterTask kind 1 carries this presenter and the message and runs through the
                // invoker together with the LocalPolicyFetcher use case.
                PresenterTask task = new PresenterTask(1, this, currentMessage);
                this.scope.addSelectClause(this.dispatcher, task);
            }
        } else {
            // Navigation back happens before onFinish notifies the view model.
            this.router.navigateBack();
            this.viewModel.onFinish();
        }
    }
}
