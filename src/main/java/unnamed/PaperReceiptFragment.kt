/*
 * Fragment that shows a paper receipt, bound to the layout through its own inflater object. The
 * receipt comes from the "data" argument. The contract methods let a caller read that receipt and
 * fill the text, translation notice and farewell line. The top bar's navigation click goes to the
 * injected viewModel.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaperReceiptFragment(
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup, Boolean, PaperReceiptBinding> = BindingInflater
) : BaseFragment<PaperReceiptBinding>(), PaperReceiptContract {

    object BindingInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, PaperReceiptBinding> {
        override fun invokeWith(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): PaperReceiptBinding {
            // Inflating with attach set to false makes inflate return the layout root rather than
            // the container, so bind always gets the right view.
            val root = inflater.inflate(R.layout.fragment_uspayments_paper_receipt, container, false)
            if (attachToParent) {
                container.addView(root)
            }
            return PaperReceiptBinding.bind(root)
        }
    }

    override val receipt: Receipt?
        get() {
            // With no arguments set there is no receipt.
            val bundle = arguments ?: return null
            // The typed lookup is only available from API 33 on
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("data", PaperReceiptArgs::class.java)
            } else {
                bundle.getSerializable("data") as? PaperReceiptArgs
            }
            // Null when "data" is missing or holds another type.
            return (serializable as PaperReceiptArgs?)?.receipt
        }

    override fun setReceiptContent(text: String, hasTranslation: Boolean, isFuelTransaction: Boolean) {
        binding.textView.text = text
        // The notice is only ever hidden here, so with a translation it keeps the layout's own
        // visibility.
        if (!hasTranslation) {
            binding.noTranslation.hide()
        }
        if (isFuelTransaction) {
            binding.farewell.text = getString(R.string.payments_transaction_receipt_farewell)
        } else {
            binding.farewell.text = getString(R.string.payments_transaction_receipt_farewell_non_fuel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topBar.setNavigationClickListener {
            viewModel.send()
        }
    }

    /**
     * Resolved lazily on first access, with this fragment passed as the injection parameter.
     */
    override val viewModel: ProvinceLanguageObserver by inject {
        parametersOf(this)
    }
}
