package unnamed;

/**
 * Fetches a public token and, when that succeeds, exchanges it together with the parameters;
 * a failed fetch is emitted as an error.
 */
public final class ConsumerFlowCollector extends UseCase<String, UnitValue> {
    public final AuthRepository source;

    public ConsumerFlowCollector(AuthRepository source) {
        this.source = source;
    }

    @Override
    public final Object execute(ResultCallback collector, Continuation continuation) {
        AuthRepository source = this.source;
        Result<PublicToken> publicToken = source.fetchToken();
        if (!(publicToken instanceof Success)) {
            UseCase.emitResult(collector, ResultMappers.toError(publicToken, null));
            return UnitValue.INSTANCE;
        }
        UseCase.emitResult(collector, source.exchangeToken(((PublicToken) ((Success) publicToken).data).token, getParameters()));
        return UnitValue.INSTANCE;
    }
}
