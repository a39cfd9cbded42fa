package unnamed;

/**
 * The BIM enrolment status to send (declared nowhere; written from its caller,
 * USPaymentsAttachBimPaymentViewModel, which keys it by the enrolment state's string).
 */
public final class EnrollmentStatusParams {
    public final String status;

    public EnrollmentStatusParams(String status) {
        this.status = status;
    }
}
