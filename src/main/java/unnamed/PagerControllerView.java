/*
 * A PAGER_CONTROLLER view controller that adds no view of its own: onCreateView returns whatever
 * the wrapped content controller creates. The constructor feeds the base class the background,
 * border, visibility, event handlers and enabled behaviors from the info's view config. It then
 * keeps the content controller and the pager state holder, and finally starts a
 * PagerControllerCoroutine on the controller's scope.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.urbanairship.android.layout.property.ViewType;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PagerControllerView extends ViewController<View, ViewController.Listener> {
    public final ViewController<?, ?> contentView;
    public final MutableStateHolder<LayoutState.Pager> pagerState;

    @Override
    public final View onCreateView(Context context, ViewEnvironment viewEnvironment) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(viewEnvironment, "viewEnvironment");
        return this.contentView.createView(context, viewEnvironment);
    }

    public PagerControllerView(PagerControllerInfo pagerControllerInfo, ViewController<?, ?> viewController, MutableStateHolder<LayoutState.Pager> mutableStateHolder, CalendarStyle calendarStyle, PagerModel pagerModel) {
        // The config fields are read before the null checks below, so a null info fails here with
        // a plain NullPointerException rather than at the named check.
        super(ViewType.PAGER_CONTROLLER, pagerControllerInfo.viewInfo.config.background, pagerControllerInfo.viewInfo.config.border, pagerControllerInfo.viewInfo.config.visibility, pagerControllerInfo.viewInfo.config.eventHandlers, pagerControllerInfo.viewInfo.config.enableBehaviors, calendarStyle, pagerModel);
        Intrinsics.checkParameterIsNotNull(pagerControllerInfo, "info");
        Intrinsics.checkParameterIsNotNull(viewController, "view");
        Intrinsics.checkParameterIsNotNull(mutableStateHolder, "pagerState");
        String identifier = pagerControllerInfo.getIdentifier();
        // A null identifier from the info stops construction here.
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
        this.contentView = viewController;
        this.pagerState = mutableStateHolder;
        // Launched last, so the controller handed to the coroutine already has both fields set.
        CoroutineLauncher.launch(this.scope, null, null, new PagerControllerCoroutine(this, null), 3);
    }

    /**
     * Always throws after the super call, so this constructor can never finish.
     */
    public PagerControllerView() {
        super(null, null, null, null, null, null, null, null);
        if (true) {
            throw null;
        }
    }
}
