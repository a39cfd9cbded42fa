/*
 * A vertical column of page dots rebuilt from pages and selectedPage. Changing either one through
 * its setter removes all children and adds one ShellImageView per page. The selected dot gets the
 * selected drawable and smaller margins. Every other dot gets the unselected drawable.
 */
package com.telnono.b2c.designsystem.pagination;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telnono.b2c.designsystem.image.ShellImageView;

import unnamed.Extensions;
import unnamed.R;

/**
 * Vertical pagination indicator.
 */
public final class ShellPageIndicatorVertical extends LinearLayout {

    public int pages = 1;

    public int selectedPage;

    public ShellPageIndicatorVertical(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                      ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * For pages 3 and selectedPage 1 this adds three dots with the second selected; a selectedPage
     * outside 0 to pages-1 selects none, and pages 0 or less leaves the column empty.
     */
    public final void rebuildIndicators() {
        removeAllViews();
        for (int i = 0; i < pages; ++i) {
            ShellImageView view = new ShellImageView(getContext(), null, 0, 6);
            if (selectedPage == i) {
                view.setImageResource(R.drawable.ic_pagination_selected);
                // Both dots are 10dp square; 1dp margins give the selected dot a 12dp slot against
                // 16dp for the 3dp margins of the others.
                LayoutParams layoutParams = new LayoutParams(Extensions.dpToPx(10), Extensions.dpToPx(10));
                layoutParams.setMargins(Extensions.dpToPx(1), Extensions.dpToPx(1), Extensions.dpToPx(1),
                                        Extensions.dpToPx(1));
                view.setLayoutParams(layoutParams);
            } else {
                view.setImageResource(R.drawable.ic_pagination_unselected);
                LayoutParams layoutParams = new LayoutParams(Extensions.dpToPx(10), Extensions.dpToPx(10));
                layoutParams.setMargins(Extensions.dpToPx(3), Extensions.dpToPx(3), Extensions.dpToPx(3),
                                        Extensions.dpToPx(3));
                view.setLayoutParams(layoutParams);
            }
            this.addView(view);
        }
    }

    public final int getPages() {
        return pages;
    }

    public final int getSelectedPage() {
        return selectedPage;
    }

    public final void setPages(int value) {
        pages = value;
        rebuildIndicators();
    }

    public final void setSelectedPage(int value) {
        selectedPage = value;
        rebuildIndicators();
    }
}
