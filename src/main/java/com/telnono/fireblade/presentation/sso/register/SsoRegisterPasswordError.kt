package com.telnono.fireblade.presentation.sso.register

/**
 * Errors for the Register view.
 */
internal enum class SsoRegisterPasswordError {
    /**
     * Despite the type name, both entries concern the email field.
     */
    EMAIL_FORMAT,
    EMAIL_ALREADY_REGISTERED,
}
