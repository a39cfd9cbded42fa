package unnamed;

/**
 * Screen contract for a consent question: render it, and show or hide loading.
 */
public interface ConsentView2 extends Navigator2 {
    public void showState(Question question);

    public void showLoading();

    public void hideLoading();
}
