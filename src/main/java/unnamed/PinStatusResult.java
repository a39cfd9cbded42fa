package unnamed;

import com.telnono.fireblade.domain.model.pin.PinStatusEnum;

/**
 * Written from PaymentApiClient's call (declared nowhere): an answer that the client makes of the back end's; its fields are the values the client passes, read by name by PaymentRepository where it reads them.
 * The PIN's status (PaymentApiClient.getPinStatus).
 */
public final class PinStatusResult {
    public final PinStatusEnum status;

    public PinStatusResult(PinStatusEnum status) {
        this.status = status;
    }
}
