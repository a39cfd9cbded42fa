/*
 * Names the voice, SMS and email verification channels; being Serializable lets a value be stored
 * in a Bundle.
 */
package com.telnono.fireblade.presentation.uspayments.model

import java.io.Serializable

enum class ShellBrandedVerificationMethodChannelModeViewModel: Serializable {
    VOICE, SMS, EMAIL
}
