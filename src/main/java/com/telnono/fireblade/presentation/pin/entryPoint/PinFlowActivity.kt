/*
 * Hosts the PIN flow screens and serves as the PinFlowView for PinFlowPresenter. On creation it
 * makes the view model module the app's current Koin module and fetches the presenter. When the
 * intent carries PinFlowArgs, it starts the flow in the binding's fragment container. onDestroy
 * hands the current module to loadModuleSynchronized and clears it. SSO login results and back
 * presses are passed to the presenter.
 */
package com.telnono.fireblade.presentation.pin.entryPoint

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.telnono.fireblade.presentation.widget.SSOWidgetResult
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import unnamed.ActivityPinFlowBinding
import unnamed.AppModules
import unnamed.BaseActivity
import unnamed.FragmentArgsFactory
import unnamed.PinFlowArgs
import unnamed.PinFlowSetup
import unnamed.PinFlowView
import unnamed.loadModule
import unnamed.loadModuleSynchronized

class PinFlowActivity : BaseActivity(), PinFlowView {

    private lateinit var presenter: PinFlowPresenter

    private val binding: ActivityPinFlowBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPinFlowBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Whatever module is current goes to loadModuleSynchronized before the view model module
        // becomes current and is loaded, so the presenter lookup below resolves with that module
        // loaded.
        AppModules.currentModule?.run { loadModuleSynchronized(this) }
        AppModules.currentModule = AppModules.viewModelModule
        AppModules.currentModule?.run { loadModule(this) }
        // Assigned before super.onCreate, so getPresenter already returns it during the base class
        // setup.
        presenter = get { FragmentArgsFactory.createParameters(this@PinFlowActivity) }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the intent has no PinFlowArgs, no flow action starts.
        getPinFlowSetup()?.let { presenter.onPinAction(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppModules.currentModule?.run { loadModuleSynchronized(this) }
        AppModules.currentModule = null
    }

    override fun getPresenter(): PinFlowPresenter = presenter

    private val shellNavController: PinFlowPresenter
        get() = presenter

    override fun getPinFlowSetup(): PinFlowSetup? {
        // The setup pairs the requested start destinations with the id of this layout's fragment
        // container.
        return (if (Build.VERSION.SDK_INT >= 33) getIntent().getSerializableExtra("data", PinFlowArgs::class.java) else getIntent().getSerializableExtra("data") as? PinFlowArgs)?.let {
            PinFlowSetup(it.pinStartDestinations, binding.pinFlowFragmentContainer.id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1337 is the same request code that PinFlowRouter.showLoginSso uses; only a REQUEST_OK
        // result reports completion to the presenter.
        if (requestCode == RESULT_REQUEST_SSO) {
            when (resultCode) {
                SSOWidgetResult.REQUEST_OK.result -> shellNavController.onSsoLoginCompleted()
                SSOWidgetResult.CLOSE.result -> shellNavController
                else -> shellNavController
            }
        }
    }

    override fun onBackPressed() {
        shellNavController.onBackPressed()
    }

    companion object {
        private const val RESULT_REQUEST_SSO = 1337
    }

}
