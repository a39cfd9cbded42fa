/*
 * Forwards page-change events to whatever ScrollListener the given PagerContainerView holds in its
 * scrollListener field. The field is read on every call, so a listener set or cleared later takes
 * effect at once. With no listener, the event is dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerForwarder
implements PagerContainerView.ScrollListener {
    public final PagerContainerView outer;

    public ListenerForwarder(PagerContainerView pagerContainerView) {
        this.outer = pagerContainerView;
    }

    @Override
    public final void onPageChanged(int position, boolean flag) {
        PagerContainerView pagerContainerView = this.outer;
        Intrinsics.checkNotNullParameter((Object)pagerContainerView, (String)"this$0");
        PagerContainerView.ScrollListener listener = pagerContainerView.scrollListener;
        if (listener != null) {
            listener.onPageChanged(position, flag);
        }
    }
}
