/*
 * Shows the offer's terms in a single text view that follows the view model's termsState. Because
 * LiveData hands its latest value to each new observer, terms set before or after the view exists
 * are shown either way.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * The offer's terms, shown inside the offer details' terms accordion; the screen sets them
 * through viewModel.termsState.
 */
class TermsFragment : Fragment() {
    /**
     * Created with the fragment itself, so a new fragment instance starts with no terms.
     */
    val viewModel = TermsViewModel()

    /**
     * Tied to the view's lifecycle, so the observer is dropped when the view is destroyed and
     * added again with a new view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ShellTextView(inflater.context).also { view ->
            viewModel.termsState.observe(viewLifecycleOwner) { view.text = it }
        }
}

class TermsViewModel : BaseViewModel() {
    val termsState = TermsState()
}

class TermsState : MutableLiveData<String>() {
    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setTerms(terms: String) {
        value = terms
    }
}
