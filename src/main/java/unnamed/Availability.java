package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;

/**
 * A charge command's answer: its response type, status key and the detail text that came with it.
 */
public final class Availability {
    public final CommandResponseType responseType;
    public final CommandStatusKey statusKey;
    public final String detail;

    public Availability(CommandResponseType responseType, CommandStatusKey statusKey, String detail) {
        this.responseType = responseType;
        this.statusKey = statusKey;
        this.detail = detail;
    }
}
