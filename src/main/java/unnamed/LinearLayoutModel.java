/*
 * View model for a linear layout. It keeps an ordered list of child items, each a ViewHolder model
 * plus an optional BaseInfo, and the Direction taken from LinearLayoutInfo. The shared properties
 * in info.common go to the ViewHolder constructor along with ViewType.LINEAR_LAYOUT. createView
 * builds a LinearLayoutView around this model and gives it the inherited viewId.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.urbanairship.android.layout.property.Direction;
import com.urbanairship.android.layout.property.ViewType;

import java.util.ArrayList;
import java.util.List;

public final class LinearLayoutModel extends ViewHolder {
    /**
     * Child entries in the order given to the constructor; the list passed in is stored as it is.
     */
    public final List<LinearLayoutItem> items;
    public final Direction direction;

    public static final class LinearLayoutItem {

        /**
         * May be null, and equals and hashCode handle that case. model, by contrast, is checked to
         * be non-null.
         */
        public final BaseInfo info;

        public final ViewHolder<?, ?> model;

        public LinearLayoutItem(BaseInfo info, ViewHolder<?, ?> model) {
            Preconditions3.checkNotNullParameter(model, "model");
            this.info = info;
            this.model = model;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinearLayoutItem)) {
                return false;
            }
            LinearLayoutItem item = (LinearLayoutItem) other;
            return Preconditions3.areEqual(this.info, item.info) && Preconditions3.areEqual(this.model, item.model);
        }

        @Override
        public final int hashCode() {
            // A null info counts as hash 0. For example, a null info with a model hash of 7 gives
            // 0*31+7 = 7.
            return ((this.info == null ? 0 : this.info.hashCode()) * 31) + this.model.hashCode();
        }

        @Override
        public final String toString() {
            return "Item(info=" + this.info + ", model=" + this.model + ')';
        }
    }

    public LinearLayoutModel(LinearLayoutInfo info, ArrayList items, CalendarStyle environment, PagerModel properties) {
        super(ViewType.LINEAR_LAYOUT, info.common.background, info.common.border, info.common.visibility, info.common.eventHandlers, info.common.enableBehaviors, environment, properties);
        Preconditions3.checkNotNullParameter(info, "info");
        // direction must be non-null; it is kept in its own field for the view to read.
        Preconditions3.checkNotNullParameter(info.direction, "direction");
        this.items = items;
        this.direction = info.direction;
    }

    @Override // unnamed.ViewHolder
    public final View createView(Context context, ViewEnvironment viewEnvironment) {
        Preconditions3.checkNotNullParameter(context, "context");
        Preconditions3.checkNotNullParameter(viewEnvironment, "viewEnvironment");
        LinearLayoutView view = new LinearLayoutView(context, this, viewEnvironment);
        // The view takes the id held by the inherited viewId field.
        view.setId(viewId);
        return view;
    }
}
