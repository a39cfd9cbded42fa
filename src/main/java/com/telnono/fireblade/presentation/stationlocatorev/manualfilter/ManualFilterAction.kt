package com.telnono.fireblade.presentation.stationlocatorev.manualfilter

/**
 * What the manual filter screen hands its view model: the typed EVSE id to look up, the top bar's
 * close, and the error dialog's button.
 */
sealed class ManualFilterAction {
    data class ValidateCode(val code: String) : ManualFilterAction()

    object ClosePressed : ManualFilterAction()

    object DialogButtonPressed : ManualFilterAction()
}
