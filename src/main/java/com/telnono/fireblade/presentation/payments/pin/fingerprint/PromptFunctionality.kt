/*
 * Lists the two purposes a prompt can serve: LINK or VERIFY.
 */
package com.telnono.fireblade.presentation.payments.pin.fingerprint

enum class PromptFunctionality {
    LINK,
    VERIFY
}
