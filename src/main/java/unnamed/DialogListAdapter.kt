package unnamed

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of one body section of a dialog, each a check box; a toggle is handed to [callback]
 * with the row's position.
 */
class DialogListAdapter(private val callback: DialogItemCallback) :
    RecyclerView.Adapter<DialogListAdapter.RowViewHolder>() {

    @JvmField
    val items = ArrayList<DialogListItem>()

    /** Whether the section after this one has a title (set by the body adapter). */
    @JvmField
    var nextHasTitle = false

    class RowViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowViewHolder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = items[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = item.text
        holder.checkBox.isChecked = item.isChecked
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            item.isChecked = checked
            callback.invoke(holder.bindingAdapterPosition, checked)
        }
    }
}
