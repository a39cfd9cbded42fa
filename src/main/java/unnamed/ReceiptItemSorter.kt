package unnamed

/**
 * Orders a receipt's items for the detail screen (written from ReceiptDetailsViewModel's sort):
 * fuel items (those with litres) first, the others after them, each group in its own order.
 */
class ReceiptItemSorter<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as? ReceiptItem)?.hasLiters() == true, (a as? ReceiptItem)?.hasLiters() == true)
}
