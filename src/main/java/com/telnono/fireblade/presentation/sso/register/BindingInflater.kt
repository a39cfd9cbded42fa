/*
 * Supplies a lazy initializer that inflates the e-mail verification layout and wraps it in its
 * view binding.
 */
package com.telnono.fireblade.presentation.sso.register

import androidx.appcompat.app.AppCompatActivity
import com.shell.sitibv.motorist.america.R
import unnamed.SsoVerifyEmailBinding

class BindingInflater(private val activity: AppCompatActivity) :
    (() -> SsoVerifyEmailBinding) {
    /**
     * The layout is inflated with no parent and without attaching, so the caller must add the root
     * to the window itself.
     */
    override fun invoke(): SsoVerifyEmailBinding = SsoVerifyEmailBinding.bind(
        activity.layoutInflater.inflate(
            R.layout.activity_sso_verify_email,
            null,
            false
        )
    )
}
