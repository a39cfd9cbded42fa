package unnamed;

/**
 * Finds one of the user's payment methods by its payment id (PaymentUrlHandler's submit with a
 * payment id): the same look-up as ItemLookupFlow, keyed by the id alone.
 */
public final class PaymentSourceLookup extends UseCase<String, PaymentMethodDto> {
    public final ItemLookupFlow lookup;

    public PaymentSourceLookup(ItemLookupFlow lookup) {
        this.lookup = lookup;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        lookup.params = new ItemParams(getParams());
        return lookup.execute(collector, continuation);
    }
}
