/*
 * Lists purchased car wash products and routes a tapped product onward, logging analytics for taps
 * and screen views. A tapped KESSELTRONICS product is stored as pendingProduct first. On Android
 * 12 and later this leads to a Bluetooth permission request. The permission callbacks, matched on
 * request code 2040, and the Bluetooth-enable result then read pendingProduct and show it, passing
 * true only when permission is granted. The adapter and the result launcher are built in onCreate,
 * before onViewCreated attaches the adapter.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BeaconCarWashSelectPurchasedProductFragment(
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup, Boolean, FragmentBeaconCarWashSelectPurchasedProductBinding> = FragmentBindingInflater
) : BaseFragment<FragmentBeaconCarWashSelectPurchasedProductBinding>(), ShellEventListener, PermissionResultListener {

    /**
     * Koin resolves this lazily with the fragment as parameter. The tap handler reaches onResult
     * and requestBluetoothPermission through the presenter's view.
     */
    val purchasedProductViewModel: CarWashProductPresenter by inject { parametersOf(this) }

    override val presenter: Any?
        get() = purchasedProductViewModel

    private val shellViewModel: CarWashAnalyticsTracker by inject { parametersOf(this) }

    private lateinit var carWashProductsAdapter: PurchasedCarWashProductAdapter

    private lateinit var requestDeviceBluetoothLauncher: ActivityResultLauncher<Intent>

    override fun requestBluetoothPermission() {
        // Below Android 12 this branch requests nothing and goes straight to onContinueClicked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (requireActivity() as BaseActivity).permissionViewModel = get { parametersOf(this@BeaconCarWashSelectPurchasedProductFragment, requireActivity()) }
            (requireActivity() as BaseActivity).permissionViewModel.onPermissionsGranted(2040, *ShellUtils.bluetoothPermissions)
        } else {
            purchasedProductViewModel.onContinueClicked()
        }
    }

    override fun onResult(productName: String, category: String) {
        shellViewModel.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Start Car Wash Select Product",
                "shellapp_tile_cta" to productName,
                "shellapp_tile_category" to category
            )
        )
    }

    override fun onPermissionsGranted(requestCode: Int, permission: Array<out String>) {
        // Other request codes are ignored here and in the two callbacks below, and nothing happens
        // when no product is pending.
        if (requestCode == 2040) {
            purchasedProductViewModel.pendingProduct?.let { purchasedProductViewModel.router14.showPurchasedProduct(it, true) }
        }
    }

    override fun onRationaleRequired(requestCode: Int, permission: Array<out String>) {
        if (requestCode == 2040) {
            // A rationale case falls back to onContinueClicked instead of showing the product.
            purchasedProductViewModel.onContinueClicked()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, permission: Array<out String>) {
        if (requestCode == 2040) {
            purchasedProductViewModel.pendingProduct?.let { purchasedProductViewModel.router14.showPurchasedProduct(it, false) }
        }
    }

    override fun onEnd() {
        // The user's answer arrives in the callback registered in onCreate.
        requestDeviceBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    override fun onRefresh() {
        shellViewModel.trackScreenView("Start Car Wash Select Product", emptyMap())
    }

    override fun onItemsLoaded(list: List<BeaconCarWashPurchasedProductViewModel>) {
        // Relies on onCreate having set the lateinit adapter.
        carWashProductsAdapter.setItems(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started.
        requestDeviceBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Whatever the answer, the pending product goes on (FragmentListener's car wash case).
            purchasedProductViewModel.pendingProduct?.let { purchasedProductViewModel.router14.showPurchasedProduct(it, false) }
        }
        // Each tap logs analytics and then stores the product before choosing a route, so
        // callbacks that arrive later still find it.
        carWashProductsAdapter = PurchasedCarWashProductAdapter(requireContext(), false, { product, _ ->
            purchasedProductViewModel.view.onResult(product.mainText, product.analyticsCategory)
            // The permission callbacks read pendingProduct: an answer given at once (granted before) too.
            purchasedProductViewModel.pendingProduct = product
            // For example, a KESSELTRONICS tap on Android 12 or later goes to the permission
            // request, while any other provider calls showPurchasedProduct(product, false)
            // directly.
            if (product.provider == BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS)
                purchasedProductViewModel.view.requestBluetoothPermission()
            else purchasedProductViewModel.router14.showPurchasedProduct(product, false)
        })
    }

    override fun onDestroyView() {
        requestDeviceBluetoothLauncher.unregister()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            beaconCarWashSelectPurchasedProductTopBar.setNavigationClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // The top bar follows the recycler's scrolling, and nested scrolling is turned off on
            // the recycler just below.
            beaconCarWashSelectPurchasedProductTopBar.attachScrollListener(beaconCarWashSelectPurchasedProductRecycler, null)

            beaconCarWashSelectPurchasedProductRecycler.run {
                isNestedScrollingEnabled = false
                adapter = carWashProductsAdapter
            }
        }
    }

    private companion object FragmentBindingInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, FragmentBeaconCarWashSelectPurchasedProductBinding> {
        override fun invokeWith(
            inflater: LayoutInflater,
            container: ViewGroup,
            attachToRoot: Boolean
        ): FragmentBeaconCarWashSelectPurchasedProductBinding {
            // Inflates without attaching, then adds the layout to the container itself only when
            // attachToRoot is true.
            val layout = inflater.inflate(R.layout.fragment_beacon_car_wash_select_purchased_product, container, false)
            if (attachToRoot) container.addView(layout)
            // The root must be a ConstraintLayout. A missing recycler or top bar fails at once
            // with an exception naming the resource.
            return FragmentBeaconCarWashSelectPurchasedProductBinding(
                layout as ConstraintLayout,
                layout.findViewById<RecyclerView>(R.id.beaconCarWashSelectPurchasedProductRecycler)
                    ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.beaconCarWashSelectPurchasedProductRecycler)}"),
                layout.findViewById<ShellTopBar>(R.id.beaconCarWashSelectPurchasedProductTopBar)
                    ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.beaconCarWashSelectPurchasedProductTopBar)}")
            )
        }
    }
}
