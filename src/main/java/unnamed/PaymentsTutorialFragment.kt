/*
 * Shows one of three tutorial flows in a shared tutorial component and reports every page change
 * to the injected presenter. The view callbacks onSelected (four outdoor slides), onChanged (two
 * slides) and onRetry (four EV slides in teal style) each rebuild the pages. Each of them passes a
 * page callback that first reports the step and then resets the buttons to a default Next button.
 * A step-specific branch then overrides those defaults. In onSelected and onChanged the last page
 * takes its button titles and actions from the passed flow state. The Dismiss button of onSelected
 * advances pages through onDismiss, while the one in onChanged switches to onRetry.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.pagination.ShellPageIndicatorType
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent.Companion.applyAnimation
import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent.Companion.setYellowPrimaryButton
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Defaults bindingInflater to FragmentPaymentsTutorialBinding::inflate, so the fragment can be
 * created with no arguments.
 */
class PaymentsTutorialFragment(
        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsTutorialBinding = FragmentPaymentsTutorialBinding::inflate
) : BaseFragment<FragmentPaymentsTutorialBinding>(), USPaymentsView {

    /**
     * parametersOf(this) hands this fragment to the presenter's Koin definition; the inject
     * delegate resolves lazily on first use of viewModel.
     */
    override val viewModel: USPaymentsFlowPresenter by inject { parametersOf(this) }

    /**
     * Pages 0 to 3 map to the four outdoor slides in list order, so step 3 is the last page and
     * the only one driven by state.
     */
    override fun onSelected(state: OpbTutorialActivationFlow) {
        binding.tutorialViewProvider.setupPages(
                listOf(
                        TutorialSlide(
                                title = getString(R.string.welcome_payments_outdoor_wk_one_title),
                                description = getString(R.string.welcome_payments_outdoor_wk_one_body)
                        ),
                        TutorialSlide(
                                title = getString(R.string.welcome_payments_outdoor_wk_two_title),
                                description = getString(R.string.welcome_payments_outdoor_wk_two_body)
                        ),
                        TutorialSlide(
                                title = getString(R.string.welcome_payments_outdoor_wk_three_title),
                                description = getString(R.string.welcome_payments_outdoor_wk_three_body)
                        ),
                        TutorialSlide(
                                title = getString(R.string.welcome_payments_outdoor_wk_four_title),
                                description = getString(R.string.welcome_payments_outdoor_wk_four_body)
                        )
                ), tutorialStyle = TutorialPageConfig(), pageSelected = { step ->
            viewModel.onStepChanged(step)
            with(binding.tutorialViewProvider) {
                // Inside with, binding resolves to the tutorial component's own binding, not the
                // fragment's. Every page first gets this baseline (primary shown, secondary
                // hidden, Next calling goToNextStep), and the when below runs afterwards to
                // override it.
                binding.tutorialPrimaryButton.show()
                hideSecondaryButton()
                setYellowPrimaryButton(
                        primaryText = getString(R.string.welcome_payments_outdoor_wk_button_next),
                        action = { viewModel.goToNextStep() }
                )
            }
            when (step) {
                // Only the first page can offer Dismiss, and only while the presenter reports the
                // tutorial as not yet watched.
                0 -> {
                    if (!viewModel.tutorialWatched) {
                        binding.tutorialViewProvider.setSecondaryButton(
                                secondaryText = getString(R.string.welcome_payments_outdoor_wk_button_dismiss),
                                action = { onDismiss() }
                        )
                    }
                }
                // On the last page both buttons come from the flow state. This
                // setYellowPrimaryButton call runs after the baseline one, so the state's title
                // and action are the ones set last.
                3 -> {
                    with(binding.tutorialViewProvider) {
                        if (state.secondaryButton) {
                            setSecondaryButton(
                                    secondaryText = state.secondaryButtonTitle,
                                    action = { state.secondaryAction(this@PaymentsTutorialFragment) }
                            )
                        } else {
                            // A false secondaryButton flag leaves the last page with no secondary
                            // button at all.
                            binding.tutorialSecondaryButton.hide()
                        }
                        setYellowPrimaryButton(
                                primaryText = state.primaryButtonTitle,
                                action = { state.primaryAction(this@PaymentsTutorialFragment) }
                        )
                    }
                }
            }
        })
        with(binding.tutorialViewProvider) {
            applyAnimation(animationResource = R.raw.ill_paywalk_all_01)
            // Only this flow sets the animation speed, to 0.25; onChanged and onRetry leave it
            // untouched.
            binding.animationLayout.speed = 0.25f
            // The info text starts with the same string that onChanged uses.
            binding.tutorialInfoTextView.text = getString(R.string.welcome_payments_wk_one_slide)
        }
    }

    override fun onDismiss() {
        // Moves to the next page unless the last one is shown
        with(binding.tutorialViewProvider) {
            // With four pages, on page 1 the current item 1 differs from the last index 3, so the
            // pager scrolls smoothly to page 2; on page 3 nothing happens. The adapter!! throws if
            // the pager has no adapter yet.
            if (binding.tutorialPager.currentItem != binding.tutorialPager.adapter!!.count - 1) {
                binding.tutorialPager.setCurrentItem(binding.tutorialPager.currentItem + 1, true)
            }
        }
    }

    /**
     * Builds the two-slide tutorial; page 1 is its last page, where the activation flow supplies
     * the buttons.
     */
    override fun onChanged(activationFlow: OpbTutorialActivationFlow) {
        binding.tutorialViewProvider.setupPages(
                listOf(
                        TutorialSlide(
                                title = getString(R.string.welcome_payments_wk_one_title),
                                description = getString(R.string.welcome_payments_wk_one_body)
                        ),
                        TutorialSlide(
                                title = getString(R.string.welcome_payments_wk_two_title),
                                description = getString(R.string.welcome_payments_wk_two_body)
                        )
                ), tutorialStyle = TutorialPageConfig(), pageSelected = { step ->
            viewModel.onStepChanged(step)
            with(binding.tutorialViewProvider) {
                binding.tutorialPrimaryButton.show()
                hideSecondaryButton()
                // Dismiss is offered on every page while the tutorial is unwatched, and here it
                // switches to the onRetry flow instead of advancing.
                if (!viewModel.tutorialWatched) {
                    setSecondaryButton(
                            secondaryText = getString(R.string.welcome_payments_outdoor_wk_button_dismiss),
                            action = { onRetry() }
                    )
                }
                setYellowPrimaryButton(
                        primaryText = getString(R.string.welcome_payments_outdoor_wk_button_next),
                        action = { viewModel.goToNextStep() }
                )
            }
            when (step) {
                1 -> {
                    binding.tutorialViewProvider.binding.infoTextLayout.show()
                    with(binding.tutorialViewProvider) {
                        // A false secondaryButton flag hides the secondary button, including a
                        // Dismiss button that the baseline above may just have set.
                        if (activationFlow.secondaryButton) {
                            setSecondaryButton(
                                    secondaryText = activationFlow.secondaryButtonTitle,
                                    action = { activationFlow.secondaryAction(this@PaymentsTutorialFragment) }
                            )
                        } else {
                            binding.tutorialSecondaryButton.hide()
                        }
                        // Runs after the baseline Next button, so the activation flow's title and
                        // action are set last on page 1.
                        setYellowPrimaryButton(
                                primaryText = activationFlow.primaryButtonTitle,
                                action = { activationFlow.primaryAction(this@PaymentsTutorialFragment) }
                        )
                    }
                }
                else -> {
                    // The info text is hidden on every step except the last. Step 1 shows it
                    // again above.
                    binding.tutorialViewProvider.binding.infoTextLayout.hide()
                }
            }
        })
        with(binding.tutorialViewProvider) {
            // Uses its own animation and, unlike onSelected, does not touch the animation speed.
            applyAnimation(animationResource = R.raw.us_indoor_tutorial)
            binding.tutorialInfoTextView.text = getString(R.string.welcome_payments_wk_one_slide)
        }
    }

    /**
     * Replaces the current pages with the four-slide EV tutorial; it is also the action behind the
     * Dismiss button in onChanged.
     */
    override fun onRetry() {
        with(binding.tutorialViewProvider) {
            binding.tutorialPrimaryButton.show()
            // Skip is wired to startTutorialFlow, then the secondary button is hidden at once; the
            // page callback below never calls setSecondaryButton.
            setSecondaryButton(secondaryText = getString(R.string.ev_tutorial_first_time_button_skip), action = { viewModel.startTutorialFlow() })
            hideSecondaryButton()
            // Unlike the other two flows, this one passes a style with dark grey titles and a teal
            // indicator, and its page callback uses teal primary buttons instead of yellow ones.
            setupPages(
                    list = listOf(
                            TutorialSlide(
                                    title = getString(R.string.ev_tutorial_first_time_screen1_title),
                                    description = getString(R.string.ev_tutorial_first_time_screen1_subtitle)
                            ),
                            TutorialSlide(
                                    title = getString(R.string.ev_tutorial_first_time_screen2_title),
                                    description = getString(R.string.ev_tutorial_first_time_screen2_subtitle)
                            ),
                            TutorialSlide(
                                    title = getString(R.string.ev_tutorial_first_time_screen3_title),
                                    description = getString(R.string.ev_tutorial_first_time_screen3_subtitle)
                            ),
                            TutorialSlide(
                                    title = getString(R.string.ev_tutorial_first_time_screen4_title),
                                    description = getString(R.string.ev_tutorial_first_time_screen4_subtitle)
                            )
                    ),
                    tutorialStyle = TutorialPageConfig(
                            titleColor = requireContext().getColor(ShellTextView.TextViewColor.DARK_GREY.colorId),
                            indicatorType = ShellPageIndicatorType.TEAL
                    ),
                    pageSelected = { page ->
                        viewModel.onStepChanged(page)
                        setPrimaryButton(
                                primaryText = getString(R.string.ev_tutorial_first_time_button_next),
                                action = { viewModel.goToNextStep() },
                                buttonType = ShellPrimaryButton.ButtonType.TEAL
                        )
                        when (page) {
                            // Page 2 hides the secondary button again; pages 0 and 1 only reset
                            // the primary button.
                            2 -> hideSecondaryButton()
                            // The last page swaps the Next label for OK, but OK still calls
                            // goToNextStep, so the presenter decides what follows the tutorial.
                            3 -> {
                                setPrimaryButton(
                                        primaryText = getString(R.string.ev_tutorial_first_time_button_ok),
                                        action = { viewModel.goToNextStep() },
                                        buttonType = ShellPrimaryButton.ButtonType.TEAL
                                )
                                // Hides the secondary button through the component binding, as the
                                // last pages of the other flows do.
                                binding.tutorialSecondaryButton.hide()
                            }
                        }
                    }
            )
            // The animation is applied after the pages are set up, in the same order as onSelected
            // and onChanged.
            applyAnimation(animationResource = R.raw.animation_ev)
        }
    }

}
