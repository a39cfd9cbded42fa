package com.telnono.fireblade.presentation.homeev

/**
 * The actions of the EV home onboarding overlay, with the value they are tracked under; the
 * presenter dispatches on this declaration order (next, back, close).
 */
enum class OnboardingOverlayActions(val value: String) {
    NEXT("next"),
    BACK("back"),
    CLOSE("close"),
    OK("ok")
}
