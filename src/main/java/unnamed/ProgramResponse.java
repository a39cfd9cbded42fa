package unnamed;

import java.util.List;

/**
 * A page of offers with the server's status and message.
 */
public final class ProgramResponse {
    public final String status;
    public final String message;
    public final List offers;

    public ProgramResponse(String status, String message, List offers) {
        this.status = status;
        this.message = message;
        this.offers = offers;
    }
}
