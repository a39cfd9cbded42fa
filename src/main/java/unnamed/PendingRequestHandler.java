/*
 * Presenter that, on start, writes back the session read from its CarWashFaqAnswerView.
 */
package unnamed;

public final class PendingRequestHandler extends BasePresenter<Object> {
    public final CarWashFaqAnswerView presenter;

    public PendingRequestHandler(CarWashFaqAnswerView sessionStore2, PendingRequestView view, SelectBuilder selectBuilder) {
        super(view, selectBuilder);
        this.presenter = sessionStore2;
    }

    @Override
    public final void onStart() {
        CarWashFaqAnswerView sessionStore2 = this.presenter;
        Question session = sessionStore2.getSession();
        // A null session is left as it is, and setSession is not called.
        if (session != null) {
            sessionStore2.setSession(session);
        }
    }
}
