/*
 * Starts account deletion by handing a logout use case to a use case executor, with
 * LogoutParams(false) set on the use case. The use case and the executor are both resolved lazily
 * from Koin through the global context. The view callback stored here is read later by
 * DeleteAccountResponseHandler, so startDeleteAccount must run before any response arrives.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.LazyThreadSafetyMode;

public final class DeleteAccountPresenter implements DeleteAccountFlow, KoinComponent {
    public ViewCallback ssoCallbackListener;

    public final LazyValue executorLazy;

    public final LazyValue useCaseLazy;

    public DeleteAccountPresenter() {
        // Both lazy values share SYNCHRONIZED mode, and each provider gets this presenter so it
        // can reach Koin through getKoin.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        executorLazy = LazyFactory.create(mode, new UseCaseExecutorProvider(this));
        useCaseLazy = LazyFactory.create(mode, new LogoutUseCaseProvider(this));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void startDeleteAccount(String url, ViewCallback ssoCallbackListener) {
        Preconditions3.checkParameterNotNull(url, "url");
        // Stored before execute because the response handler reads this field and throws if it is
        // still null.
        this.ssoCallbackListener = ssoCallbackListener;
        SelectBuilder multipleUseCaseExecutor = (SelectBuilder) executorLazy.getValue();
        UseCase deleteAccountUseCase = (PaymentsLogoutUseCase) useCaseLazy.getValue();
        LogoutParams invalidateSession = new LogoutParams(false);
        deleteAccountUseCase.getClass();
        // The params go onto the lazily held use case instance, so each call overwrites the params
        // set by the previous call.
        deleteAccountUseCase.params = invalidateSession;
        // The handler is bound to this presenter as its receiver and routes the Result to the
        // success or failure view callback.
        multipleUseCaseExecutor.execute(
                deleteAccountUseCase,
                new DeleteAccountResponseHandler(1, this, DeleteAccountPresenter.class, "processDeleteAccountResponse", "processDeleteAccountResponse(Lcom/telnono/fireblade/domain/executor/Result;)V", 0)
        );
    }
}
