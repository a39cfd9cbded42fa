package com.telnono.fireblade.presentation.offers

import android.view.View
import unnamed.ShellSnackbar

/** A snackbar's action button that dismisses it. */
class DismissCallback(private val snackbar: ShellSnackbar) : (View) -> Unit {
    override fun invoke(view: View) {
        snackbar.dismiss()
    }
}
