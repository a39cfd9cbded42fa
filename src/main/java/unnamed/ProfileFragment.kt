/*
 * Shows the profile menu as a RecyclerView list and forwards each menu or banner tap to an
 * injected presenter. The fragment also carries out the view commands that presenter issues:
 * replacing the list, toggling the banner badge, and showing snackbars or dialogs. Back navigation
 * goes to the host activity through a ProfileListener, which is held only between onAttach and
 * onDetach. The adapter is created in onViewCreated. The list and badge methods cast that adapter,
 * so they must run only after the view exists.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.fireblade.domain.model.BannerAction
import com.telnono.fireblade.domain.model.ProfileItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileFragment @JvmOverloads constructor(
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> FragmentProfileBinding = FragmentProfileBinding::inflate
) : BaseFragment<FragmentProfileBinding>(), ProfileTabViewTranslator, ConfigurationListener {

    /**
     * This fragment is passed to Koin as a parameter, so the presenter receives this instance as
     * its view; the delegate resolves it lazily on first access.
     */
    override val viewModel: ProfileHelpPresenter by inject {
        parametersOf(this)
    }
    private var listener: ProfileListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ProfileListener, the safe cast leaves listener null, and
        // navigateBack then does nothing.
        listener = context as? ProfileListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity once detached.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both click lambdas are handed to the adapter here; setProfileItems, showNewBadge and
        // hideNewBadge cast this adapter, so calling them before this line fails the cast.
        binding.profileMenuRecyclerView.adapter = ProfileAdapter(
                onMenuItemSelection, onBannerActionSelected
        )
    }

    /**
     * A null item or any unlisted ProfileItem falls into the empty else branch, so tapping it does
     * nothing.
     */
    private val onMenuItemSelection: (ProfileItem?) -> Unit = { item ->
        when (item) {
            ProfileItem.MY_ACCOUNT -> viewModel.navigateToMyAccount()
            ProfileItem.PAYMENT_METHODS -> viewModel.navigateToPaymentMethods()
            ProfileItem.LOYALTY_PROGRAMS -> viewModel.navigateToLoyaltyPrograms()
            ProfileItem.CARWASH_CODES -> viewModel.navigateForCarWashCodes()
            ProfileItem.RECEIPTS -> viewModel.navigateToReceipts()
            ProfileItem.TRANSACTIONS_AND_RECEIPTS -> viewModel.navigateToTransactions()
            ProfileItem.SETTINGS -> viewModel.navigateToSettings()
            ProfileItem.APP_TOUR -> viewModel.navigateToAppTour()
            ProfileItem.HELP -> viewModel.onHelpClicked()
            ProfileItem.LEGAL -> viewModel.navigateToLegal()
            ProfileItem.E_GIFT_CARDS -> viewModel.navigateToEGiftCards()
            ProfileItem.FAQ -> viewModel.navigateToFAQs()
            ProfileItem.CAR_WASH -> viewModel.activateCarWashCampaign()
            ProfileItem.TUTORIALS -> viewModel.navigateToTutorials()
            ProfileItem.LIVE_CHAT -> viewModel.openLiveChat()
            else -> {
            }
        }
    }
    private val onBannerActionSelected: (BannerAction) -> Unit = { value ->
        when (value) {
            BannerAction.BANNER_PRIMARY -> viewModel.navigateFromBanner()
            // The secondary banner action logs the user out instead of navigating.
            BannerAction.BANNER_SECONDARY -> viewModel.logout()
            else -> {
            }
        }
    }

    override fun showSnackbar(body: String) {
        activity?.let {
            // Anchored to the activity's content root; when the fragment has no activity, no
            // snackbar is shown.
            ShellSnackbar.make(it.findViewById(android.R.id.content), body).show(null)
        }
    }

    override fun setProfileItems(profileItems: List<ProfileItemViewModel>) {
        (binding.profileMenuRecyclerView.adapter as ProfileAdapter).apply {
            items = profileItems
            // The whole list is redrawn, since no diff is computed between old and new items.
            notifyDataSetChanged()
        }
    }

    override fun navigateBack() {
        listener?.onNavigateBack()
    }

    override fun showDialog(params: ShellDialogViewModel) {
        ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                // The dialog reads its parameters from this arguments Bundle, which stores them as
                // Serializable.
                putSerializable("params", params)
            }
        }.show(requireActivity().supportFragmentManager, object : ConfirmDialogListener {
            override fun showSuccess() {}

            override fun openLink(link: String) {
                viewModel.onDoNotShowAgainClicked()
            }

            override fun close() {
                viewModel.onDiscardClicked()
            }

            override fun setRating(index: Int, checked: Boolean) {}

            override fun showError() {
                viewModel.onOkGotItClicked()
            }
        })
        // Runs each time a dialog is shown, right after the show request.
        viewModel.logScreenView()
    }

    override fun showNewBadge() {
        (binding.profileMenuRecyclerView.adapter as ProfileAdapter).apply {
            // Guards first(), which throws on an empty list.
            if(items.isNotEmpty()) {
                // The badge is shown on the banner row, which ProfileItemsCallback puts first
                this.items.first().profileBannerViewModel?.isVisible = true
                notifyDataSetChanged()
            }
        }
    }

    override fun hideNewBadge() {
        (binding.profileMenuRecyclerView.adapter as ProfileAdapter).apply {
            // This uses the same empty-list guard as showNewBadge; the flag is changed in place on
            // the first row's model, and then the list is redrawn.
            if(items.isNotEmpty()) {
                this.items.first().profileBannerViewModel?.isVisible = false
                notifyDataSetChanged()
            }
        }
    }
}
