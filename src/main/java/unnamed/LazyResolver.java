/*
 * Zero-argument function with three behaviors chosen by kind. Kinds 0 and 1 resolve a
 * StringResolver and an Android Context from Koin through a fixed component picked in the int
 * constructor; kind 2, built by the presenter constructor, starts the payments confirmation setup
 * use case and returns the Unit value.
 */
package unnamed;

import android.content.Context;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class LazyResolver extends Lambda implements ResultSupplier {

    public final int kind;
    public final KoinComponent source;

    /**
     * Only kinds 0 and 1 fit this constructor; any other value stores StringResolverProvider,
     * which the default branch of invoke cannot cast to the presenter.
     */
    public LazyResolver(int kind) {
        super(0);
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.source = GiftCardBannerFactory.INSTANCE;
                break;
            }
            default: {
                this.source = StringResolverProvider.INSTANCE;
                break;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                KoinComponent component = this.source;
                // Components implementing ScopeHolder2 resolve from their own scope; others use
                // the Koin root scope.
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
            }
            case 1: {
                KoinComponent component = this.source;
                return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.getKotlinClass(Context.class), null, null);
            }
            default: {
                final var presenter = (UsPaymentsConfirmationPresenter) this.source;
                PresenterAction onResult = new PresenterAction(presenter, 5);
                // Completion is reset and loading shown before the request is sent, so the view is
                // busy while the use case runs.
                presenter.completed = false;
                presenter.view.showLoading();

                SetupState requestValues = new SetupState(false);
                UseCase useCase = presenter.setupUseCase;
                // getClass() throws NullPointerException if the use case is missing, before its
                // request values are set.
                useCase.getClass();
                useCase.requestValues = requestValues;
                ResultHandler5 callback = new ResultHandler5(onResult, presenter);
                presenter.useCaseHandler.execute(useCase, callback);
                return UnitValue.INSTANCE;
            }
        }
    }

    public LazyResolver(UsPaymentsConfirmationPresenter presenter) {
        super(0);
        kind = 2;
        this.source = presenter;
    }
}
