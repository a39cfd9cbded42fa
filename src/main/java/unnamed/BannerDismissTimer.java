/*
 * Timer task bound to one banner view. When the timer finishes, it first notifies the banner's
 * listener if one is set, then calls i(true, false) on the same view.
 */
package unnamed;

import com.urbanairship.android.layout.ui.ThomasBannerView;

public final class BannerDismissTimer extends TimerTask2 {
    public final ThomasBannerView bannerView;

    public BannerDismissTimer(ThomasBannerView thomasBannerView, long j) {
        super(j);
        this.bannerView = thomasBannerView;
    }

    @Override // unnamed.TimerTask2
    public final void onTimerFinished() {
        ThomasBannerView.a aVar;
        ThomasBannerView thomasBannerView = this.bannerView;
        // The listener field may be null; the i call below runs either way.
        if ((aVar = thomasBannerView.C) != null) {
            aVar.c();
        }
        thomasBannerView.i(true, false);
    }
}
