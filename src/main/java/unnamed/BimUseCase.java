package unnamed;

/**
 * Fetches the BIM enrolment page's address for the signed-in user (declared nowhere; written from
 * its caller, USPaymentsAttachBimPaymentViewModel, whose result is a BimEnrollRequest): the ID
 * token, then the payments repository's enrolment request.
 */
public final class BimUseCase extends UseCase<Object, BimEnrollRequest> {
    public final ContactRepository contactRepo;
    public final ItemRepository itemRepo;

    public BimUseCase(ContactRepository contactRepo, ItemRepository itemRepo) {
        this.contactRepo = contactRepo;
        this.itemRepo = itemRepo;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> contactResult = contactRepo.forceRefreshToken(false);
        if (contactResult instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) contactResult).data).idToken;
            emit(collector, itemRepo.getEnrollRequest(idToken));
        } else {
            emit(collector, ResultMapper.toFailure(contactResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
