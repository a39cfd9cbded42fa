/*
 * Holds the offer details screen's views. inflate inflates the layout without a parent and finds
 * each child by id under the root. It then passes them positionally to the constructor, so the
 * argument order must match the constructor's parameter order. getRoot returns the LinearLayout
 * that was inflated.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellMiniButton
import com.telnono.b2c.designsystem.image.ShellImageView
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.b2c.designsystem.list.accordion.ShellListAccordion
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar

/**
 * The views of activity_offer_details (the offer details screen inflates it and finds them).
 */
class OfferDetailsBinding(
    private val root: LinearLayout,
    @JvmField val offerDetailsTopBar: ShellTopBar,
    @JvmField val offerDetailsScrollView: ScrollView,
    @JvmField val offerDetailsImage: ShellImageView,
    @JvmField val offerDetailsTopSpace: View,
    @JvmField val offerDetailsPlayButton: ImageView,
    @JvmField val offerDetailsLabel: ShellLabel,
    @JvmField val offerDetailsValidUntil: ShellTextView,
    @JvmField val offerDetailsTitle: ShellTextView,
    @JvmField val offerDetailsSubtitle: ShellTextView,
    @JvmField val offerDetailsStationAddressImage: ImageView,
    @JvmField val offerDetailsStationAddress: ShellTextView,
    @JvmField val offerDetailsDescription: ShellTextView,
    @JvmField val offerDetailsPromoCardAttachmentDescription: ShellTextView,
    @JvmField val offerDetailsActivationLayout: LinearLayout,
    @JvmField val offerDetailsActivationTitle: ShellTextView,
    @JvmField val offerDetailsActivationButton: ShellMiniButton,
    @JvmField val offerDetailsActivationIcon: ImageView,
    @JvmField val offerDetailsTermsAccordion: ShellListAccordion
) : ViewBinding {
    /**
     * Returns the same root instance on every call, which is the view the screen sets as its
     * content.
     */
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): OfferDetailsBinding {
            // The parent is null and attachToRoot is false, so the returned view is the layout's
            // own root and is not yet attached anywhere.
            val root = inflater.inflate(R.layout.activity_offer_details, null, false)
            // Looks the id up among root's descendants. If the view is absent, it throws a
            // NullPointerException whose message ends with the resource name from getResourceName,
            // for example the full name of offerDetailsTitle if that view is missing. V is
            // inferred from the constructor parameter it feeds, so a view of the wrong class
            // surfaces as a ClassCastException there.
            fun <V : View> required(id: Int): V = ViewBindings.findChildViewById<V>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
            // The cast of root throws ClassCastException if the layout's top view is not a
            // LinearLayout. Every argument after root goes through required, so a single missing
            // id stops the whole binding from being built.
            return OfferDetailsBinding(
                root as LinearLayout,
                required(R.id.offerDetailsTopBar),
                required(R.id.offerDetailsScrollView),
                required(R.id.offerDetailsImage),
                required(R.id.offerDetailsTopSpace),
                required(R.id.offerDetailsPlayButton),
                required(R.id.offerDetailsLabel),
                required(R.id.offerDetailsValidUntil),
                required(R.id.offerDetailsTitle),
                required(R.id.offerDetailsSubtitle),
                required(R.id.offerDetailsStationAddressImage),
                required(R.id.offerDetailsStationAddress),
                required(R.id.offerDetailsDescription),
                required(R.id.offerDetailsPromoCardAttachmentDescription),
                required(R.id.offerDetailsActivationLayout),
                required(R.id.offerDetailsActivationTitle),
                required(R.id.offerDetailsActivationButton),
                required(R.id.offerDetailsActivationIcon),
                required(R.id.offerDetailsTermsAccordion)
            )
        }
    }
}
