/*
 * Hosts one station-locator fragment in a container and serves as its TabHost, using the injected
 * presenter, which receives this activity as a parameter. The fragment is always looked up by the
 * tag "EvStationLocatorTabFragment", so the top-bar insets, search transition options and
 * forwarded activity results reach it only after showTabFragment has added it under that tag.
 * Until then, lookups return null and those calls do nothing.
 */
package com.telnono.fireblade.presentation.stationlocatorev

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityEvStationLocatorBinding
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.EvStationLocatorFragment
import unnamed.EvStationLocatorPresenter
import unnamed.TabHost

class EvStationLocatorActivity : BaseActivity(), TabHost {

    /**
     * Renaming the getter avoids a JVM signature clash between the property's generated
     * getPresenter() and the overridden getPresenter() below.
     */
    @get:JvmName("presenterValue")
    private val presenter: EvStationLocatorPresenter by inject { parametersOf(this) }
    /**
     * No synchronization is used, since the binding is first read in onCreate on the main thread.
     */
    private val binding: ActivityEvStationLocatorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEvStationLocatorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.evStationLocatorTopBar.run {
            setNavigationClickListener { onBackPressed() }
            navigationIcon = ShellTopBar.NavigationOption.BACK
        }
    }

    /**
     * This tag must match the one passed to replace in showTabFragment.
     */
    private fun getEvStationLocatorFragment(): Fragment? =
        supportFragmentManager.findFragmentByTag("EvStationLocatorTabFragment")

    // region TabHost
    override fun getTabCallbacks(): ActivityOptionsCompat? =
        (getEvStationLocatorFragment() as? EvStationLocatorFragment)?.getSearchTransitionOptions()

    /**
     * Passes the top bar height, in pixels from getDimension, to the fragment.
     */
    override fun applyLayoutInsets() {
        getEvStationLocatorFragment()?.also { fragment ->
            (fragment as EvStationLocatorFragment).applyLayoutInsets(resources.getDimension(R.dimen.topbar_height))
        }
    }

    override fun getPresenter(): BaseRouterFragment<*> =
        presenter

    /**
     * Reuses the tagged fragment if one exists, otherwise creates one, and re-adds it under the
     * same tag. commit is asynchronous, so the fragment is not findable until the transaction
     * executes.
     */
    override fun showTabFragment() {
        getEvStationLocatorFragment()
            .run { this ?: EvStationLocatorFragment() }
            .run {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.evStationLocatorFragmentContainer,
                        this,
                        "EvStationLocatorTabFragment"
                    )
                    .commit()
            }
    }
    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the hosted fragment, if it is present.
        getEvStationLocatorFragment()?.onActivityResult(requestCode, resultCode, data)
    }
}
