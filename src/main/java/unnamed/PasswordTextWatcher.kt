package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText

/** Redraws the password field's requirement rows as the password is typed. */
class PasswordTextWatcher(private val field: ShellPasswordEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        field.updateRequirementViews()
    }
}
