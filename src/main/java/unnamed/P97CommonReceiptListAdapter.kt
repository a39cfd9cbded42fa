package unnamed

/**
 * The EV receipts list (declared nowhere; EvReceiptsTabFragment's and its state collector's calls): the other version's
 * ReceiptItemAdapter, its rows a receipt each; a row's tap hands on its receipt.
 */
class P97CommonReceiptListAdapter(onClick: (EvReceiptViewModel) -> Unit) :
    ReceiptItemAdapter(ValueCallback3 { onClick(it); UnitValue.INSTANCE }) {

    fun notifyDataChanged() = notifyDataSetChanged()
}
