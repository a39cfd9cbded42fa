package unnamed;

import java.util.Objects;

/**
 * The last answer to a charge command as the data layer keeps it: the command's status, its status
 * key and the message that came with it.
 */
public final class CommandResponseEntity {
    public final String commandStatus;
    public final String commandStatusKey;
    public final String message;

    public CommandResponseEntity(String commandStatus, String commandStatusKey, String message) {
        this.commandStatus = commandStatus;
        this.commandStatusKey = commandStatusKey;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandResponseEntity)) {
            return false;
        }
        CommandResponseEntity that = (CommandResponseEntity) other;
        return Objects.equals(commandStatus, that.commandStatus) && Objects.equals(commandStatusKey, that.commandStatusKey)
                && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(commandStatus, commandStatusKey, message);
    }
}
