package unnamed

/**
 * The EV back end's answer to a stop-session request: the command's status (the client builds it
 * from the answer's command_status, command_status_key and message).
 */
data class EvRechargeStopSessionEntity(@JvmField val status: CommandResponseEntity)
