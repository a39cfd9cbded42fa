/*
 * Saves a payment method and emits the outcome to a collector. If the params carry a payment
 * method, it is saved directly, emitting a local Success or an EmptyResult. Otherwise the token is
 * refreshed from the local source, the user's payment methods are fetched, and the first one
 * matching paymentSourceId is saved. Finding nothing or failing the save emits EmptyResult, and a
 * failed token refresh emits a failure. A ConfigToggle resolved through Koin supplies the flag
 * passed to each save.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.executor.DataStatus;

import java.util.Iterator;
import java.util.List;

public final class SetDefaultPaymentMethodUseCase extends ResourceFetcher implements KoinComponent {
    public final ContactRepository localSource;
    public final ItemRepository repository;

    public SetDefaultPaymentMethodUseCase(ContactRepository localSource, ItemRepository repository) {
        this.localSource = localSource;
        this.repository = repository;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // ConfigToggle comes from the component's own scope when it is a KoinScopeComponent,
        // otherwise from the global root scope.
        boolean scoped = (Object) this instanceof KoinScopeComponent;
        UnitValue emitted = null;
        boolean darkContext = ((ConfigToggle) (scoped ? ((KoinScopeComponent) (Object) this).getScope()
                : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(ClassReferences.factory.kotlinClassOf(ConfigToggle.class), null, null)).isEnabled();

        SetDefaultPaymentParams params = this.getParams();
        ItemRepository repository = this.repository;
        PaymentMethodDto paymentMethod = params.paymentMethod;
        UnitValue handled;
        // handled stays null only when the params have no paymentMethod, which sends control to
        // the lookup below.
        if (paymentMethod != null) {
            if (repository.savePaymentMethod(paymentMethod, darkContext) instanceof Success) {
                UseCase.emit(collector, new Success(paymentMethod, DataStatus.LOCAL));
                handled = UnitValue.INSTANCE;
            } else {
                UseCase.emit(collector, new EmptyResult(0));
                handled = UnitValue.INSTANCE;
            }
        } else {
            handled = null;
        }

        // No payment method in the params: look it up by source id among the user's payment methods
        if (handled == null) {
            Result session = this.localSource.forceRefreshToken(false);
            if (session instanceof Success) {
                IdTokenHolder tokenHolder = (IdTokenHolder) ((Success) session).data;
                // dataOrNull yields null for a non-Success fetch, which skips the search and falls
                // through to an EmptyResult.
                List payments = (List) ResultMapper.dataOrNull(ItemRepository.Defaults.fetchPaymentMethodsByPolicy(
                        repository, tokenHolder.idToken, null, 6));

                if (payments != null) {
                    Iterator iterator = ((Iterable) payments).iterator();

                    // The outer loop runs at most once: it either returns after a successful save
                    // or breaks to emit EmptyResult.
                    while (true) {
                        PaymentMethodDto match = null;
                        while (iterator.hasNext()) {
                            PaymentMethodDto candidate = (PaymentMethodDto) iterator.next();
                            PaymentCardDto card = candidate.card;
                            // Each candidate is checked by card paymentSourceId first and then by
                            // enum id, and the first match in list order wins. With ids ["x", "y"]
                            // and a paymentSourceId of "y", the second candidate is saved.
                            if (card != null && Preconditions3.areEqual(card.paymentSourceId, this.getParams().paymentSourceId)) {
                                match = candidate;
                                break;
                            }
                            if (Preconditions3.areEqual(candidate.paymentMethodEnum.getId(), this.getParams().paymentSourceId)) {
                                match = candidate;
                                break;
                            }
                        }

                        if (match != null) {
                            // A failed setDefault call leaves nothing emitted here, so an empty
                            // result follows.
                            if (repository.savePaymentMethod(match, darkContext) instanceof Success) {
                                UseCase.emit(collector, new Success(match, DataStatus.LOCAL));
                                emitted = UnitValue.INSTANCE;
                            }
                        }
                        if (emitted == null) {
                            break;
                        }
                        return UnitValue.INSTANCE;
                    }
                }

                UseCase.emit(collector, new EmptyResult(0));
            } else {
                // A failed token refresh becomes a failure result, and no payment methods are
                // fetched.
                UseCase.emit(collector, ResultMapper.toFailure(session, null));
            }
        }

        return UnitValue.INSTANCE;
    }
}
