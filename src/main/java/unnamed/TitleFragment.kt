package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telnono.b2c.designsystem.textview.ShellTextView

/** The bottom bar's default screen for an item: its title and nothing else. */
class TitleFragment : Fragment(), ConfigurationListener {

    var title: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ShellTextView(requireContext(), null).also { it.text = title }
}
