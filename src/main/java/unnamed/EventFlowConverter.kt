@file:JvmName("FlowConverter")
@file:JvmMultifileClass

package unnamed

import java.util.regex.Pattern

/*
 * The FlowConverter functions the Java files call, under the names they call them by: the view
 * models' event channels as read-only flows, the forms' email check, the SSO mappers.
 */

fun <T> asFlow(channel: EventChannel<T>): EventFlow<T> = EventFlow(channel.flow)

fun <T> toFlow(channel: EventChannel<T>): EventFlow<T> = EventFlow(channel.flow)

fun <T> asSharedFlow(channel: EventChannel<T>): EventFlow<T> = EventFlow(channel.flow)

fun <T> asEventFlow(channel: EventChannel<T>): EventFlow<T> = EventFlow(channel.flow)

fun <T> createChannel(channel: EventChannel<T>): EventFlow<T> = EventFlow(channel.flow)

fun String.isEmail(): Boolean {
    // Local part has 1 to 256 characters; domain label up to 65, then one or more dot-and-letters
    // endings of 2 to 25. matches() requires the whole string to fit.
    val emailRegex =
        "[a-zA-Z0-9._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[A-Za-z]{2,25})+"
    val compile = Pattern.compile(emailRegex)
    return compile.matcher(this).matches()
}

/** The sign-up and sign-in forms' email check, under the name they call it by. */
fun isValidEmail(email: String): Boolean = email.isEmail()

/** The SSO back end's error as the sign-in results carry it; AuthRepositoryImpl calls it toErrorInfo. */
@JvmName("toErrorInfo")
fun SsoErrorResponseEntity.toModel() = SsoErrorWrapper(
    this.status,
    this.ssoError,
    this.loginAttempts,
    this.maxLoginAttempts,
    this.otpToken,
    this.otpType,
    this.phone
)

/**
 * ttl is passed through as is, not turned into an absolute time. AuthRepositoryImpl calls it
 * toSsoToken.
 */
@JvmName("toSsoToken")
fun SsoTokenEntity.toEntity() = SsoToken(
    this.ttl,
    this.accessToken,
    this.refreshToken
)
