package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Fetches a public token and, when that succeeds, exchanges it together with the parameters;
 * a failed fetch is emitted as an error.
 */
public final class ConsumerFlowCollector extends UseCase<String, UnitValue> {
    public final ContactRepository source;

    public ConsumerFlowCollector(ContactRepository source) {
        this.source = source;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        ContactRepository source = this.source;
        Result<PublicToken> publicToken = source.fetchToken();
        if (!(publicToken instanceof Success)) {
            UseCase.emitResult(collector, ResultMappers.toError(publicToken, null));
            return UnitValue.INSTANCE;
        }
        UseCase.emitResult(collector, source.exchangeToken(((PublicToken) ((Success) publicToken).data).token, getParameters()));
        return UnitValue.INSTANCE;
    }
}
