/*
 * Contract for building an EV command from a response, exposing the status flow, and looking up
 * status commands by key.
 */
package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;

public interface EvCommandFactory {
    IdentityInfo createCommand(Availability response);

    SessionErrorMessages getStatusFlow();

    IdentityInfo getStatusCommand(CommandStatusKey key);
}
