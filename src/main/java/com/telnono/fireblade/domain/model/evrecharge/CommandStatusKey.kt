/*
 * Pairs each command status with its string code; note that P_97_ERROR's code keeps a capital P.
 */
package com.telnono.fireblade.domain.model.evrecharge

enum class CommandStatusKey(var code: String) {
    SUCCESS("success"),
    BUSY_CHARGER("charger_busy"),
    UNAVAILABE_CHARGER("charger_unavailable"),
    INTERNAL_ERROR("internal_error"),
    UNKNOWN("unknown"),
    P_97_ERROR("P97_error");

    companion object
}
