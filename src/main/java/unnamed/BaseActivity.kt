package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Base of the app's screens. Each screen's context goes through the ContextBridge (the Lokalise
 * wrapper), so its strings come from the localisation service. A screen driven by a view model
 * exposes it as viewModel and collects its UI state and effects while the screen is started.
 */
abstract class BaseActivity : AppCompatActivity() {
    val contextBridge: Lazy<ContextBridge> = inject()

    open val viewModel: Any?
        get() = null

    /** The presenter of a screen that has one. */
    open fun getPresenter(): Any? = null

    /**
     * The screen's runtime permission handling: the screen or its fragments take it from Koin
     * before they ask for a permission, and the system's answer is handed on to it.
     */
    lateinit var permissionViewModel: PermissionViewModel

    fun requirePermissionViewModel(): PermissionViewModel = permissionViewModel

    /** The lifecycle state from which the screen collects its view model's state and effects. */
    open val collectionState: Lifecycle.State
        get() = Lifecycle.State.STARTED

    open suspend fun collectUiState() {}

    open suspend fun collectEffect() {}

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(contextBridge.value.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(collectionState) {
                launch { collectUiState() }
                launch { collectEffect() }
            }
        }
    }

    /** A presenter built on BaseRouterFragment follows the screen's lifecycle. */
    private val routerPresenter: BaseRouterFragment<*>?
        get() = getPresenter() as? BaseRouterFragment<*>

    /** The screen's content is set once onCreate has run: the presenter enters, then its view is ready. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        routerPresenter?.onEnter()
        routerPresenter?.onViewReady()
    }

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

    override fun onDestroy() {
        routerPresenter?.onDestroyView()
        super.onDestroy()
    }

    /** A screen's answer reaches its presenter (the presenters' onSizeChanged: the request and result codes). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        routerPresenter?.onSizeChanged(requestCode, resultCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Handler(Looper.getMainLooper()).post(PermissionResultRunnable(this, requestCode, permissions, grantResults))
    }

    /** Back as the screen handles it; screens that guard back override it. */
    open fun handleBack() {
        finish()
    }
}
