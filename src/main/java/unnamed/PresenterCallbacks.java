package unnamed;

/**
 * Presenter of the answer screen: shows the question the screen was opened with, and tracks it by
 * its title when the screen resumes.
 */
public final class PresenterCallbacks extends BaseRouterFragment<AnswerRouter> {
    public final AnswerView callback;

    public PresenterCallbacks(AnswerView callback3, AnswerRouter routerHost, SelectBuilder selectBuilder) {
        super(routerHost, selectBuilder);
        this.callback = callback3;
    }

    @Override
    public void onStart() {
        // Without a question the screen stays empty.
        AnswerView callback = this.callback;
        Question item = callback.getValue();
        if (item != null) {
            callback.setValue(item);
        }
    }

    @Override
    public void onResume() {
        AnswerView callback = this.callback;
        Question item = callback.getValue();
        if (item != null) {
            // A question without a title is not tracked.
            String value = item.title;
            if (value != null) {
                callback.onMessage(value);
            }
        }
    }
}
