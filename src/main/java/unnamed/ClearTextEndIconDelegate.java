/*
 * Shows a clear-text icon at the end of a text field only while the field or icon has focus and
 * the field holds text. Focus and icon state changes feed animateEndIcon, which plays either a
 * scale-and-fade-in set or a fade-out animator. setUpAnimators must run before animateEndIcon,
 * since that method dereferences both animators. One focus listener serves both the icon and the
 * edit text.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import com.lokalise.sdk.R;

/** Delegate for managing the state of the clear text end icon. */
public final class ClearTextEndIconDelegate extends EndIconDelegate {
  /**
   * Stays null until setEditText runs; shouldShowEndIcon and postDeferredUpdate treat null as no
   * field.
   */
  public EditText editText;
  public final ClickHandler8 clearClickListener = new ClickHandler8(this, 1);
  public final WrapperFocusListener focusChangeListener = new WrapperFocusListener(this);
  public AnimatorSet animatorSet;
  public ValueAnimator fadeAnimator;

  public ClearTextEndIconDelegate(com.google.android.material.textfield.a endLayout) {
    super(endLayout);
  }

  @Override
  public final void initialize() {
    // When endLayout.n is set, initialize does nothing and animation waits for
    // onEndIconStateChanged, which acts only in that case.
    if (endLayout.n != null) {
      return;
    }
    animateEndIcon(shouldShowEndIcon());
  }

  @Override
  public final int getContentDescriptionRes() {
    return R.string.clear_text_end_icon_content_description;
  }

  @Override
  public final int getIconDrawableRes() {
    return R.drawable.mtrl_ic_cancel;
  }

  @Override
  public final View.OnFocusChangeListener getOnFocusChangeListener() {
    return this.focusChangeListener;
  }

  @Override
  public final View.OnClickListener getOnIconClickListener() {
    return this.clearClickListener;
  }

  @Override
  public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
    return this.focusChangeListener;
  }

  @Override
  public final void setEditText(EditText editText) {
    this.editText = editText;
    textInputLayout.setEndIconVisible(shouldShowEndIcon());
  }

  @Override
  public final void onEndIconStateChanged(boolean z) {
    if (endLayout.n == null) {
      return;
    }
    animateEndIcon(z);
  }

  @Override
  public final void setUpAnimators() {
    // Show animation: scale from 0.8 to 1.0 over 150 ms with the anticipate curve, played together
    // with a 100 ms linear alpha rise from 0 to 1.
    ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
    valueAnimatorOfFloat.setInterpolator(InterpolatorUtils.ANTICIPATE);
    long j2 = 150;
    valueAnimatorOfFloat.setDuration(j2);
    final int i2 = 0;
    valueAnimatorOfFloat.addUpdateListener(new ScaleUpdateListener(this, i2));
    ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
    LinearInterpolator linearInterpolator = InterpolatorUtils.LINEAR_INTERPOLATOR;
    valueAnimatorOfFloat2.setInterpolator(linearInterpolator);
    long j3 = 100;
    valueAnimatorOfFloat2.setDuration(j3);
    valueAnimatorOfFloat2.addUpdateListener(new AlphaUpdateListener(this));
    AnimatorSet animatorSet = new AnimatorSet();
    this.animatorSet = animatorSet;
    int i3 = 1;
    animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
    this.animatorSet.addListener(new ViewAnimatorListener(this, i3));
    // Hide animation: a separate 100 ms linear alpha drop from 1 to 0.
    ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
    valueAnimatorOfFloat3.setInterpolator(linearInterpolator);
    valueAnimatorOfFloat3.setDuration(j3);
    valueAnimatorOfFloat3.addUpdateListener(new AlphaUpdateListener(this));
    this.fadeAnimator = valueAnimatorOfFloat3;
    valueAnimatorOfFloat3.addListener(new AnimatorEndCallback(this, i3));
  }

  @Override
  public final void postDeferredUpdate() {
    EditText editText = this.editText;
    if (editText != null) {
      editText.post(new EndIconUpdateRunnable(this));
    }
  }

  public final void animateEndIcon(boolean z) {
    // When endLayout.c() already equals the requested state, the animation just started is ended
    // at once, so the icon jumps to its final look.
    boolean z2 = endLayout.c() == z;
    // A show request while the show set is running is ignored, so the set is not restarted.
    if (z && !this.animatorSet.isRunning()) {
      this.fadeAnimator.cancel();
      this.animatorSet.start();
      if (z2) {
        this.animatorSet.end();
        return;
      }
      return;
    }
    if (!z) {
      this.animatorSet.cancel();
      this.fadeAnimator.start();
      if (z2) {
        this.fadeAnimator.end();
      }
    }
  }

  public final boolean shouldShowEndIcon() {
    EditText editText = this.editText;
    // Example: a focused field containing "a" returns true; an empty field returns false, as does
    // an unfocused field whose icon is also unfocused.
    return editText != null && (editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
  }
}
