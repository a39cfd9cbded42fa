package unnamed

import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * A list adapter of the accordion: takes the accordion's list content and the text colour that
 * overrides the rows' own (null keeps theirs, as on a blue background it is white).
 */
interface ShellsListAccordionAdapter<T> {
    fun bind(textColor: ShellTextView.TextViewColor?, listConfiguration: ListComponentState<T>)
}
