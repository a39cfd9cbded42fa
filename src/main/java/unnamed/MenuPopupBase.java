/*
 * Base for menu popups. Subclasses supply the anchor, gravity, offsets, menu and dismiss settings,
 * while this class fixes three menu-callback methods to do nothing or return false. hasItemIcons
 * and measureContentWidth are static helpers for subclasses laying out a popup, and onItemClick
 * routes a tapped list item back through the adapter it came from.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements DialogHandle, androidx.appcompat.view.menu.j, AdapterView.OnItemClickListener {
    public Rect bounds;

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(androidx.appcompat.view.menu.f menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    @Override // androidx.appcompat.view.menu.j
    public final boolean f(androidx.appcompat.view.menu.h subMenu) {
        return false;
    }

    @Override // androidx.appcompat.view.menu.j
    public final void g(Context context, androidx.appcompat.view.menu.f menu) {
    }

    @Override // androidx.appcompat.view.menu.j
    public final boolean k(androidx.appcompat.view.menu.h subMenu) {
        return false;
    }

    /**
     * Scans items in order and returns true at the first one that is both visible and has an icon;
     * an empty menu, or one whose icons sit only on hidden items, gives false.
     */
    public static boolean hasItemIcons(androidx.appcompat.view.menu.f menu) {
        int size = menu.f.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        // Both specs use size 0 with mode 0, which is UNSPECIFIED, so each item reports its
        // natural size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int maxMeasuredWidth = 0;
        int viewType = 0;
        FrameLayout parent = null;
        View itemView = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = adapter.getItemViewType(position);
            // A recycled view is reused only for items of the same view type; a type change drops
            // it, so the adapter builds a fresh one.
            if (itemViewType != viewType) {
                itemView = null;
                viewType = itemViewType;
            }
            // One FrameLayout parent is created lazily and shared by all measurements, so an empty
            // adapter creates none and returns 0.
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            itemView = adapter.getView(position, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            // Stops at the first item that reaches the cap: widths 120 then 300 with maxWidth 250
            // return 250 without measuring any later items.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > maxMeasuredWidth) {
                maxMeasuredWidth = measuredWidth;
            }
        }
        return maxMeasuredWidth;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        androidx.appcompat.view.menu.e adapter;
        // When the list has header or footer views, its adapter is a HeaderViewListAdapter, so the
        // menu adapter is taken from inside it.
        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            adapter = (androidx.appcompat.view.menu.e) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            adapter = (androidx.appcompat.view.menu.e) listAdapter;
        }
        // The item is looked up on the outer list adapter, whose positions include any headers;
        // the last argument is 4 when this popup is also a b, otherwise 0.
        adapter.a.q((MenuItem) listAdapter.getItem(position), this, this instanceof androidx.appcompat.view.menu.b ? 4 : 0);
    }
}
