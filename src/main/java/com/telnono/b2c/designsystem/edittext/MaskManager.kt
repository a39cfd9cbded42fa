package com.telnono.b2c.designsystem.edittext

import androidx.lifecycle.h

import unnamed.LifecycleStateObserver
import unnamed.LifecycleStateOwner
import unnamed.MaskController
import unnamed.MaskTimer

/**
 * On every lifecycle state change it drops any pending timer and masks the password field again.
 */
public class MaskManager(private val editText: ShellPasswordEditText, lifecycle: h) : MaskController {
  private val timeoutMillis = 10L
  private var timer: MaskTimer? = null

  init {
    lifecycle.a(object : LifecycleStateObserver {
      override fun onLifecycleStateChanged(owner: LifecycleStateOwner) {
        timer?.cancel()
        timer = null
        editText.mask()
      }
    })
  }
}
