package unnamed

import android.text.InputFilter
import android.text.Spanned

/** Lets only digits into the pump number field. */
class PumpNumberValidator : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isDigit() }
        // null keeps the typed text as it is; otherwise only its digits go in.
        return if (kept.length == end - start) null else kept
    }
}
