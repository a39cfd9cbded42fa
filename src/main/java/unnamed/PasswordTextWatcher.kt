package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText

/** Redraws the password field's requirement rows as the password is typed (none for an empty-field error). */
class PasswordTextWatcher(private val field: ShellPasswordEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A field whose one requirement is its empty-field error (emptyFieldErrorText) keeps it hidden on edits, as
        // ShellIconEditText's own watcher hides it; the mask's re-set on every lifecycle event showed it at once.
        if (field.emptyFieldErrorText.isEmpty()) field.updateRequirementViews()
    }
}
