/*
 * Three stages of the SMS two-factor prompt: unchecked, pending display, dismissed.
 */
package com.telnono.fireblade.presentation.profile.model

enum class PromptSms2faState {
    NOT_CHECKED,
    NEED_TO_SHOW,
    DISMISSED
}
