/*
 * Error kinds from the sso flow, from a locked account or required OTP through invalid input to
 * UNKNOWN_ERROR.
 */
package com.telnono.fireblade.domain.model.sso

enum class SsoErrorEnum {
    ACCOUNT_LOCKED_ERROR,
    OTP_REQUIRED,
    SOME_INPUTS_ARE_INVALID_ERROR,
    EMAIL_NOT_REGISTERED_ERROR,
    MOBILE_NOT_REGISTERED_ERROR,
    EMAIL_NOT_VERIFIED_ERROR,
    PASSWORD_NOT_FORMATTED_CORRECTLY,
    FR_PROFILE_NOT_COMPLETE_ERROR,
    LOGIN_FAILED,
    UDID_ERROR,
    UNKNOWN_ERROR
}
