/*
 * Static Java wrappers for view visibility, the soft keyboard and clicks. show and visible set
 * VISIBLE, hide and gone set GONE, and invisible sets INVISIBLE. hideKeyboard and dp delegate to
 * ViewVisibility.kt through its ViewVisibilityKt facade class.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view helpers of ViewVisibility.kt under the class name their Java and Kotlin callers use.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void hideKeyboard(View view) {
        ViewVisibilityKt.hideKeyboard(view);
    }

    /** Density-independent pixels to whole pixels. */
    public static int dp(int value) {
        // The cast truncates the result: 3 dp at density 1.5 gives 4.5f, which is returned as 4.
        return (int) ViewVisibilityKt.dpToPx(value);
    }

    public static void setOnClickListener(View view, Function1<? super View, Unit> action) {
        // The Unit that action returns is dropped, and a later call replaces this listener.
        view.setOnClickListener(action::invoke);
    }

    public static void onSingleClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(action::invoke);
    }
}
