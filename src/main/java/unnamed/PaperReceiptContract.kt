package unnamed

/** The paper receipt screen, as its presenter (ProvinceLanguageObserver) drives it. */
interface PaperReceiptContract {
    /** The receipt the screen was opened with; null when it has none. */
    val receipt: Receipt?

    fun setReceiptContent(text: String, hasTranslation: Boolean, isFuelTransaction: Boolean)
}
