package com.telnono.fireblade.presentation.uspayments

import android.content.Context
import android.os.Bundle
import com.shell.sitibv.motorist.america.R
import unnamed.BaseActivity
import unnamed.FragmentNavigator

/**
 * The host of the US payments screens. The navigators start it for a result, with the payment
 * request as "data"; the payments flow shows its screens (fragments) in this activity's container.
 */
class USPaymentsMainActivity : BaseActivity(), FragmentNavigator {

    override val context: Context
        get() = this

    override fun getContainerId(): Int = R.id.usPaymentsContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uspayments_main)
    }
}
