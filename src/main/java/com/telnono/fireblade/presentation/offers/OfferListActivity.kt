/*
 * Shows a vertical list of loyalty offers for one OfferType and acts as the LoyaltyOffersView that
 * LoyaltyOfferPresenter drives. The presenter's calls set everything up: showOfferDetails wires
 * the top bar, picks its title and creates the adapter and layout manager. After that, showOffers
 * replaces the adapter's items and showOfferCount scrolls the list. Both lateinit fields are
 * assigned only in showOfferDetails, so it must run before showOffers or showOfferCount, or those
 * calls throw on an uninitialized property. The loading view and an error snackbar give the
 * remaining feedback.
 */
package com.telnono.fireblade.presentation.offers

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.telnono.fireblade.domain.model.loyalty.OfferType
import com.shell.sitibv.motorist.america.R
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import unnamed.ActivityOfferListBinding
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.FragmentArgsFactory
import unnamed.LoyaltyOfferPresenter
import unnamed.LoyaltyOffersView
import unnamed.OfferDetailModel
import unnamed.OfferListParams
import unnamed.OffersBankAdapter
import unnamed.ShellSnackbar
import unnamed.hide
import unnamed.show

class OfferListActivity : BaseActivity(), LoyaltyOffersView {

    /**
     * Koin resolves the presenter lazily on first access, passing parameters built from this
     * activity.
     */
    private val presenter: LoyaltyOfferPresenter by inject { FragmentArgsFactory.createParameters(this) }
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Inflated on first access, which happens in onCreate; the unsynchronized lazy assumes every
     * access happens on the main thread.
     */
    private val binding: ActivityOfferListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOfferListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }


    /**
     * Reads the list parameters passed in the intent extras.
     */
    override fun getOffersAdapter(): OfferListParams? {
        // Returns null when the intent has no extras or when "data" is missing or not an
        // OfferListParams.
        return intent.extras?.let { bundle: Bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the typed overload is used; older versions cast the untyped value
                // and get null on a type mismatch.
                bundle.getSerializable("data", OfferListParams::class.java)
            } else {
                bundle.getSerializable("data") as? OfferListParams
            }
        }
    }

    private lateinit var offersBankAdapter: OffersBankAdapter


    override fun showOfferDetails(offersToShow: OfferType) {
        binding.offerListShellTopBar.setNavigationClickListener {
            finish()
        }

        binding.offerListShellTopBar.attachScrollListener(
            binding.offerListRecyclerView,
            null
        )
        // Maps the offer type to the top bar title; any type not listed here falls back to the
        // national offers title.
        val topBarText = when (offersToShow) {
            OfferType.LOCAL -> getString(R.string.home_page_local_offers)
            OfferType.NATIONAL -> getString(R.string.home_page_national_offers)
            OfferType.NON_FR -> getString(R.string.usa_homepage_offers_divider)
            OfferType.PERSONAL -> getString(R.string.home_screen_personal_offers)
            OfferType.EV_SCOOP -> getString(R.string.ev_homescreen_scoop_title)
            OfferType.NEWS_AND_PRODUCTS -> getString(R.string.home_screen_news_products)
            else -> getString(R.string.home_page_national_offers)
        }

        // Offer clicks are forwarded to the presenter; each call builds a new adapter, so earlier
        // items stay hidden until showOffers runs again.
        offersBankAdapter = OffersBankAdapter(
            topBarText = topBarText,
            onOfferClicked = { presenter.onOfferClick(it) }
        )

        linearLayoutManager = LinearLayoutManager(this)
        val recyclerView = binding.offerListRecyclerView
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = offersBankAdapter
    }

    override fun showOffers(offers: ArrayList<OfferDetailModel>) {
        // The adapter's list is replaced in place and then fully redrawn, so an empty list clears
        // the screen.
        with(offersBankAdapter.items) {
            clear()
            addAll(offers)
        }
        offersBankAdapter.notifyDataSetChanged()
    }

    override fun showOfferCount(offerCount: Int) {
        val delta = 6
        // Snap preference -1 is LinearSmoothScroller.SNAP_TO_START, so the scroll stops with
        // position 6 aligned to the top of the list; it uses the layout manager created in
        // showOfferDetails.
        val smoothScroller: RecyclerView.SmoothScroller = object :
            LinearSmoothScroller(this@OfferListActivity) {
            override fun getVerticalSnapPreference(): Int {
                return -1
            }
        }
        smoothScroller.targetPosition = delta
        linearLayoutManager.startSmoothScroll(smoothScroller)
    }


    override fun showEmptyState() {
        binding.offerListLoadingView.show()
    }

    override fun hideLoading() {
        binding.offerListLoadingView.hide()
    }

    override fun hideOffers() {
        // The snackbar is attached to the window's content view and gets a dismiss action whose
        // callback receives the snackbar itself.
        val snackbar = ShellSnackbar.makeWithTextRes(findViewById<ViewGroup>(android.R.id.content),
            R.string.loyalty_overview_snackbar_error_offers_body,
            {
                it.duration = -1
                it.setActionButtonText(
                    R.string.loyalty_overview_snackbar_error_offers_dismiss,
                    DismissCallback(it)
                )
            })


        snackbar.show(null)
    }

    override fun getPresenter(): BaseRouterFragment<*> =
        presenter

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
