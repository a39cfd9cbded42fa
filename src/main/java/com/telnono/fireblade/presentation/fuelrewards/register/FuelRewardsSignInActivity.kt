/*
 * Activity that hosts the sign-in fragment and forwards its view callbacks. onCreate applies any
 * pending registry state, resolves the navigator and presenter from Koin with this activity as
 * parameter, and only then calls super.onCreate and sets the content. It then gives the navigator
 * the fragment container id, reads the origin from the serialized "data" extra and adds a new
 * fragment only when none was restored. Back presses go to the presenter, and its goBack, close
 * and closeApp calls end in the back dispatcher, finish or finishAffinity.
 */
package com.telnono.fireblade.presentation.fuelrewards.register

import android.content.Intent
import android.os.Build
import android.os.Bundle
import kotlin.LazyThreadSafetyMode
import unnamed.ActivityFuelRewardsSignInBinding
import unnamed.ActivityStateRegistry
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.FuelRewardsNavigator
import unnamed.FuelRewardsSignInData
import unnamed.FuelRewardsSignInPresenter
import unnamed.FuelRewardsSignInView
import org.koin.core.component.KoinComponent
import unnamed.LifecycleHooks
import unnamed.StateActivator
import unnamed.get
import unnamed.parametersOf

class FuelRewardsSignInActivity : BaseActivity(), KoinComponent, FuelRewardsSignInView {

    /**
     * Assigned in onCreate before super.onCreate; getPresenter reads it.
     */
    lateinit var presenter: FuelRewardsSignInPresenter
    private var signInFragment: FuelRewardsSignInFragment? = null

    /**
     * Inflated on first access in onCreate, without synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFuelRewardsSignInBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        LifecycleHooks.onLifecycleEvent()
        val pendingState = ActivityStateRegistry.pendingState
        ActivityStateRegistry.currentState = pendingState
        if (pendingState != null) {
            StateActivator.activate(pendingState)
        }
        val fuelRewardsNavigatorCallbacks = get<FuelRewardsNavigator> { parametersOf(this) }
        presenter = get { parametersOf(this) }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set after setContentView so the navigator places fragments in this activity's container.
        fuelRewardsNavigatorCallbacks.setContainerId(binding.fuelRewardsSignInFragmentContainer.id)

        val extras = intent.extras
        val originFragment: String? = if (extras != null) {
            // From API 33 the typed getSerializable is used; older versions use a safe cast, so
            // data of another type leaves the origin null.
            val data = if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("data", FuelRewardsSignInData::class.java)
            } else {
                extras.getSerializable("data") as? FuelRewardsSignInData
            }
            data?.origin
        } else {
            null
        }

        val containerId = binding.fuelRewardsSignInFragmentContainer.id
        // A fragment restored here keeps its own arguments, so originFragment only affects a newly
        // created one.
        signInFragment = supportFragmentManager.findFragmentById(containerId) as? FuelRewardsSignInFragment
        if (signInFragment == null) {
            signInFragment = FuelRewardsSignInFragment.newInstance(originFragment)
            signInFragment?.let {
                // Added into the container; a restored fragment is reused instead of adding another.
                supportFragmentManager.beginTransaction().add(containerId, it).commit()
            }
        }
    }

    /**
     * The back press goes to the presenter instead of the default handling.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        LifecycleHooks.onLifecycleEvent()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the fragment also receives results of requests routed through this
        // activity.
        signInFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    override fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun close() {
        this.finish()
    }

    override fun closeApp() {
        // Finishes this activity and those below it in the task with the same affinity.
        this.finishAffinity()
    }
}
