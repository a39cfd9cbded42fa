package com.telnono.fireblade.presentation.uspayments.receipt

import org.koin.core.component.KoinComponent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.tracing.TraceMachine
import com.shell.sitibv.motorist.america.databinding.ActivityReceiptsBinding
import kotlin.LazyThreadSafetyMode
import unnamed.ReceiptsFragment

/**
 * Receipts screen.
 */
class ReceiptsActivity : AppCompatActivity(), KoinComponent {

    /**
     * Resolved on first access and cached for the activity's lifetime; synchronized so concurrent
     * first reads get one instance.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The receipts' view model is built with its screen, the fragment (usPaymentsReceiptsTabFactory): the
        // fragment's (Koin's view-model owner helpers named here, ComponentScopes and ViewModelOwnerProvider, exist nowhere).
        supportFragmentManager.fragments.filterIsInstance<ReceiptsFragment>().first().viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("ReceiptsActivity")
        // Every exit path must reach exitMethod below to close this trace entry.
        TraceMachine.enterMethod(null, "ReceiptsActivity#onCreate", null);
        super.onCreate(savedInstanceState)
        val binding = ActivityReceiptsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            receiptsTopBar.apply {
                // Top bar navigation closes the screen instead of navigating up.
                setNavigationClickListener { finish() }
            }
        }
        // The fragment is added only on first creation; after a configuration change the
        // fragment manager has already restored its fragments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.receiptsContainerView.id, ReceiptsFragment())
                .commit()
        }
        TraceMachine.exitMethod();
    }

    override fun onStart() {
        super.onStart()
        // Start and stop calls are paired to report foreground and background state.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
