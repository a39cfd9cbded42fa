package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Simple checkable view wrappers for {@link SwitchCompat} and {@link ToggleLayout}.
 * CheckableViewWrapper makes the code simpler as it combines the handling of both
 * view types behind {@link #isChecked()}, {@link #setChecked(boolean)} and
 * {@link #setEnabled(boolean)}.
 */

public abstract class CheckableViewWrapper<V extends View> {
  public final V view;

  public CheckableViewWrapper(final Button button) {
    // The cast to V is unchecked, so the button passed in must really be a V or later calls fail.
    this.view = (V) button;
  }

  /**
   * On checked changed listener.
   */
  public interface OnCheckedChangeListener {
  }


  /**
   * The switch decorator for {@link SwitchCompat}.
   */
  public static final class SwitchWrapper extends CheckableViewWrapper<SwitchCompat> {

    @Override
    public final boolean isChecked() {
      return this.view.isChecked();
    }

    @Override
    public final void setChecked(final boolean isChecked) {
      this.view.setChecked(isChecked);
    }

    @Override
    public final void setEnabled(final boolean isEnabled) {
      this.view.setEnabled(isEnabled);
    }

    @Override
    public final void setOnCheckedChangeListener(final OnCheckedChangeListener l) {
      // A null listener removes the existing one instead of wrapping null.
      this.view.setOnCheckedChangeListener(
          l != null ? new SwitchCheckListener(l) : null);
    }

    /**
     * Creates a new instance for the given button.
     * 
     * @param button
     *          The switch to wrap.
     */
    public SwitchWrapper(final Button button) {
      super(button);
    }
  }


  /**
   * The checkBox decorator for {@link ToggleLayout}.
   */
  public static final class CheckBoxWrapper extends CheckableViewWrapper<ToggleLayout> {

    @Override
    public final boolean isChecked() {
      // The checked state is read from the field directly rather than through a getter.
      return this.view.checked;
    }

    @Override
    public final void setChecked(final boolean isChecked) {
      this.view.setChecked(isChecked);
    }

    @Override
    public final void setEnabled(final boolean isEnabled) {
      this.view.setEnabled(isEnabled);
    }

    @Override
    public final void setOnCheckedChangeListener(final OnCheckedChangeListener l) {
      // The listener is adapted to the toggle layout's own callback type; null removes it.
      this.view.setOnCheckedChangeListener(
          l != null ? new TaskFailureHandler(l) : null);
    }

    /**
     * Creates a new instance for the given button.
     * 
     * @param button
     *          The toggle layout to wrap.
     */
    public CheckBoxWrapper(final Button button) {
      super(button);
    }
  }


  /**
   * isChecked.
   * 
   * @return boolean
   */
  public abstract boolean isChecked();


  /**
   * Sets the value.
   * 
   * @param isChecked
   *          Is checked.
   */
  public abstract void setChecked(boolean isChecked);


  /**
   * Sets whether the wrapped view is enabled.
   * 
   * @param isEnabled
   *          Whether the view is enabled.
   */
  public abstract void setEnabled(boolean isEnabled);


  /**
   * Sets on checked change listener.
   * 
   * @param l
   *          The listener, or null to remove it.
   */
  public abstract void setOnCheckedChangeListener(OnCheckedChangeListener l);
}
