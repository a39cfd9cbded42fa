/*
 * Presenter for a terms re-acceptance screen. On entry it takes the current terms from the
 * provider and stores them, dismissing through the router when there are none; on each resume it
 * asks the provider to reload the terms.
 */
package unnamed;

import kotlin.Unit;

public final class ShellPresenter extends BasePresenter<ReacceptTermsRouter> {
    public final TermsProvider provider;
    public final TermsRepository repository;
    public final CheckSsoUserUseCase useCase;
    public TermsAndPrivacy terms;

    public ShellPresenter(TermsProvider provider, TermsRepository repository, CheckSsoUserUseCase useCase, ReacceptTermsNavigator router, ErrorReporter errorMapper) {
        super(router, errorMapper);
        this.provider = provider;
        this.repository = repository;
        this.useCase = useCase;
    }

    @Override
    public final void onEnter() {
        TermsAndPrivacy terms = this.provider.getTerms();
        Unit unit = null;
        if (terms != null) {
            this.terms = terms;
            unit = Unit.INSTANCE;
        }
        // unit stays null only when the provider returned null, so the screen is dismissed exactly
        // in that case, and any terms stored earlier are kept.
        if (unit == null) {
            this.router.dismiss();
        }
    }

    @Override
    public final void onResume() {
        this.provider.reloadTerms();
    }
}
