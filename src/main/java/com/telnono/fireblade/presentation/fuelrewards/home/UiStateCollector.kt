package com.telnono.fireblade.presentation.fuelrewards.home

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ContinuityOfferDetailsUiState
import unnamed.hide
import unnamed.show

/**
 * A [FlowCollector] implementation used to update UI components
 * based on the state of the associated view model. The binding updates
 * the screen with the corresponding state values and elements depending on the current state.
 *
 * @param T the type of the view model state
 * @param activity the instance of the activity which the binding will help update UI components
 */
class UiStateCollector<T : ContinuityOfferDetailsUiState>(private val activity: FuelRewardsContinuityOfferDetailsActivity) : FlowCollector<T> {
    /**
     * Every emission rewrites all fields, so the screen always mirrors the latest state and no
     * earlier value lingers.
     */
    override suspend fun emit(value: T) {
        with(value.content) {
            activity.binding.apply {
                title.apply {
                    // this@with refers to the state content, since inside apply plain title would
                    // mean the view's own property.
                    text = this@with.title.text
                    textStyle = this@with.title.style
                    setTextColor(this@with.title.color)
                }
                subtitle.apply {
                    text = this@with.subtitle.text
                    textStyle = this@with.subtitle.style
                    setTextColor(this@with.subtitle.color)
                }
                tracker.setUpWithViewModel(this@with.tracker)
                trackerMessage.apply {
                    // A null tracker message hides the view; otherwise it is filled and shown
                    // again, so a state can restore a previously hidden message.
                    this@with.trackerMessage?.let {
                        text = it.text
                        setTextColor(it.color)
                        textStyle = it.style
                        show()
                    } ?: hide()
                }
                infoTitle.apply {
                    text = this@with.infoTitle.text
                    setTextColor(this@with.infoTitle.color)
                    textStyle = this@with.infoTitle.style
                }
                infoBody.apply {
                    text = this@with.infoBody.text
                    setTextColor(this@with.infoBody.color)
                    textStyle = this@with.infoBody.style
                }
                termsLink.apply {
                    setTextColor(this@with.link.label.color)
                    textStyle = this@with.link.label.style
                    // The link label is rendered as HTML, with underlining controlled by the state
                    // rather than the layout.
                    setHtmlText(
                        this@with.link.label.text,
                        setLinkTextColorVeryDarkGrey = this@with.link.veryDarkGreyStyle
                    )
                }
            }
        }
    }
}
