package unnamed;

/**
 * The Fuel Rewards phone registration (the StringKeyAdapter that ContactApiHandlerFactory builds; declared
 * nowhere, written from that factory and the phone registration screen's use of it): the phone number
 * (params) is sent to the Fuel Rewards member with the SSO id token (ApiService.exchangeSsoToken, which
 * updates the member with the number), and the member comes back.
 */
public final class ContactApiHandler extends StringKeyAdapter {
    public final ContactRepository repository;
    public final ApiService service;

    public ContactApiHandler(ContactRepository repository, ApiService service) {
        this.repository = repository;
        this.service = service;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> tokenResult = this.repository.forceRefreshToken(false);
        if (tokenResult instanceof Success) {
            UseCase.emit(collector, this.service.exchangeSsoToken(((IdTokenHolder) ((Success) tokenResult).data).idToken, getParams()));
        } else {
            UseCase.emit(collector, ResultMapper.map(tokenResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
