/*
 * Shows a list of app tour cards in a RecyclerView, acting as the AppTourView for a Koin-injected
 * TourListPresenter that receives this activity as its parameter. The presenter calls back
 * getTourTitle, getTourBody and getTourImageRes to resolve text and images for each AppTourType,
 * then hands the finished items to setTours. Card clicks go to the presenter's
 * onAppTourElementClick. The top bar's navigation click runs finishTour with the presenter as
 * receiver.
 */
package com.telnono.fireblade.presentation.apptour

import android.os.Bundle

import com.telnono.fireblade.domain.model.apptours.AppTourType
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.databinding.ActivityAppTourBinding

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import unnamed.AppTourAdapter
import unnamed.AppTourItem
import unnamed.AppTourView
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.TourListPresenter

internal class AppTourActivity :
    BaseActivity(),
    AppTourView {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val presenterLazy: TourListPresenter by inject { parametersOf(this) }

    override fun getPresenter(): BasePresenter<*> = presenterLazy

    /**
     * Inflated on first access, which happens in setContentView during onCreate. NONE skips
     * locking, so it relies on main-thread access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAppTourBinding.inflate(layoutInflater)
    }

    /**
     * The bound reference reads presenterLazy when the adapter is built, so the presenter is
     * resolved during activity construction, before onCreate.
     */
    private val adapter = AppTourAdapter(presenterLazy::onAppTourElementClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appTourTopBar.setNavigationClickListener {
            presenterLazy.run {
                finishTour()
            }
        }
        with(binding) {
            appTourTopBar.attachScrollListener(appTourRecyclerView, null)
            appTourRecyclerView.adapter = adapter
        }
    }

    /**
     * Any type other than the three payment tours falls back to a generic card string resource.
     */
    override fun getTourTitle(item: AppTourType): String {
        return when (item) {
            AppTourType.PAYMENTS_INDOOR -> getString(R.string.app_tours_pay_inside_title)
            AppTourType.PAYMENTS_OUTDOOR -> getString(R.string.app_tours_pay_outside_title)
            AppTourType.PAYMENTS_EV -> getString(R.string.ev_app_tours_recharge_ease_title)
            else -> getString(R.string.app_tour_card_payment_body)
        }
    }

    override fun getTourBody(item: AppTourType): String {
        return when (item) {
            AppTourType.PAYMENTS_INDOOR -> getString(R.string.app_tours_pay_inside_body)
            AppTourType.PAYMENTS_OUTDOOR -> getString(R.string.app_tours_pay_outside_body)
            AppTourType.PAYMENTS_EV -> getString(R.string.ev_app_tours_recharge_ease_body)
            else -> getString(R.string.app_tour_card_payment_body)
        }
    }

    /**
     * Unlisted types get the generic onboarding image.
     */
    override fun getTourImageRes(item: AppTourType): Int {
        return when (item) {
            AppTourType.PAYMENTS_INDOOR -> R.drawable.image_tour_payments_indoor
            AppTourType.PAYMENTS_OUTDOOR -> R.drawable.image_payments
            AppTourType.PAYMENTS_EV -> R.drawable.ev_apptour_static
            else -> R.drawable.image_app_onboarding
        }
    }

    /**
     * Each item is copied into a new AppTourItem with the same four fields, so the adapter holds
     * fresh instances rather than the caller's.
     */
    override fun setTours(tourList: ArrayList<AppTourItem>) {
        val appTourList = arrayListOf<AppTourItem>()
        tourList.forEach {
            appTourList.add(AppTourItem(it.appTourType, it.title, it.subtitle, it.image))
        }
        adapter.setItems(appTourList.toMutableList())
    }

    /**
     * Going through the back dispatcher lets any registered back callbacks run before the default
     * back handling closes the activity.
     */
    override fun finishTour() {
        onBackPressedDispatcher.onBackPressed()
    }
}
