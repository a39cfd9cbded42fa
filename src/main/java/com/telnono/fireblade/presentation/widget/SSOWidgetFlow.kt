package com.telnono.fireblade.presentation.widget

import java.io.Serializable

/**
 * Flow that the widget can load
 *
 */
enum class SSOWidgetFlow(
    /**
     * Path of the url
     */
    val path: String
) : Serializable {

    /**
     * Login flow
     */
    LOGIN("/login?"),

    /**
     * Registration flow
     */
    REGISTRATION("/register?"),

    /**
     * Edit profile flow
     */
    EDIT_PROFILE("/editProfile?page=details&accessCode=%s&"),

    /**
     * Change password flow
     */
    CHANGE_PASSWORD("/changepassword?page=details&accessCode=%s&"),

    /**
     * Forgot password flow
     */
    FORGOT_PASSWORD("/forgotpassword?"),

    /**
     * Reset password flow
     */
    RESET_PASSWORD("/resetPassword?forgotPasswordCode=%s&"),

    /**
     * Login for PIN flow
     */
    LOGIN_FOR_PIN("/login?email=%s&lock=1&"),

    /**
     * Enable the SMS authentication
     */
    ENABLE_SMS_AUTH("/twofa/mobile?accessCode=%s&"),

    /**
     * Disable the SMS authentication
     */
    DISABLE_SMS_AUTH("/twofa/checkPassword?accessCode=%s&")
}
