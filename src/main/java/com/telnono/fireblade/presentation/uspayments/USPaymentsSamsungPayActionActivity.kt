/*
 * Serves a Samsung Pay step as a StringStore. getValue reads the amount from the launching intent.
 * setValue passes a parsed amount to a VisibilityController from Koin. The controller's callback
 * returns the token and zip code to the caller, or cancels, and then finishes.
 */
package com.telnono.fireblade.presentation.uspayments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.PollingPresenterTask
import unnamed.SamsungPayActionBinding
import unnamed.SamsungPayArgs
import unnamed.StringStore
import unnamed.VisibilityController
import unnamed.combineWithLet

class USPaymentsSamsungPayActionActivity : BaseActivity(), StringStore, KoinComponent {

    override val viewModel: PollingPresenterTask by inject { parametersOf(this) }

    override fun getValue(): String? {
            // API 33 added the typed getSerializable; older versions use the untyped call with a
            // safe cast.
            val data = intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.getSerializable("data", SamsungPayArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("data") as? SamsungPayArgs
                }
            }
            // No extras, no "data" or a null amount all give "0".
            return data?.amount ?: "0"
        }

    override fun setValue(fuelingValue: String) {
        get<VisibilityController> { parametersOf(this) }.setFraction(fuelingValue.toDouble()) { token, zipCode ->
            val intent = Intent()
            // Cancelled when either value is missing
            if (token.combineWithLet(zipCode) { t, z ->
                    setResult(RESULT_OK, intent.putExtra("samsung_payment_token_result", t).putExtra("samsung_payment_zipcode_result", z))
                } == null) {
                // Reached when combineWithLet returns null, so no result extras are sent.
                setResult(RESULT_CANCELED, intent)
            }
            finish()
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SamsungPayActionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun getPresenter() = viewModel
}
