package unnamed;

public interface SessionStore2 extends BaseView {
    void setSession(Question session);

    void clearSession();

    Question getSession();
}
