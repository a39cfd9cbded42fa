package unnamed;

public final class PendingRequestHandler extends BasePresenter<Object> {
    public final SessionStore2 presenter;

    public PendingRequestHandler(SessionStore2 sessionStore2, PendingRequestView view, SelectBuilder selectBuilder) {
        super(view, selectBuilder);
        this.presenter = sessionStore2;
    }

    @Override
    public final void onStart() {
        SessionStore2 sessionStore2 = this.presenter;
        Question session = sessionStore2.getSession();
        if (session != null) {
            sessionStore2.setSession(session);
        }
    }
}
