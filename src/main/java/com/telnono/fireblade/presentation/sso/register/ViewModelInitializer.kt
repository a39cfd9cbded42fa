/*
 * Resolves VerifyEmailViewModel from the component's Koin scope with no qualifier, building its
 * parameters only when the lazy delegate invokes it.
 */
package com.telnono.fireblade.presentation.sso.register

import android.content.ComponentCallbacks
import unnamed.getKoinScope
import org.koin.core.parameter.ParametersHolder

class ViewModelInitializer(
    private val callbacks: ComponentCallbacks,
    private val parameters: () -> ParametersHolder
) : (() -> VerifyEmailViewModel) {
    override fun invoke(): VerifyEmailViewModel =
        callbacks.getKoinScope().get(VerifyEmailViewModel::class, null, parameters)
}
