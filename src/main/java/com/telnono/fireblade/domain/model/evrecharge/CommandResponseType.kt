/*
 * Outcomes a charging command can report: pre-auth success or failure, start and stop accepted or
 * rejected by CPO or charger, plus fallbacks.
 */
package com.telnono.fireblade.domain.model.evrecharge

enum class CommandResponseType {
    PRE_AUTH_SUCCESS,
    PRE_AUTH_FAILED,
    START_CPO_ACCEPTED,
    START_CPO_REJECTED,
    START_CHARGER_ACCEPTED,
    START_CHARGER_REJECTED,
    STOP_CPO_ACCEPTED,
    STOP_CPO_REJECTED,
    STOP_CHARGER_ACCEPTED,
    STOP_CHARGER_REJECTED,
    CONNECTION_LOST,
    OUTDATED,
    UNKNOWN;

    companion object
}
