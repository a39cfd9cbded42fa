package unnamed

import java.io.Serializable

/** The "data" of the receipt screens (completion, receipt, paper receipt): the receipt to show. */
data class PaperReceiptArgs(val receipt: Receipt?) : Serializable
