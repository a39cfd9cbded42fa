/*
 * Shows a full-screen dialog that cannot be dismissed and that asks the user to update the app,
 * and acts as the ForceUpdateView for a ForceUpdatePresenter taken from the Koin scope. The
 * presenter and the analytics tracker are built lazily on first use. The dialog's layout is
 * inflated once and reused by both dialog variants. Whichever dialog is shown, its primary button
 * forwards to the presenter's updateClick. The other view overrides let the presenter read the
 * "data" extra, log analytics and open the store listing. Back presses are swallowed, so the
 * screen stays until the user acts.
 */
package com.telnono.fireblade.presentation.forceupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.FSDialogListener
import unnamed.ForceUpdateBinding
import unnamed.ForceUpdatePresenter
import unnamed.ForceUpdateView
import unnamed.ShellFSDialogViewModel
import unnamed.getKoinScope
import unnamed.parametersOf
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ForceUpdateActivity : BaseActivity(), ForceUpdateView {

    /**
     * Resolved once from the Koin scope with this activity as its parameter; SYNCHRONIZED ensures
     * only one instance is created even if first access comes from another thread.
     */
    private val forceUpdateViewModel: ForceUpdatePresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(ForceUpdatePresenter::class, null) { parametersOf(this) }
    }

    /**
     * Hands BaseActivity the same lazily built presenter instance, typed as BaseRouterFragment<*>.
     */
    override fun getPresenter(): BaseRouterFragment<*> = forceUpdateViewModel


    /**
     * Resolved with no qualifier and no parameters, unlike the presenter.
     */
    private val analyticsViewModel: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(AnalyticsTracker::class, null, null)
    }

    /**
     * Not calling super means the back key never finishes this activity.
     */
    override fun onBackPressed() {
        // nothing on forced update
    }

    /**
     * No synchronization; the first access, normally setContentView in onCreate, inflates the
     * layout, and later calls reuse it.
     */
    private val binding: ForceUpdateBinding by lazy(LazyThreadSafetyMode.NONE) {
       ForceUpdateBinding.inflate(layoutInflater)
    }

    /**
     * Only the primary button text is set, so the sticky buttons show a single action.
     */
    override fun showForceUpdateDialog() {
        binding.dialog.setViewModel(
            ShellFSDialogViewModel(
                animationResId = R.raw.ani_rocket,
                titleText = getString(R.string.force_upgrade_title),
                subTitleText = getString(R.string.force_upgrade_body),
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getString(R.string.force_upgrade_button)
                )
            )
        )
        // Replacing the listener on each call leaves only the latest dialog's handlers active;
        // close does nothing, so the dialog cannot be dismissed.
        binding.dialog.setOnFSDialogListener(object : FSDialogListener {
            override fun onPrimaryButtonClick() {
                // The dialog decides nothing itself; the presenter chooses what the update action
                // does.
                forceUpdateViewModel.updateClick()
            }

            override fun onSecondaryButtonClick() {
                //nothing
            }

            override fun onCloseButtonClick() {
                //nothing
            }
        })
    }

    /**
     * Event name and both parameters are fixed strings, so every click logs an identical event.
     */
    override fun trackUpdateClick() {
        analyticsViewModel.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_cta" to "Update_app",
                "shellapp_tile_clickarea" to "Force Update"
            )
        )
    }

    /**
     * Same animation and title as the update dialog; only the body and button text differ.
     */
    override fun showOsNotSupportedDialog() {
        binding.dialog.setViewModel(
            ShellFSDialogViewModel(
                animationResId = R.raw.ani_rocket,
                titleText = getString(R.string.force_upgrade_title),
                subTitleText = getString(R.string.force_upgrade_os_not_supported_body),
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getString(R.string.force_upgrade_os_not_supported_button)
                )
            )
        )
        // Replaces the previous listener, and its primary button still goes to updateClick, so the
        // presenter alone handles the unsupported-OS case.
        binding.dialog.setOnFSDialogListener(object : FSDialogListener {
            override fun onPrimaryButtonClick() {
                forceUpdateViewModel.updateClick()
            }

            override fun onSecondaryButtonClick() {
                //nothing
            }

            override fun onCloseButtonClick() {
                //nothing
            }

        })
    }


    override fun openPlayStore() {
        try {
            // The market: scheme only resolves when a store app is installed; otherwise
            // startActivity throws ActivityNotFoundException.
            val appUrl = "market://details?id=com.shell.sitibv.motorist.america"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)))
        } catch (e: ActivityNotFoundException) {
            // Fallback opens the same listing as a web page, which any browser can handle.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.shell.sitibv.motorist.america"))
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog view lives inside this root, so it must be set before the dialog methods take
        // visible effect.
        setContentView(binding.root)
    }

    /**
     * Returns null when the intent has no extras, lacks "data", or holds a non-String under that
     * key.
     */
    override fun getData(): String? {
        return intent.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 onward the type-checked overload is used.
                bundle.getSerializable("data", String::class.java)
            } else {
                // Older APIs use the untyped call with a safe cast, so a wrong type yields null
                // instead of throwing.
                @Suppress("DEPRECATION")
                bundle.getSerializable("data") as? String
            }
        }
    }

    override fun trackForceUpdateShown() {
        // Screen view with no extra properties.
        analyticsViewModel.trackScreen("Force Update", emptyMap())
    }

}
