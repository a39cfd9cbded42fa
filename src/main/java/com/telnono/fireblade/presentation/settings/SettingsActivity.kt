/*
 * Shows the settings screen as a list and passes user actions to SettingsViewModel. Each emitted
 * view state sets the top bar icon and title, and refills the adapter only when the list has
 * changed. One-off events close the screen, show a snackbar, or read whether notifications are
 * enabled before sending consent to the view model. Clicks and toggles from SettingsAdapter come
 * back through the listener methods, which branch on item type and, for several toggles, on
 * whether prime is enabled. The adapter is created in onCreate, so the collectors depend on
 * onCreate having run first.
 */
package com.telnono.fireblade.presentation.settings

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import com.telnono.fireblade.presentation.analytics.SettingsAnalytics
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivitySettingsBinding
import unnamed.BaseActivity
import unnamed.MarketingPreferenceCallback
import unnamed.MarketingPreferenceParams
import unnamed.ProfileSettingsItems
import unnamed.SettingsViewItem
import unnamed.ShellSnackbar
import unnamed.UpdateCanadaUserParams

class SettingsActivity : BaseActivity(), SettingsAdapter.SettingsListener {

    override val collectionState = Lifecycle.State.CREATED

    /**
     * Koin builds the view model with this activity passed as its parameter.
     */
    override val viewModel: SettingsViewModel by inject { parametersOf(this) }

    /** The view model follows the screen's lifecycle (BaseActivity hands it on). */
    override fun getPresenter(): SettingsViewModel = viewModel

