/*
 * Shows a two-factor information screen whose content is pushed in by the injected view model
 * through showInfo. The view model can also close the screen with a result through
 * finishWithResult. The main button notifies the view model's action handler and then asks its
 * router to open SMS authentication. The top bar's navigation finishes the screen without setting
 * a result.
 */
package com.telnono.fireblade.presentation.twoFactorInfo

import android.app.Activity
import android.os.Bundle
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.TwoFactorInfoBinding
import unnamed.TwoFactorInfoState
import unnamed.TwoFactorInfoView
import unnamed.TwoFactorInfoViewModel

internal class TwoFactorInfoActivity : BaseActivity(), KoinComponent, TwoFactorInfoView {
    companion object {

        /**
         * Same value Android reports to the caller when an activity finishes without calling
         * setResult, as the top-bar navigation does.
         */
        const val DEFAULT_RESULT_CODE = Activity.RESULT_CANCELED
    }

    /**
     * Koin receives this activity as a parameter when it builds the view model, which happens on
     * first access.
     */
    override val viewModel: TwoFactorInfoViewModel by inject { parametersOf(this) }

    /**
     * Inflated once, on first access; NONE skips locking, so this must only be touched from the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TwoFactorInfoBinding.inflate(layoutInflater)
    }

    override fun setTitleColor() {
        binding.twoFactorInfoTitle.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The screen stays open here: the action handler is told first, then navigation is left to
        // the router.
        binding.twoFactorInfoButton.setSingleClickListener {
            viewModel.action.onAction(false)
            viewModel.router.goToEnableSmsAuth()
        }
        binding.twoFactorInfoTopBar.setNavigationClickListener {
            finish()
        }
    }

    /**
     * setResult must come before finish, or the caller would get RESULT_CANCELED instead of
     * resultCode.
     */
    override fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun showInfo(state: TwoFactorInfoState) {
        with(binding) {
            twoFactorInfoTitle.text = state.title
            twoFactorInfoSubtitle.text = state.subtitle
            // All three items are filled the same way: a title, an icon resource, then
            // applyElements so the icon shows as the leading element.
            twoFactorInfoItem1.apply {
                setTitleText(state.itemTitle1)
                setIconResId(state.itemIcon1)
                applyElements(LeadingElement.ICON)
            }
            twoFactorInfoItem2.apply {
                setTitleText(state.itemTitle2)
                setIconResId(state.itemIcon2)
                applyElements(LeadingElement.ICON)
            }
            twoFactorInfoItem3.apply {
                setTitleText(state.itemTitle3)
                setIconResId(state.itemIcon3)
                applyElements(LeadingElement.ICON)
            }
            twoFactorInfoButton.text = state.button
        }
    }

    override fun getPresenter() = viewModel
}
