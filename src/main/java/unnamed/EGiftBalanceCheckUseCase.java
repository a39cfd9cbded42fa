/*
 * Checks the balance of a payment source against a configured minimum and emits the outcome to a
 * collector. It first requests an ID token through forceRefreshToken(false), then uses that token
 * to fetch the payment source whose numeric ID comes from the use case parameters. On success it
 * reads the minimum balance from the static configuration resolved through Koin, derives a balance
 * state from the minimum and the fetched amount, and emits a Success with the amount and state
 * marked as remote data. A failure at the token step or the fetch step is mapped to a failure
 * result and emitted instead.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.EGiftCardConfiguration;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;

public final class EGiftBalanceCheckUseCase extends UseCase<GetBalanceParams, BalanceCheckResult> implements KoinComponent {
    public final ContactRepository repository;
    public final ItemRepository paymentsRepository;

    public EGiftBalanceCheckUseCase(ContactRepository authRepository, ItemRepository paymentRepository) {
        this.repository = authRepository;
        this.paymentsRepository = paymentRepository;
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups made by this component go through the process-wide global context.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> tokenResult = this.repository.forceRefreshToken(false);
        boolean tokenAvailable = tokenResult instanceof Success;
        if (tokenAvailable) {
            String idToken = ((IdTokenHolder) ((Success) tokenResult).data).idToken;
            Result balanceResult;
            try {
                // The source ID parameter is text; parseInt throws on non-numeric input such as
                // "12a", and the catch turns that into an ErrorResult so it takes the same failure
                // path as a repository error.
                balanceResult = this.paymentsRepository.getPaymentSource(Integer.parseInt(getParams().paymentMethodSourceId), idToken);
            } catch (NumberFormatException e) {
                balanceResult = new ErrorResult(e, null, null, 6);
            }
            if (balanceResult instanceof Success) {
                // Configuration comes from this component's own scope when it is a
                // ScopedComponent, otherwise from the global root scope.
                StaticConfigurationContract staticConfigurationContract = (StaticConfigurationContract) ((Object) this instanceof ScopedComponent
                        ? ((ScopedComponent) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                        .get(KotlinReflection.factory.getKotlinClass(StaticConfigurationContract.class), null, null);
                USPayments uSPayments = staticConfigurationContract.getUsPayments();
                // Stays null when the configuration has no US payments section or no e-gift
                // section, so the resolver below gets a missing minimum.
                Double minimumBalance = null;
                if (uSPayments != null) {
                    EGiftCardConfiguration eGiftConfiguration = uSPayments.getEGiftConfiguration();
                    if (eGiftConfiguration != null) {
                        minimumBalance = eGiftConfiguration.getMinimumBalance();
                    }
                }
                Object balance = ((Success) balanceResult).data;
                Object state = LetIfNonNull.letIfNonNull2(minimumBalance, ((BalancePaymentSourceModel) balance).balanceAmount, BalanceStateResolver.INSTANCE);
                // When letIfNonNull2 returns null, the state defaults to NO_SUFFICIENT_FUNDS, so
                // the emitted result always carries a state.
                if (state == null) {
                    state = USPaymentsBalanceState.NO_SUFFICIENT_FUNDS;
                }
                UseCase.emit(collector, new Success<>(new BalanceCheckResult(((BalancePaymentSourceModel) balance).balanceAmount, (USPaymentsBalanceState) state), DataStatus.REMOTE));
            } else {
                UseCase.emit(collector, ResultMapper.toFailure(balanceResult, null));
            }
        } else {
            UseCase.emit(collector, ResultMapper.toFailure(tokenResult, null));
        }
        // Each of the three branches emits exactly one value before the use case returns Unit.
        return UnitValue.INSTANCE;
    }
}
