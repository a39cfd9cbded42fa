package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.telnono.b2c.designsystem.image.ShellImageView
import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * View binding of R.layout.item_profile_overview (the More tab's header row; declared nowhere,
 * written from ProfileAdapter, which builds it from the inflated views).
 */
class ProfileHeaderBinding(
    private val rootView: ConstraintLayout,
    @JvmField val profileAvatarImage: ShellImageView,
    @JvmField val editProfileText: ShellTextView,
    @JvmField val profileNameText: ShellTextView
) : ViewBinding {
    @JvmField val root: ConstraintLayout = rootView

    override fun getRoot(): ConstraintLayout = rootView
}
