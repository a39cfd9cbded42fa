/*
 * Shows one station's details as a scrolling list of rows and lets the user dial, copy an address
 * or open map navigation. The station and a car-wash flag are read from the serializable "data"
 * intent extra by the stationDetails and isFlagEnabled getters. showStationDetails turns a
 * StationViewModel into an ordered list of StationRowItem rows and gives it to a new
 * StationDetailAdapter, whose StationRowActionListener wraps this activity. onCreate sets the
 * layout and adds a one-shot scroll listener that calls the presenter's statusCallback, and
 * onDestroy removes any listeners still attached.
 */
package com.telnono.fireblade.presentation.stationlocator.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.stations.StationTypes
import com.telnono.fireblade.presentation.stationlocator.model.StationRowType
import com.shell.sitibv.motorist.america.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import unnamed.ActivityStationLocatorDetailsBinding
import unnamed.AddressFormatter
import unnamed.BaseActivity
import unnamed.MapNavigationIntents
import unnamed.ServiceLocator
import unnamed.StationViewModel
import unnamed.StationLabels
import unnamed.StationDetailAdapter
import unnamed.StationLocatorDetailParams
import unnamed.StationLocatorDetailPresenter
import unnamed.StationLocatorDetailView
import unnamed.StationRowActionListener
import unnamed.StationRowItem

internal class StationLocatorDetailActivity : BaseActivity(), StationLocatorDetailView {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getPresenter(): StationLocatorDetailPresenter = presenter

    /**
     * The JvmName rename is needed because this property's default getter would compile to
     * getPresenter(), the same JVM signature as the override above. The presenter is resolved
     * lazily on first access, with this activity passed as its parameter.
     */
    @get:JvmName("presenterValue")
    private val presenter: StationLocatorDetailPresenter by inject { parametersOf(this) }

    private val staticConfig: StaticConfigurationContract by inject()

