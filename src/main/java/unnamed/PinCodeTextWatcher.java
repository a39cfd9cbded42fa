/*
 * Keeps a PIN text field's bullet row in step with its text by comparing the new length with the
 * field's stored enteredLength. Shorter text removes bullets. Longer text clears errors, moves the
 * current bullet index forward with a short animation, and fires the entered listener when the
 * text reaches the PIN length. Equal length changes nothing. Both changing branches store the new
 * length in enteredLength, so the next call compares against this one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.animation.ValueAnimator;

import com.telnono.b2c.designsystem.textfields.ShellPinCodeBulletsView;
import com.telnono.b2c.designsystem.textfields.ShellPinCodeTextField;

public final class PinCodeTextWatcher extends TextChangeListener {
    public final ShellPinCodeTextField textField;

    public PinCodeTextWatcher(ShellPinCodeTextField shellPinCodeTextField) {
        this.textField = shellPinCodeTextField;
    }

    @Override // unnamed.TextChangeListener
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Null text is ignored, leaving enteredLength and the bullets as they were.
        if (text != null) {
            ShellPinCodeTextField shellPinCodeTextField = this.textField;
            // Shorter text counts as a deletion; one bullet is removed for each character that
            // went.
            if (text.length() < shellPinCodeTextField.enteredLength) {
                ShellPinCodeBulletsView shellPinCodeBulletsView = shellPinCodeTextField.binding.bulletsView;
                shellPinCodeBulletsView.isError = false;
                for (int k = text.length(); k < shellPinCodeTextField.enteredLength; k++) {
                    // Removal is skipped once currentIndex is -1, however many characters were
                    // deleted.
                    if (shellPinCodeBulletsView.currentIndex > -1) {
                        shellPinCodeBulletsView.removeBullet();
                    }
                }
                // The length is recorded only after all removals, since the loop bound reads the
                // old enteredLength.
                shellPinCodeTextField.enteredLength = text.length();
            } else if (text.length() > shellPinCodeTextField.enteredLength) {
                shellPinCodeTextField.clearError();
                ShellPinCodeBulletsView shellPinCodeBulletsView2 = shellPinCodeTextField.binding.bulletsView;
                shellPinCodeBulletsView2.isError = false;
                int i4 = shellPinCodeBulletsView2.currentIndex;
                // When the last bullet is already current, neither the index nor the animation
                // changes, but the new length is still recorded below.
                if (i4 < shellPinCodeBulletsView2.bulletCount - 1) {
                    // Moves forward by the number of added characters, capped at the last bullet.
                    // For example, with 4 bullets, index 1 and 3 pasted characters, min(1 + 3, 3)
                    // gives 3.
                    shellPinCodeBulletsView2.currentIndex = Math.min(i4 + (text.length() - shellPinCodeTextField.enteredLength), shellPinCodeBulletsView2.bulletCount - 1);
                    ValueAnimator valueAnimator = shellPinCodeBulletsView2.animator;
                    // A running animation is cancelled before the new 100 ms animation from 0 to 1
                    // replaces it. The new one is stored on the view so the next change can cancel
                    // it.
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ofFloat.setInterpolator(new BulletInterpolator());
                    ofFloat.setDuration(100L);
                    ofFloat.addUpdateListener(new PinBulletsAnimatorListener(shellPinCodeBulletsView2, ofFloat));
                    ofFloat.start();
                    shellPinCodeBulletsView2.animator = ofFloat;
                }
                shellPinCodeTextField.enteredLength = text.length();
                // Reached only on growing text, so deleting and retyping the last digit fires the
                // listener again, while a paste past the PIN length never matches and skips it.
                if (text.length() == shellPinCodeTextField.getPincodeLength()) {
                    Function1<String, Unit> onPinCodeEnteredListener = shellPinCodeTextField.getOnPinCodeEnteredListener();
                    if (onPinCodeEnteredListener != null) {
                        onPinCodeEnteredListener.invoke(text.toString());
                    }
                }
            }
        }
    }
}
