package unnamed;

import kotlin.Unit;

/**
 * Sends the BIM enrolment's status for the signed-in user (declared nowhere; written from its
 * caller, USPaymentsAttachBimPaymentViewModel.handleEnrollmentState, with EnrollmentStatusParams):
 * the ID token, then the payments repository's updateEnrollment.
 */
public final class StatusUseCase extends UseCase<EnrollmentStatusParams, Unit> {
    public final ContactRepository contactRepo;
    public final ItemRepository itemRepo;

    public StatusUseCase(ContactRepository contactRepo, ItemRepository itemRepo) {
        this.contactRepo = contactRepo;
        this.itemRepo = itemRepo;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> contactResult = contactRepo.forceRefreshToken(false);
        if (contactResult instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) contactResult).data).idToken;
            emit(collector, itemRepo.updateEnrollment(idToken, getParams().status));
        } else {
            emit(collector, ResultMapper.toFailure(contactResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
