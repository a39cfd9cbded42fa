/*
 * A bottom snackbar view that inflates its own content, is added to a parent layout by show(), and
 * removes itself after a fade-and-slide exit. show() and the Companion helpers look only at the
 * first ShellSnackbar child of a parent: a non-dismissible one blocks the new snackbar, and any
 * other is dismissed first. duration and margin take effect only when set before show(), which
 * reads them once as it adds the view. The Companion factories read flag masks to choose
 * dismissibility and the configuration function, then run that function on each new snackbar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.telnono.b2c.designsystem.button.ShellTertiaryButton;
import com.telnono.b2c.designsystem.button.TertiaryButtonViewModel;
import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Snackbar shown at the bottom of a parent view group.
 *
 * Features:
 * - Rounded corner background and elevation
 * - Optional drawable icon
 * - Optional action button
 * - Swipe-to-dismiss support
 * - Fade and slide animation
 * - Auto-dismiss with configurable duration
 *
 * @param parent Parent view group to attach snackbar to
 * @param text The message text to display
 * @param dismissible Whether this snackbar can be dismissed by a new one
 * @param isSwipeable Whether this snackbar can be dismissed by a swipe gesture
 */
public final class ShellSnackbar extends FrameLayout implements SwipeDismissTouchListener.DismissCallback {
    /**
     * Left and right margin in px for every snackbar. The bottom margin comes from the
     * per-instance margin field, which starts at this value.
     */
    public static final int MARGIN = (int) DimenUtils.dpToPx(8);
    public static final float ELEVATION = DimenUtils.dpToPx(6.0f);
    /**
     * 0 means no icon; setDrawableRes hides the image for 0, and setDrawableColorTintRes only
     * stores its value while this is 0.
     */
    public int drawableRes;
    public Integer drawableColorTintRes;
    public String viewTag;
    public final ViewGroup parentView;
    public final String text;
    public final boolean dismissible;
    public final SnackbarBinding binding;
    /**
     * Auto-dismiss delay in ms, 6000 by default. When it is -1, show() posts no delayed dismissal.
     */
    public int duration;
    public int margin;

