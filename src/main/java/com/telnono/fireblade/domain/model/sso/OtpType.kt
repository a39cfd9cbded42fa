package com.telnono.fireblade.domain.model.sso

/**
 * Enum that represents types of OTP
 */
enum class OtpType{
    /**
     * Channel used to deliver the one-time password.
     */
    SMS,
    EMAIL,
    CALL
}
