/*
 * Router-backed presenter that works on a listener registry: on start it sets the registry's
 * current listener again when one exists, and on resume it removes the entry keyed by that
 * listener's title.
 */
package unnamed;

public final class ProfilePresenter extends BaseRouterFragment<QuestionsRouter> {
    public final ListenerRegistry view;

    public ProfilePresenter(ListenerRegistry view, QuestionsRouter navigator, SelectBuilder selectBuilder) {
        super(navigator, selectBuilder);
        this.view = view;
    }

    @Override
    public final void onStart() {
        ListenerRegistry listenerRegistry = this.view;
        Faq faq = listenerRegistry.getListener();
        if (faq != null) {
            listenerRegistry.setListener(faq);
        }
    }

    @Override
    public final void onResume() {
        ListenerRegistry listenerRegistry = this.view;
        Faq faq = listenerRegistry.getListener();
        if (faq != null) {
            String title = faq.title;
            // Nothing is removed when there is no listener or its title is null.
            if (title != null) {
                listenerRegistry.removeKey(title);
            }
        }
    }
}
