/*
 * Disables the given ViewPager2 control host from two page-change callbacks, a and c, which both
 * ignore their int argument; nothing here turns it back on.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PagerHost.ControlHost listener;

    public PageChangeListener(PagerHost.ControlHost controlHost) {
        this.listener = controlHost;
    }

    @Override
    public void a(int i) {
        this.listener.setEnabled(false);
    }

    @Override
    public void c(int i) {
        this.listener.setEnabled(false);
    }
}
