/*
 * Runs the car wash start flow by swapping a shared module slot in AppModules for this flow's
 * module, then resolving a router and a presenter from Koin with the activity as parameter.
 * onCreate fills the slot and onDestroy passes its content to loadModuleSynchronized and empties
 * it, so the two calls work as a pair around the activity's life. The router is then given the id
 * of the layout's container view, and back presses are handed to the presenter.
 */
package com.telnono.fireblade.presentation.beaconcarwash.flows.startflow

import unnamed.loadModule
import unnamed.loadModuleSynchronized
import android.os.Build
import android.os.Bundle
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import unnamed.AppModules
import unnamed.BaseActivity2
import unnamed.BasePresenter
import unnamed.BeaconCarWashStartFlowBinding
import unnamed.BeaconCarWashStartFlowParams
import unnamed.BundleHelper
import unnamed.CarWashPurchasePresenter
import unnamed.CarWashRouter
import unnamed.MenuItemSource

class BeaconCarWashStartFlowActivity : BaseActivity2(), MenuItemSource, KoinComponent {

    private val binding: BeaconCarWashStartFlowBinding by lazy(LazyThreadSafetyMode.NONE) {
        BeaconCarWashStartFlowBinding.inflate(layoutInflater)
    }

    lateinit var presenter: CarWashPurchasePresenter

    /**
     * Reads the flow parameters from the intent extras and returns null when there are no extras.
     * On API 33 and above the lookup goes through BundleHelper. Below that it reads the "data" key
     * and yields null if the stored value has another type.
     */
    override fun getMenuItems(): BeaconCarWashStartFlowParams? {
        return intent.extras?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                BundleHelper.getSerializable(this) as BeaconCarWashStartFlowParams?
            } else {
                getSerializable("data") as? BeaconCarWashStartFlowParams
            }
        }
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Swap any previously loaded flow module for this flow's module
        if (AppModules.moduleSlotI != null) {
            loadModuleSynchronized(AppModules.moduleSlotI!!)
        }
        AppModules.moduleSlotI = null
        AppModules.moduleSlotI = AppModules.startFlowModule
        loadModule(AppModules.moduleSlotI!!)
        // Router and presenter are resolved before super.onCreate, so the lateinit presenter is
        // already set if the base class calls getPresenter during creation. Any access before this
        // assignment throws UninitializedPropertyAccessException.
        val router: CarWashRouter = get {
            parametersOf(this)
        }
        presenter = get {
            parametersOf(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs after setContentView so the container id belongs to a view already in the layout.
        router.setStepIndex(binding.container.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Whatever module is in the shared slot goes to loadModuleSynchronized. The slot is then
        // cleared, so the next onCreate finds it null and skips that step.
        if (AppModules.moduleSlotI != null) {
            loadModuleSynchronized(AppModules.moduleSlotI!!)
        }
        AppModules.moduleSlotI = null
    }
}
