/*
 * Use case that refreshes the ID token with the flag false, then emits to the collector. On
 * success it emits the calculator's result for the token and the payment method, source ID and
 * amount from the parameters; on failure it emits the failed result mapped by ResultMapper. It
 * returns UnitValue.INSTANCE in both cases.
 */
package unnamed;

public final class RouteAction extends UseCase<SetDefaultPaymentParams, UnitValue> {

    public final ContactRepository store;
    public final ItemRepository calculator;

    public RouteAction(ContactRepository store, ItemRepository calculator) {
        this.store = store;
        this.calculator = calculator;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> tokenResponse = this.store.forceRefreshToken(false);

        if(tokenResponse instanceof Success){
            String token = ((IdTokenHolder) ((Success) tokenResponse).value).idToken;
            // The parameters are read at execution time through getParams, so they must already be
            // set when execute runs.
            emit(collector, calculator.calculate(token, getParams().paymentMethod, getParams().paymentSourceId, getParams().amount));
        }else{
            emit(collector, ResultMapper.mapFailure(tokenResponse,null));
        }

        return UnitValue.INSTANCE;
    }
}
