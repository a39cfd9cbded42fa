package com.telnono.fireblade.presentation.homeev

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BottomBarHolder
import unnamed.EvHomeFragment
import unnamed.EvHomeHost
import unnamed.PaymentSheetPresenter

/**
 * The EV home screen: the bottom bar and the tab it shows (EvHomeFragment, the EV home tab, whose
 * host it is), with the presenter of its payment sheet built for this screen. isTransitioning is
 * set while a tab change animates and cleared when it ends.
 */
class EvHomeActivity : BaseActivity(), EvHomeHost {

    override fun getPresenter(): PaymentSheetPresenter = viewModel

    override val viewModel: PaymentSheetPresenter by inject { parametersOf(this) }

    @JvmField
    var isTransitioning: Boolean = false

    val binding: BottomBarHolder by lazy(LazyThreadSafetyMode.NONE) {
        val root = layoutInflater.inflate(R.layout.activity_home, null, false) as ConstraintLayout
        BottomBarHolder(root, root.findViewById(R.id.homeBottomBar))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.homeRootLayout, EvHomeFragment(), EV_HOME_TAB).commit()
        }
    }

    /** The tab is done: the screen closes. */
    override fun onHomeDone(fragment: EvHomeFragment) {
        finish()
    }

    companion object {
        const val EV_HOME_TAB = "EvHomeTab"
    }
}
