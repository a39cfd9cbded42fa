/*
 * Starts a single sign-on login from a web view URL. The accessCode query parameter becomes the
 * login parameters of a use case, which is submitted through an executor, and the outcome comes
 * back through LoginResultHandler to the stored view callback. Both collaborators come from Koin
 * through thread-safe lazies, so nothing is resolved until the first URL with an access code
 * arrives. A URL without accessCode fails at once through the same callback.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class SsoLoginHandler implements SsoContract, KoinComponent {
    /**
     * Replaced on every startSsoLogin call. Results go to whichever callback was stored last, so
     * overlapping logins report to the newest caller.
     */
    public SsoContract.ViewCallback ssoCallbackListener;
    public final LazyValue loginExecutorLazy;
    public final LazyValue sessionRepositoryLazy;

    public SsoLoginHandler() {
        // SYNCHRONIZED makes each lazy resolve its Koin definition at most once, even when it is
        // first read from several threads.
        LazyThreadSafetyMode b = LazyThreadSafetyMode.SYNCHRONIZED;
        this.loginExecutorLazy = LazyFactory.create(b, new LoginExecutorProvider(this));
        this.sessionRepositoryLazy = LazyFactory.create(b, new SessionRepositoryProvider(this));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void startSsoLogin(String selectedDefaultWebviewUrl, SsoContract.ViewCallback ssoLoginCallback) {
        Preconditions3.checkNotNullParameter(selectedDefaultWebviewUrl, "url");
        // A missing parameter gives null, which takes the failure path below.
        String accessCode = (String) AppUtilsKt.parseQueryParams(selectedDefaultWebviewUrl).get("accessCode");
        // Stored before any branching, so both the immediate failure path and the later result
        // handler can reach it.
        this.ssoCallbackListener = ssoLoginCallback;
        // Stays null unless the login was submitted; a null here triggers the failure callback.
        UnitValue e = null;
        if (accessCode != null) {
            SelectBuilder executor = (SelectBuilder) this.loginExecutorLazy.getValue();
            UseCase repository = (CouponConfigFetchUseCase) this.sessionRepositoryLazy.getValue();
            LoginUseCaseParams params = new LoginUseCaseParams(null, null, null, accessCode, false, false, null, false, 247);
            repository.getClass();
            // The lazy yields one use case per handler, so these params replace those of any
            // earlier login on the same handler.
            repository.params = params;
            // The handler gets this as its receiver and casts it back to SsoLoginHandler when the
            // result arrives.
            executor.addSelectClause(repository, new LoginResultHandler(1, this, SsoLoginHandler.class, "processLoginResponse", "processLoginResponse(Lcom/telnono/fireblade/domain/executor/Result;)V", 0));
            e = UnitValue.INSTANCE;
        }
        if (e == null) {
            SsoContract.ViewCallback b = this.ssoCallbackListener;
            if (b != null) {
                b.onSsoLoginFailed();
            } else {
                // A null ssoLoginCallback argument ends here with an uninitialized-property
                // exception instead of a silent return.
                Preconditions3.throwUninitializedPropertyAccessException("ssoCallbackListener");
                throw null;
            }
        }
    }

    public static final class LoginExecutorProvider extends Lambda implements ResultSupplier {

        public final KoinComponent component;

        public LoginExecutorProvider(KoinComponent koinComponent) {
            super(0);
            this.component = koinComponent;
        }

        @Override
        public final Object invoke() {
            KoinComponent koinComponent = this.component;
            // Prefers the component's own scope when it is a ScopeHolder2, otherwise the Koin root
            // scope. get then resolves by class with no qualifier or parameters, and throws if no
            // definition exists.
            Scope b = koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
            return b.get(ServiceLoaderHolder.instance.classOf(SelectBuilder.class), null, null);
        }
    }

    public static final class SessionRepositoryProvider extends Lambda implements ResultSupplier {

        public final KoinComponent component;

        public SessionRepositoryProvider(KoinComponent koinComponent) {
            super(0);
            this.component = koinComponent;
        }

        @Override
        public final Object invoke() {
            KoinComponent koinComponent = this.component;
            Scope b = koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
            return b.get(ServiceLoaderHolder.instance.classOf(CouponConfigFetchUseCase.class), null, null);
        }
    }

    /**
     * Handles the login result and notifies the SSO callback listener.
     */
    public static final class LoginResultHandler extends GeofenceRequestBase implements ValueCallback<Object, Object> {

        public LoginResultHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Object invoke(Object p0) {
            Result p02 = (Result) p0;
            Preconditions3.checkNotNullParameter(p02, "p0");
            SsoLoginHandler ssoLoginHandler = (SsoLoginHandler) this.receiver;
            ssoLoginHandler.getClass();
            // Success passes loginResponse.details.value to onSsoLoginSuccess; every other Result
            // counts as a failure.
            if (p02 instanceof Success) {
                SsoContract.ViewCallback ssoViewCallback = ssoLoginHandler.ssoCallbackListener;
                if (ssoViewCallback == null) {
                    Preconditions3.throwUninitializedPropertyAccessException("ssoCallbackListener");
                    throw null;
                }
                LoginResponse loginResponse = (LoginResponse) ((Success) p02).data;
                ssoViewCallback.onSsoLoginSuccess((loginResponse.details.value));
            } else {
                SsoContract.ViewCallback ssoViewCallback = ssoLoginHandler.ssoCallbackListener;
                if (ssoViewCallback == null) {
                    Preconditions3.throwUninitializedPropertyAccessException("ssoCallbackListener");
                    throw null;
                }
                ssoViewCallback.onSsoLoginFailed();
            }
            return UnitValue.INSTANCE;
        }
    }
}
