package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

/**
 * Base of the app's fragments: inflates the fragment's view binding with its bindingInflater and
 * holds it while the view exists. Subclasses that have a presenter or view model expose it as
 * viewModel; title names the screen.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /** Inflates the binding; inflaters typed for a ViewGroup or a ViewGroup? both serve. */
    abstract val bindingInflater: (LayoutInflater, Nothing, Boolean) -> VB

    private var viewBinding: VB? = null

    /** The view's binding, from onCreateView to onDestroyView. */
    val binding: VB
        get() = viewBinding!!

    open val viewModel: Any?
        get() = null

    open val presenter: Any?
        get() = null

    open val title: String?
        get() = null

    /** Back pressed while this screen shows; screens that guard back override it. */
    open fun onBackPressed() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val created = (bindingInflater as (LayoutInflater, ViewGroup?, Boolean) -> VB)(inflater, container, false)
        viewBinding = created
        return created.root
    }

    /** A presenter built on BaseRouterFragment (presenter, else viewModel) follows the fragment's lifecycle. */
    private val routerPresenter: BaseRouterFragment<*>?
        get() = (presenter ?: viewModel) as? BaseRouterFragment<*>

    override fun onStart() {
        super.onStart()
        routerPresenter?.onStart()
    }

    override fun onResume() {
        super.onResume()
        routerPresenter?.onResume()
    }

    override fun onPause() {
        routerPresenter?.onPause()
        super.onPause()
    }

    override fun onStop() {
        routerPresenter?.onStop()
        super.onStop()
    }

    /** Hidden or shown again (the bottom bar hides the tabs it does not show): the presenter's onVisibilityChanged takes the hidden flag. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        routerPresenter?.onVisibilityChanged(hidden)
    }

    /** Sets up the screen's views once its view is created, before the presenter enters. */
    open fun setupViews() {}

    /** Sets up the screen's top bar navigation once its view is created. */
    open fun setupNavigation() {}

    /** Collects the screen's data while its view is started; screens with a state override it. */
    open suspend fun startCollectingData() {}

    /** Collects the screen's one-off effects beside its data while its view is started; screens with effects override it. */
    open suspend fun startCollectEffect() {}

    /** The top bar's navigation click goes back. */
    open fun onNavigationClick() {
        requireActivity().onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupNavigation()
        routerPresenter?.onEnter()
        routerPresenter?.onViewReady()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { startCollectEffect() }
                startCollectingData()
            }
        }
    }

    override fun onDestroyView() {
        routerPresenter?.onDestroyView()
        super.onDestroyView()
        viewBinding = null
    }
}
