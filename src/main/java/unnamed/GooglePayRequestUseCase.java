package unnamed;

/**
 * The Google Pay payment data request for an amount (the EV charge confirmation's Google Pay
 * step; its answer, the request as GooglePayTransactionData, goes to GooglePayTransactionCallback; also
 * the car wash confirmation's, once written as WalletUseCase, whose params were the same amount and currency).
 * Written from its callers, over BalanceRepository.getBalance, which builds that request.
 */
public final class GooglePayRequestUseCase extends UseCase<USRequestGooglePayTransactionDataParams, GooglePayTransactionData> {
    public final BalanceRepository googlePayRepository;

    public GooglePayRequestUseCase(BalanceRepository googlePayRepository) {
        this.googlePayRepository = googlePayRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, this.googlePayRepository.getBalance(getParams().amount));
        return UnitValue.INSTANCE;
    }
}
