package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement

internal class CarWashHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers that change this list must notify the adapter themselves. Item IDs come from
     * hashCode, so two items with equal hash codes share an ID.
     */
    val items: MutableList<BeaconCarWashHistoryDetailState> = mutableListOf()

    /**
     * Computes the total number of items in the data set.
     *
     * Provides the number of items to be rendered in the RecyclerView.
     *
     * @return The size of the list containing car wash history details.
     */
    override fun getItemCount() = items.size

    /**
     * Retrieves the identifier for an item at a specific position in the data set.
     *
     * Returns the hash code of the item located at the provided
     * position as its identifier.
     *
     * @param position The position of the item in the data set.
     * @return The identifier (Long) of the item at the specified position.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    /**
     * Binds data to a ViewHolder for the given position.
     *
     * Updates the ViewHolder's content based on the car wash history item
     * at the specified position in the list.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Every holder comes from onCreateViewHolder, so itemView is always a ShellListComponent
        // and the casts hold.
        val component = (holder as CarWashViewHolder).itemView as ShellListComponent

        // Applied on every bind so the multi-subtitle layout is in place before the texts below
        // are set.
        component.applyElements(textContentElement = TextContentElement.MULTI_SUBTITLE)
        // Null fields are shown as empty text rather than failing the bind.
        component.setTitleText(item.siteDescription.orEmpty())
        // One subtitle and caption pair, wrapped as a single-element list.
        component.setMultipleSubtitleTexts(
            listOf(MultipleSubtitleTextModel(
                item.action.orEmpty(),
                item.date.orEmpty(), null, 12
            ))
        )
    }

    /**
     * Creates a new ViewHolder for a car wash history item.
     *
     * Creates a `ShellListComponent` for the list item and wraps it in a
     * `CarWashViewHolder` to display its data.
     *
     * @param parent The parent ViewGroup where the view will be placed.
     * @param viewType The type of the new view.
     * @return A new instance of `CarWashViewHolder`.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CarWashViewHolder(ShellListComponent(parent.context).apply {
            // Full width and content height; the view is built in code, so it gets no layout
            // params from inflation.
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        })

    class CarWashViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
