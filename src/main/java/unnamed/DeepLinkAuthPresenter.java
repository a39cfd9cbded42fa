/*
 * Presenter for a screen that shows one inbox message. On start, it passes the message's body URL
 * to the view with a Basic authorization header built from the stored session id, opens it, then
 * removes the message from storage. On resume, it shows the message by id. Deep-link URLs are
 * resolved through the handler, and the router gets any result. A loaded page closes the view.
 */
package unnamed;

import com.telnono.fireblade.presentation.deeplink.DeepLinkProvider;

import java.util.Map;

public final class DeepLinkAuthPresenter extends BaseRouterFragment<DeepLinkAuthView> implements ListenerContract {

    public final InboxStorage tokenStore;
    public final PresenterView api;
    public final DeepLinkHandler linkResolver;

    public DeepLinkAuthPresenter(
            InboxStorage tokenStore,
            PresenterView api,
            DeepLinkResolver linkResolver,
            DeepLinkAuthView router,
            SelectBuilder compositeDisposable
    ) {
        super(router, compositeDisposable);
        this.tokenStore = tokenStore;
        this.api = api;
        this.linkResolver = linkResolver;
    }

    @Override
    public final void onPageStarted() {
    }

    @Override
    public final void openDeepLink(String url) {
        Preconditions3.checkNotNullParameter(url, "url");
        DeepLinkProvider deepLinkProvider = DeepLinkProvider.URL;
        DeepLinkHandler deepLinkResolver = linkResolver;
        deepLinkResolver.unregisterProvider(deepLinkProvider);
        DeepLinkResult result = null;
        // An UnsupportedOperationException leaves result null, so such a link is dropped without
        // notice; any other exception propagates to the caller.
        try {
            result = deepLinkResolver.resolveLink(url);
        } catch (UnsupportedOperationException exception) {
            // unsupported links are ignored
        }
        if (result != null) {
            router.goToHomeFromInbox(result);
        }
    }

    @Override
    public final void onStart() {
        InboxMessageViewModel message;
        PresenterView view = api;
        view.showDialog();
        // The dialog is shown in every case; tracking, opening and removal happen only when the
        // view holds a message.
        if ((message = view.getRouter()) != null) {
            InboxStorage instance = tokenStore;
            Map<String, String> headers = ResultFactory.mapOf(
                    "authorization",
                    "Basic ".concat(instance.getSessionId())
            );
            String valueOf = message.bodyUrl;
            view.trackEvent(valueOf, headers);
            view.openUrl(message.title, message.date);
            // The message is marked read only after it has been tracked and opened, and
            // only when one was present.
            instance.removeMessage(message.id);
        }

    }

    @Override
    public final void onResume() {
        PresenterView view = api;
        InboxMessageViewModel message = view.getRouter();
        if (message != null) {
            String messageId2 = message.id;
            // A message without an id is not shown.
            if (messageId2 != null) {
                view.showMessage(messageId2);
            }
        }

    }

    @Override
    public final void onPageLoaded() {
        PresenterView view = api;
        view.close();
    }

    @Override
    public final void onError(Integer result) {
    }

    /**
     * Deletes the message, reports the deletion and closes the screen.
     */
    public final void deleteItem(String messageId) {
        tokenStore.deleteMessage(messageId);
        api.showToast(messageId);
        api.refresh();
    }

}
