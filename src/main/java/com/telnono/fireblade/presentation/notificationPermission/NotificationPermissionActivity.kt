/*
 * Asks the user to allow posted notifications through a full-screen dialog whose content comes
 * from the view model's state flow. Each state emitted by the view model replaces the dialog
 * model. The accept button records a tracking label and sends PermissionEvent.None.INSTANCE. When
 * that event is collected from getEvents, the launcher opens the system POST_NOTIFICATIONS
 * request, and its result is passed back through onPermissionsChecked. The decline button records
 * its own label and calls handleAction instead. The launcher is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.telnono.fireblade.presentation.notificationPermission

import android.Manifest
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.DialogListener
import unnamed.NotificationPermissionActivityBinding
import unnamed.NotificationPermissionViewState

class NotificationPermissionActivity : BaseActivity() {

    override val viewModel: NotificationPermissionViewModel by inject { parametersOf(this) }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        NotificationPermissionActivityBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate; launching or unregistering before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestNotificationPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Runs the base collection first. collect returns only when the state flow completes, and each
     * state goes to UiStateCollector.
     */
    override suspend fun collectUiState() {
        super.collectUiState()
        getPresenter().state.collect(UiStateCollector())
    }

    override suspend fun collectEffect() {
        super.collectEffect()
        getPresenter().getEvents.collect(PermissionEffectCollector())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The Activity Result API needs this registration before the activity is started, which is
        // why it happens in onCreate. The callback ignores the granted flag and reports every
        // outcome through onPermissionsChecked.
        requestNotificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { getPresenter().onPermissionsChecked() }
        binding.notificationPermissionFSDialog.setOnFSDialogListener(
            object : DialogListener {
                override fun onPrimaryButtonClick() {
                    // The label passed for tracking tells which button was chosen; the decline
                    // path below passes its own label.
                    viewModel.repository.trackPushPermissionAction("yes_please_button")
                    viewModel.events.send(PermissionEvent.None.INSTANCE)
                }

                override fun onSecondaryButtonClick() {
                    viewModel.repository.trackPushPermissionAction("no_thanks_button")
                    // Declining never opens the system prompt; the view model decides what happens
                    // next.
                    viewModel.handleAction()
                }
            }
        )
    }

    override fun getPresenter(): NotificationPermissionViewModel {
        return viewModel
    }

    private inner class UiStateCollector : FlowCollector<NotificationPermissionViewState> {
        override suspend fun emit(value: NotificationPermissionViewState) {
            value.run {
                // Only the dialog model in each state is used, and it replaces the previous one.
                binding.notificationPermissionFSDialog.setViewModel(fsDialogViewModel)
            }
        }
    }

    private inner class PermissionEffectCollector : FlowCollector<PermissionEvent> {
        override suspend fun emit(value: PermissionEvent) {
            // Only None.INSTANCE starts the permission request; no other event value does anything
            // here.
            when (value) {
                PermissionEvent.None.INSTANCE -> {
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the launcher before the base teardown, so the result callback is released
        // along with the activity.
        requestNotificationPermissionLauncher.unregister()
        super.onDestroy()
    }
}
