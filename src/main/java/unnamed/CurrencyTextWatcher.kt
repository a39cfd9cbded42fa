package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.telnono.b2c.designsystem.trackers.currencytracker.ShellCurrencyTracker

/**
 * Watches the currency tracker's points text (declared nowhere; written from ShellCurrencyTracker,
 * which attaches it): the text size depends on the text's length (the tracker's onDraw), so a new
 * text redraws the tracker.
 */
class CurrencyTextWatcher(private val tracker: ShellCurrencyTracker) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        tracker.invalidate()
    }
}