    public ShellSnackbar(ViewGroup parent, String text, boolean dismissible, boolean isSwipeable) {
        super(parent.getContext(), null, 0);
        this.parentView = parent;
        this.text = text;
        this.dismissible = dismissible;
        this.drawableRes = 0;
        this.drawableColorTintRes = null;
        this.viewTag = null;
        this.duration = 6000;
        this.margin = ShellSnackbar.MARGIN;

        // The content is inflated without attaching and then added below as the only child, so it
        // sits inside this FrameLayout's rounded background.
        View rootView = LayoutInflater.from(getContext())
                .inflate(com.shell.sitibv.motorist.america.R.layout.layout_shell_snackbar, this, false);
        // missingId always holds the view looked up last, so when a lookup returns null the
        // exception below names that view. For example, a missing snackbarText reports the
        // snackbarText resource name.
        int missingId = com.shell.sitibv.motorist.america.R.id.snackbarActionButton;
        ShellTertiaryButton snackbarActionButton = (ShellTertiaryButton) ViewBindingUtils.findChildViewById(rootView,
                com.shell.sitibv.motorist.america.R.id.snackbarActionButton);
        if (snackbarActionButton != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            missingId = com.shell.sitibv.motorist.america.R.id.snackbarImage;
            ShellImageView snackbarImage = (ShellImageView) ViewBindingUtils.findChildViewById(rootView,
                    com.shell.sitibv.motorist.america.R.id.snackbarImage);
            if (snackbarImage != null) {
                missingId = com.shell.sitibv.motorist.america.R.id.snackbarText;
                ShellTextView snackbarText = (ShellTextView) ViewBindingUtils.findChildViewById(rootView,
                        com.shell.sitibv.motorist.america.R.id.snackbarText);
                if (snackbarText != null) {
                    // The root ConstraintLayout fills both the root slot and the snackbarLayout
                    // slot of the binding; setActionButton later applies the long-action
                    // constraints to it.
                    binding = new SnackbarBinding(constraintLayout, snackbarActionButton, constraintLayout, snackbarImage, snackbarText);
                    setBackgroundResource(com.shell.sitibv.motorist.america.R.drawable.snackbar_round_corner_background);
                    setElevation(ELEVATION);
                    addView(constraintLayout);
                    snackbarText.setText(text);
                    // The Companion factories always pass true, so swipe dismissal is off only for
                    // direct constructor calls that pass false.
                    if (isSwipeable) {
                        setOnTouchListener(new SwipeDismissTouchListener(this, this));
                    }
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Restores full opacity and zero offset over 400 ms. setListener(null) drops any listener that
     * animateOut left on the view's animator.
     */
    public static void animateIn(ShellSnackbar snackbar) {
        snackbar.animate().alpha(1.0f).translationY(0.0f).setDuration(400).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(null).start();
    }

    /**
     * Removal waits for the 400 ms exit animation through onAnimationEnd, so until then the view
     * stays in the parent and the Companion scans still find it. It is removed from parentView,
     * the constructor's parent.
     */
    public final void dismiss() {
        final class RemoveSelf extends Lambda implements ResultSupplier {

            public RemoveSelf() {
                super(0);
            }

            public final Object invoke() {
                ShellSnackbar snackbar = ShellSnackbar.this;
                snackbar.getParentView().removeView(snackbar);
                return UnitValue.INSTANCE;
            }
        }
        final RemoveSelf removeSelf = new RemoveSelf();
        animateOut(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeSelf.invoke();
            }
        });
    }

    /**
     * Sets an action button on the snackbar
     *
     * @param actionButtonText The action button text resource ID
     * @param onClick Callback invoked when button is clicked
     */
    public final void setActionButtonText(int actionButtonText, final Function1<? super View, Unit> onClick) {
        // Resolves the string resource through the context, then applies the same rules as
        // setActionButton.
        String text = getContext().getString(actionButtonText);
        Preconditions3.checkNotNullExpressionValue(text, "context.getString(actionButtonText)");
        setActionButton(text, onClick);
    }

    /**
     * Sets an action button on the snackbar
     *
     * @param actionButtonText The action button text
     * @param onClick Callback invoked when button is clicked
     */
    public final void setActionButton(String actionButtonText, final Function1<? super View, Unit> onClick) {
        // Blank text hides the button. Non-blank text shows it in the WHITE tertiary style and
        // routes clicks to onClick.
        if (!StringUtils2.isBlank(actionButtonText)) {
            ShellTertiaryButton button = binding.snackbarActionButton;
            button.setViewModel(new TertiaryButtonViewModel(actionButtonText, ShellTertiaryButton.ButtonType.WHITE));
            ViewUtils2.show(button);
            ViewUtils2.setOnClick(button, view -> {
                Preconditions3.checkNotNullParameter(view, "it");
                onClick.invoke(view);
                return Unit.INSTANCE;
            });
            // Example: "Undo" (4 characters) keeps the default constraints, while "Show details"
            // (12 characters) switches.
            if (actionButtonText.length() > 10) {
                // Long action texts use the alternative layout constraints
                ConstraintSet constraintSet = new ConstraintSet();
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                // Only the constraints are read from this inflated layout; it is never added to
                // the hierarchy.
                constraintSet.clone((ConstraintLayout) layoutInflater.inflate(com.shell.sitibv.motorist.america.R.layout.layout_shell_snackbar_long_action_state, null));
                // applyTo also applies the visibility captured from the cloned layout, so the
                // icon's visibility is set again from drawableRes right after.
                constraintSet.applyTo(binding.snackbarLayout);
                int i = drawableRes;
                ShellImageView snackbarImage = binding.snackbarImage;
                if (i != 0) {
                    snackbarImage.setImageResource(i);
                    ViewUtils2.show(snackbarImage);
                } else {
                    Preconditions3.checkNotNullExpressionValue(snackbarImage, "onDrawableResSet$lambda$6");
                    ViewUtils2.hide(snackbarImage);
                }
            }
        } else {
            ShellTertiaryButton button2 = binding.snackbarActionButton;
            Preconditions3.checkNotNullExpressionValue(button2, "binding.snackbarActionButton");
            ViewUtils2.hide(button2);
        }
    }

    /**
     * Shows the snackbar with optional callback
     *
     * @param onShown Optional callback invoked when snackbar is shown
     */
    public final void show(ResultSupplier<UnitValue> onShown) {
        // Only the first ShellSnackbar among the parent's children is found; later ones are not
        // checked.
        ViewGroup parent = parentView;
        int childCount = parent.getChildCount();
        int index = 0;
        ShellSnackbar current;
        while (true) {
            if (index >= childCount) {
                current = null;
                break;
            }
            View childAt = parent.getChildAt(index);
            if (childAt instanceof ShellSnackbar) {
                current = (ShellSnackbar) childAt;
                break;
            }
            index++;
        }
        // A snackbar already shown that is not dismissible stays in place
        if (current != null ? !current.dismissible : false) {
            // Returning here skips onShown and leaves this snackbar unattached.
            return;
        }
        // Flags 6 include bit 2, which nulls the tag, so any dismissible current snackbar goes
        // whatever its tag. It stays in the parent until its exit animation ends, so both
        // snackbars are children for a moment.
        Companion.dismissCurrent(parent, null, 6);
        // Starts fully transparent so the posted fade-in begins from alpha 0.
        setAlpha(0.0f);
        ViewGroup.MarginLayoutParams params;
        // Each supported parent type gets full width, wrapped height and bottom placement through
        // its own params class.
        if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params = frameParams;
            frameParams.gravity = Gravity.BOTTOM;
        } else if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params = linearParams;
            linearParams.gravity = Gravity.BOTTOM;
        } else if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params = relativeParams;
            relativeParams.addRule(12, -1);
        } else {
            // The parent type is checked only after the current snackbar was dismissed, so an
            // unsupported parent still loses its dismissible snackbar before the exception.
            if (!(parent instanceof ConstraintLayout)) {
                throw new IllegalArgumentException("Parent MUST be FrameLayout, LinearLayout, RelativeLayout or ConstraintLayout");
            }
            // The bottom is constrained to the parent's bottom.
            ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params = constraintParams;
        }
        // With defaults this is MARGIN on the left and right, nothing on top, and this.margin at
        // the bottom, which is also MARGIN unless setMargin ran.
        params.setMargins(MARGIN, 0, MARGIN, this.margin);
        parent.addView(this, params);
        // onShown runs synchronously, right after the view is added and before the posted fade-in.
        if (onShown != null) {
            onShown.invoke();
        }
        int duration2 = this.duration;
        // -1 keeps the snackbar until something else dismisses it. Any other value, including 0,
        // schedules DismissRunnable after that many ms.
        if (duration2 != -1) {
            postDelayed(new DismissRunnable(this), duration2);
        }
        post(new FadeInRunnable(this));
    }

    public final void show() {
        show(null);
    }

    /**
     * Slides down by the view's height plus 80 px while fading out; for a 120 px tall view the
     * target offset is 200 px.
     */
    public final void animateOut(AnimatorListenerAdapter listener) {
        animate().alpha(0.0f).translationY(((float) getHeight()) + 80).setDuration(400).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(listener).start();
    }

    /**
     * Whether this snackbar can be dismissed by a new one
     */
    public final boolean getDismissible() {
        return dismissible;
    }

    /**
     * Color resource used to tint the icon
     */
    public final Integer getDrawableColorTintRes() {
        return drawableColorTintRes;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }

    /**
     * Display duration in milliseconds
     */
    public final int getDuration() {
        return duration;
    }

    /**
     * Bottom margin in pixels
     */
    public final int getMargin() {
        return margin;
    }

    /**
     * Parent view group
     */
    public final ViewGroup getParentView() {
        return parentView;
    }

    /**
     * Message text
     */
    public final String getText() {
        return text;
    }

    /**
     * Tag for identifying the snackbar
     */
    public final String getViewTag() {
        return viewTag;
    }

    public final void onDismiss() {
        // Removes at once, without the exit animation that dismiss() plays.
        parentView.removeView(this);
    }

    public final void setDrawableColorTintRes(Integer colorRes) {
        drawableColorTintRes = colorRes;
        // The tint is stored but only applied while an icon is set; null clears the color filter.
        if (drawableRes != 0) {
            ShellImageView snackbarImage = binding.snackbarImage;
            UnitValue unitValue = null;
            if (colorRes != null) {
                snackbarImage.setColorFilter(getContext().getColor(colorRes.intValue()));
                unitValue = UnitValue.INSTANCE;
            }
            if (unitValue == null) {
                snackbarImage.setColorFilter(null);
            }
        }
    }

    public final void setDrawableRes(int drawableRes2) {
        drawableRes = drawableRes2;
        ShellImageView snackbarImage = binding.snackbarImage;
        // A non-zero value shows the image with that resource; 0 hides it.
        if (drawableRes != 0) {
            snackbarImage.setImageResource(drawableRes);
            ViewUtils2.show(snackbarImage);
            return;
        }
        Preconditions3.checkNotNullExpressionValue(snackbarImage, "onDrawableResSet$lambda$6");
        ViewUtils2.hide(snackbarImage);
    }

    public final void setDuration(int duration2) {
        // show() reads this once, so changing it later does not reschedule the dismissal.
        duration = duration2;
    }

    /**
     * Bottom margin in pixels
     */
    public final void setMargin(int margin2) {
        // show() reads this once when it builds the layout params.
        margin = margin2;
    }

    /**
     * Tag for identifying the snackbar. Dismissing will check for tags so one doesn't get dismissed
     * unintentionally.
     */
    public final void setViewTag(String viewTag2) {
        viewTag = viewTag2;
        // The value is also written as the View tag, because dismissIfMatching compares getTag(),
        // not viewTag.
        setTag(viewTag2);
    }

    public static ShellSnackbar make(ViewGroup parent, String text) {
        // Flags 20 = 16 + 4: the function becomes NoOpSnackbarConfigB.INSTANCE and the snackbar is
        // dismissible.
        return Companion.make(parent, text, null, 20);
    }

    public static ShellSnackbar make(ViewGroup parent, String text, Function1<? super ShellSnackbar, Unit> func) {
        // Flags 4 keep func and make the snackbar dismissible.
        return Companion.make(parent, text, func, 4);
    }

    public static ShellSnackbar makeWithTextRes(ViewGroup parent, int text) {
        // Same 20 mask, with UnitLambda.INSTANCE as the substitute function.
        return Companion.makeWithTextRes(parent, text, null, 20);
    }

    public static ShellSnackbar makeWithTextRes(ViewGroup parent, int text, Function1<? super ShellSnackbar, Unit> func) {
        return Companion.makeWithTextRes(parent, text, func, 4);
    }

    public static void dismiss(ViewGroup parent, String viewTag) {
        // Not forced, so a non-dismissible current snackbar stays even when its tag matches.
        Companion.dismissIfMatching(parent, viewTag, false);
    }

    public static final class Companion {
        /**
         * Dismisses the current ShellSnackbar in the parent view if it has
         * the matching tag and is dismissible or is forced.
         *
         * @param parent current parent view in which the ShellSnackbar resides
         * @param viewTag tag for verification (if no tag is given, will dismiss)
         * @param force overrides the dismissible check if true
         */
        public static void dismissIfMatching(ViewGroup parent, String viewTag, boolean force) {
            Preconditions3.checkNotNullParameter(parent, "parent");
            int childCount = parent.getChildCount();
            int index = 0;
            ShellSnackbar current = null;
            while (true) {
                if (index >= childCount) {
                    break;
                }
                View childAt = parent.getChildAt(index);
                if (childAt instanceof ShellSnackbar) {
                    current = (ShellSnackbar) childAt;
                    break;
                }
                index++;
            }
            if (current != null) {
                // Example: the current snackbar is tagged "promo" and is not dismissible. A call
                // with "promo" and force false leaves it; force true dismisses it; a null tag with
                // force true dismisses it whatever its tag.
                if ((current.getDismissible() || force) && (viewTag == null || Preconditions3.areEqual(current.getTag(), viewTag))) {
                    current.dismiss();
                }
            }
        }

        public static void dismissCurrent(ViewGroup parent, String viewTag, int flags) {
            // Only bit 2 is read here. Any mask with that bit set ignores the passed tag, and the
            // call is never forced.
            if ((flags & 2) != 0) {
                viewTag = null;
            }
            dismissIfMatching(parent, viewTag, false);
        }

        public static ShellSnackbar makeWithTextRes(ViewGroup parent, int text, Function1 func, int flags) {
            // Bit 4 sets dismissible and bit 16 swaps func for UnitLambda.INSTANCE; without bit 4
            // the snackbar is not dismissible.
            boolean dismissible = (flags & 4) != 0;
            if ((flags & 16) != 0) {
                func = UnitLambda.INSTANCE;
            }
            Preconditions3.checkNotNullParameter(func, "func");
            String string = parent.getContext().getString(text);
            Preconditions3.checkNotNullExpressionValue(string, "parent.context.getString(text)");
            ShellSnackbar snackbar = new ShellSnackbar(parent, string, dismissible, true);
            // func runs on the new snackbar before it is returned, so setters it calls take effect
            // before any show().
            func.invoke(snackbar);
            return snackbar;
        }

        public static ShellSnackbar make(ViewGroup parent, String text, Function1 func, int flags) {
            boolean dismissible = (flags & 4) != 0;
            // Same bit meanings as makeWithTextRes, with NoOpSnackbarConfigB.INSTANCE as the
            // substitute function.
            if ((flags & 16) != 0) {
                func = NoOpSnackbarConfigB.INSTANCE;
            }
            Preconditions3.checkNotNullParameter(parent, "parent");
            Preconditions3.checkNotNullParameter(text, "text");
            Preconditions3.checkNotNullParameter(func, "func");
            ShellSnackbar snackbar = new ShellSnackbar(parent, text, dismissible, true);
            func.invoke(snackbar);
            return snackbar;
        }
    }
}
