/*
 * End icon delegate for a password field. It supplies the eye icon, its description and a click
 * listener, and reports the icon as checked while the text is shown unmasked. initialize and
 * setEditText both refresh the toggle state, and the password mask is applied again when the input
 * type changes to a password variation or hidePassword is called.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.lokalise.sdk.R;

public final class PasswordToggleDelegate extends EndIconDelegate {
  public EditText editText;
  public int endIconRes = R.drawable.design_password_eye;
  public final ToggleClickListener onIconClickListener;

  public PasswordToggleDelegate(
      com.google.android.material.textfield.a textInputLayout, int endIconDrawableId) {
    super(textInputLayout);
    onIconClickListener = new ToggleClickListener(this, 1);

    // A drawable id of 0 keeps the default eye icon.
    if (endIconDrawableId != 0) {
      endIconRes = endIconDrawableId;
    }
  }

  @Override
  public final void initialize() {
    updateToggleState();
  }

  @Override
  public final int getIconDescriptionRes() {
    return R.string.password_toggle_content_description;
  }

  @Override
  public final int getIconRes() {
    return endIconRes;
  }

  @Override
  public final View.OnClickListener getIconClickListener() {
    return onIconClickListener;
  }

  @Override
  public final boolean hasEndIcon() {
    return true;
  }

  @Override
  public final boolean isIconChecked() {
    // Checked means the text is visible: with no field yet, or with any transformation other than
    // the password mask, this returns true.
    return null == editText || !(editText.getTransformationMethod() instanceof
        PasswordTransformationMethod);
  }

  @Override
  public final void setEditText(EditText editText) {
    this.editText = editText;
    updateToggleState();
  }

  @Override
  public final void onInputTypeChanged() {
    if (null != editText) {
      // The mask is applied again only when the input type equals one of the four password
      // variation constants. Any other type keeps its current transformation.
      if (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
          || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
          || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
          || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
    }
  }

  @Override
  public final void hidePassword() {
    if (null != editText) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }
}
