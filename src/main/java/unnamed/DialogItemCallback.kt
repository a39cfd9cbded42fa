package unnamed

/** Hands a row toggle of a body section on to the body adapter's callback. */
class DialogItemCallback(private val adapter: DialogBodyAdapter) : BinaryFunction<Int, Boolean, UnitValue> {
    override fun invoke(position: Int, checked: Boolean): UnitValue = adapter.callback.invoke(position, checked)
}
