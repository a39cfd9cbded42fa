/*
 * Runs an exposed dropdown on a text input layout. It supplies the end icon's click, focus and
 * accessibility listeners, and attaches touch and dismiss listeners to the AutoCompleteTextView,
 * which tearDown removes again. toggleDropdown flips dropdownOpen and shows or dismisses the list;
 * accessibility clicks call it directly. setUp must run before onEditTextAttached and the event
 * handlers, because it creates the two fade animators and fetches the accessibility manager they
 * read.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.LinearInterpolator;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.lokalise.sdk.R;

import java.util.WeakHashMap;

public final class ExposedDropdownMenuDelegate extends EndIconBehavior {
    
        public final ClickHandler6 dropdownClickListener = new ClickHandler6(this, 0);
    
        public final FocusChangeHandler focusChangeListener = new FocusChangeHandler(this);
    
        public final AccessibilityStateHandler dismissListener = new AccessibilityStateHandler(this);
        public AccessibilityManager accessibilityManager;
        public ValueAnimator closeAnimator;
    
        public boolean endIconVisible;
        /**
         * Starting at Long.MAX_VALUE makes the elapsed time in toggleDropdown negative until an
         * accessibility click records a real time. A negative value counts as stale and clears
         * skipNextToggle.
         */
        public long lastTouchTime = Long.MAX_VALUE;
    
        public ValueAnimator openAnimator;
        public boolean dropdownOpen;
        /**
         * Set right after an accessibility click has toggled, so that one following toggle is
         * swallowed.
         */
        public boolean skipNextToggle;
        public AutoCompleteTextView autoCompleteTextView;
    
        public ExposedDropdownMenuDelegate(com.google.android.material.textfield.a textInputLayout) {
            super(textInputLayout);
        }
    
        @Override
        public final void onEditTextChanged() {
            // With touch exploration on, an editable field whose end icon lacks focus has its list
            // closed as the text changes. The runnable is posted in every case, so it runs after
            // the current event on the field's thread.
            if (
                accessibilityManager.isTouchExplorationEnabled()
                    && ListWrapper.isEditable(autoCompleteTextView)
                    && !endIconView.hasFocus()
            ) {
                autoCompleteTextView.dismissDropDown();
            }
    
            autoCompleteTextView.post(
                new DropdownUpdateRunnable(
                    this,
                    0)
    
    
    
            );
        }
    
        @Override
        public final int getContentDescriptionRes() {
            return R.string.exposed_dropdown_menu_content_description;
        }
    
        @Override
        public final int getIconRes() {
            return R.drawable.mtrl_dropdown_arrow;
        }
    
        @Override
        public final View.OnFocusChangeListener getFocusChangeListener() {
            return focusChangeListener;
        }
    
        @Override
        public final View.OnClickListener getIconClickListener() {
            return dropdownClickListener;
        }
    
        @Override
        public final AccessibilityStateHandler getAccessibilityStateListener() {
            return dismissListener;
        }
    
        /**
         * Any nonzero box background mode is supported; only 0 is rejected.
         */
        @Override
        public final boolean supportsBoxBackgroundMode(int resId) {
            return resId != 0;
        }
    
        @Override
        public final boolean isCheckable() {
            return endIconVisible;
        }
    
        @Override
        public final boolean isChecked() {
            return dropdownOpen;
        }
    
        @Override
        public final void onEditTextAttached(EditText editText) {
            if (!(editText instanceof AutoCompleteTextView)) {
                throw new RuntimeException(
                    "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
            }
            autoCompleteTextView = (AutoCompleteTextView) editText;
            autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this));
            autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
            autoCompleteTextView.setThreshold(0);
            final TextInputLayout inputLayout = this.textInputLayout;
            inputLayout.setErrorIconDrawable(null);
            // For a read-only field under touch exploration, the end icon is hidden from
            // accessibility (2 is IMPORTANT_FOR_ACCESSIBILITY_NO). This needs
            // accessibilityManager, which only setUp assigns.
            if (!ListWrapper.isEditable(editText) && accessibilityManager.isTouchExplorationEnabled()) {
                WeakHashMap<View, ViewAnimatorWrapper> viewAnimators = ViewSupport.viewAnimators;
                endIconView.setImportantForAccessibility(2);
            }
            inputLayout.setEndIconVisible(true);
        }
    
        @Override
        public final void onInitializeNodeInfo(NodeInfoWrapper nodeInfo) {
            // A read-only field is announced as a Spinner, and a hint that is currently shown is
            // cleared from the node. API 26 and later ask the node directly; older versions read
            // the flag through hasBooleanProperty.
            if (!ListWrapper.isEditable(autoCompleteTextView)) {
                nodeInfo.setClassName(Spinner.class.getName());
            }
            if (Build.VERSION.SDK_INT >= 26) {
                if (nodeInfo.info.isShowingHintText()) {
                    nodeInfo.setHintText(null);
                }
            } else {
                boolean showingHintText = nodeInfo.hasBooleanProperty(4);
                if (showingHintText) {
                    nodeInfo.setHintText(null);
                }
            }
        }
    
        @Override
        public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
            // Type 1 is TYPE_VIEW_CLICKED. Only read-only fields toggle here, and the flag and
            // time recorded afterwards make toggleDropdown skip one toggle that arrives within 300
            // ms.
            if (accessibilityEvent.getEventType() == 1) {
                if (
                    accessibilityManager.isEnabled()
                        && !ListWrapper.isEditable(autoCompleteTextView)
                ) {
                    toggleDropdown();
                    skipNextToggle = true;
                    lastTouchTime = System.currentTimeMillis();
                }
            }
        }
    
        @Override
        public final void setUp() {
            // The fade-in runs 67 ms and the fade-out 50 ms, both linear, and both report progress
            // to an AlphaAnimationListener. Only the close animator gets an end listener.
            ValueAnimator fadeIn = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            LinearInterpolator timeInterpolator = InterpolatorUtils.LINEAR_INTERPOLATOR;
            fadeIn.setInterpolator(timeInterpolator);
            fadeIn.setDuration(67);
            fadeIn.addUpdateListener(new AlphaAnimationListener(this));
            this.openAnimator = fadeIn;
            ValueAnimator fadeOut = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
            fadeOut.setInterpolator(timeInterpolator);
            fadeOut.setDuration(50);
            fadeOut.addUpdateListener(new AlphaAnimationListener(this));
            this.closeAnimator = fadeOut;
    
            this.closeAnimator.addListener(new CloseAnimatorListener(this));
            this.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        }
    
        @SuppressLint({"ClickableViewAccessibility"})
        @Override
        public final void tearDown() {
            // The field is null until onEditTextAttached runs, so listeners are only removed once
            // a field has been attached.
            if (this.autoCompleteTextView != null) {
                this.autoCompleteTextView.setOnTouchListener(null);
                this.autoCompleteTextView.setOnDismissListener(null);
            }
        }
    
        /**
         * Acts only on a real change of state: it cancels any running fade-in, then starts the
         * close animator.
         */
        public final void setDropdownOpen(boolean open) {
            if (dropdownOpen != open) {
                dropdownOpen = open;
                openAnimator.cancel();
                closeAnimator.start();
            }
        }
    
        public final void toggleDropdown() {
            if (this.autoCompleteTextView == null) {
                return;
            }
            // Example: an accessibility click at time T sets the flag. A touch at T + 120 ms gives
            // 120, inside 0..300, so that toggle is skipped and the flag cleared. A touch at T +
            // 500 ms clears the flag first and then toggles.
            long msSinceTouch = System.currentTimeMillis() - lastTouchTime;
            boolean ignoreTouchEvent = msSinceTouch < 0 || msSinceTouch > 300;
    
            if (ignoreTouchEvent) {
                skipNextToggle = false;
            }
    
            // A toggle within 300 ms of the last accessibility click is skipped once.
            if (!skipNextToggle) {
                setDropdownOpen(!dropdownOpen);
                if (dropdownOpen) {
                    autoCompleteTextView.requestFocus();
                    autoCompleteTextView.showDropDown();
                } else {
                    autoCompleteTextView.dismissDropDown();
                }
            } else {
                skipNextToggle = false;
            }
        }
    }
