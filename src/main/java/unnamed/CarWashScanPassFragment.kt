/*
 * Scans QR codes through a camera decoder view and sends the first non-blank result to a car-wash
 * code use case via the presenter, showing a looping loading dialog while that runs. The
 * presenter, analytics tracker and reader actions are all resolved from a Koin scope with the
 * fragment passed as a parameter. The reader actions also take the decoder view from the binding,
 * so the binding must exist before initQrCodeActions runs, and stopScanning needs
 * initQrCodeActions to have run first. The nested inflater builds the binding by hand and throws
 * at once when a required view is missing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode

class CarWashScanPassFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> CarWashScanPassBinding =
        CarWashScanPassBindingInflater::inflate,
) : BaseFragment2<CarWashScanPassBinding>(), CarWashScanView, QrCodeReadListener {

    /**
     * Set only in initQrCodeActions; calling stopScanning earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var qRCodeReaderActions: QrCodeReaderActions

    /**
     * Created on first access and at most once, even across threads; the fragment itself is the
     * Koin parameter.
     */
    override val presenter: ViewStateObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ViewStateObserver> { parametersOf(this) }
    }

    private val analyticsViewModel: CarWashAnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<CarWashAnalyticsTracker> { parametersOf(this) }
    }

    /**
     * Hands the base class the same presenter instance, so both sides work on one object.
     */
    override val viewModel: BasePresenter<*> get() = presenter

    override fun initQrCodeActions() {
        // The reader gets the decoder view and this fragment, so decoded text comes back through
        // onQrCodeRead.
        qRCodeReaderActions = getKoinScope().get<QrCodeReaderActions>{
            parametersOf(binding.carWashScanPassDecoderView, this)
        }
        qRCodeReaderActions.start()
    }

    override fun stopScanning() {
        qRCodeReaderActions.stop()
    }

    /**
     * Null or blank text is ignored. Otherwise scanning stops and the loading view appears before
     * the use case is invoked, and the result goes to the presenter's onAddCarWashCodeResult.
     */
    override fun onQrCodeRead(text: String?) {
        if(!text.isNullOrBlank()) {
            with(presenter) {
                scanView.stopScanning()
                scanView.showLoadingView()
                addCarWashCodeUseCase.params = AddCarWashCodeParams(text)
                invoker.invoke<AddCarWashCodeParams, Unit>(addCarWashCodeUseCase) { onAddCarWashCodeResult(it) }
            }
        }
    }

    override fun showLoadingView() {
        binding.carWashScanPassLoadingView.show()
        binding.carWashScanPassLoadingView.setViewModel(
            ShellFSDialogViewModel(
                animationResId = R.raw.ani_sand_watch,
                isAnimationOnLoop = true,
                titleText = getString(R.string.car_wash_scan_loading_title),
                subTitleText = getString(R.string.car_wash_scan_loading_body),
                tertiaryButtonText = null,
                showCloseButton = false
            )
        )
    }

    /**
     * Resume and pause only restart or halt the loading animation while that view is shown, so a
     * hidden dialog is never animated.
     */
    override fun onResume() {
        super.onResume()
        if(binding.carWashScanPassLoadingView.isVisible){
            binding.carWashScanPassLoadingView.startAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        if(binding.carWashScanPassLoadingView.isVisible){
            binding.carWashScanPassLoadingView.stopAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The click is tracked before navigating, so the event is recorded even if the
            // navigation leaves the screen.
            carWashScanPassTertiaryButton.setOnClickListener {
                trackScanTileClick()
                presenter.navigateToAppSettings()
            }
            carWashScanPassBackIcon.setOnClickListener {
                presenter.finish()
            }
        }
    }

    /**
     * Sends fixed click-area and call-to-action labels for the tertiary button.
     */
    override fun trackScanTileClick() {
        analyticsViewModel.trackEvent(
            "shellapp_tile_click",
            mapOf(
                Pair("shellapp_tile_clickarea", "Car Wash Add Pass QR"),
                Pair("shellapp_tile_cta", "Not working"),
            )
        )
    }

    override fun trackScreenView() {
        analyticsViewModel.trackState("Car Wash Add Pass QR", emptyMap())
    }

    object CarWashScanPassBindingInflater {
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): CarWashScanPassBinding {
            // Inflates without attaching and adds the view manually only when asked; in that case
            // parent must be non-null, or the !! throws.
            val root = inflater.inflate(R.layout.fragment_beacon_scan_pass, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            // The id is reused for each lookup so that the failure message names whichever view is
            // missing.
            var id: Int
            id = R.id.carWashScanPassBackIcon
            // A null result means the layout lacks this required view; getResourceName turns the
            // id into a readable name for the exception.
            val carWashScanPassBackIcon: ShellIcon? = ViewBindingUtils.findChildViewById(root, id)
            if (carWashScanPassBackIcon == null) {
                val missingId: String = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            id = R.id.carWashScanPassDecoderView
            val carWashScanPassDecoderView: QRCodeReaderView? = ViewBindingUtils.findChildViewById(root, id)
            if (carWashScanPassDecoderView == null) {
                val missingId: String = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            id = R.id.carWashScanPassLoadingView
            val carWashScanPassLoadingView: ShellFSDialog? = ViewBindingUtils.findChildViewById(root, id)
            if (carWashScanPassLoadingView == null) {
                val missingId: String = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            id = R.id.carWashScanPassQRIcon
            val carWashScanPassQRIcon: ShellIcon? = ViewBindingUtils.findChildViewById(root, id)
            if (carWashScanPassQRIcon == null) {
                val missingId: String = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            val cl: ConstraintLayout = root as ConstraintLayout
            id = R.id.carWashScanPassTertiaryButton
            val carWashScanPassTertiaryButton: ShellTextView? = ViewBindingUtils.findChildViewById(root, id)
            if (carWashScanPassTertiaryButton == null) {
                val missingId: String = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            id = R.id.carWashScanPassTitle
            val carWashScanPassTitle: ShellTextView? = ViewBindingUtils.findChildViewById(root, id)
            if (carWashScanPassTitle == null) {
                val missingId: String = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            return CarWashScanPassBinding(
                cl,
                carWashScanPassBackIcon,
                carWashScanPassDecoderView,
                carWashScanPassLoadingView,
                carWashScanPassTertiaryButton,
            )
        }
    }
}
