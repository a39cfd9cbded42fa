/*
 * Wraps a config gateway so that callers get a Result value instead of an exception. checkStatus
 * forwards to fetchConfig, and getBalance uses the given string as a config key and turns a
 * successful string value into transaction data.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

public final class BalanceRepositoryImpl implements BalanceRepository {
    public final GooglePayGateway configRepository;

    public BalanceRepositoryImpl(GooglePayGateway configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    public final Result<Boolean> checkStatus() {
        Result result;
        try {
            result = configRepository.fetchConfig();
        }
        catch (Exception e) {
            // An exception from fetchConfig becomes an EmptyResult that carries it, so the failure
            // reaches the caller as a value.
            result = new EmptyResult(e);
        }
        return result;
    }

    @Override
    public final Result<GooglePayTransactionData> getBalance(String amount) {
        Preconditions3.checkNotNullParameter(amount, "amount");

        try {
            Result<StringHolder> response = this.configRepository.fetchConfigByKey(amount);
            if (response instanceof Success) {
                StringHolder data = (StringHolder) ((Success) response).data;

                Preconditions3.checkNotNullParameter(data, "<this>");
                String str = data.value;

                // A successful lookup yields GooglePayTransactionData around the raw string,
                // marked DataStatus.LOCAL.
                return new Success <GooglePayTransactionData> (
                    new GooglePayTransactionData(str),
                    DataStatus.LOCAL
                );
            }
            // Any response that is not a Success becomes EmptyResult(0) rather than the gateway's
            // own result.
            return new EmptyResult(0);
        }
        catch (Exception e) {
            return new EmptyResult(e);
        }
    }
}