    /**
     * Inflated on first access, which setContentView in onCreate triggers;
     * LazyThreadSafetyMode.NONE skips locking, so it must only be touched from one thread.
     */
    private val binding: ActivitySettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        adapter = SettingsAdapter(this)
        binding.settingsTopBar.setNavigationClickListener {
            finish()
        }
        binding.settingsRecyclerView.adapter = adapter
    }

    override suspend fun collectUiState() {
        viewModel.viewState.flow.collect { settingsItems ->
            binding.settingsTopBar.navigationIcon = settingsItems.topBarIcon
            settingsItems.title.applyTo(binding.settingsTitleShellTextView)
            with(adapter) {
                // Let's avoid recalculating binding when we already have the same data
                if (settingsItems.settingsList != items) {
                    // The adapter's list is refilled in place, and notifyDataSetChanged redraws
                    // every row with no per-item diff.
                    items.clear()
                    items.addAll(settingsItems.settingsList)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override suspend fun collectEffect() {
        viewModel.eventFlow.collect { settingsEvent ->
            when (settingsEvent) {
                is SettingsEvent.CloseScreen -> {
                    finish()
                }

                is SettingsEvent.ShowSnackBar -> {
                    ShellSnackbar.make(
                        findViewById(android.R.id.content),
                        settingsEvent.text
                    ).show()
                }

                is SettingsEvent.CheckNotificationPermissions -> {
                    // Both notification fields take the system setting, and isAisEv picks which
                    // newsletter field gets isOn while the other stays null; for example, isAisEv
                    // = true and isOn = false give evNewsletterConsent = false and
                    // newsletterConsent = null.
                    val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
                    viewModel.updateCanadaUserConsent(
                        UpdateCanadaUserParams(
                            notificationPermissionGranted = notificationsEnabled,
                            newsletterConsent = if (settingsEvent.isAisEv) null else settingsEvent.isOn,
                            evNotificationPermissionGranted = notificationsEnabled,
                            evNewsletterConsent = if (settingsEvent.isAisEv) settingsEvent.isOn else null
                        ),
                        settingsEvent.isOn,
                        settingsEvent.item,
                    )
                }
            }
        }
    }

    /** The fuelling maximum screen's result goes to the view model, which reads the value again. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the returned Intent is not passed on.
        viewModel.onActivityResult(requestCode, resultCode)
    }

    override fun onItemClicked(item: SettingsViewItem) {
        with(viewModel) {
            with(router) {
                // Only these three item types react to a click; any other type does nothing.
                when (item.type) {
                    SettingsViewItemType.SELECT_MARKET -> showError() // the market selection (SettingsNavigator)
                    SettingsViewItemType.FUEL_MAXIMUM_VALUE -> {
                        // A null fuelMaximumValue is tracked as the label "Not set"; otherwise its
                        // string form is used.
                        viewModel.analytics.trackMenuClick(viewModel.fuelMaximumValue?.toString() ?: "Not set")
                        hideProgress() // the fuelling maximum, for result 1452 (SettingsNavigator)
                    }

                    SettingsViewItemType.PUSH_NOTIFICATIONS -> showProgress() // the system notification settings (SettingsNavigator)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Routes a switch change by item type. With prime enabled, EV_EMAIL, EV_SMS, FUEL_EMAIL and
     * FUEL_SMS all go to onPrimeToggle. Without prime, EV_EMAIL does nothing here, the SMS types
     * go to onSmsToggle, and FUEL_EMAIL goes to onEmailToggle. The third argument to onEmailToggle
     * and onMessageInboxToggle is true for EV items and false for fuel items.
     */
    override fun onToggleChanged(isOn: Boolean, item: SettingsViewItem) {
        with(viewModel) {
            when (item.type) {
                SettingsViewItemType.EV_EMAIL -> {
                    if (staticConfiguration.isPrimeEnabled()) {
                        onPrimeToggle(isOn, item)
                    }
                }

                SettingsViewItemType.EV_SMS -> {
                    if (staticConfiguration.isPrimeEnabled()) {
                        onPrimeToggle(isOn, item)
                    } else {
                        onSmsToggle(isOn, item)
                    }
                }

                SettingsViewItemType.EV_NEWS_AND_OFFERS -> {
                    onEmailToggle(isOn, item, true)
                }

                SettingsViewItemType.EV_IN_APP_BOX -> {
                    onMessageInboxToggle(isOn, item, true)
                }

                SettingsViewItemType.FUEL_EMAIL -> {
                    if (staticConfiguration.isPrimeEnabled()) {
                        onPrimeToggle(isOn, item)
                    } else {
                        onEmailToggle(isOn, item, false)
                    }
                }

                SettingsViewItemType.FUEL_SMS -> {
                    if (staticConfiguration.isPrimeEnabled()) {
                        onPrimeToggle(isOn, item)
                    } else {
                        onSmsToggle(isOn, item)
                    }
                }

                SettingsViewItemType.FUEL_NEWS_AND_OFFERS -> {
                    onEmailToggle(isOn, item, false)
                }

                SettingsViewItemType.FUEL_IN_APP_BOX -> {
                    onMessageInboxToggle(isOn, item, false)
                }

                SettingsViewItemType.FUEL_PRINT_AT_THE_PUMP -> {
                    if (staticConfiguration.isPrimeEnabled()) {
                        // The analytics toggle name depends on prime: PRINT_AT_PUMP when it is
                        // enabled, RECEIPT otherwise, with the same isOn value.
                        analytics.trackToggleChange(
                            SettingsAnalytics.ToggleType.PRINT_AT_PUMP,
                            isOn
                        )
                    } else {
                        analytics.trackToggleChange(
                            SettingsAnalytics.ToggleType.RECEIPT,
                            isOn
                        )
                    }
                    // The switch is set in the view state before the preference request runs, so
                    // the list shows the new value at once; the callback receives the item and
                    // isOn.
                    mutableState.update { state ->
                        ProfileSettingsItems.withSwitchChecked(state, item.type, isOn)
                    }
                    // The params are set on the marketingPreferences instance just before that
                    // same instance is handed to execute.
                    marketingPreferences.params = MarketingPreferenceParams(isOn)
                    invoker.execute(marketingPreferences, MarketingPreferenceCallback(item, this, isOn))
                }

                else -> Unit
            }
        }
    }
}
