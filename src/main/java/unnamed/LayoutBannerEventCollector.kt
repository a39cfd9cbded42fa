package unnamed

import com.urbanairship.android.layout.ui.ThomasBannerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LayoutBannerEventCollector(private val flow: Flow<InAppAction>, private val banner: LayoutBanner) {


    /**
     * Collects the flow through an [ActionCollector] wrapping a [LayoutBannerViewUpdater].
     */
    suspend fun collect() {
        flow.collect(ActionCollector(LayoutBannerViewUpdater(banner)))
    }

    /**
     * Updates the banner view for each received [InAppAction.NoOp].
     *
     * @property banner the layout banner whose view is updated.
     */
    class LayoutBannerViewUpdater(
        private val banner: LayoutBanner
    ) : FlowCollector<InAppAction.NoOp> {

        /**
         * Calls i(false, false) on the banner view, if it is still present.
         *
         * @param value the received [InAppAction.NoOp].
         */
        override suspend fun emit(value: InAppAction.NoOp) {
            (banner.o?.get() as ThomasBannerView?)?.apply { i(false, false) }
        }
    }


}
