/*
 * Holds the question an FAQ answer screen shows: set, read or cleared.
 */
package unnamed;

public interface CarWashFaqAnswerView extends BaseView {
    void setSession(Question session);

    void clearSession();

    Question getSession();
}