    /**
     * The binding is inflated once, on first access. NONE skips synchronisation, so it must only
     * be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityStationLocatorDetailsBinding.inflate(layoutInflater) }

    @Suppress("DEPRECATION")
    override val isFlagEnabled: Boolean
        get() {
            // Returns false when there are no extras, when "data" is missing or is not a
            // StationLocatorDetailParams, or when data is null.
            val extras = intent?.extras ?: return false
            // API 33 and above use the typed overload. Older versions use the deprecated call, and
            // the safe cast turns a wrong type into null rather than a ClassCastException.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("data", StationLocatorDetailParams::class.java)
            } else {
                extras.getSerializable("data") as? StationLocatorDetailParams
            }
            return data?.isCarWash ?: false
        }

    override fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call, so no
        // call permission is required.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = "tel:$phoneNumber".toUri()
        }
        startActivity(intent)
    }

    override fun copyAddress(address: String) {
        with(getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager) {
            // This replaces whatever the clipboard held before with the address as plain text.
            val clipData = ClipData.newPlainText("label", address)
            setPrimaryClip(clipData)
        }
    }

    @Suppress("DEPRECATION")
    override val stationDetails: StationViewModel?
        get() {
            // Uses the same decoding as isFlagEnabled and yields null whenever the params or their
            // station are absent.
            val extras = intent?.extras ?: return null
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("data", StationLocatorDetailParams::class.java)
            } else {
                extras.getSerializable("data") as? StationLocatorDetailParams
            }
            return data?.station
        }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun showStationDetails(station: StationViewModel) {
        with(binding.stationLocatorDetailsRecyclerView) {
            val addressFormat = staticConfig.generalSettings.addressFormat
            // Fuels and amenities are collected in their own lists so that each section header is
            // only added when that section has rows. The order of the additions below is the
            // on-screen order.
            val items = mutableListOf<StationRowItem>()
            val fuels = mutableListOf<StationRowItem>()
            val amenities = mutableListOf<StationRowItem>()

            // Fill content list with station data.
            items += StationRowItem(null, null, ServiceLocator.INSTANCE.getString(R.string.station_locator_details_title), StationRowType.ITEM_TITLE)
            // The card action row carries the station's coordinates and up to three address lines
            // for the adapter to use.
            items += StationRowItem(
                null,
                null,
                station.name,
                StationRowType.ITEM_SHELL_CARD_ACTION,
                null,
                LatLng(station.latitude, station.longitude),
                station.address,
                station.secondarySubtitle,
                station.tertiarySubtitle
            )
            if (station.address.isNotEmpty()) {
                items += StationRowItem(
                    null,
                    null,
                    station.address,
                    StationRowType.ITEM_ICON_TEXT_MULTIPLE,
                    R.drawable.ic_location_pin
                )
            }
            val phone = station.phone
            // A null or empty phone number adds no row, so there is nothing to tap to dial.
            if (!phone.isNullOrEmpty()) {
                items += StationRowItem(null, null, phone, StationRowType.ITEM_ICON_TEXT, R.drawable.ic_phone)
            }

            val stationFuels = station.fuels
            stationFuels.forEach { fuel ->
                fuels += StationRowItem(null, null, StationLabels.fuelTypeLabel(fuel.fuelId), StationRowType.ITEM_TEXT)
            }
            // Example: a station with two fuels, no amenities and no phone gives the title, the
            // card row, the address row, the fuels header and two fuel rows.
            if (stationFuels.isNotEmpty()) {
                items += StationRowItem(null, null, ServiceLocator.INSTANCE.getString(R.string.station_locator_details_fuels), StationRowType.ITEM_HEADER)
                items += fuels
            }

            val stationAmenities = station.amenities
            stationAmenities.forEach { amenity ->
                amenities += StationRowItem(null, null, StationLabels.amenityLabel(amenity.amenityId), StationRowType.ITEM_TEXT)
            }
            if (stationAmenities.isNotEmpty()) {
                items += StationRowItem(null, station.address, ServiceLocator.INSTANCE.getString(R.string.station_locator_details_amenities), StationRowType.ITEM_HEADER)
                items += amenities
            }

            // A station's type matches at most one of these two checks. The result is a single
            // vehicle section whose text depends on whether the station is truck-friendly or a
            // truck station.
            if (station.type == StationTypes.SHELL_TRUCK_FRIENDLY_STATIONS) {
                items +=
                    StationRowItem(null, null, ServiceLocator.INSTANCE.getString(R.string.station_locator_filter_screen_divider_vehicle), StationRowType.ITEM_HEADER)
                items += StationRowItem(null, null, ServiceLocator.INSTANCE.getString(R.string.vehicle_type_details_2), StationRowType.ITEM_TEXT)
            }

            if (station.type == StationTypes.SHELL_TRUCKS_STATIONS) {
                items +=
                    StationRowItem(null, null, ServiceLocator.INSTANCE.getString(R.string.station_locator_filter_screen_divider_vehicle), StationRowType.ITEM_HEADER)
                items += StationRowItem(null, null, ServiceLocator.INSTANCE.getString(R.string.vehicle_type_details_3), StationRowType.ITEM_TEXT)
            }

            // A new adapter is built on every call, so calling this again replaces the whole list
            // rather than adding to it.
            adapter = StationDetailAdapter(items, StationRowActionListener(this@StationLocatorDetailActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the listeners below are attached to the binding's views.
        setContentView(binding.root)
        binding.stationLocatorDetailsTopBar.setNavigationClickListener { onBackPressedDispatcher.onBackPressed() }
        // Reports only the first user scroll, then detaches itself
        binding.stationLocatorDetailsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Both dragging and settling count as a scroll. The listener removes itself right
                // after the first one, so onFinished is called at most once per activity instance.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    presenter.statusCallback.onFinished()
                    binding.stationLocatorDetailsRecyclerView.removeOnScrollListener(this)
                }
            }
        })
        binding.stationLocatorDetailsTopBar.attachScrollListener(binding.stationLocatorDetailsRecyclerView, null)
    }

    override fun onDestroy() {
        // This detaches the one-shot listener if no scroll ever happened, along with any other
        // listeners still registered on the list.
        binding.stationLocatorDetailsRecyclerView.clearOnScrollListeners()
        super.onDestroy()
    }

    override fun openMap(latitude: Double, longitude: Double) {
        // Builds a navigation intent toward the given coordinates and starts it from this
        // activity.
        startActivity(MapNavigationIntents.INSTANCE.createNavigationIntent(this, LatLng(latitude, longitude)))
    }
}
