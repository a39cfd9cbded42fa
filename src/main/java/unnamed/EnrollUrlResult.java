package unnamed;

/**
 * Written from PaymentApiClient's call (declared nowhere): an answer that the client makes of the back end's; its fields are the values the client passes, read by name by PaymentRepository where it reads them.
 * The BIM enrolment page (PaymentApiClient.getEnrollUrl); PaymentRepository.getEnrollRequest reads bimEnrollUrl.
 */
public final class EnrollUrlResult {
    public final String bimEnrollUrl;

    public EnrollUrlResult(String bimEnrollUrl) {
        this.bimEnrollUrl = bimEnrollUrl;
    }
}
