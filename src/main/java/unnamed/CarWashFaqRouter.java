/*
 * Navigation of the FAQ flow, which also shows a question and loading.
 */
package unnamed;

public interface CarWashFaqRouter extends Navigator2 {
    public void showState(Question question);

    public void showLoading();

    public void hideLoading();
}
