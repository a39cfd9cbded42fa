/*
 * Form controller model wrapping one child view holder. It passes the form's identifier,
 * behaviours and base styling to the shared controller base. It delegates view creation to the
 * child and turns an edited form state into form data. The identifier is checked before the base
 * constructor runs, because it is computed inside the super call's arguments.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.urbanairship.android.layout.property.ViewType;
import com.urbanairship.android.layout.reporting.FormData;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FormControllerView extends ControllerHolder<View> {
    public final ViewHolder<?, ?> view;

    public FormControllerView(FormControllerInfo info, ViewHolder<?, ?> view, ResultHolder<LayoutState.FormStateEditor> formState, ResultHolder<LayoutState.FormStateEditor> resultHolder, ResultHolder<LayoutState.Loaded> resultHolder2, CalendarStyle calendarStyle, PagerModel pagerModel) {
        super(ViewType.FORM_CONTROLLER, requireIdentifier(info, view, formState), info.responseType, info.submitBehavior, info.behaviors, info.base.base.background, info.base.base.border, info.base.base.visibility, info.base.base.eventHandlers, info.base.base.enableBehaviors, formState, resultHolder, resultHolder2, calendarStyle, pagerModel);
        this.view = view;
    }

    /**
     * Runs inside the super call, so the null checks on info, view and formState fire before the
     * base class sees any of them.
     */
    private static String requireIdentifier(FormControllerInfo info, ViewHolder<?, ?> view, ResultHolder<LayoutState.FormStateEditor> formState) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(formState, "formState");
        String identifier = info.identifier();
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        return identifier;
    }

    @Override
    public final View createView(Context context, ViewEnvironment viewEnvironment) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewEnvironment, "viewEnvironment");
        // The view returned is whatever the child holder builds for the same context and
        // environment.
        return this.view.create(context, viewEnvironment);
    }

    @Override
    public final FormData.a buildFormData(LayoutState.FormStateEditor state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the map's values are kept; their keys are dropped.
        Set set = CollectionExtensions.toSet(state.fields.values());
        // typeName and formIdentifier are inherited from the controller base.
        return new FormData.c(this.typeName, this.formIdentifier, set);
    }
}
