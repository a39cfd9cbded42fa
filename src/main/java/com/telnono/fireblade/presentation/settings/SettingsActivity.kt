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
import unnamed.SettingsViewItem
import unnamed.ShellSnackbar
import unnamed.UpdateCanadaUserParams
import unnamed.withSwitchChecked

/**
 * Settings screen that renders view-model state into a list and forwards item clicks and toggle
 * changes back to the view model.
 */
class SettingsActivity : BaseActivity(), SettingsAdapter.SettingsListener {

    override val collectionState = Lifecycle.State.CREATED

    override val viewModel: SettingsViewModel by inject { parametersOf(this) }

    /**
     * NONE is enough because the binding is first read from onCreate on the main thread.
     */
    private val binding: ActivitySettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    lateinit var adapter: SettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must be assigned before collectUiState reads it; the lateinit throws if collection
        // starts first.
        adapter = SettingsAdapter(this)
        binding.settingsTopBar.setNavigationClickListener {
            finisher.finish()
        }
        binding.settingsRecyclerView.adapter = adapter
    }

    override suspend fun collectUiState() {
        viewModel.viewState.flow.collect { settingsItems ->
            binding.settingsTopBar.setNavigationIcon(settingsItems.navigationIcon)
            settingsItems.title.applyTo(binding.settingsTitleShellTextView)
            with(adapter) {
                // Let's avoid recalculating binding when we already have the same data
                if (settingsItems.items != items) {
                    // The adapter's own list is refilled in place, so the adapter reference and
                    // its list stay the same across updates.
                    items.clear()
                    items.addAll(settingsItems.items)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override suspend fun collectEffect() {
        viewModel.eventFlow.flow.collect { settingsEvent ->
            when (settingsEvent) {
                is SettingsEvent.CloseScreen -> {
                    finisher.finish()
                }

                is SettingsEvent.ShowSnackBar -> {
                    ShellSnackbar.make(
                        findViewById(android.R.id.content),
                        settingsEvent.text
                    ).show()
                }

                is SettingsEvent.CheckNotificationPermissions -> {
                    // The same system notification flag is sent for both the fuel and EV
                    // permission fields; only the newsletter consent is split by isAisEv, and the
                    // side not toggled is left null.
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

    override fun onItemClicked(item: SettingsViewItem) {
        with(viewModel) {
            with(navigator) {
                when (item.type) {
                    SettingsViewItemType.SELECT_MARKET -> openMarketSelection()
                    SettingsViewItemType.FUEL_MAXIMUM_VALUE -> {
                        // Sends "Not set" when no fuel maximum exists, so the tracked value is
                        // never null.
                        viewModel.analytics.trackMenuClick(viewModel.fuelMaximumValue?.toString() ?: "Not set")
                        showFuelMaximumDialog()
                    }

                    SettingsViewItemType.PUSH_NOTIFICATIONS -> openNotificationSettings()
                    else -> Unit
                }
            }
        }
    }

    /**
     * EV_EMAIL only reacts when Prime is enabled; otherwise toggling it does nothing here. Types
     * with no branch are ignored.
     */
    override fun onToggleChanged(isOn: Boolean, item: SettingsViewItem) {
        with(viewModel) {
            when (item.type) {
                SettingsViewItemType.EV_EMAIL -> {
                    if (staticConfiguration.isPrimeEnabled) {
                        onPrimeToggle(isOn, item)
                    }
                }

                SettingsViewItemType.EV_SMS -> {
                    if (staticConfiguration.isPrimeEnabled) {
                        onPrimeToggle(isOn, item)
                    } else {
                        onSmsToggle(isOn, item)
                    }
                }

                SettingsViewItemType.EV_NEWS_AND_OFFERS -> {
                    // The third argument is true for the EV variants and false for the fuel ones;
                    // it is the only difference between the paired calls.
                    onEmailToggle(isOn, item, true)
                }

                SettingsViewItemType.EV_IN_APP_BOX -> {
                    onMessageInboxToggle(isOn, item, true)
                }

                SettingsViewItemType.FUEL_EMAIL -> {
                    if (staticConfiguration.isPrimeEnabled) {
                        onPrimeToggle(isOn, item)
                    } else {
                        onEmailToggle(isOn, item, false)
                    }
                }

                SettingsViewItemType.FUEL_SMS -> {
                    if (staticConfiguration.isPrimeEnabled) {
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

                // Prime decides only which analytics toggle type is recorded; the state update and
                // preference call are the same either way.
                SettingsViewItemType.FUEL_PRINT_AT_THE_PUMP -> {
                    if (staticConfiguration.isPrimeEnabled) {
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
                    // The switch is marked checked in state before the preference request runs, so
                    // the screen reflects the toggle straight away; the callback receives the item
                    // and requested value.
                    mutableState.update { state ->
                        state.withSwitchChecked(item.type, isOn)
                    }
                    marketingPreferences.execute(isOn, MarketingPreferenceCallback(item, this, isOn))
                }

                else -> Unit
            }
        }
    }
}
