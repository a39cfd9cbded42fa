/*
 * The fragment is built from a binding inflater, which defaults to HelpBindingInflater, and gets
 * its presenter from Koin. onResult takes a view model and copies its texts and icons into the
 * title, subtitle, divider, top bar and two list rows. Back, phone and email clicks all go to the
 * presenter rather than to the view model.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Help screen for EV recharging with a phone row and an e-mail row.
 */
class EvRechargeHelpFragment(
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentEvRechargeHelpBinding> = HelpBindingInflater
) : BaseFragment<FragmentEvRechargeHelpBinding>(), EvRechargeHelpView {

    /**
     * Koin resolves this lazily, on first access, and passes this fragment as the definition's
     * parameter.
     */
    override val viewModel: EvRechargeHelpPresenter by inject {
        parametersOf(this)
    }

    /**
     * The parameter shadows the viewModel property, so a bare viewModel here means the passed view
     * model, and the click handlers use the qualified form to reach the presenter. Each call sets
     * the texts again and replaces the row click listeners.
     */
    override fun onResult(viewModel: EvRechargeHelpViewModel) {
        binding.evHelpScreenTitle.text = viewModel.screenTitle
        binding.evHelpScreenSubtitle.text = viewModel.screenSubtitle
        binding.evHelpDivider.text = viewModel.dividerText

        binding.helpShellTopBar.apply {
            navigationIcon = viewModel.navIcon
            setNavigationClickListener {
                this@EvRechargeHelpFragment.viewModel.onBackClicked()
            }
        }

        binding.helpPhoneRow.apply {
            // Both rows use the same layout, an icon plus a title and a subtitle, and it is set
            // before their content is filled in.
            applyElements(
                leadingElement = LeadingElement.ICON,
                textContentElement = TextContentElement.SUBTITLE
            )
            iconResId = viewModel.phoneRowIcon
            titleText = viewModel.phoneRowTitle
            subtitleText = viewModel.phoneRowSubtitle
            setOnClickListener {
                this@EvRechargeHelpFragment.viewModel.onPhoneClicked()
            }
        }

        binding.helpEmailRow.apply {
            applyElements(
                leadingElement = LeadingElement.ICON,
                textContentElement = TextContentElement.SUBTITLE
            )

            iconResId = viewModel.emailRowIcon
            titleText = viewModel.emailRowTitle
            // Unlike the phone row, the email row's subtitle shows the address itself.
            subtitleText = viewModel.emailAddress
            setOnClickListener {
                this@EvRechargeHelpFragment.viewModel.onEmailClicked()
            }
        }
    }
}
