package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Behavior that measures and lays out a view below its app bar dependency.
 */
public abstract class AppBarDependentBehavior extends OffsetBehavior<View> {

    /**
     * Rectangle for the view
     */
    public final Rect childRect = new Rect();

    /**
     * The out rectangle
     */
    public final Rect outRect = new Rect();

    /**
     * The max offset
     */
    public int maxOffset;

    /**
     * The vertical offset
     */
    public int verticalOffset = 0;

    public AppBarDependentBehavior() {}

    public AppBarDependentBehavior(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Finds the app bar among the given dependencies
     *
     * @return The app bar, or null if there is none
     */
    public abstract AppBarLayout findAppBar(ArrayList dependencies);

    /**
     * Get the header height
     *
     * @param header The layout reference
     * @return The header heigth
     */
    public int getHeaderHeight(View header) {
        return header.getMeasuredHeight();
    }

    /**
     * Factor applied to the max offset when laying out the child
     */
    public float getOffsetFactor(View header) {
        return 1.0f;
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout layout, View child, int widthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        boolean handled = false;
        int paddingTop;
        WindowInsetsInfo visible;
        int childLpHeight = child.getLayoutParams().height;
        // Only match_parent and wrap_content heights are measured here; a fixed height falls
        // through and returns false, so the default measuring applies.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            AppBarLayout appBarLayout = findAppBar(layout.d(child));
            if (appBarLayout != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // An unspecified parent size gives 0, in which case the coordinator's current
                // height is used.
                if (availableHeight > 0) {
                    WeakHashMap<View, ViewAnimation> animators = ViewSupport.animatorMap;
                    // When the app bar draws behind system bars, the top and bottom insets are
                    // added back to the available height.
                    if (appBarLayout.getFitsSystemWindows() && (visible = layout.getLastWindowInsets()) != null) {
                        paddingTop = visible.getTopInset();
                        availableHeight += paddingTop + visible.getBottomInset();
                    }
                } else {
                    availableHeight = layout.getHeight();
                }
                // The header height is added and the app bar's measured height subtracted below,
                // so the child fills the space left once the app bar has scrolled away.
                availableHeight += getHeaderHeight(appBarLayout);

                int height = appBarLayout.getMeasuredHeight();

                child.setTranslationY(0f);
                // Match_parent measures to exactly that height; wrap_content uses it only as an
                // upper bound.
                layout.q(widthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight - height,
                        childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST), child);
                return true;
            }
        }
        return handled;
    }


    @Override
    public final void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppBarLayout dependency = findAppBar(parent.d(child));
        if (dependency != null) {
            CoordinatorLayout.f lp = (CoordinatorLayout.f) child.getLayoutParams();
            int availableWidth = parent.getWidth();
            int availableHeight = parent.getHeight();

            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = dependency.getBottom() + lp.topMargin;
            int right = availableWidth - parent.getPaddingRight() - lp.rightMargin;
            // The bottom is pushed down by the app bar's bottom so that the child extends past the
            // visible area and can scroll into it.
            int bottom = availableHeight + dependency.getBottom() - parent.getPaddingBottom() - lp.bottomMargin;
            Rect bounds = this.childRect;
            bounds.set(left, top, right, bottom);

            WindowInsetsInfo parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null) {
                WeakHashMap<View, ViewAnimation> animators = ViewSupport.animatorMap;
                if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                    // The parent handles insets but this child doesn't: shift it in horizontally
                    bounds.left += parentInsets.getLeftInset();
                    bounds.right -= parentInsets.getRightInset();
                }
            }

            int absGravity = lp.c;
            if (absGravity == Gravity.NO_GRAVITY) {
                // No gravity set: default to start and top
                absGravity = Gravity.START | Gravity.TOP;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            Rect out = this.outRect;
            Gravity.apply(absGravity, childWidth, childHeight, bounds, out, layoutDirection);

            int overlap = 0;
            if (this.maxOffset != 0) {
                // Overlap is the max offset scaled by the app bar's offset factor
                float ratio = getOffsetFactor(dependency);
                // For example, a factor of 0.5 with maxOffset 200 gives an overlap of 100, clamped
                // to the range from 0 to maxOffset.
                overlap = ActiveSessionMapper.clamp((int) (ratio * this.maxOffset), 0, this.maxOffset);
            }
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            // Records how far the child's top sits below the app bar before the overlap is
            // applied.
            this.verticalOffset = out.top - dependency.getBottom();
        } else {
            // No app bar: let the parent lay the child out
            parent.p(child, layoutDirection);
            this.verticalOffset = 0;
        }
    }
}
