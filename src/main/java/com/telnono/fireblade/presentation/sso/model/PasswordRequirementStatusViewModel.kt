/*
 * Three states a password rule can display: unchecked, met, or unmet.
 */
package com.telnono.fireblade.presentation.sso.model

enum class PasswordRequirementStatusViewModel {
    NOT_CHECKED,
    FULFILLED,
    NOT_FULFILLED
}
