package unnamed

import android.content.Context
import androidx.annotation.StringRes
import com.telnono.fireblade.domain.model.chargeworksev.PosCode

/** The string of a resource id, from the screen's (localised) context. */
fun Context.getStringResource(@StringRes id: Int): String = getString(id)

/** The formatted amount of the receipt's sale item with this point of sale code; null when it has none. */
fun EvReceiptViewModel.getPosCodeValue(posCode: PosCode): String? =
    saleItems?.firstOrNull { it.posCode == posCode }?.let { AmountFormatter.formatWithPrefix("", it.amount, true) }
