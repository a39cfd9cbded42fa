/*
 * Wraps a layout property as a view item and keeps the property's view type, read once when the
 * item is built. DefaultViewItem is the concrete form; only its one-argument constructor checks
 * info for null.
 */
package unnamed;

import com.urbanairship.android.layout.property.ViewType;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewItem {
    public final BaseLayoutProperty info;
    public final ViewType type;

    public BaseViewItem(BaseLayoutProperty baseLayoutProperty) {
        this.info = baseLayoutProperty;
        // type is final and holds whatever getType returned at construction.
        this.type = baseLayoutProperty.getType();
    }

    public static final class DefaultViewItem extends BaseViewItem {
        public DefaultViewItem(BaseLayoutProperty info) {
            super(info);
            Intrinsics.checkNotNullParameter(info, "info");
        }

        public DefaultViewItem(BaseLayoutProperty info, int flags) {
            // The flags argument is accepted but not stored or read.
            super(info);
        }
    }
}
