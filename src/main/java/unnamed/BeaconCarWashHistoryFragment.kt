package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel

/**
 * fragment to display car wash history.
 */
class BeaconCarWashHistoryFragment(
   override val bindingInflater: BindingInflater<in LayoutInflater, in ViewGroup, in Boolean, FragmentBeaconCarWashHistoryBinding> = BeaconCarWashHistoryInflater
) : BaseFragment2<FragmentBeaconCarWashHistoryBinding>(), CarWashHistoryView {
   /**
    * the presenter instance
    */
   override val viewModel: CarWashHistoryPresenter by inject { parametersOf(this) }

   /**
    * variable to track current screen
    */
   private val analyticsViewModel: CarWashAnalyticsTracker by inject { parametersOf(this) }

   /**
    * adapter for products
    */
   lateinit var carWashHistoryAdapter: BeaconCarWashHistoryAdapter

   /**
    * on create set up the adapters
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      // Both adapters are created here rather than in onViewCreated, so they outlive view
      // recreation and are reattached to each new binding there.
      super.onCreate(savedInstanceState)
      carWashHistoryAdapter =
         BeaconCarWashHistoryAdapter(requireContext()) { item ->
            viewModel.openDetails(item)
         }
   }

   /**
    * to track the screen
    */
   override fun trackDetailsScreen() {
      analyticsViewModel.trackScreen("Car Wash History Details Dialog", mapOf())
   }

   /**
    * to track the current screen
    */
   override fun trackScreen(name: String) {
      analyticsViewModel.trackScreen(name, mapOf())
   }

   /**
    * showing the filters in the chip group
    */
   override fun showFilters(
      item: ChipsGroupData
   ) {
      binding.carWashHistoryFilterChipGroup.bindGroupState(item)
   }

   /**
    * to bind the  header with header view model
    *
    */
   override fun bindHeader(item: CarWashHistoryHeadersViewModel) {
      binding.beaconCarWashHistoryTitle.text = item.title
      binding.carWashHistoryDivider.text = item.dividerText
   }

   /**
    * stops the empty state animation when paused
    */
   override fun onPause() {
      super.onPause()
      // The empty state loops its animation, so it is stopped while paused; a hidden view is left
      // alone.
      binding.beaconCarWashEmptyHistoryView.takeIf { it.isVisible }?.stopAnimation()
   }

   /**
    * restarts the empty state animation when resumed
    */
   override fun onResume() {
      super.onResume()
      // Only restarted when the empty state is showing, mirroring onPause.
      binding.beaconCarWashEmptyHistoryView.takeIf { it.isVisible }?.startAnimation()
   }

   /**
    * updating the items in adapters
    */
   override fun setHistory(items: List<BeaconCarWashHistoryViewModel>) {
      // The adapter's own list is refilled in place, so the adapter keeps the same list instance;
      // an empty list clears the rows.
      carWashHistoryAdapter.products.clear()
      carWashHistoryAdapter.products.addAll(items)
      // The whole list is replaced, so every row is rebound instead of computing item changes.
      carWashHistoryAdapter.notifyDataSetChanged()
   }

   /**
    * on view created event to trigger basic things of app
    */
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      binding.beaconCarWashHistoryTopBar.setNavigationClickListener { requireActivity().onBackPressed() }
      binding.beaconCarWashHistoryTopBar.attachScrollListener(binding.beaconCarWashHistoryRecycler, null)
      binding.beaconCarWashHistoryRecycler.isNestedScrollingEnabled = false
      binding.beaconCarWashHistoryRecycler.adapter = carWashHistoryAdapter
      binding.carWashHistoryFilterChipGroup.onChipClickListener = { position, isChecked ->
         viewModel.selectPass(position, isChecked)
      }
   }

   /**
    * detaches the adapter from the list before the view is destroyed
    */
   override fun onDestroyView() {
      binding.beaconCarWashHistoryRecycler.adapter = null
      super.onDestroyView()
   }

   /**
    * to show the empty state view of car wash
    */
   override fun showEmptyState()
   {
      binding.beaconCarWashEmptyHistoryView.run {
         // The view is made visible before its content is set; the looping animation is then
         // paused and resumed by onPause and onResume.
         show()
         viewModel = ShellFSDialogViewModel(
            showCloseButton = false,
            isAnimationOnLoop = true,
            animationResId = com.shell.sitibv.motorist.america.R.raw.ani_document,
            titleText = getString(com.shell.sitibv.motorist.america.R.string.car_wash_history_empty_title),
            subTitleText = getString(com.shell.sitibv.motorist.america.R.string.car_wash_history_empty_body)
         )
      }
   }

   /**
    * showing the history details in dialog
    */
   override fun showProductDetails(item: BeaconCarWashHistoryViewModel) {
      val dialogParams = ConfirmDialogParams(
         header = item.popUpTitle,
         body = item.popUpContent ?: "",
         stickyButtonsViewModel = StickyButtonsViewModel(
            primaryButtonText = getString(com.shell.sitibv.motorist.america.R.string.car_wash_balance_details_ok_button)
         )
      )
      val dialogInstance = ConfirmDialogFragment()
      // Passed through the fragment arguments instead of a constructor, so the framework can
      // restore the params if the dialog is recreated.
      dialogInstance.arguments = Bundle().apply { putSerializable("params", dialogParams) }
      // When the fragment is not attached to an activity, no dialog is shown and the tap is
      // dropped.
      activity?.supportFragmentManager?.let { dialogInstance.show(it, null as String?) }
   }
}
