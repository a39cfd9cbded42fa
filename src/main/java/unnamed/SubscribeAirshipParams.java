/*
 * Value holder for a channel id, with equality and hashing based on that id alone and null
 * accepted.
 */
package unnamed;

import java.util.Objects;

public final class SubscribeAirshipParams {
    public final String channelId;
    
    public SubscribeAirshipParams(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscribeAirshipParams)) {
            return false;
        }
        SubscribeAirshipParams other = (SubscribeAirshipParams) o;
        // The comparison is null-safe, so two instances with a null channelId are equal.
        if (!Objects.equals(channelId, other.channelId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accepts a null channelId, as equals does.
        return Objects.hashCode(channelId);
    }

    @Override
    public final String toString() {
        // The printed label is USPaymentsSubscribeAirshipUseCaseParams rather than this class's
        // name, followed by the id and a closing parenthesis.
        return StringBuilderHelper.appendToString(
                new StringBuilder("USPaymentsSubscribeAirshipUseCaseParams(channelId="), channelId, ")");
    }
}
