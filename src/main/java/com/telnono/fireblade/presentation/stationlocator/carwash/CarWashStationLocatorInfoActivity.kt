/*
 * Shows a car wash station locator information screen with a top bar whose navigation button goes
 * back, and two info rows set to show a leading icon.
 */
package com.telnono.fireblade.presentation.stationlocator.carwash

import android.os.Bundle
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityCarWashStationLocatorInfoBinding
import unnamed.BaseActivity2
import unnamed.CarWashStationLocatorInfoPresenter
import unnamed.PresenterProvider

class CarWashStationLocatorInfoActivity : BaseActivity2(), PresenterProvider {

    /**
     * Injected with the activity as a parameter; the JVM name keeps the generated getter from
     * clashing with getPresenter.
     */
    @get:JvmName("presenterValue")
    private val presenter: CarWashStationLocatorInfoPresenter by inject { parametersOf(this) }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCarWashStationLocatorInfoBinding.inflate(layoutInflater)
    }

    override fun getPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here on first access, so the content view is set before its
        // views are configured.
        setContentView(binding.root)
        binding.carWashStationLocatorInfoTopBar.setNavigationClickListener {
            onBackPressed()
        }
        with(binding) {
            infoParticipatingStation.applyElements(LeadingElement.ICON)
            infoNonParticipatingStation.applyElements(LeadingElement.ICON)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
