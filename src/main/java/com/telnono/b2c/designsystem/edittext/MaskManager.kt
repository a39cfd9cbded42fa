/*
 * Masks a password field again whenever its lifecycle changes state; the observer is registered
 * once, at construction, and holds the field reference.
 */
package com.telnono.b2c.designsystem.edittext

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

public class MaskManager(private val editText: ShellPasswordEditText, lifecycle: Lifecycle) {
  private val timeoutMillis = 10L
  private var timer: CountDownTimer? = null

  init {
    lifecycle.addObserver(object : LifecycleEventObserver {
      override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        timer?.cancel()
        timer = null
        // Runs on every event, including ON_CREATE and ON_RESUME, not only on pause or stop.
        editText.hidePassword()
      }
    })
  }
}
