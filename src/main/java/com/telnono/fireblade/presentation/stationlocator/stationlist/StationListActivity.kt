/*
 * Shows a list of stations as the view half of a presenter pair, with the presenter injected with
 * this activity as its view. The stations, route flag and car-wash flag come from a serializable
 * "data" extra in the launching intent. The presenter reads them through the view properties and
 * calls back into showStations, the track methods and navigateToStation. Car-wash mode switches
 * analytics to a separate tracker and separate screen names.
 */
package com.telnono.fireblade.presentation.stationlocator.stationlist

import android.os.Build
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.AnalyticsParam
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.CarWashAnalyticsTracker
import unnamed.StationViewModel
import unnamed.AnalyticsParams2
import unnamed.MapNavigationIntents
import unnamed.ScrollListener
import unnamed.StationListAdapter
import unnamed.StationListBinding
import unnamed.StationListData
import unnamed.StationListPresenter
import unnamed.StationListView
import unnamed.StationLocatorTracker

internal class StationListActivity : BaseActivity(), StationListView {
    @get:JvmName("presenterValue")
    private val presenter: StationListPresenter by inject { parametersOf(this) }
    /**
     * Inflated on first access in onCreate; NONE skips locking because the binding is only touched
     * on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { StationListBinding.inflate(layoutInflater) }
    private val analytics: StationLocatorTracker by inject { parametersOf(this) }
    private val carWashAnalytics: CarWashAnalyticsTracker by inject { parametersOf(this) }

    /**
     * Assigned only in showStations, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: StationListAdapter

    /**
     * Each access decodes the extra again and falls back to an empty list when the intent, extras
     * or data are missing.
     */
    override val stations: List<StationViewModel>
        get() = intent?.extras.secondaryData()?.stations ?: emptyList()

    override val isInRoute: Boolean
        get() = intent?.extras.secondaryData()?.isInRoute ?: false

    override val isCarWash: Boolean
        get() = intent?.extras.secondaryData()?.isCarWash ?: false

    override fun getPresenter(): BasePresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            stationsShellTopBar.setNavigationClickListener {
                finish()
            }
            // Links the top bar to the recycler's scrolling.
            stationsShellTopBar.attachScrollListener(stationsRecycler, null)
        }
    }

    override fun showStations(stations: ArrayList<Any>) {
        // Every call builds a new adapter whose card clicks are routed to
        // presenter::onCardActionClick.
        adapter = StationListAdapter(this, presenter::onCardActionClick)
        binding.stationsRecycler.adapter = adapter
        binding.stationsRecycler.addOnScrollListener(ScrollListener(this))
        // Clearing before addAll makes the adapter hold exactly the passed items, and
        // notifyDataSetChanged redraws the whole list.
        adapter.items.clear()
        adapter.items.addAll(stations)
        adapter.notifyDataSetChanged()
    }

    override fun trackListView(isInRoute: Boolean, isCarWash: Boolean) {
        // For example, isCarWash=false with isInRoute=true gives "Station Locator List View lite",
        // and any car-wash case gives "Car Wash Search List" whatever the route flag.
        val TITLE = when {
            !isCarWash && isInRoute -> "Station Locator List View lite"
            !isCarWash && !isInRoute -> "Station Locator List View"
            else -> "Car Wash Search List"
        }
        if (!isCarWash) {
            analytics.trackScreen(TITLE, emptyMap())
        } else {
            carWashAnalytics.trackScreen(TITLE, emptyMap())
        }
    }

    override fun trackNavigate(stationName: String?, distance: String) {
        val map = AnalyticsParams2
            .mutableMapOf(AnalyticsParam("shellapp_stationlocator_clickarea", "listpage_navigate"))
        // The station name is added only when it is non-null, while the distance is always sent.
        stationName?.run { map.put("shellapp_station_name", this) }
        map.put("shellapp_stationlocator_navigate_distance", distance)
        analytics.trackEvent("shellapp_stationlocator_click", map)
    }

    override fun trackDetailClick(stationName: String?, isCarWash: Boolean) {
        // Only the car-wash branch sends the station name, as the tile CTA.
        when {
            !isCarWash -> analytics.trackEvent("shellapp_stationlocator_click", AnalyticsParams2
                .mutableMapOf(AnalyticsParam("shellapp_stationlocator_clickarea", "listpage_detail")))
            else -> carWashAnalytics.trackEvent("shellapp_tile_click", AnalyticsParams2.mapOf(
                AnalyticsParam("shellapp_tile_clickarea", "Car Wash Search List"),
                AnalyticsParam("shellapp_tile_cta", stationName)
            ))
        }
    }

    override fun trackScroll() {
        analytics.trackEvent("shellapp_stationlocator_click", AnalyticsParams2
            .mutableMapOf(AnalyticsParam("shellapp_stationlocator_clickarea", "listpage_scroll")))
    }

    override fun navigateToStation(lat: Double, lng: Double) =
        startActivity(MapNavigationIntents.INSTANCE.createNavigationIntent(this, LatLng(lat, lng)))

    // Reads the list arguments passed under the "data" extra.
    @Suppress("DEPRECATION")
    private fun Bundle?.secondaryData(): StationListData? {
        if (this == null) return null
        // API 33 and above use the typed getSerializable, while older versions cast with as?,
        // which yields null for a value of another type.
        return if (Build.VERSION.SDK_INT >= 33) {
            getSerializable("data", StationListData::class.java)
        } else {
            getSerializable("data") as? StationListData
        }
    }

    internal companion object {
        const val DEFAULT_INDEX = 0
    }
}
