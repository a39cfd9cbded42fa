package com.telnono.fireblade.presentation.home

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BottomBarHolder
import unnamed.PaymentMethodsPresenter
import unnamed.PermissionManager

/**
 * The home screen: the bottom bar and the tab it shows. Its presenter is built for this screen;
 * the tabs reach the bar and the permission manager through the activity.
 */
class HomeActivity : BaseActivity() {

    override fun getPresenter(): PaymentMethodsPresenter = presenter

    @get:JvmName("presenterValue")
    private val presenter: PaymentMethodsPresenter by inject { parametersOf(this) }

    val permissionManager: PermissionManager by lazy(LazyThreadSafetyMode.NONE) { PermissionManager(this) }

    val binding: BottomBarHolder by lazy(LazyThreadSafetyMode.NONE) {
        val root = layoutInflater.inflate(R.layout.activity_home, null, false) as ConstraintLayout
        BottomBarHolder(root, root.findViewById(R.id.homeBottomBar))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
    }
}
