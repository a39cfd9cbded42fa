/*
 * Urban Airship layout view holder of type STATE_CONTROLLER. Its background, border, visibility,
 * event handlers and behaviors come from the info's base fields. It builds no Android view of its
 * own; view creation is delegated to the wrapped view holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.urbanairship.android.layout.property.ViewType;
import kotlin.jvm.internal.Intrinsics;

public final class StateControllerView extends ViewHolder<View, ViewHolder.ViewStateCallback> {
    public final ViewHolder<?, ?> wrappedView;

    public StateControllerView(StateControllerInfo info, ViewHolder<?, ?> viewholder, CalendarStyle style, PagerModel pagerModel) {
        // checkInfo is called once for each base field, so the null checks run five times before
        // super completes.
        super(ViewType.STATE_CONTROLLER, checkInfo(info, viewholder).backgroundColor, checkInfo(info, viewholder).border, checkInfo(info, viewholder).visibility, checkInfo(info, viewholder).eventHandlers, checkInfo(info, viewholder).enableBehaviors, style, pagerModel);

        this.wrappedView = viewholder;
    }


    // Checks the arguments before the superclass constructor runs.
    private static BaseViewInfo checkInfo(StateControllerInfo info, ViewHolder<?, ?> viewholder) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(viewholder, "view");
        return info.baseInfo;
    }

    @Override
    public final View onCreateView(Context context, LayoutEnvironment viewEnvironment) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewEnvironment, "viewEnvironment");
        // The wrapped holder's view is returned as this controller's view, created with the same
        // context and environment.
        return this.wrappedView.createView(context, viewEnvironment);
    }
}
