/*
 * Runs a browser-based or vault-based payment flow and turns its outcome into calls on the
 * holder's PaymentResultCallback. startBrowserFlow builds a SessionManager with a custom return
 * URL scheme and the given authorization, wires a ResumeHost that reports back to this object,
 * handles any pending URI action, then starts the browser request. Results arrive in onLoaded,
 * which maps the account result to a nonce through the holder's outer NonceMapper, and in onError,
 * which splits cancels from failures. Setup exceptions are caught and reported rather than thrown,
 * to the holder callback for the browser flow and to clientListenerWrapper for the vault flow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AsyncLoader extends BaseRequestBuilder<PaymentsNonce> implements LoadCallback {
    @Override
    public final void onLoaded(PayPalAccountResult payPalAccountNonce) {
        Intrinsics.checkNotNullParameter(payPalAccountNonce, "payPalAccountNonce");
        ResultCallback6 holder = this.anonymousHolder;
        if (holder != null) {
            NonceMapper nonceMapper = holder.outer.nonceMapper;
            if (nonceMapper != null) {
                PaymentResultCallback callback = holder.callback;
                if (callback != null) {
                    callback.onSuccess(nonceMapper.map(payPalAccountNonce));
                }
            }
        }
    }

    @Override
    public final void onError(Exception error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A ChainedException is reported as a cancel, and the exception itself is not passed on.
        if (error instanceof ChainedException) {
            ResultCallback6 holder = this.anonymousHolder;
            if (holder != null) {
                PaymentResultCallback callback = holder.callback;
                if (callback != null) {
                    callback.onCancel();
                }
            }
        } else {
            ResultCallback6 holder = this.anonymousHolder;
            if (holder != null) {
                PaymentResultCallback callback = holder.callback;
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }
    }

    public final void startBrowserFlow(BaseActivity activity, String authorization) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        try {
            SessionManager sessionManager = new SessionManager(new BraintreeOptions(activity, null, "custom-braintree-url-scheme-payments", authorization, null, 50));
            ResumeHost resumeHost = new ResumeHost(activity, activity.fragmentManager, sessionManager, new ProviderBinding(sessionManager));
            // Set before the pending action and the start, so any result they produce reaches
            // onLoaded or onError here.
            resumeHost.listener = this;
            PendingUriAction pendingUriAction = resumeHost.pending;
            if (pendingUriAction != null) {
                // A pending URI action is handled first and then cleared, so it is handled only
                // once.
                resumeHost.handle(pendingUriAction, new ResultHandler7(resumeHost));
                resumeHost.pending = null;
            }
            resumeHost.start(activity, new BrowserRequest(), new BrowserStartCallback(resumeHost));
        } catch (Exception e) {
            ResultCallback6 holder = this.anonymousHolder;
            if (holder != null) {
                PaymentResultCallback callback = holder.callback;
                if (callback != null) {
                    callback.onError(e);
                }
            }
        }
    }

    public final void startVaultFlow(BaseActivity activity, String authorization) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        try {
            SessionManager sessionManager = new SessionManager(new BraintreeOptions(activity, null, null, authorization, null, 54));
            VaultClient vaultClient = new VaultClient(sessionManager);
            vaultClient.start(activity, new VaultResultAdapter(this));
        } catch (Exception e) {
            // Vault setup errors go to clientListenerWrapper, not to the holder's payment
            // callback.
            ClientListenerWrapper clientTokenCallback = this.clientListenerWrapper;
            if (clientTokenCallback != null) {
                clientTokenCallback.onError(e);
            }
        }
    }

    public interface Listener extends ResultListener {}
}
